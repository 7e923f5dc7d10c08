/*
 * Gives the bottom piece of a hanging column its placement rules, survival rules, head-to-chain
 * swap and optional water. Placement and survival both use canHang, which HangingChainBlock also
 * calls, so head and chain accept the same supports. updateShape reacts in a fixed order: first
 * the water tick, then loss of support above turns the piece to air, then a piece of its own
 * column below turns it into getChainBlock with its properties copied. The waterlogged property
 * exists only when the subclass implements SimpleWaterloggedBlock, so every use of it is guarded.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Bottom piece of a hanging column. It hangs from a ceiling or from its own column, and turns into
 * its chain block once another piece of the column is placed below it. A subclass that implements
 * SimpleWaterloggedBlock also gets WATERLOGGED.
 */
public abstract class HangingBlock extends DirectionalBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    public HangingBlock(VoxelShape[] voxelShape, Properties properties) {
        super(voxelShape, properties);

        // createBlockStateDefinition uses the same instanceof test. Because instanceof checks the
        // runtime class, it already holds inside the parent constructor. If the two tests
        // disagreed, setValue would throw on a missing property.
        if (this instanceof SimpleWaterloggedBlock)
            this.registerDefaultState(this.defaultBlockState().setValue(WATERLOGGED, false));
    }

    /**
     * May be null: the head then never turns into a chain.
     */
    protected abstract Block getChainBlock();

    /**
     * A column piece survives under a sturdy ceiling or under its own head or chain.
     */
    static boolean canHang(LevelReader level, BlockPos pos, Block head, Block chain) {
        // Worked example: a head survives under its chain, under another head, or under any block
        // whose centre can hold from below; under air it does not. A null chain block never
        // matches.
        BlockState above = level.getBlockState(pos.above());
        return above.is(head) || above.is(chain) || canSupportCenter(level, pos.above(), Direction.DOWN);
    }

    @Override
    public @Nullable BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState state = super.getStateForPlacement(context);
        if (this instanceof SimpleWaterloggedBlock)
            state = state.setValue(WATERLOGGED, context.getLevel().getFluidState(context.getClickedPos()).is(Fluids.WATER));
        // Returning null makes the placement fail, so a piece cannot be placed where it could not
        // hang.
        return state.canSurvive(context.getLevel(), context.getClickedPos()) ? state : null;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return canHang(level, pos, this, getChainBlock());
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.hasProperty(WATERLOGGED) && state.getValue(WATERLOGGED))
            level.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(level));
        // Breaking the support removes the column piece by piece, since each removal reaches the
        // piece below as its own UP change.
        if (direction == Direction.UP && !state.canSurvive(level, pos))
            return Blocks.AIR.defaultBlockState();
        // withPropertiesOf copies only the properties both blocks share. Facing carries over, and
        // waterlogging carries over only if the chain block has that property.
        if (direction == Direction.DOWN && getChainBlock() != null && (neighborState.is(this) || neighborState.is(getChainBlock())))
            return getChainBlock().withPropertiesOf(state);
        return state;
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        // Pieces without the property fall back to the parent's fluid state.
        return state.hasProperty(WATERLOGGED) && state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        if (this instanceof SimpleWaterloggedBlock) builder.add(WATERLOGGED);
    }
}
