package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.level.inventory.FazbearOnTheRunMenu;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;

/**
 * Tall cabinet for the games made after Pizzeria Simulator. The Fazbear On The Run machine runs
 * its own game; the others (Take Cake) run the Pizzeria Simulator menu, which accepts them.
 */
public class UnfinishedArcadeMachineBlock extends PizzeriaSimulatorMachineBlock {
    public UnfinishedArcadeMachineBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        if (state.is(FFPDecorBlocks.FOTR_MACHINE)) {
            return new SimpleMenuProvider((id, inventory, player) -> new FazbearOnTheRunMenu(id, inventory, ContainerLevelAccess.create(level, pos), player), getName());
        }
        return super.getMenuProvider(state, level, pos);
    }
}
