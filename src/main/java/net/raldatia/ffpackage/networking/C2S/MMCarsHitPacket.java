/*
 * Sends two counts from client to server, where handle turns them into at most one advancement
 * grant.
 */
package net.raldatia.ffpackage.networking.C2S;

import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.registries.FFPAdvancements;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

public class MMCarsHitPacket extends Packet {
    private final int carsHit;
    private final int carCounter;
    public MMCarsHitPacket(int carsHit, int carCounter) {
        this.carsHit = carsHit;
        this.carCounter = carCounter;
    }

    /**
     * Reads the ints in the same order write puts them: carsHit first, then carCounter.
     */
    public MMCarsHitPacket(FriendlyByteBuf friendlyByteBuf) {
        this.carsHit = friendlyByteBuf.readInt();
        this.carCounter = friendlyByteBuf.readInt();
    }


    public void write(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeInt(carsHit);
        friendlyByteBuf.writeInt(carCounter);
    }


    @Override
    public void handle(@Nullable Player player, Consumer<Runnable> runnable) {
        // The grant runs through the supplied consumer, which FFPMessages wires to the network
        // context's work queue.
        runnable.accept(() -> {
            if (player == null) return;
            // Zero hits grants COMPLETELY_SOBER whatever carCounter is; otherwise hits at or above
            // the counter grant HOW_IS_THIS_POSSIBLE, e.g. carsHit 5 with carCounter 5 grants it,
            // while 3 of 5 grants nothing.
            if(carsHit == 0) {
                FFPAdvancements.grant(player, FFPAdvancements.COMPLETELY_SOBER);
            } else if (carsHit >= carCounter) {
                FFPAdvancements.grant(player, FFPAdvancements.HOW_IS_THIS_POSSIBLE);
            }
        });
    }
}
