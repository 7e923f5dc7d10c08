/*
 * Small arcade machine menu built with the MIDNIGHT_MOTOR menu type. It holds no state of its own
 * and accepts either the MM or the FM machine block as its host block.
 */
package net.raldatia.ffpackage.level.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.registries.FFPMenuTypes;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;

public class MidnightMotoristMenu extends SmallArcadeMachineMenu {
    public MidnightMotoristMenu(int pContainerId, Inventory inv, ContainerLevelAccess pAccess) {
        super(FFPMenuTypes.MIDNIGHT_MOTOR.get(), pContainerId, inv, pAccess);
    }

    public MidnightMotoristMenu(int pContainerId, Inventory inv, RegistryFriendlyByteBuf data) {
        // Network constructor: the buffer is ignored, and ContainerLevelAccess.NULL means there is
        // no block position behind the menu.
        this(pContainerId, inv, ContainerLevelAccess.NULL);
    }

    @Override
    protected boolean isValidBlock(BlockState blockState) {
        return blockState.is(FFPDecorBlocks.MM_MACHINE) || blockState.is(FFPDecorBlocks.FM_MACHINE);
    }
}
