/*
 * Tall arcade machine menu built with the FAZBEAR_ON_THE_RUN menu type, keeping the opening player
 * in a public field. The only block it accepts as its host is the FOTR machine block.
 */
package net.raldatia.ffpackage.level.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.registries.FFPMenuTypes;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;

public class FazbearOnTheRunMenu extends TallArcadeMachineMenu {
    public final Player player;

    public FazbearOnTheRunMenu(int pContainerId, Inventory inv, ContainerLevelAccess pAccess, Player player) {
        super(FFPMenuTypes.FAZBEAR_ON_THE_RUN.get(), pContainerId, inv, pAccess);
        this.player = player;
    }

    public FazbearOnTheRunMenu(int pContainerId, Inventory inv, RegistryFriendlyByteBuf data) {
        // Network constructor: it ignores the buffer, has no world position, and takes the player
        // from the inventory.
        this(pContainerId, inv, ContainerLevelAccess.NULL, inv.player);
    }

    @Override
    protected boolean isValidBlock(BlockState blockState) {
        return blockState.is(FFPDecorBlocks.FOTR_MACHINE);
    }
}
