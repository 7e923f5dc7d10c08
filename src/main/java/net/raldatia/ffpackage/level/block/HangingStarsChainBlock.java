/*
 * The chain piece above a hanging star, using the GENERIC shapes and naming the star block as its
 * head.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.util.FFPVoxelShapes;

public class HangingStarsChainBlock extends HangingChainBlock {
    public HangingStarsChainBlock(BlockBehaviour.Properties properties) {
        super(FFPVoxelShapes.GENERIC, properties);
    }

    @Override
    public Block getHeadBlock() {
        return FFPDecorBlocks.HANGING_STARS.get();
    }
}
