/*
 * Sets the active flag of a ShowtapeTerminalBlockEntity at a client-given position, on the server.
 */
package net.raldatia.ffpackage.networking.C2S;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.level.block.entity.ShowtapeTerminalBlockEntity;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

public class ShowtapeTerminalPacket extends Packet {
    private final boolean active;
    private final BlockPos terminalPos;
    public ShowtapeTerminalPacket(BlockPos terminalPos, boolean active) {
        this.active = active;
        this.terminalPos = terminalPos;
    }

    /**
     * Reads the flag before the position, mirroring write.
     */
    public ShowtapeTerminalPacket(FriendlyByteBuf friendlyByteBuf) {
        this.active = friendlyByteBuf.readBoolean();
        this.terminalPos = friendlyByteBuf.readBlockPos();
    }

    public void write(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeBoolean(active);
        friendlyByteBuf.writeBlockPos(terminalPos);
    }

    @Override
    public void handle(@Nullable Player player, Consumer<Runnable> runnable) {
        runnable.accept(() -> {
            if(player == null) return;
            // Only a ShowtapeTerminalBlockEntity at that position is changed; any other block
            // entity, or none, leaves the world untouched, and the flag is written straight to the
            // field.
            if(player.level().getBlockEntity(terminalPos) instanceof ShowtapeTerminalBlockEntity terminal) terminal.isActive = active;
        });
    }
}
