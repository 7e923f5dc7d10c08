/*
 * Builds a wall pizza one slice at a time. Holding this block's item on an existing pizza allows
 * replacement, and placement returns the present state with SLICES raised by one, keeping its
 * facing. A new pizza takes DirectionalBlock's facing and the default SLICES.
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
 * Wooden pizza hung on a wall, put together slice by slice: each item placed on it adds a slice
 * (SLICES 1..4), and the loot drops one item per slice.
 */
public class WoodenWallPizzaBlock extends DirectionalBlock {
    /**
     * A shared property; this block uses the values 1 to 4.
     */
    public static final IntegerProperty SLICES = FFPBlockstateProperties.SLICES;

    public WoodenWallPizzaBlock(Properties properties) {
        super(FFPVoxelShapes.GENERIC_CHAIN, properties);
    }

    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        // The below-4 cap means a full pizza takes no more slices. Sneaking or holding another
        // item falls back to the parent's rule.
        return (!context.isSecondaryUseActive() && context.getItemInHand().is(asItem()) && state.getValue(SLICES) < 4) || super.canBeReplaced(state, context);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState state = context.getLevel().getBlockState(context.getClickedPos());
        // cycle steps SLICES up by one, so 2 becomes 3. The cap in canBeReplaced keeps it from
        // going past 4.
        return state.is(this) ? state.cycle(SLICES) : super.getStateForPlacement(context);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Keeps DirectionalBlock's FACING alongside SLICES.
        super.createBlockStateDefinition(builder);
        builder.add(SLICES);
    }
}
