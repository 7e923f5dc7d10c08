/*
 * Grows a floor pile in place. Using the block's own item on an existing pile lets the placement
 * replace it, and the new state is the old one with VARIANT raised by one. The outline height
 * follows VARIANT, so bigger piles stand taller.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.raldatia.ffpackage.registries.FFPBlockstateProperties;

/**
 * Trash lying on the floor. Placing more trash on it makes the pile bigger: VARIANT holds the
 * count minus one (0..3), and the loot drops that many back.
 */
public class TrashPileBlock extends Block {
    /**
     * A shared counter property; this pile uses the values 0 to 3.
     */
    public static final IntegerProperty VARIANT = FFPBlockstateProperties.VARIANT;

    public TrashPileBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        // Stacking is allowed only with this block's item, without sneaking, and while VARIANT is
        // below 3. Anything else, including a full pile at 3, falls back to the parent's
        // replacement rule.
        return (!context.isSecondaryUseActive() && context.getItemInHand().is(asItem()) && state.getValue(VARIANT) < 3) || super.canBeReplaced(state, context);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // This reads the block at the clicked position. When canBeReplaced allowed stacking, that
        // block is the existing pile.
        BlockState state = context.getLevel().getBlockState(context.getClickedPos());
        // cycle steps VARIANT to its next value, so 1 becomes 2. The below-3 test in canBeReplaced
        // keeps it from wrapping past the top.
        return state.is(this) ? state.cycle(VARIANT) : super.getStateForPlacement(context);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The height is 2 pixels at VARIANT 0 plus 2 per step: 0 gives 2 and 3 gives 8, half a
        // block. The shape is built again on each call.
        return Block.box(1, 0, 1, 15, 2 + 2 * state.getValue(VARIANT), 15);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(VARIANT);
    }
}
