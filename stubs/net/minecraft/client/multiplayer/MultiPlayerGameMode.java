// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

// The client's actions: done on the client, then the same action reaches the server's player.
public class MultiPlayerGameMode {
    public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType clickType, Player player) {
        AbstractContainerMenu menu = player.containerMenu;
        if (menu.containerId == containerId) menu.clicked(slotId, button, clickType, player);
        toServer(sp -> { if (sp.containerMenu.containerId == containerId) sp.containerMenu.clicked(slotId, button, clickType, sp); });
    }

    public InteractionResult useItem(Player player, InteractionHand hand) {
        InteractionResult result = player.getItemInHand(hand).use(player.level(), player, hand).getResult();
        toServer(sp -> sp.gameMode.useItem(sp, sp.level(), sp.getItemInHand(hand), hand));
        return result;
    }

    public static void toServer(java.util.function.Consumer<ServerPlayer> action) {
        ServerPlayer sp = NetworkRegistry.clientPlayer;
        if (sp != null) sp.server.execute(() -> action.accept(sp));
    }
}
