/*
 * Tall arcade machine menu built with the PIZZERIA_SIMULATOR menu type, holding no state of its
 * own. Three machine blocks count as valid hosts (PS, FOTR and TC), so an FOTR machine block
 * passes this check as well as FazbearOnTheRunMenu's.
 */
package net.raldatia.ffpackage.level.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.registries.FFPMenuTypes;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;

public class PizzeraSimulatorMenu extends TallArcadeMachineMenu {
    public PizzeraSimulatorMenu(int pContainerId, Inventory inv, ContainerLevelAccess pAccess) {
        super(FFPMenuTypes.PIZZERIA_SIMULATOR.get(), pContainerId, inv, pAccess);
    }

    public PizzeraSimulatorMenu(int pContainerId, Inventory inv, RegistryFriendlyByteBuf data) {
        // Network constructor: the data is unused, and NULL access gives no position.
        this(pContainerId, inv, ContainerLevelAccess.NULL);
    }

    @Override
    protected boolean isValidBlock(BlockState blockState) {
        return blockState.is(FFPDecorBlocks.PS_MACHINE) || blockState.is(FFPDecorBlocks.FOTR_MACHINE) || blockState.is(FFPDecorBlocks.TC_MACHINE);
    }
}
