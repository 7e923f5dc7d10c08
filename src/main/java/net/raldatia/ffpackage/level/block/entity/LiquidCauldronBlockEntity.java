/*
 * Holds a cauldron's fluid stack and up to five ingredient stacks, and each tick turns them into a
 * new fluid when a cauldron recipe matches both exactly. Players add and remove single ingredients
 * through placeIngredient and takeIngredient, which act on the first free or first filled slot.
 * tick looks up the recipe and counts progress. It resets progress when the heat from a campfire
 * below or the powered state of a hand mixer two blocks up disagrees with the recipe, then swaps
 * the result in as the new fluid. It also reverts the block to a plain cauldron once nothing is
 * left inside, and sets BOILING to follow the campfire.
 */
package net.raldatia.ffpackage.level.block.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.raldatia.ffpackage.level.block.LiquidCauldronBlock;
import net.raldatia.ffpackage.level.block.RedstoneHandMixerBlock;
import net.raldatia.ffpackage.level.recipe.cauldron.CauldronRecipe;
import net.raldatia.ffpackage.level.recipe.cauldron.CauldronRecipeInput;
import net.raldatia.ffpackage.registries.FFPRecipeTypes;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiquidCauldronBlockEntity extends BaseEntityBlock {
    /**
     * Five slots, filled by placeIngredient in slot order; empty slots hold ItemStack.EMPTY rather
     * than null, which the recipe matching and the emptiness check in tick rely on.
     */
    public NonNullList<ItemStack> items;
    /**
     * Ticks the current recipe needs; tick rewrites it from the matched recipe every tick and sets
     * it to zero when nothing matches.
     */
    public int cookTime;
    /**
     * Consecutive ticks in which the matched recipe's heat and mixing conditions held; any
     * mismatch sets it back to zero.
     */
    public int cookProgress;

    /**
     * The liquid the cauldron holds; it is a recipe input and is replaced by the recipe's result
     * once cooking finishes.
     */
    public ItemStack fluidItem = ItemStack.EMPTY;

    public final RecipeManager.CachedCheck<CauldronRecipeInput, CauldronRecipe> quickCheck;

    public LiquidCauldronBlockEntity(BlockPos pos, BlockState blockState) {
        super(FFPBlockEntities.LIQUID_CAULDRON.get(), pos, blockState);
        this.items = NonNullList.withSize(5, ItemStack.EMPTY);
        this.cookTime = 0;
        this.cookProgress = 0;
        this.quickCheck = RecipeManager.createCheck(FFPRecipeTypes.CAULDRON.get());
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("cookTime", cookTime);
        tag.putInt("cookProgress", cookProgress);
        // The fluid key is written only for a non-empty stack; loadAdditional treats a missing key
        // as empty.
        if (!fluidItem.isEmpty()) {
            tag.put("fluidItem", fluidItem.save(registries));
        }

        // ContainerHelper records only the non-empty slots, each with its slot index.
        ContainerHelper.saveAllItems(tag, this.items, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Slots are emptied first because ContainerHelper only fills slots present in the tag, so
        // absent slots would otherwise keep their old items.
        this.items.clear();

        this.cookTime = tag.getInt("cookTime");
        this.cookProgress = tag.getInt("cookProgress");

        // Reset before the optional read so that a tag without the key, or an unparsable stack,
        // leaves the fluid empty.
        this.fluidItem = ItemStack.EMPTY;
        if (tag.contains("fluidItem")) {
            this.fluidItem = ItemStack.parse(registries, tag.getCompound("fluidItem")).orElse(ItemStack.EMPTY);
        }
        ContainerHelper.loadAllItems(tag, items, registries);
    }

    /**
     * Replaces the fluid and pushes a block update and a game event, so clients re-read the entity
     * through getUpdateTag.
     */
    public void setFluidItem(ItemStack fluidItem) {
        this.fluidItem = fluidItem;

        if (this.level != null) {
            this.level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
            this.level.gameEvent(GameEvent.BLOCK_CHANGE, this.getBlockPos(), GameEvent.Context.of(this.getBlockState()));
        }
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider registries) {
        CompoundTag compoundTag = new CompoundTag();
        this.saveAdditional(compoundTag, registries);
        return compoundTag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet is built from getUpdateTag, so each sendBlockUpdated in this class ships the
        // full state to clients.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /**
     * Puts one item from the given stack into the first empty slot; with all five slots taken, or
     * no level, nothing changes and the stack is untouched.
     */
    public void placeIngredient(LivingEntity user, ItemStack stack) {
        for (int i=0; i<items.size(); i++) {
            ItemStack itemstack = items.get(i);
            if (itemstack.isEmpty() && this.level != null) {
                this.items.set(i, stack.consumeAndReturn(1, user));
                this.level.gameEvent(GameEvent.BLOCK_CHANGE, this.getBlockPos(), GameEvent.Context.of(user, this.getBlockState()));
                // markUpdated flags the block entity for saving and sends the new slot contents to
                // clients.
                this.markUpdated();
                break;
            }
        }
    }

    /**
     * Hands back the first filled slot's stack, so ingredients come out in slot order, slot 0
     * first.
     */
    public void takeIngredient(Player player) {
        for (int i=0; i<items.size(); i++) {
            ItemStack itemstack = this.items.get(i);
            if (!itemstack.isEmpty() && this.level != null) {
                // If the inventory cannot take the stack, it is dropped at the block's lower
                // corner coordinates; either way the slot is then cleared.
                if (!player.addItem(itemstack)) {
                    Containers.dropItemStack(this.level, this.getBlockPos().getX(), this.getBlockPos().getY(), this.getBlockPos().getZ(), itemstack);
                }
                this.items.set(i, ItemStack.EMPTY);
                this.level.gameEvent(GameEvent.BLOCK_CHANGE, this.getBlockPos(), GameEvent.Context.of(player, this.getBlockState()));
                this.markUpdated();
                break;
            }
        }
    }

    /**
     * Stores the value and notifies clients the same way setFluidItem does; tick calls it with
     * zero after a finished or missing recipe.
     */
    public void setCookTime(int cookTime) {
        this.cookTime = cookTime;

        if (this.level != null) {
            this.level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
            this.level.gameEvent(GameEvent.BLOCK_CHANGE, this.getBlockPos(), GameEvent.Context.of(this.getBlockState()));
        }
    }

    public void markUpdated() {
        this.setChanged();
        if (this.getLevel() == null) return;
        this.getLevel().sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
    }

    /**
     * Returns the first recipe, in recipe-manager order, whose fluid ingredient accepts the stack,
     * ignoring item ingredients; empty without a level or with no cauldron recipes.
     */
    public Optional<RecipeHolder<CauldronRecipe>> getAvailableRecipeForFluid(ItemStack fluid) {
        if (level == null) {
            return Optional.empty();
        }

        List<RecipeHolder<CauldronRecipe>> recipeList = level.getRecipeManager().getAllRecipesFor(FFPRecipeTypes.CAULDRON.get());
        if (recipeList.isEmpty()) {
            return Optional.empty();
        }

        return recipeList.stream().filter(recipe -> recipe.value().fluidItem().test(fluid)).findFirst();
    }
    /**
     * Matches when any one of a recipe's ingredients accepts the item, so it tells whether the
     * item belongs to some recipe, not whether a recipe is complete.
     */
    public Optional<RecipeHolder<CauldronRecipe>> getAvailableRecipeForItem(ItemStack item) {
        if (level == null) {
            return Optional.empty();
        }

        List<RecipeHolder<CauldronRecipe>> recipeList = level.getRecipeManager().getAllRecipesFor(FFPRecipeTypes.CAULDRON.get());
        if (recipeList.isEmpty()) {
            return Optional.empty();
        }

        return recipeList.stream().filter(recipe -> recipe.value().ingredients().stream().anyMatch((ingredient) -> ingredient.test(item))).findFirst();
    }

    /**
     * Finds the first recipe whose ingredients equal the filled slots as a multiset and whose
     * fluid ingredient accepts the fluid; tick uses this to decide whether cooking runs.
     */
    public Optional<RecipeHolder<CauldronRecipe>> getAvailableRecipe(ItemStack fluid,
                                                                     NonNullList<ItemStack> items
    ) {
        if (level == null) {
            return Optional.empty();
        }

        List<RecipeHolder<CauldronRecipe>> recipeList = level.getRecipeManager().getAllRecipesFor(FFPRecipeTypes.CAULDRON.get());
        if (recipeList.isEmpty()) {
            return Optional.empty();
        }

        NonNullList<Ingredient> ingredientsList = NonNullList.createWithCapacity(5);

        // Empty slots are skipped, so slot positions do not matter: items in slots 0 and 3 compare
        // the same as items in slots 0 and 1.
        items.forEach((stack) -> {
            if (!stack.isEmpty()) {
                ingredientsList.add(Ingredient.of(stack));
            }
        });

        return recipeList.stream().filter(recipe -> matchesExactly(recipe.value().ingredients(), ingredientsList) && recipe.value().fluidItem().test(fluid)).findFirst();
    }

    /**
     * Compares the two lists without regard to order, using Ingredient equality: each given entry
     * must remove one equal entry from a copy of the required list. For required [A, B], given [B,
     * A] passes; given [A, A] fails because the second A finds nothing left to remove.
     */
    private static boolean matchesExactly(List<Ingredient> required, List<Ingredient> given) {
        // Equal sizes, plus a successful removal for every given entry, mean nothing required is
        // left over.
        if (required.size() != given.size()) {
            return false;
        }
        List<Ingredient> remaining = new ArrayList<>(required);
        for (Ingredient ingredient : given) {
            if (!remaining.remove(ingredient)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Single-item variant: a recipe qualifies when any of its ingredients accepts the stack and
     * its fluid ingredient accepts the fluid, without checking the other ingredients.
     */
    public Optional<RecipeHolder<CauldronRecipe>> getAvailableRecipe(ItemStack fluid,
                                                                     ItemStack stack
    ) {
        if (level == null) {
            return Optional.empty();
        }

        List<RecipeHolder<CauldronRecipe>> recipeList = level.getRecipeManager().getAllRecipesFor(FFPRecipeTypes.CAULDRON.get());

        if (recipeList.isEmpty()) {
            return Optional.empty();
        }

        return recipeList.stream().filter(recipe ->
                recipe.value().ingredients().stream().anyMatch((ingredient) ->
                        ingredient.test(stack)) &&
                        recipe.value().fluidItem().test(fluid)).findFirst();
    }

    @Override
    public void tick() {
        if (this.level == null) {
            return;
        }

        // With no fluid and every slot empty, the block becomes a vanilla cauldron; the return
        // stops the rest of tick from working on the replaced block.
        if ((this.fluidItem == null || this.fluidItem.isEmpty()) && this.items.stream().allMatch(ItemStack::isEmpty)) {
            this.level.setBlock(this.getBlockPos(), Blocks.CAULDRON.defaultBlockState(), Block.UPDATE_ALL);
            return;
        }

        // The hand mixer is looked for two blocks above the cauldron.
        BlockState mixerState = this.level.getBlockState(this.getBlockPos().offset(0, 2, 0));

        Optional<RecipeHolder<CauldronRecipe>> recipe = getAvailableRecipe(this.fluidItem, this.items);
        if (recipe.isPresent()) {
            CauldronRecipeInput recipeInput = new CauldronRecipeInput(this.items, this.fluidItem);
            // Assembled before the progress checks so that the finish test below can refuse an
            // empty result.
            ItemStack recipeResult = recipe.get().value().assemble(recipeInput, this.level.registryAccess());

            this.cookProgress++;
            // cookTime is refreshed from the recipe each tick, so if the ingredients change to
            // another matching recipe, progress already counted carries over to the new time.
            this.cookTime = recipe.get().value().cooktime();

            // Heat must match the recipe both ways: a recipe needing heat resets without BOILING,
            // and one not needing heat resets while BOILING.
            if (recipe.get().value().requires_heat()) {
                if (!this.getBlockState().getValue(LiquidCauldronBlock.BOILING)) {
                    this.cookProgress = 0;
                }
            } else if (this.getBlockState().getValue(LiquidCauldronBlock.BOILING)) {
                this.cookProgress = 0;
            }

            // The mixer check applies only when a hand mixer is actually there: an unpowered one
            // resets a mixing recipe, a powered one resets a non-mixing recipe, and with no mixer
            // neither case resets.
            if (recipe.get().value().needs_mixing()) {
                if (mixerState.is(FFPBlocks.REDSTONE_HAND_MIXER) && !mixerState.getValue(RedstoneHandMixerBlock.POWERED)) {
                    this.cookProgress = 0;
                }
            } else if (mixerState.is(FFPBlocks.REDSTONE_HAND_MIXER) && mixerState.getValue(RedstoneHandMixerBlock.POWERED)) {
                this.cookProgress = 0;
            }

            // With cooktime 100 and the conditions held throughout, the increment on the 100th
            // tick brings progress to 100; the result then replaces the fluid and all five slots
            // are emptied.
            if (this.cookProgress >= this.cookTime && !recipeResult.isEmpty()) {
                this.fluidItem = recipeResult;
                this.items.clear();

                this.setCookTime(0);
                this.cookProgress = 0;

                this.markUpdated();

                this.level.playSound(null, this.getBlockPos(), SoundEvents.BREWING_STAND_BREW, SoundSource.BLOCKS);
            }
        } else {
            // Without a matching recipe both counters are zeroed, so a partly cooked mix starts
            // over once it matches again.
            this.cookProgress = 0;
            this.setCookTime(0);
        }

        BlockState campfireState = this.level.getBlockState(this.getBlockPos().offset(0, -1, 0));

        // BOILING turns off when the campfire below is unlit, the space below is air, or the fluid
        // is empty. It turns on only over a lit campfire with fluid present, and any other block
        // below leaves the state as it is.
        if (this.getBlockState().getValue(LiquidCauldronBlock.BOILING)) {
            if ((campfireState.is(Blocks.CAMPFIRE) && !campfireState.getValue(CampfireBlock.LIT)) || campfireState.is(Blocks.AIR) || this.fluidItem.isEmpty()) {
                this.level.setBlock(this.getBlockPos(), this.getBlockState().setValue(LiquidCauldronBlock.BOILING, false), Block.UPDATE_ALL);
                this.level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
            }
        } else {
            if (campfireState.is(Blocks.CAMPFIRE) && campfireState.getValue(CampfireBlock.LIT) && !this.fluidItem.isEmpty()) {
                this.level.setBlock(this.getBlockPos(), this.getBlockState().setValue(LiquidCauldronBlock.BOILING, true), Block.UPDATE_ALL);
                this.level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
            }
        }
    }
}
