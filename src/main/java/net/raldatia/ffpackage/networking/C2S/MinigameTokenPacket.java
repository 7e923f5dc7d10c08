/*
 * Moves the arcade token into and out of slot 0 of an open SmallArcadeMachineMenu on the server
 * and keeps its tokenSpent flag in step, which MinigameRewardPacket later reads and clears.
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

public class MinigameTokenPacket extends Packet {

    private final int containerId;
    private final boolean giveTokens;

    public MinigameTokenPacket(int containerId, boolean giveTokens) {
        this.containerId = containerId;
        this.giveTokens = giveTokens;
    }

    public MinigameTokenPacket(FriendlyByteBuf friendlyByteBuf) {
        this.containerId = friendlyByteBuf.readInt();
        this.giveTokens = friendlyByteBuf.readBoolean();
    }

    public void write(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeInt(containerId);
        friendlyByteBuf.writeBoolean(giveTokens);
    }

    @Override
    public void handle(@Nullable Player player, Consumer<Runnable> runnable) {
        runnable.accept(() -> {
            if(player == null) return;
            // The container id check drops packets meant for a menu the player has since closed or
            // replaced.
            if(player.containerMenu instanceof SmallArcadeMachineMenu menu && menu.containerId == containerId) {
                // Eject gives back only the token that play took.
                if(giveTokens ? !menu.tokenSpent : !menu.getSlot(0).hasItem()) return;
                menu.tokenSpent = !giveTokens;
                // Taking empties the whole slot, and giving puts back a fresh stack of a single
                // FAZ_TOKEN.
                menu.getSlot(0).set(giveTokens ? new ItemStack(FFPItems.FAZ_TOKEN.get(), 1) : ItemStack.EMPTY);
            }
        });
    }
}
