/*
 * Block with two state properties, LIT and FACING, and a block entity that is ticked through
 * BaseEntityBlock's ticker. Placement reads the clicked face, and using the block toggles LIT on
 * the server. FACING selects the shape from a table indexed by horizontal direction.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.raldatia.ffpackage.level.block.entity.BlackSconceBlockEntity;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

/**
 * Wall lamp. FACING points away from the wall it hangs on; using it switches LIT, which gives
 * light level 7 and a soft area light.
 */
public class BlackSconceBlock extends Block implements EntityBlock {
    /**
     * The default is true, so a newly placed sconce starts lit.
     */
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    // South, west, north, east (get2DDataValue), each against the wall behind it.
    private static final VoxelShape[] SHAPES = {
            Block.box(5, 2, 0, 11, 14, 6), Block.box(10, 2, 5, 16, 14, 11), Block.box(5, 2, 10, 11, 14, 16), Block.box(0, 2, 5, 6, 14, 11)};

    public BlackSconceBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // NORTH is only the registered default; getStateForPlacement always sets FACING.
        this.registerDefaultState(this.defaultBlockState().setValue(LIT, true).setValue(FACING, Direction.NORTH));
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        // Clicking the side of a block uses that face. For example, the east side gives EAST, and
        // the box then sits on its west edge, against the clicked block. Clicking a top or bottom
        // face uses the opposite of the player's look direction, so the sconce faces the player.
        return this.defaultBlockState().setValue(FACING, face.getAxis().isHorizontal() ? face : context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide) {
            // cycle flips the boolean. Only the server writes the new state, and UPDATE_ALL sends
            // the change to clients and neighbours.
            level.setBlock(pos, state.cycle(LIT), Block.UPDATE_ALL);
        }
        // Played on both sides. Because the player is passed, the server does not send the sound
        // again to the player who clicked.
        level.playSound(player, pos, FFPSounds.FLASHLIGHT_CLICK.get(), SoundSource.BLOCKS);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // get2DDataValue gives 0 for south, 1 for west, 2 for north and 3 for east, matching the
        // order of the array. For example, NORTH picks box(5, 2, 10, 11, 14, 16), flush with the
        // south edge.
        return SHAPES[state.getValue(FACING).get2DDataValue()];
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT, FACING);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BlackSconceBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The same ticker is returned on client and server, whatever the value of LIT.
        return BaseEntityBlock::ticker;
    }
}
