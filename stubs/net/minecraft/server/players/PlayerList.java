// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> getPlayers() { return players; }

    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        player.serverLevel().addNewPlayer(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }
    public ServerPlayer respawn(ServerPlayer old, boolean keepAllPlayerData) {
        remove(old);
        ServerPlayer p = new ServerPlayer(old.server, old.serverLevel(), old.getGameProfile());
        p.setGameMode(old.gameMode.getGameModeForPlayer());
        if (keepAllPlayerData) for (int i = 0; i < p.getInventory().getContainerSize(); i++) p.getInventory().setItem(i, old.getInventory().getItem(i));
        NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(p, old, !keepAllPlayerData));
        players.add(p);
        p.serverLevel().addNewPlayer(p);
        return p;
    }
    public void remove(ServerPlayer player) {
        players.remove(player);
        player.discard();
    }
}
