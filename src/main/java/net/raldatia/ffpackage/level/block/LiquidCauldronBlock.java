/*
 * Handles use, removal, boiling damage and particles for a cauldron whose fluid and ingredients
 * live in LiquidCauldronBlockEntity. useItemOn tries three things in order: bottle the current
 * fluid, pour a registered liquid into a cauldron with no fluid, then place the held stack as an
 * ingredient if the block entity finds a recipe for it. Anything else falls through. When an empty
 * hand falls through, useWithoutItem takes back an ingredient, so bottling a result with no
 * container wins over taking ingredients. Only the server changes the block entity; both sides
 * play the sounds.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCauldronBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.data.LiquidCauldronDefinition;
import net.raldatia.ffpackage.level.block.entity.LiquidCauldronBlockEntity;
import net.raldatia.ffpackage.registries.FFPBlockstateProperties;
import net.raldatia.ffpackage.registries.FFPDamageTypes;
import net.raldatia.ffpackage.registries.FFPParticles;
import net.refractionapi.refraction.helper.misc.RefractionMisc;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

/**
 * Cooking cauldron made from a plain one by AbstractCauldronBlockMixin. Ingredients go in one at
 * a time, an empty hand takes the last one back, and the fluid's empty container bottles it (an
 * empty hand takes a result that has none). The block entity turns it back into a plain cauldron
 * once fluid and ingredients are all gone.
 */
public class LiquidCauldronBlock extends AbstractCauldronBlock implements EntityBlock {
    public static final BooleanProperty BOILING = FFPBlockstateProperties.BOILING;

    public LiquidCauldronBlock(BlockBehaviour.Properties properties) {
        super(properties, CauldronInteraction.EMPTY);
        this.registerDefaultState(this.defaultBlockState().setValue(BOILING, false));
    }

    @Override
    public boolean isFull(BlockState state) {
        // Always false, whatever the block entity holds.
        return false;
    }

    /**
     * Never calls the vanilla cauldron handling, so the mixin does not act on this block.
     */
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Without its block entity there is nothing to act on, so the use falls through.
        if (!(level.getBlockEntity(pos) instanceof LiquidCauldronBlockEntity blockEntity)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        ItemStack fluid = blockEntity.fluidItem;
        LiquidCauldronDefinition liquid = FFPackage.LIQUID.get(fluid.getItem());
        // For a registered liquid the container is its empty bottle item. Otherwise it is the
        // fluid item's crafting remainder, which is null when there is none.
        Item container = liquid != null ? liquid.emptyBottleItem() : fluid.getItem().getCraftingRemainingItem();
        if (!fluid.isEmpty() && (container == null ? stack.isEmpty() : stack.is(container))) {
            // Bottling takes the whole fluid, e.g. a glass bottle on tomato sauce; an empty hand
            // takes a result that has no container, e.g. butter.
            if (!level.isClientSide) {
                // One container is used and exactly one fluid item is handed back, then the fluid
                // slot is cleared.
                stack.consume(1, player);
                giveOrDrop(player, fluid.copyWithCount(1));
                blockEntity.setFluidItem(ItemStack.EMPTY);
            }
            // Fluids without a definition fall back to the bucket-fill sound.
            level.playSound(player, pos, liquid != null ? liquid.pickupSound() : SoundEvents.BUCKET_FILL, SoundSource.BLOCKS);
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }
        // The variable is reused for the held item, so from here on it describes what is in the
        // hand, not what is in the cauldron.
        liquid = FFPackage.LIQUID.get(stack.getItem());
        if (fluid.isEmpty() && liquid != null) {
            // A bottled cauldron that still holds ingredients takes a registered liquid again.
            if (!level.isClientSide) {
                // One liquid item goes into the cauldron and one empty bottle goes back to the
                // player.
                blockEntity.setFluidItem(stack.consumeAndReturn(1, player));
                giveOrDrop(player, new ItemStack(liquid.emptyBottleItem()));
            }
            level.playSound(player, pos, liquid.placeSound(), SoundSource.BLOCKS);
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }
        // The check is made with the current fluid, which may be empty, so the block entity
        // decides which ingredients fit.
        if (blockEntity.getAvailableRecipe(fluid, stack).isPresent()) {
            if (!level.isClientSide) {
                blockEntity.placeIngredient(player, stack);
            }
            level.playSound(player, pos, SoundEvents.METAL_PLACE, SoundSource.BLOCKS);
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only acts when at least one ingredient slot holds something; otherwise the use passes.
        if (level.getBlockEntity(pos) instanceof LiquidCauldronBlockEntity blockEntity && blockEntity.items.stream().anyMatch(stack -> !stack.isEmpty())) {
            if (!level.isClientSide) {
                blockEntity.takeIngredient(player);
            }
            return InteractionResult.sidedSuccess(level.isClientSide);
        }
        return InteractionResult.PASS;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // This is skipped when only the state changes, such as BOILING toggling. It must run
        // before super, which removes the block entity.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof LiquidCauldronBlockEntity blockEntity) {
            // Each ingredient stack drops one block above the cauldron's position.
            blockEntity.items.forEach(stack -> Containers.dropItemStack(level, pos.getX(), pos.getY() + 1, pos.getZ(), stack));
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!level.isClientSide && state.getValue(BOILING)) {
            // Server side only: 2 damage each time this is called while the cauldron boils.
            entity.hurt(RefractionMisc.damageSource(FFPDamageTypes.BOILED, level), 2.0F);
        }
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (state.getValue(BOILING)) {
            // One bubble per call, placed between 0.2 and 0.8 across the block on x and z, just
            // under the top at 0.94.
            level.addParticle(FFPParticles.BOIL_BUBBLE.get(), pos.getX() + 0.2 + random.nextDouble() * 0.6, pos.getY() + 0.94, pos.getZ() + 0.2 + random.nextDouble() * 0.6, 0, 0, 0);
        }
    }

    private static void giveOrDrop(Player player, ItemStack stack) {
        // addItem takes whatever fits, and anything left over is dropped at the player.
        if (!player.addItem(stack)) player.drop(stack, false);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BOILING);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new LiquidCauldronBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The same helper ticker is returned for every block entity type and on both sides.
        return BaseEntityBlock::ticker;
    }
}
