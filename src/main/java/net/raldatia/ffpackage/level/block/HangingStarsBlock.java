/*
 * The bottom piece of a hanging star chain, using the GENERIC shapes and able to hold water.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.util.FFPVoxelShapes;

public class HangingStarsBlock extends HangingBlock implements SimpleWaterloggedBlock {
    public HangingStarsBlock(BlockBehaviour.Properties properties) {
        super(FFPVoxelShapes.GENERIC, properties);
    }

    @Override
    protected Block getChainBlock() {
        return FFPDecorBlocks.STARS_CHAIN.get();
    }
}
