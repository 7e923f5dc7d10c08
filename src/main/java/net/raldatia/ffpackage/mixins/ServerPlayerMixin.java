/*
 * Opens the Endo01 config menu for a server player by following the vanilla menu steps in order.
 * It closes any open container, advances the container id, and sends the client an
 * OpenEndoScreenPacket with that id and the entity id. It then installs and initialises
 * EndoConfigMenu under the same id. The packet and the menu must carry the same id for the client
 * and server menus to match.
 */
package net.raldatia.ffpackage.mixins;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.level.inventory.EndoConfigMenu;
import net.raldatia.ffpackage.mixininterfaces.IServerPlayer;
import net.raldatia.ffpackage.networking.FFPMessages;
import net.raldatia.ffpackage.networking.S2C.OpenEndoScreenPacket;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ServerPlayer.class)
public class ServerPlayerMixin implements IServerPlayer {
    @Override
    public void ffpackage_1_21_1$openEndoConfigScreen(Endo01 endo01, Container inventory) {
        ServerPlayer serverPlayer = (ServerPlayer) (Object) this;

        // inventoryMenu is the player's default menu, so any other open menu is closed before the
        // new one replaces it.
        if (serverPlayer.containerMenu != serverPlayer.inventoryMenu) {
            serverPlayer.closeContainer();
        }

        serverPlayer.nextContainerCounter();
        FFPMessages.sendToPlayer(new OpenEndoScreenPacket(serverPlayer.containerCounter, endo01.getId()), serverPlayer);
        serverPlayer.containerMenu  = new EndoConfigMenu(serverPlayer.containerCounter, serverPlayer.getInventory(), inventory, endo01);
        // initMenu attaches the player's listener and synchronizer so the menu's slots are sent to
        // the client.
        serverPlayer.initMenu(serverPlayer.containerMenu );
    }
}
