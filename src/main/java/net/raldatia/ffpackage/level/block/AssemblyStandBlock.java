/*
 * Block logic for a two-block stand whose state holds four part flags, copied on both halves. Each
 * interaction is resolved against the lower half: useItemOn finds that half, checks the held item
 * and calls setPart, which writes the same flag to both blocks so they stay in step. Placement
 * needs a replaceable block above, and setPlacedBy fills that space with the upper half.
 * updateShape turns either half to air once its partner is gone. playerWillDestroy sends a break
 * of the upper half through the lower one, so onRemove can drop the attached parts.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.raldatia.ffpackage.registries.FFPAdvancements;
import net.raldatia.ffpackage.registries.FFPBlockstateProperties;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.neoforged.neoforge.registries.DeferredItem;
import net.refractionapi.refraction.helper.registry.block.BaseHorizontalBlock;

/**
 * Two blocks high stand on which an Endo-01 is put together: the torso goes on first, then head,
 * arms and legs, and a screwdriver turns the full set into an assembled Endo-01. Both halves carry
 * the part flags so each half's model shows them; only the lower half drops the stand.
 */
public class AssemblyStandBlock extends BaseHorizontalBlock {
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;
    public static final BooleanProperty TORSO = FFPBlockstateProperties.STAND_ENDO_TORSO;
    public static final BooleanProperty HEAD = FFPBlockstateProperties.STAND_ENDO_HEAD;
    public static final BooleanProperty ARMS = FFPBlockstateProperties.STAND_ENDO_ARMS;
    public static final BooleanProperty LEGS = FFPBlockstateProperties.STAND_ENDO_LEGS;
    /**
     * Used in three places: the completeness check, the clearing on assembly and the drops on
     * breaking.
     */
    private static final BooleanProperty[] PARTS = {TORSO, HEAD, ARMS, LEGS};

    public AssemblyStandBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A new stand starts as the lower half with no parts on it.
        this.registerDefaultState(this.defaultBlockState().setValue(HALF, DoubleBlockHalf.LOWER)
                .setValue(TORSO, false).setValue(HEAD, false).setValue(ARMS, false).setValue(LEGS, false));
    }

    /**
     * Maps a part flag to the item that sets it. Any property other than TORSO, HEAD or ARMS falls
     * through to the legs item.
     */
    private static DeferredItem<Item> partItem(BooleanProperty part) {
        return part == TORSO ? FFPItems.ENDO_01_TORSO : part == HEAD ? FFPItems.ENDO_01_HEAD : part == ARMS ? FFPItems.ENDO_01_ARMS : FFPItems.ENDO_01_LEGS;
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Clicks on either half act on the lower block, and that block's flags are read as the
        // state of the whole stand.
        BlockPos lower = state.getValue(HALF) == DoubleBlockHalf.LOWER ? pos : pos.below();
        BlockState stand = level.getBlockState(lower);
        // Covers an upper half that has no stand below it.
        if (!stand.is(this)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (stack.is(FFPItems.SCREWDRIVER)) {
            for (BooleanProperty part : PARTS) {
                // A screwdriver on an incomplete stand changes nothing and falls back to the
                // default interaction.
                if (!stand.getValue(part)) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
            }
            // Only the server clears the flags, gives the item and grants the advancement. The
            // client only plays the sound and reports success.
            if (!level.isClientSide) {
                for (BooleanProperty part : PARTS) setPart(level, lower, part, false);
                ItemStack endo = new ItemStack(FFPItems.ASSEMBLED_ENDO_01.get());
                // When the inventory is full, the assembled item is dropped at the player instead.
                if (!player.addItem(endo)) player.drop(endo, false);
                FFPAdvancements.grant(player, FFPAdvancements.THE_JOY_OF_CREATION);
            }
            // Because the player is passed, the server leaves that player out of the broadcast;
            // that player's client plays the sound itself.
            level.playSound(player, pos, FFPSounds.SCREWDRIVER_USE.get(), SoundSource.BLOCKS);
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }
        for (BooleanProperty part : PARTS) {
            // Head, arms and legs need the torso already on the stand.
            if (stack.is(partItem(part)) && !stand.getValue(part) && (part == TORSO || stand.getValue(TORSO))) {
                // Example: a player holding arms at a stand that has only the torso matches ARMS,
                // uses one item and sets ARMS on both halves. The same player at an empty stand
                // matches nothing and passes.
                if (!level.isClientSide) {
                    // consume does not shrink the stack for a player with infinite materials, such
                    // as one in creative mode.
                    stack.consume(1, player);
                    setPart(level, lower, part, true);
                }
                level.playSound(player, pos, SoundEvents.METAL_PLACE, SoundSource.BLOCKS);
                return ItemInteractionResult.sidedSuccess(level.isClientSide);
            }
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    private static void setPart(Level level, BlockPos lower, BooleanProperty part, boolean value) {
        // Each half re-reads its own current state, so HALF and the facing stay as they are and
        // only this one flag changes. UPDATE_ALL notifies neighbours and clients, so both halves
        // redraw.
        level.setBlock(lower, level.getBlockState(lower).setValue(part, value), Block.UPDATE_ALL);
        level.setBlock(lower.above(), level.getBlockState(lower.above()).setValue(part, value), Block.UPDATE_ALL);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Parts still on a broken stand drop with it.
        if (!state.is(newState.getBlock()) && state.getValue(HALF) == DoubleBlockHalf.LOWER) {
            for (BooleanProperty part : PARTS) {
                // Parts pop at the lower position only. The upper half drops nothing, so parts
                // never drop twice.
                if (state.getValue(part)) Block.popResource(level, pos, new ItemStack(partItem(part).get()));
            }
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Returning null cancels the placement when the space above cannot be replaced. For
        // example, a stand placed directly under stone is refused.
        return context.getLevel().getBlockState(context.getClickedPos().above()).canBeReplaced(context) ? super.getStateForPlacement(context) : null;
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Copies the placed state into the block above, facing included, with only HALF changed.
        // No part flags are set at this point.
        level.setBlock(pos.above(), state.setValue(HALF, DoubleBlockHalf.UPPER), Block.UPDATE_ALL);
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        DoubleBlockHalf half = state.getValue(HALF);
        // The lower half watches the block above it and the upper half watches the block below it.
        // If that neighbour is not this block with the other HALF, this half becomes air. Changes
        // from any other direction keep the state.
        if (direction == (half == DoubleBlockHalf.LOWER ? Direction.UP : Direction.DOWN) && !(neighborState.is(this) && neighborState.getValue(HALF) != half)) {
            return Blocks.AIR.defaultBlockState();
        }
        return state;
    }

    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        // Breaking the upper half breaks the lower one too, which holds the drop.
        if (!level.isClientSide && state.getValue(HALF) == DoubleBlockHalf.UPPER && level.getBlockState(pos.below()).is(this)) {
            // Creative players break it without drops. Once the lower block is gone, updateShape
            // also removes this upper half.
            level.destroyBlock(pos.below(), !player.isCreative(), player);
        }
        return super.playerWillDestroy(level, pos, state, player);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // HALF and the four flags are added after whatever properties the base class registers.
        builder.add(HALF, TORSO, HEAD, ARMS, LEGS);
    }
}
