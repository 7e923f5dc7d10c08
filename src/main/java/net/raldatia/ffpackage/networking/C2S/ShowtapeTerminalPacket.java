package net.raldatia.ffpackage.networking.C2S;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.level.block.entity.ShowtapeTerminalBlockEntity;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

public class ShowtapeTerminalPacket extends Packet {
    private final boolean booleanValue;
    private final BlockPos showtapeTerminal;
    public ShowtapeTerminalPacket(BlockPos blockPos, boolean booleanValue) {
        this.booleanValue = booleanValue;
        this.showtapeTerminal = blockPos;
    }

    public ShowtapeTerminalPacket(FriendlyByteBuf friendlyByteBuf) {
        this.booleanValue = friendlyByteBuf.readBoolean();
        this.showtapeTerminal = friendlyByteBuf.readBlockPos();
    }

    public void write(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeBoolean(booleanValue);
        friendlyByteBuf.writeBlockPos(showtapeTerminal);
    }

    @Override
    public void handle(@Nullable Player player, Consumer<Runnable> runnable) {
        runnable.accept(() -> {
            if(player == null) return;
            ShowtapeTerminalBlockEntity showtapeTerminalBlockEntity = player.level().getBlockEntity(showtapeTerminal) instanceof ShowtapeTerminalBlockEntity terminal ? terminal : null;
            if(showtapeTerminalBlockEntity == null) return;
            showtapeTerminalBlockEntity.isActive = booleanValue;
        });
    }
}
