/*
 * Chain of the wooden cloud, whose head is WOOD_CLOUD. The head is looked up from its registry
 * entry at each call, so the lowest chain turns back into a wooden cloud.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.Block;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.util.FFPVoxelShapes;

/**
 * Chain of the wooden cloud; its loot drops the cloud.
 */
public class HangingCloudChainBlock extends HangingChainBlock {
    public HangingCloudChainBlock(Properties properties) {
        super(FFPVoxelShapes.GENERIC, properties);
    }

    @Override
    public Block getHeadBlock() {
        return FFPDecorBlocks.WOOD_CLOUD.get();
    }
}
