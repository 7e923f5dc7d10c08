package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.Block;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.util.FFPVoxelShapes;

/**
 * Wooden cloud, hung on WOOD_CLOUD_CHAIN. Its item (HangingCloudBlockItem) places a new cloud
 * below a clicked cloud, which extends the column downwards.
 */
public class HangingCloudBlock extends HangingBlock {
    public HangingCloudBlock(Properties properties) {
        super(FFPVoxelShapes.GENERIC, properties);
    }

    @Override
    protected Block getChainBlock() {
        return FFPDecorBlocks.WOOD_CLOUD_CHAIN.get();
    }
}
