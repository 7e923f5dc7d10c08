/*
 * Pays the player rubies for a finished arcade game on the server, but only while the open
 * SmallArcadeMachineMenu has its tokenSpent flag set; clearing that flag ties each payout to one
 * token taken by MinigameTokenPacket.
 */
package net.raldatia.ffpackage.networking.C2S;

import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.level.inventory.SmallArcadeMachineMenu;
import net.raldatia.ffpackage.registries.FFPItems;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

public class MinigameRewardPacket extends Packet {

    /**
     * The most a game awards: an all-vegetable pizza in the Pizzeria Simulator.
     */
    private static final int MAX_REWARD = 200;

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
            // Paid once for the token that play took in the open arcade menu.
            if(!(player.containerMenu instanceof SmallArcadeMachineMenu menu) || !menu.tokenSpent) return;
            // Cleared before the items are made, so a repeated packet for the same play finds
            // tokenSpent false and pays nothing.
            menu.tokenSpent = false;

            // The client-sent amount is capped, e.g. 350 becomes 200 while 120 stays 120.
            ItemStack itemStack = new ItemStack(FFPItems.RUBY.get(), Math.min(rewardAmount, MAX_REWARD));
            // Rubies that the inventory cannot take are dropped at the player rather than lost.
            if(!player.addItem(itemStack)) {
                player.drop(itemStack, false);
            }
        });
    }
}
