package net.raldatia.ffpackage.level.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.level.item.HangingCloudBlockItem;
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

    // A cloud item clicked on a cloud targets it, so HangingCloudBlockItem can hang the new one below.
    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        return context.getItemInHand().getItem() instanceof HangingCloudBlockItem || super.canBeReplaced(state, context);
    }

    @Override
    protected Block getChainBlock() {
        return FFPDecorBlocks.WOOD_CLOUD_CHAIN.get();
    }
}
