// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.feature.scheme;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.refractionapi.refraction.networking.RefractionMessages;

public abstract class ServerScheme {
    static final Map<UUID, ServerScheme> OPEN = new HashMap<>();
    public final ServerPlayer player;

    static {
        NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, e -> OPEN.values().removeIf(s -> {
            if (s.stillValid()) return false;
            RefractionMessages.sendToPlayer(new ScreenScheme.SchemePacket(2, "", new CompoundTag()), s.player);
            return true;
        }));
    }

    // Opening a scheme replaces the player's open one and shows its screen on the client.
    public ServerScheme(ScreenScheme<?> scheme, ServerPlayer player) {
        this.player = player;
        OPEN.put(player.getUUID(), this);
        RefractionMessages.sendToPlayer(new ScreenScheme.SchemePacket(0, scheme.name, scheme.serialize(this)), player);
    }

    public boolean stillValid() {
        return player.isAlive() && OPEN.get(player.getUUID()) == this;
    }

    public abstract void handleMessage(ScreenScheme.ScreenMessage message);

    public void sendNbt(CompoundTag tag) {
        RefractionMessages.sendToPlayer(new ScreenScheme.SchemePacket(1, "", tag), player);
    }
}
