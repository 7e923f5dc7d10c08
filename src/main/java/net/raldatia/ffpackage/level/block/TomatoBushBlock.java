/*
 * Uses CropBlock's growth and bone-meal handling, with the age property and its maximum swapped
 * for a four-stage 0 to 3 property.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A farmland crop that ripens at AGE 3; breaking it then drops a tomato (see FFPBlockLootTables).
 */
public class TomatoBushBlock extends CropBlock {
    /**
     * The game's 0 to 3 age property.
     */
    public static final IntegerProperty AGE = BlockStateProperties.AGE_3;

    public TomatoBushBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected IntegerProperty getAgeProperty() {
        return AGE;
    }

    @Override
    public int getMaxAge() {
        // This must match AGE's highest value, since CropBlock treats this age as fully grown.
        return 3;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Super is not called, so CropBlock's own 0 to 7 age is never registered and AGE is the
        // only property.
        builder.add(AGE);
    }
}
