/*
 * A door two cells wide and three tall, made from six cells of the same block, each tagged with
 * its DOOR_PART. getStateForPlacement builds the other five cells next to the clicked one, which
 * becomes the bottom-right corner. Later actions on any cell use findBottomRight to step from that
 * cell's part back to the corner, and getDoorPositions to list all six cells, so opening, closing
 * and breaking act on the whole door together. The door blocks land and air pathfinding while
 * closed and water pathfinding always.
 */
package net.raldatia.ffpackage.level.block;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.raldatia.ffpackage.registries.FFPBlockstateProperties;
import net.raldatia.ffpackage.util.DoorPart;
import net.raldatia.ffpackage.util.FFPVoxelShapes;
import net.refractionapi.refraction.helper.voxels.VoxelUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BigDoorBlock extends DirectionalBlock {
    public static final BooleanProperty OPEN = BlockStateProperties.OPEN;
    public static final EnumProperty<DoorPart> DOOR_PART = FFPBlockstateProperties.DOOR_PART;
    public static final EnumProperty<DoorHingeSide> DOOR_HINGE = BlockStateProperties.DOOR_HINGE;
    /**
     * Played by useWithoutItem when the door opens and when it closes.
     */
    public SoundEvent openSound;
    public SoundEvent closeSound;

    public BigDoorBlock(SoundEvent openSound, SoundEvent closeSound, Properties properties) {
        super(FFPVoxelShapes.GENERIC_CHAIN, properties);

        this.registerDefaultState(this.defaultBlockState().setValue(DOOR_HINGE, DoorHingeSide.LEFT).setValue(FACING, Direction.NORTH).setValue(OPEN, false).setValue(DOOR_PART, DoorPart.BOTTOM_RIGHT));
        this.openSound = openSound;
        this.closeSound = closeSound;
    }

    protected boolean isPathfindable(@NotNull BlockState state, PathComputationType pathComputationType) {
        return switch (pathComputationType) {
            // Walking and flying mobs path through the door only while it is open; swimming mobs
            // never do.
            case LAND, AIR -> state.getValue(OPEN);
            case WATER -> false;
        };
    }

    @Override
    public @Nullable BlockState getStateForPlacement(BlockPlaceContext context) {
        Level level = context.getLevel();
        BlockPos clickedPos = context.getClickedPos();
        // Points back toward the player; the FACING stored on every cell is the reverse of this.
        Direction facing = context.getHorizontalDirection().getOpposite();

        DoorHingeSide side = DoorHingeSide.LEFT;

        // If a cell of this block already sits two columns over, just past where the new door's
        // second column will go, the hinge is set to RIGHT.
        if (level.getBlockState(clickedPos.relative(facing.getCounterClockWise().getOpposite(), 2)).is(this))
            side = DoorHingeSide.RIGHT;

        // Fills the five cells other than the clicked one, which gets the state this method
        // returns. Here y is the row and x the column, counted from the bottom-right.
        // All five cells are checked before any is set.
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 2; x++) {
                if (y == 0 && x == 0) continue;
                // Any blocked cell stops placement before anything is set, by returning the
                // clicked cell's current state.
                if (!level.getBlockState(clickedPos.relative(facing.getCounterClockWise().getOpposite(), x).above(y)).canBeReplaced(context))
                    return level.getBlockState(clickedPos);
            }
        }
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 2; x++) {
                if(y == 0 && x == 0) continue;

                BlockPos pos = clickedPos.relative(facing.getCounterClockWise().getOpposite(), x).above(y);
                // The part records row y and column x so that findBottomRight can later step back
                // to the corner.
                DoorPart part = DoorPart.fromCoordinates(y, x);
                if (level.getBlockState(pos).canBeReplaced(context)) {
                    // Every added cell starts closed, with the same hinge and FACING that the
                    // clicked cell gets at the end.
                    level.setBlock(pos, this.defaultBlockState().setValue(DOOR_HINGE, side).setValue(FACING, facing.getOpposite()).setValue(OPEN, false).setValue(DOOR_PART, part), Block.UPDATE_ALL);
                } else {
                    return level.getBlockState(clickedPos);
                }
            }
        }

        return Objects.requireNonNull(super.getStateForPlacement(context)).setValue(DOOR_HINGE, side).setValue(FACING, facing.getOpposite());
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult hitResult) {
        // The client only reports success; the server changes the cells, and Block.UPDATE_ALL
        // sends them to clients.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        } else {
            // Toggles OPEN on a local copy only; the cells themselves are written in the second
            // loop.
            state = state.cycle(OPEN);

            // All six cells are checked first, so a door with a missing or replaced cell is left
            // as it is rather than half toggled.
            for (BlockPos cellPos : getDoorPositions(findBottomRight(pos, state, state.getValue(FACING)), state.getValue(FACING))) {
                if (!level.getBlockState(cellPos).is(this)) {
                    return InteractionResult.FAIL;
                }
            }

            for (BlockPos cellPos : getDoorPositions(findBottomRight(pos, state, state.getValue(FACING)), state.getValue(FACING))) {
                BlockState blockState = level.getBlockState(cellPos);
                if (!blockState.is(this)) {
                    return InteractionResult.FAIL;
                }
                // Each cell keeps its own part, hinge and facing and only takes the new OPEN
                // value; the clicked cell is one of the six.
                level.setBlock(cellPos, blockState.setValue(OPEN, state.getValue(OPEN)), Block.UPDATE_ALL);
            }

            // The sound and the game event use the new OPEN value, so opening plays openSound and
            // closing plays closeSound.
            level.playSound(null, pos, state.getValue(OPEN) ? openSound : closeSound, SoundSource.BLOCKS, 1.0F, 1.0F);

            level.gameEvent(player, state.getValue(OPEN) ? GameEvent.BLOCK_OPEN : GameEvent.BLOCK_CLOSE, pos);
            return InteractionResult.SUCCESS;
        }
    }


    /**
     * Lists a door's six cells from its bottom-right corner, bottom row first and the two columns
     * of each row in order: index 0 is the corner, 1 is the cell beside it, 2 is the cell above
     * the corner, and 5 is two rows up in the second column.
     */
    private BlockPos[] getDoorPositions(BlockPos pos, Direction dir) {
        BlockPos[] positions = new BlockPos[6];
        Direction left = dir.getCounterClockWise();

        int index = 0;
        for (int y : new int[]{0, 1, 2}) {
            for (int x : new int[]{0, 1}) {
                positions[index++] = pos.above(y).relative(left, x);
            }
        }
        return positions;
    }

    /**
     * Steps from any cell back to its door's bottom-right corner by the row and column stored in
     * its DOOR_PART, the reverse of the offset used when placing; a part at row 2, column 1 moves
     * one column back and two cells down.
     */
    private BlockPos findBottomRight(BlockPos clickedPos, BlockState state, Direction dir) {
        DoorPart part = state.getValue(DOOR_PART);
        Direction left = dir.getCounterClockWise();
        return clickedPos.relative(left.getOpposite(), part.column).below(part.row);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // While closed, each cell is a slab 4 pixels thick along one edge, turned to match FACING
        // by indexing with get2DDataValue the array that VoxelUtil.makeHorizontalShapes returns.
        if (!state.getValue(OPEN)) {
            Direction dir = state.getValue(FACING);
            VoxelShape closedShape = Block.box(0, 0, 12, 16, 16, 16);
            return VoxelUtil.makeHorizontalShapes(closedShape)[dir.get2DDataValue()];
        }

        // When open, the column on the hinge side keeps a 4 pixel slab along the cell's side and
        // the other column has no shape, so the doorway can be walked through.
        if (state.getValue(DOOR_HINGE) == DoorHingeSide.LEFT) {
            if(state.getValue(DOOR_PART) == DoorPart.BOTTOM_RIGHT || state.getValue(DOOR_PART) == DoorPart.MIDDLE_RIGHT || state.getValue(DOOR_PART) == DoorPart.TOP_RIGHT) {
                // A zero-size box gives these cells no outline and no collision.
                return Block.box(0, 0, 0, 0, 0, 0);
            }
            Direction dir = state.getValue(FACING);
            VoxelShape inset = Block.box(0, 0, 0, 4, 16, 16);
            return VoxelUtil.makeHorizontalShapes(inset)[dir.get2DDataValue()];
        } else {
            if(state.getValue(DOOR_PART) == DoorPart.BOTTOM_LEFT || state.getValue(DOOR_PART) == DoorPart.MIDDLE_LEFT || state.getValue(DOOR_PART) == DoorPart.TOP_LEFT) {
                return Block.box(0, 0, 0, 0, 0, 0);
            }
            Direction dir = state.getValue(FACING);
            VoxelShape inset = Block.box(12, 0, 0, 16, 16, 16);
            return VoxelUtil.makeHorizontalShapes(inset)[dir.get2DDataValue()];
        }
    }

    @Override
    public @NotNull BlockState playerWillDestroy(Level level, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Player player) {
        // Only the server clears the other cells, and it removes each one only if it is still this
        // block, so other blocks at those positions are kept. The broken cell itself is left to
        // the normal break in super.
        if (!level.isClientSide) {
            Direction dir = state.getValue(FACING);
            BlockPos bottomRight = findBottomRight(pos, state, dir);
            BlockPos[] positions = getDoorPositions(bottomRight, dir);

            for (BlockPos doorPos : positions) {
                if (!doorPos.equals(pos)) {
                    if (level.getBlockState(doorPos).getBlock() == this) {
                        level.setBlockAndUpdate(doorPos, Blocks.AIR.defaultBlockState());
                    }
                }
            }
        }
        return super.playerWillDestroy(level, pos, state, player);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers the four properties that the constructor's default state sets.
        builder.add(FACING, OPEN, DOOR_HINGE, DOOR_PART);
    }
}
