/*
 * Keeps a table block's four side flags matched to whether a cloth table stands on each horizontal
 * side, and lets the block hold a water source. Placement reads all four neighbours and the fluid
 * at the spot once. After that, updateShape corrects one side at a time as each neighbour changes,
 * and reschedules water ticks while the table is waterlogged. The side helper maps a direction to
 * its flag, and collision ignores every flag.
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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A table with a cloth down to the floor. Each side flag is set while another cloth table stands
 * on that side, so neighbours form one big table. Only the top collides, so a crawling player
 * fits underneath (and endos then ignore them).
 */
public class ClothTableBlock extends TableBlock implements SimpleWaterloggedBlock {
    /**
     * Each side flag is true while the block on that side is a ClothTableBlock, including any
     * subclass of it.
     */
    public static final BooleanProperty NORTH = BooleanProperty.create("north");
    public static final BooleanProperty EAST = BooleanProperty.create("east");
    public static final BooleanProperty SOUTH = BooleanProperty.create("south");
    public static final BooleanProperty WEST = BooleanProperty.create("west");
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    public ClothTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(NORTH, false).setValue(EAST, false)
                .setValue(SOUTH, false).setValue(WEST, false).setValue(WATERLOGGED, false));
    }

    /**
     * Only horizontal directions reach this helper, so the default arm stands for WEST alone.
     */
    private static BooleanProperty side(Direction direction) {
        return switch (direction) {
            case NORTH -> NORTH;
            case EAST -> EAST;
            case SOUTH -> SOUTH;
            default -> WEST;
        };
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockPos pos = context.getClickedPos();
        // Only a water source counts, because flowing water has a different fluid type, so a table
        // placed in a stream starts dry.
        BlockState state = defaultBlockState().setValue(WATERLOGGED, context.getLevel().getFluidState(pos).getType() == Fluids.WATER);
        for (Direction direction : Direction.Plane.HORIZONTAL)
            state = state.setValue(side(direction), context.getLevel().getBlockState(pos.relative(direction)).getBlock() instanceof ClothTableBlock);
        return state;
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Without this reschedule, water held in the table would not spread into neighbours that
        // have just opened up.
        if (state.getValue(WATERLOGGED)) level.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(level));
        // Changes above or below leave the flags as they are. A horizontal change rewrites only
        // that side, so removing the east table clears EAST.
        return direction.getAxis().isHorizontal() ? state.setValue(side(direction), neighborState.getBlock() instanceof ClothTableBlock) : state;
    }

    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The same shape is returned for every state and context, whatever the side flags or
        // waterlogging.
        return TOP;
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        // A waterlogged table reports a still, non-falling water source.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The constructor's default state sets all five of these properties, so each one must be
        // listed here.
        builder.add(NORTH, EAST, SOUTH, WEST, WATERLOGGED);
    }
}
