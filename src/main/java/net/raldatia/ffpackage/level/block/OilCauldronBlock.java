/*
 * Deep fryer built on the layered cauldron, with a block entity that holds the single item being
 * fried. useItemOn moves one item with a deep frying recipe into the empty block entity and passes
 * everything else to the cauldron's own interactions. useWithoutItem takes the item back out, and
 * onRemove drops it if the oil block goes away. While BOILING is true, entities standing in the
 * oil take damage, and the client shows bubbles and plays the boiling sound.
 */
package net.raldatia.ffpackage.level.block;

import java.util.Optional;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.raldatia.ffpackage.level.block.entity.OilCauldronBlockEntity;
import net.raldatia.ffpackage.level.recipe.deepfrying.DeepFryingRecipe;
import net.raldatia.ffpackage.registries.FFPBlockstateProperties;
import net.raldatia.ffpackage.registries.FFPDamageTypes;
import net.raldatia.ffpackage.registries.FFPParticles;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.refractionapi.refraction.helper.misc.RefractionMisc;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

/**
 * Deep fryer. One item that has a deep frying recipe goes in at a time and fries while the oil
 * boils over a lit campfire; an empty hand takes it out again. Buckets go through the OIL map.
 */
public class OilCauldronBlock extends LayeredCauldronBlock implements EntityBlock {
    /**
     * Client effects and contact damage read this flag; nothing in this class sets it after
     * placement.
     */
    public static final BooleanProperty BOILING = FFPBlockstateProperties.BOILING;

    public OilCauldronBlock(Biome.Precipitation precipitation, CauldronInteraction.InteractionMap interactions, BlockBehaviour.Properties properties) {
        super(precipitation, interactions, properties);
        // A fresh fryer starts cold, so it shows no bubbles and does no damage.
        this.registerDefaultState(this.defaultBlockState().setValue(BOILING, false));
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Only an empty fryer accepts an item, so a second item is never swapped in over one that
        // is frying.
        if (level.getBlockEntity(pos) instanceof OilCauldronBlockEntity blockEntity && blockEntity.getItemStack().isEmpty()) {
            // An empty Optional means the held item has no frying recipe, and the use falls
            // through to the cauldron's normal interactions.
            Optional<RecipeHolder<DeepFryingRecipe>> recipe = blockEntity.getAvailableRecipe(stack);
            if (recipe.isPresent()) {
                if (!level.isClientSide) {
                    // One item is split off the held stack and stored, so a stack of eight leaves
                    // seven in the hand.
                    blockEntity.setItemStack(stack.consumeAndReturn(1, player));
                    // The block entity never reads the recipe's cook time itself.
                    blockEntity.setCookTime(recipe.get().value().cooktime());
                }
                // The sound is played on both sides with the player passed in: the client plays it
                // for the user, and the server plays it for everyone else.
                level.playSound(player, pos, SoundEvents.METAL_PLACE, SoundSource.BLOCKS);
                return ItemInteractionResult.sidedSuccess(level.isClientSide);
            }
        }
        // Buckets and other items without a recipe reach the cauldron's interaction map here, and
        // so does any item used while the fryer is already busy.
        return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only a fryer that holds an item reacts to an empty hand. An empty fryer returns PASS
        // below, so other behaviour can run.
        if (level.getBlockEntity(pos) instanceof OilCauldronBlockEntity blockEntity && !blockEntity.getItemStack().isEmpty()) {
            if (!level.isClientSide) {
                ItemStack stack = blockEntity.getItemStack();
                // addItem returns false when the stack does not fully fit, and whatever is left
                // then drops at the player's feet.
                if (!player.addItem(stack)) player.drop(stack, false);
                blockEntity.setItemStack(ItemStack.EMPTY);
                // The cook time is reset together with the slot, so the next item starts from the
                // time useItemOn gives it.
                blockEntity.setCookTime(0);
            }
            return InteractionResult.sidedSuccess(level.isClientSide);
        }
        return InteractionResult.PASS;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Also runs when a bucket takes the oil out, so the frying item is not lost.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof OilCauldronBlockEntity blockEntity) {
            // The item spawns one block above the fryer's base.
            Containers.dropItemStack(level, pos.getX(), pos.getY() + 1, pos.getZ(), blockEntity.getItemStack());
        }
        // super runs last, after the item has been read from the block entity.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Damage is dealt only on the server and only while boiling: 2.0F is one heart for each
        // contact tick.
        if (!level.isClientSide && state.getValue(BOILING)) {
            entity.hurt(RefractionMisc.damageSource(FFPDamageTypes.DEEP_FRIED, level), 2.0F);
        }
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (state.getValue(BOILING)) {
            // Bubbles rise from the oil surface, which is (6 + 3 * LEVEL) / 16 high.
            level.addParticle(FFPParticles.OIL_BUBBLE.get(), pos.getX() + 0.2 + random.nextDouble() * 0.6, pos.getY() + (6 + 3 * state.getValue(LEVEL)) / 16.0, pos.getZ() + 0.2 + random.nextDouble() * 0.6, 0, 0, 0);
            // The boiling sound plays on about one animation tick in ten.
            if (random.nextInt(10) == 0) {
                level.playLocalSound(pos, FFPSounds.BOILING_OIL.get(), SoundSource.BLOCKS, 1.0F, 1.0F, false);
            }
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // super registers the cauldron's LEVEL property, which animateTick reads. BOILING is added
        // to it here.
        super.createBlockStateDefinition(builder);
        builder.add(BOILING);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new OilCauldronBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Returns BaseEntityBlock's ticker without checking the level side or the type argument.
        return BaseEntityBlock::ticker;
    }
}
