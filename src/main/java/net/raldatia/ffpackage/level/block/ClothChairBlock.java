/*
 * Block built on SittableBlock with a stairs-style SHAPE and a WATERLOGGED flag. shapeAt works out
 * SHAPE from the chairs directly in front of and behind this one. This happens on placement and
 * again whenever a horizontal neighbour changes, so rows of chairs re-form their corners as pieces
 * are added or removed. While waterlogged, the block reports a water source and schedules water
 * ticks on each neighbour update.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * Booth seat that joins its neighbours into corners the way stairs do. FACING points at the
 * backrest, away from the player who placed it.
 */
public class ClothChairBlock extends SittableBlock implements SimpleWaterloggedBlock {
    public static final EnumProperty<StairsShape> SHAPE = BlockStateProperties.STAIRS_SHAPE;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    public ClothChairBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(SHAPE, StairsShape.STRAIGHT).setValue(WATERLOGGED, false));
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockPos pos = context.getClickedPos();
        // Only water waterlogs the chair; lava and other fluids do not.
        BlockState state = defaultBlockState().setValue(FACING, context.getHorizontalDirection())
                .setValue(WATERLOGGED, context.getLevel().getFluidState(pos).getType() == Fluids.WATER);
        // FACING must be set first, because shapeAt reads it from this state.
        return state.setValue(SHAPE, shapeAt(state, context.getLevel(), pos));
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Keeps the contained water flowing into neighbours after each change next to the chair.
        if (state.getValue(WATERLOGGED)) level.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(level));
        // Vertical neighbours cannot form a corner, so only horizontal changes recompute SHAPE.
        return direction.getAxis().isHorizontal() ? state.setValue(SHAPE, shapeAt(state, level, pos)) : state;
    }

    /**
     * A chair behind this one that turns sideways makes an outer corner, one in front that turns
     * sideways makes an inner corner; left means it turns counter-clockwise.
     */
    private static StairsShape shapeAt(BlockState state, BlockGetter level, BlockPos pos) {
        // Example: this chair faces NORTH and the chair to its north faces WEST, the
        // counter-clockwise turn of NORTH, which gives OUTER_LEFT. If that chair faced EAST, the
        // result would be OUTER_RIGHT.
        Direction facing = state.getValue(FACING);
        BlockState behind = level.getBlockState(pos.relative(facing));
        // A chair on the same axis, whether parallel or opposite, does not form a corner.
        if (behind.getBlock() instanceof ClothChairBlock && behind.getValue(FACING).getAxis() != facing.getAxis())
            return behind.getValue(FACING) == facing.getCounterClockWise() ? StairsShape.OUTER_LEFT : StairsShape.OUTER_RIGHT;
        // The chair behind takes priority; the one in front is checked only when the one behind
        // forms no corner.
        BlockState front = level.getBlockState(pos.relative(facing.getOpposite()));
        if (front.getBlock() instanceof ClothChairBlock && front.getValue(FACING).getAxis() != facing.getAxis())
            return front.getValue(FACING) == facing.getCounterClockWise() ? StairsShape.INNER_LEFT : StairsShape.INNER_RIGHT;
        return StairsShape.STRAIGHT;
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        // A waterlogged chair reports a still water source.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Added after the parent's properties.
        builder.add(SHAPE, WATERLOGGED);
    }
}
