// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.feature.atda;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.refractionapi.refraction.networking.RefractionMessages;

public abstract class AtdaData<T extends AtdaData<T>> {
    Atda<?, T> atda;
    Entity owner;

    public abstract void save(CompoundTag tag);

    public abstract void load(CompoundTag tag);

    public abstract void copyFrom(T other);

    // Sends this data, as its owner holds it on the server, to the player's client.
    public void sync(Player player) {
        if (!(player instanceof ServerPlayer target)) return;
        CompoundTag tag = new CompoundTag();
        save(tag);
        RefractionMessages.sendToPlayer(new Atda.SyncPacket(atda.id, owner.getId(), tag), target);
    }
}
