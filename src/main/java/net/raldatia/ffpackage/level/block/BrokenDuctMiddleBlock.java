/*
 * A hanging chain block that uses the broken-duct middle shape from FFPVoxelShapes and returns
 * null from getHeadBlock, so it names no head block.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.raldatia.ffpackage.util.FFPVoxelShapes;

public class BrokenDuctMiddleBlock extends HangingChainBlock {

    public BrokenDuctMiddleBlock(BlockBehaviour.Properties pProperties) {
        super(FFPVoxelShapes.BROKEN_DUCT_MIDDLE, pProperties);
    }

    @Override
    public Block getHeadBlock() {
        return null;
    }
}
