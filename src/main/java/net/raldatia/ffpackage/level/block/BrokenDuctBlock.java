/*
 * A hanging block that uses the broken-duct shape from FFPVoxelShapes and returns null from
 * getChainBlock, so it names no chain block.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.raldatia.ffpackage.util.FFPVoxelShapes;

public class BrokenDuctBlock extends HangingBlock {

    public BrokenDuctBlock(BlockBehaviour.Properties pProperties) {
        super(FFPVoxelShapes.BROKEN_DUCT, pProperties);
    }

    @Override
    protected Block getChainBlock() {
        return null;
    }

}
