/*
 * Intercepts item use on cauldron blocks when the held item matches a mod cauldron recipe or a
 * registered liquid. In that case it replaces the block with the mod's liquid cauldron and hands
 * the fluid and the item to its block entity. The current fluid is represented as an item stack,
 * such as a water bucket for a water cauldron, so recipes can test it alongside the ingredient. A
 * plain cauldron accepts registered liquids or any recipe ingredient, while a filled cauldron
 * needs a recipe that matches both.
 */
package net.raldatia.ffpackage.mixins;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCauldronBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.block.entity.LiquidCauldronBlockEntity;
import net.raldatia.ffpackage.level.recipe.cauldron.CauldronRecipe;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPRecipeTypes;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractCauldronBlock.class)
public abstract class AbstractCauldronBlockMixin {

    /**
     * Returns the first recipe, in recipe-manager order, where any ingredient accepts itemStack
     * and the recipe's fluidItem accepts fluidItem. For a water cauldron the fluid tested is a
     * default water bucket stack. A null level or an empty CAULDRON recipe list gives an empty
     * result.
     */
    @Unique
    public Optional<RecipeHolder<CauldronRecipe>> ffpackage_1_21_1$getAvailableRecipeForItemAndFluid(ItemStack fluidItem, ItemStack itemStack, Level level) {
        if (level == null) {
            return Optional.empty();
        }

        List<RecipeHolder<CauldronRecipe>> recipeList = level.getRecipeManager().getAllRecipesFor(FFPRecipeTypes.CAULDRON.get());

        if (recipeList.isEmpty()) {
            return Optional.empty();
        }

        return recipeList.stream().filter(recipe -> recipe.value().ingredients().stream()
                .anyMatch(ingredient -> ingredient.test(itemStack)) && recipe.value().fluidItem().test(fluidItem)).findFirst();
    }

    /**
     * The same search without the fluid test; useItemOn acts on its result only for a plain
     * cauldron.
     */
    @Unique
    public Optional<RecipeHolder<CauldronRecipe>> ffpackage_1_21_1$getAvailableRecipeForItem(ItemStack stack, Level level) {
        if (level == null) {
            return Optional.empty();
        }

        List<RecipeHolder<CauldronRecipe>> recipeList = level.getRecipeManager().getAllRecipesFor(FFPRecipeTypes.CAULDRON.get());

        if (recipeList.isEmpty()) {
            return Optional.empty();
        }

        return recipeList.stream().filter(recipe -> recipe.value().ingredients().stream()
                .anyMatch(ingredient -> ingredient.test(stack))).findFirst();
    }

