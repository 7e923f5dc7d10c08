package net.raldatia.ffpackage.networking.C2S;

import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.registries.FFPItems;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

public class MinigameRewardPacket extends Packet {

    private final int rewardAmount;

    public MinigameRewardPacket(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public MinigameRewardPacket(FriendlyByteBuf friendlyByteBuf) {
        this.rewardAmount = friendlyByteBuf.readInt();
    }

    public void write(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeInt(rewardAmount);
    }

    @Override
    public void handle(@Nullable Player player, Consumer<Runnable> runnable) {
        runnable.accept(() -> {
            if(player == null) return;

            ItemStack itemStack = new ItemStack(FFPItems.RUBY.get(), rewardAmount);
            if(!player.addItem(itemStack)) {
                player.drop(itemStack, false);
            }
        });
    }
}
