// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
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

    // A right click on an entity: first at the point hit, then (if that did nothing) on the entity as a whole.
    public InteractionResult interactAt(Player player, Entity target, EntityHitResult hit, InteractionHand hand) {
        Vec3 at = hit.getLocation().subtract(target.position());
        int id = target.getId();
        toServer(sp -> { Entity e = sp.level().getEntity(id); if (e != null) e.interactAt(sp, at, hand); });
        return target.interactAt(player, at, hand);
    }

    public InteractionResult interact(Player player, Entity target, InteractionHand hand) {
        int id = target.getId();
        toServer(sp -> { Entity e = sp.level().getEntity(id); if (e != null) sp.interactOn(e, hand); });
        return player.interactOn(target, hand);
    }

    public static void toServer(java.util.function.Consumer<ServerPlayer> action) {
        ServerPlayer sp = NetworkRegistry.clientPlayer;
        if (sp != null) sp.server.execute(() -> action.accept(sp));
    }
}
