/*
 * Sends one boolean for a game machine block entity, with a selector that says whether it sets
 * isGameWon or isGameActive. The byte-buffer constructor reads fields in the same order write
 * emits them, so the two must change together. handle queues the update through the given consumer
 * and drops it when the position is unloaded or holds another kind of block entity.
 */
package net.raldatia.ffpackage.networking.C2S;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.level.block.entity.MidnightMotorMachineBlockEntity;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

public class MMBooleanSetPacket extends Packet {

    private final boolean booleanValue;
    private final boolean isGameWon;
    private final BlockPos midnightMotorist;

    public MMBooleanSetPacket(BlockPos midnightMotorist, boolean booleanValue, boolean isGameWon) {
        this.booleanValue = booleanValue;
        this.isGameWon = isGameWon;
        this.midnightMotorist = midnightMotorist;
    }

    public MMBooleanSetPacket(FriendlyByteBuf friendlyByteBuf) {
        this.booleanValue = friendlyByteBuf.readBoolean();
        this.isGameWon = friendlyByteBuf.readBoolean();
        this.midnightMotorist = friendlyByteBuf.readBlockPos();
    }

    public void write(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeBoolean(booleanValue);
        friendlyByteBuf.writeBoolean(isGameWon);
        friendlyByteBuf.writeBlockPos(midnightMotorist);
    }

    @Override
    public void handle(@Nullable Player player, Consumer<Runnable> consumer) {
        consumer.accept(() -> {
            if (!player.level().isLoaded(this.midnightMotorist)) {
                return;
            }
            if (!(player.level().getBlockEntity(this.midnightMotorist) instanceof MidnightMotorMachineBlockEntity midnightMotorMachineBlockEntity)) {
                return;
            }
            // The selector picks the field and booleanValue supplies the value; for example (pos,
            // true, false) marks the game active.
            if (isGameWon) {
                midnightMotorMachineBlockEntity.isGameWon = this.booleanValue;
            } else {
                midnightMotorMachineBlockEntity.isGameActive = this.booleanValue;
            }
        });
    }
}
