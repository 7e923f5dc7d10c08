package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Small cabinet whose own game is not made yet (Fruity Maze). Until then it runs the Midnight
 * Motorist menu, which accepts this machine.
 */
public class UnfinishedSmallArcadeMachineBlock extends MidnightMotorMachineBlock {
    public UnfinishedSmallArcadeMachineBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
