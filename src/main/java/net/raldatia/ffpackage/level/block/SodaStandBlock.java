/*
 * Pairs a horizontally facing block with a SodaStandBlockEntity and tracks redstone in its POWERED
 * state. On the server, using the stand opens the block entity as a menu and writes the position
 * into the open buffer. Replacing it with a different block asks the block entity to drop its
 * contents. Placement and neighbour updates keep POWERED equal to whether any neighbour gives a
 * signal.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.raldatia.ffpackage.level.block.entity.SodaStandBlockEntity;
import net.refractionapi.refraction.helper.registry.block.BaseHorizontalEntityBlock;

/**
 * Soda fountain. Using it opens the fill menu, or the config menu while a screwdriver is in the
 * main hand (the block entity chooses). POWERED follows redstone and lights the stand up.
 */
public class SodaStandBlock extends BaseHorizontalEntityBlock {
    /**
     * Uses the game's shared powered flag.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;

    public SodaStandBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Builds on the parent's default state, so its facing value stays, and starts POWERED at
        // false.
        this.registerDefaultState(this.defaultBlockState().setValue(POWERED, false));
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The client only reports success. The server opens the menu and sends pos along, so the
        // client menu can find its block entity.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof SodaStandBlockEntity blockEntity) {
            player.openMenu(blockEntity, pos);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Drops only when a different block takes the place. A state change within this block,
        // such as POWERED flipping, never empties the stand.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof SodaStandBlockEntity blockEntity) {
            blockEntity.drops();
        }
        // The drop runs before super, while the block entity is still there to be read.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Placing the stand next to a powered source starts it POWERED right away, rather than
        // waiting for a neighbour update.
        return super.getStateForPlacement(context).setValue(POWERED, context.getLevel().hasNeighborSignal(context.getClickedPos()));
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        // True when any of the six sides receives power, directly or through a block.
        boolean powered = level.hasNeighborSignal(pos);
        // Writes only when the value changes, so ordinary neighbour updates do nothing.
        // UPDATE_CLIENTS sends the new state to clients without notifying neighbours.
        if (powered != state.getValue(POWERED)) {
            level.setBlock(pos, state.setValue(POWERED, powered), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Super adds the parent's facing property. POWERED must be added as well, or
        // setValue(POWERED) in the constructor throws.
        super.createBlockStateDefinition(builder);
        builder.add(POWERED);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed stand gets its own new block entity.
        return new SodaStandBlockEntity(pos, state);
    }
}