    /**
     * Runs at HEAD: setting a return value cancels vanilla handling, and leaving it unset lets
     * vanilla run as usual.
     */
    @Inject(
            method = "useItemOn",
            at = @At("HEAD"),
            cancellable = true
    )
    protected void useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult, CallbackInfoReturnable<ItemInteractionResult> cir) {
        AbstractCauldronBlock cauldronBlock = (AbstractCauldronBlock) (Object) this;

        // Maps the clicked cauldron block to the item that recipes compare against, with the plain
        // cauldron mapped to ItemStack.EMPTY. A block missing from the map yields null from get.
        // The map is rebuilt on every call.
        Map<Block, ItemStack> fluidItemByBlock = Util.make(Maps.newHashMap(), blockHashMap -> {
            blockHashMap.put(Blocks.WATER_CAULDRON, Items.WATER_BUCKET.getDefaultInstance());
            blockHashMap.put(Blocks.LAVA_CAULDRON, Items.LAVA_BUCKET.getDefaultInstance());
            blockHashMap.put(Blocks.POWDER_SNOW_CAULDRON, Items.POWDER_SNOW_BUCKET.getDefaultInstance());
            blockHashMap.put(FFPBlocks.OIL_CAULDRON.get(), FFPItems.OIL_BUCKET.toStack());
            blockHashMap.put(Blocks.CAULDRON, ItemStack.EMPTY);
        });

        // Both lookups run before the block is checked, though each branch below reads only one of
        // them.
        Optional<RecipeHolder<CauldronRecipe>> fluidItemRecipe = ffpackage_1_21_1$getAvailableRecipeForItemAndFluid(
                fluidItemByBlock.get(state.getBlock()),
                stack,
                level
        );

        Optional<RecipeHolder<CauldronRecipe>> itemRecipe = ffpackage_1_21_1$getAvailableRecipeForItem(stack, level);

        // The block entity steps below read the stack from the player's hand rather than from the
        // stack argument.
        ItemStack handStack = player.getItemInHand(hand);

        if (state.is(Blocks.CAULDRON)) {
            // Any item registered in FFPackage.LIQUID, except the four buckets, fills the empty
            // cauldron directly. The buckets fall through to the recipe check and then to vanilla.
            if (FFPackage.LIQUID.containsKey(stack.getItem()) &&
                    !stack.is(Items.WATER_BUCKET) &&
                    !stack.is(Items.LAVA_BUCKET) &&
                    !stack.is(FFPItems.OIL_BUCKET) &&
                    !stack.is(Items.POWDER_SNOW_BUCKET)
            ) {
                // UPDATE_ALL updates neighbours and clients. The block entity is only read after
                // setBlock, because it exists only once the new block is in place.
                level.setBlock(pos, FFPBlocks.LIQUID_CAULDRON.get().defaultBlockState(), Block.UPDATE_ALL);

                LiquidCauldronBlockEntity blockEntity = (LiquidCauldronBlockEntity) level.getBlockEntity(pos);

                if (blockEntity != null) {
                    // The stored fluid is the liquid's bottle item. Its empty bottle goes to the
                    // player, and one item is taken from the hand stack.
                    blockEntity.setFluidItem(FFPackage.LIQUID.get(handStack.getItem()).bottleItem().getDefaultInstance());
                    player.addItem(new ItemStack(FFPackage.LIQUID.get(handStack.getItem()).emptyBottleItem()));
                    level.playSound(player, pos, FFPackage.LIQUID.get(handStack.getItem()).placeSound(), SoundSource.BLOCKS);
                    handStack.consumeAndReturn(1, player);
                }

                // SUCCESS is set even when the block entity is missing, after the block has
                // already been replaced.
                cir.setReturnValue(ItemInteractionResult.SUCCESS);
                return;
            }

            if (itemRecipe.isPresent()) {
                // For a plain cauldron this is ItemStack.EMPTY, so the new liquid cauldron starts
                // with no fluid and holds only the placed ingredient.
                ItemStack fluidItem = fluidItemByBlock.get(state.getBlock());

                level.setBlock(pos, FFPBlocks.LIQUID_CAULDRON.get().defaultBlockState(), Block.UPDATE_ALL);

                LiquidCauldronBlockEntity blockEntity = (LiquidCauldronBlockEntity) level.getBlockEntity(pos);

                if (blockEntity != null) {
                    blockEntity.setFluidItem(fluidItem);
                    blockEntity.placeIngredient(player, handStack);
                    level.playSound(player, pos, SoundEvents.METAL_PLACE, SoundSource.BLOCKS);
                }

                cir.setReturnValue(ItemInteractionResult.SUCCESS);
            }

        } else if (fluidItemRecipe.isPresent()) {
            // A filled cauldron needs a recipe matching both the held item and its fluid. The fill
            // level is not carried over, because the block is replaced by its default state.
            ItemStack fluidItem = fluidItemByBlock.get(state.getBlock());

            level.setBlock(pos, FFPBlocks.LIQUID_CAULDRON.get().defaultBlockState(), Block.UPDATE_ALL);

            LiquidCauldronBlockEntity blockEntity = (LiquidCauldronBlockEntity) level.getBlockEntity(pos);

            if (blockEntity != null) {
                blockEntity.setFluidItem(fluidItem);
                blockEntity.placeIngredient(player, handStack);
                level.playSound(player, pos, SoundEvents.METAL_PLACE, SoundSource.BLOCKS);
                // Here SUCCESS is set only when a block entity is present; otherwise no return
                // value is set and the original method continues.
                cir.setReturnValue(ItemInteractionResult.SUCCESS);
            }
        }
    }
}
