/*
 * Gives the upper pieces of a hanging column the same support rule as the head by calling
 * HangingBlock.canHang with the roles swapped. It also turns the lowest chain back into the head
 * when nothing of the column lies below it. Worked example: for ceiling, chain, chain, head,
 * breaking the head leaves air under the lower chain, which then becomes the head, so the column
 * always keeps a head at its bottom.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Upper piece of a hanging column, above its head block. With nothing of its column below it, it
 * turns back into the head.
 */
public abstract class HangingChainBlock extends DirectionalBlock {
    public HangingChainBlock(VoxelShape[] voxelShape, Properties properties) {
        super(voxelShape, properties);
    }

    /**
     * May be null: the chain then never turns into a head.
     */
    public abstract Block getHeadBlock();

    @Override
    public @Nullable BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState state = super.getStateForPlacement(context);
        // Null refuses the placement wherever the chain could not hang.
        return state.canSurvive(context.getLevel(), context.getClickedPos()) ? state : null;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return HangingBlock.canHang(level, pos, getHeadBlock(), this);
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // This check comes before the DOWN case. A chain that loses its support turns to air,
        // which in turn reaches the piece below as an UP change.
        if (direction == Direction.UP && !state.canSurvive(level, pos))
            return Blocks.AIR.defaultBlockState();
        if (direction == Direction.DOWN && getHeadBlock() != null && !neighborState.is(this) && !neighborState.is(getHeadBlock()))
            return getHeadBlock().withPropertiesOf(state);
        return state;
    }
}
