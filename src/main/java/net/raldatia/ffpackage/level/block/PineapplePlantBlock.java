/*
 * Crop with five growth stages, from 0 to 4. CropBlock drives the growth, and this class changes
 * only the age property, the maximum age and the blocks it may stand on.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A crop that is mature at AGE 4. Besides farmland it stands on grass, where the wild pineapple
 * patches of FFPConfiguredFeatures put it.
 */
public class PineapplePlantBlock extends CropBlock {
    /**
     * AGE_4 only holds values from 0 to 4, so growth stops at stage 4.
     */
    public static final IntegerProperty AGE = BlockStateProperties.AGE_4;

    public PineapplePlantBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected IntegerProperty getAgeProperty() {
        return AGE;
    }

    @Override
    public int getMaxAge() {
        // This must match the top value of AGE. A larger number would make CropBlock set an age
        // the property cannot hold.
        return 4;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Grass is accepted first. Anything else falls back to CropBlock's own check.
        return state.is(Blocks.GRASS_BLOCK) || super.mayPlaceOn(state, level, pos);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // super is deliberately not called, because CropBlock would also add its own age property.
        // That would leave two age properties on this block.
        builder.add(AGE);
    }
}
