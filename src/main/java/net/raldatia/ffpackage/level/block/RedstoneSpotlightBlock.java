/*
 * Spotlight with a block entity that holds its colour. LIT follows the redstone signal, set at
 * placement and then updated in neighborChanged. ROTATION and HANGING are fixed when it is placed.
 * A dye used on it changes the colour in the block entity and pushes a block update so clients see
 * it.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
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
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.minecraft.world.phys.BlockHitResult;
import net.raldatia.ffpackage.level.block.entity.RedstoneSpotlightBlockEntity;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

/**
 * Stage spotlight that shines while redstone powers it. It stands on the floor or hangs from the
 * ceiling, aims where its placer looked (16 steps of ROTATION), and a dye colours its light.
 */
public class RedstoneSpotlightBlock extends Block implements EntityBlock {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    /**
     * Sixteen steps of 22.5 degrees each, numbered 0 to 15.
     */
    public static final IntegerProperty ROTATION = BlockStateProperties.ROTATION_16;
    /**
     * True when the block was placed against the underside of a block.
     */
    public static final BooleanProperty HANGING = BlockStateProperties.HANGING;

    public RedstoneSpotlightBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Defaults for states that are not built by getStateForPlacement.
        this.registerDefaultState(this.defaultBlockState().setValue(LIT, false).setValue(ROTATION, 0).setValue(HANGING, false));
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Powering is read at placement, so a spotlight placed next to a powered block is lit at
        // once.
        return this.defaultBlockState()
                .setValue(LIT, context.getLevel().hasNeighborSignal(context.getClickedPos()))
                .setValue(ROTATION, RotationSegment.convertToSegment(context.getRotation() + 180.0F))
                .setValue(HANGING, context.getClickedFace() == Direction.DOWN);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Any item that is not a dye, or a missing block entity, falls through to the default
        // block interaction.
        if (!(stack.getItem() instanceof DyeItem dye) || !(level.getBlockEntity(pos) instanceof RedstoneSpotlightBlockEntity blockEntity)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (!level.isClientSide) {
            // The colour stored is the dye's texture diffuse colour, so each dye always gives the
            // same light colour.
            blockEntity.changeColor(dye.getDyeColor().getTextureDiffuseColor());
            // changeColor only marks the entity; this sends the colour to clients.
            level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
            // One dye is taken from the held stack, and only on the server.
            stack.consume(1, player);
        }
        // Plays on both sides with the player passed in, so everyone hears it once.
        level.playSound(player, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS);
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        boolean powered = level.hasNeighborSignal(pos);
        // The state is only written when LIT really changes, so repeated neighbour updates cause
        // no block writes.
        if (powered != state.getValue(LIT)) {
            // UPDATE_CLIENTS sends the change to clients without notifying neighbours.
            level.setBlock(pos, state.setValue(LIT, powered), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties have to be registered here, or the default state and placement
        // could not set them.
        builder.add(LIT, ROTATION, HANGING);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new RedstoneSpotlightBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker comes from BaseEntityBlock; it does not check the side or the type.
        return BaseEntityBlock::ticker;
    }
}
