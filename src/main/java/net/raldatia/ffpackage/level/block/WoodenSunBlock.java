package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Stage prop that hangs from a ceiling, like the wooden cloud, but without a chain.
 */
public class WoodenSunBlock extends HangingBlock {
    public WoodenSunBlock(VoxelShape[] voxelShape, Properties properties) {
        super(voxelShape, properties);
    }

    @Override
    protected Block getChainBlock() {
        return null;
    }
}
