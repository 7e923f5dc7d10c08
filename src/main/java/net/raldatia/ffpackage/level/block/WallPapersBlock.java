/*
 * Stacks papers on a wall the way a floor pile grows. Holding this block's item on an existing
 * cluster allows replacement, and placement returns the present state with VARIANT raised by one,
 * keeping its facing. The outline comes from the shared chain shapes given to DirectionalBlock.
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
 * Papers pinned to a wall. Placing more papers on it adds to the cluster: VARIANT holds the count
 * minus one (0..3), and the loot drops that many papers back.
 */
public class WallPapersBlock extends DirectionalBlock {
    /**
     * This block uses the values 0 to 3.
     */
    public static final IntegerProperty VARIANT = FFPBlockstateProperties.VARIANT;

    public WallPapersBlock(Properties properties) {
        super(FFPVoxelShapes.GENERIC_CHAIN, properties);
    }

    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        // The below-3 cap stops stacking at four papers. Sneaking or holding another item falls
        // back to the parent's rule.
        return (!context.isSecondaryUseActive() && context.getItemInHand().is(asItem()) && state.getValue(VARIANT) < 3) || super.canBeReplaced(state, context);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState state = context.getLevel().getBlockState(context.getClickedPos());
        // Stepping the existing state keeps the wall it faces. A new cluster takes
        // DirectionalBlock's facing and the default VARIANT.
        return state.is(this) ? state.cycle(VARIANT) : super.getStateForPlacement(context);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Keeps DirectionalBlock's FACING alongside VARIANT.
        super.createBlockStateDefinition(builder);
        builder.add(VARIANT);
    }
}
