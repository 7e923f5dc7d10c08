/*
 * Show terminal with a menu-providing block entity. A faz wrench used on it stores the terminal's
 * coordinates in the wrench's data component. An empty hand opens the block entity's menu, but
 * only while POWERED is true. Losing the redstone signal sets the block entity's isActive to false
 * before POWERED is lowered, and removing the block calls the block entity's drops().
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.raldatia.ffpackage.level.block.entity.ShowtapeTerminalBlockEntity;
import net.raldatia.ffpackage.level.item.FazWrenchItem;
import net.raldatia.ffpackage.level.item.components.FazWrenchComponent;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.raldatia.ffpackage.util.FFPVoxelShapes;
import net.refractionapi.refraction.helper.registry.block.BaseHorizontalEntityBlock;

import org.joml.Vector3f;

/**
 * Plays showtapes for the endos linked to it. A faz wrench used on it is charged with its
 * position; the menu opens only while redstone powers it, and losing power stops the show.
 */
public class ShowtapeTerminalBlock extends BaseHorizontalEntityBlock {
    /**
     * Set from the signal at placement and kept current by neighborChanged.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;

    public ShowtapeTerminalBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default for states that are not built by getStateForPlacement.
        this.registerDefaultState(this.defaultBlockState().setValue(POWERED, false));
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Other items pass on to the default interaction, so they do not block an empty-hand style
        // use.
        if (!(stack.getItem() instanceof FazWrenchItem)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (!level.isClientSide) {
            // The block coordinates are stored as floats in the wrench's component, and they
            // replace any terminal it was charged with before.
            stack.set(FFPDataComponents.FAZ_WRENCH, new FazWrenchComponent(new Vector3f(pos.getX(), pos.getY(), pos.getZ())));
        }
        // Plays on both sides with the player passed in, so the user and others each hear the
        // charge once.
        level.playSound(player, pos, FFPSounds.FAZWRENCH_CHARGE.get(), SoundSource.PLAYERS);
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // When unpowered, only the failure sound plays. sidedSuccess is still returned, so the use
        // ends here.
        if (!state.getValue(POWERED)) {
            level.playSound(player, pos, FFPSounds.FAILED.get(), SoundSource.BLOCKS);
        } else if (!level.isClientSide && level.getBlockEntity(pos) instanceof ShowtapeTerminalBlockEntity blockEntity) {
            // The block entity itself is the MenuProvider, so the menu is built from its state.
            player.openMenu(blockEntity, pos);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // drops() runs only when the block becomes a different block, not on a change to its own
        // state such as POWERED.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof ShowtapeTerminalBlockEntity blockEntity) {
            blockEntity.drops();
        }
        // super runs after drops(), while the block entity can still be read.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The signal is read at placement, so a terminal placed beside power can open its menu at
        // once.
        return super.getStateForPlacement(context).setValue(POWERED, context.getLevel().hasNeighborSignal(context.getClickedPos()));
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        boolean powered = level.hasNeighborSignal(pos);
        if (powered != state.getValue(POWERED)) {
            // Set before the state change, so the block update carries the stopped show.
            if (!powered && level.getBlockEntity(pos) instanceof ShowtapeTerminalBlockEntity blockEntity) {
                blockEntity.isActive = false;
                blockEntity.setChanged();
            }
            // UPDATE_CLIENTS sends the new state to clients without notifying neighbours.
            level.setBlock(pos, state.setValue(POWERED, powered), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Every state uses the same shape.
        return FFPVoxelShapes.SHOWTAPE_TERMINAL;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // super adds the horizontal properties, and POWERED is added after them.
        builder.add(POWERED);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ShowtapeTerminalBlockEntity(pos, state);
    }
}
