/*
 * Places wall decoration using DirectionalBlock's facing choice. When needsWall is set, it refuses
 * placement, or later turns to air, if the block behind has no sturdy face. Placement and
 * neighbour updates both go through canSurvive, so one wall test guards both.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Decoration hung on a wall, its back to the wall. With needsWall it can only be placed against,
 * and only stays on, a sturdy wall.
 */
public class WallHangingDecorBlock extends DirectionalBlock {
    /**
     * When false, canSurvive always passes and the block can sit with nothing behind it.
     */
    public final boolean needsWall;

    public WallHangingDecorBlock(VoxelShape[] voxelShape, boolean needsWall, Properties properties) {
        super(voxelShape, properties);

        this.needsWall = needsWall;
    }

    @Override
    public @Nullable BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState state = super.getStateForPlacement(context);
        // Returning null cancels the placement, so the item is not used.
        return state.canSurvive(context.getLevel(), context.getClickedPos()) ? state : null;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        Direction facing = state.getValue(FACING);
        // The wall is the block opposite FACING, behind the decoration. A decoration facing north
        // has its wall one block to the south.
        BlockPos wall = pos.relative(facing.getOpposite());
        // Tests the wall's face that points toward the decoration, which is the face in FACING's
        // direction.
        return !needsWall || level.getBlockState(wall).isFaceSturdy(level, wall, facing);
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only updates from the wall side are checked: if that wall no longer holds, the block
        // becomes air. Updates from other sides return the state unchanged, and super is not
        // called.
        return direction == state.getValue(FACING).getOpposite() && !state.canSurvive(level, pos) ? Blocks.AIR.defaultBlockState() : state;
    }
}
