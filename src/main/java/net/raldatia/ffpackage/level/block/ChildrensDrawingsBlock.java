/*
 * Wall block built on DirectionalBlock with the GENERIC_CHAIN shape from FFPVoxelShapes. It adds
 * an integer VARIANT on top of the placement state the parent works out.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.raldatia.ffpackage.registries.FFPBlockstateProperties;
import net.raldatia.ffpackage.util.FFPVoxelShapes;

/**
 * Drawings pinned to a wall. Each placement picks one of four drawings at random (VARIANT).
 */
public class ChildrensDrawingsBlock extends DirectionalBlock {
    public static final IntegerProperty VARIANT = FFPBlockstateProperties.VARIANT;

    public ChildrensDrawingsBlock(Properties properties) {
        super(FFPVoxelShapes.GENERIC_CHAIN, properties);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The parent's state keeps its facing, and nextInt(4) sets VARIANT to a value from 0 to 3
        // taken from the level's random source.
        return super.getStateForPlacement(context).setValue(VARIANT, context.getLevel().getRandom().nextInt(4));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // The parent's properties are added first, then VARIANT.
        builder.add(VARIANT);
    }
}
