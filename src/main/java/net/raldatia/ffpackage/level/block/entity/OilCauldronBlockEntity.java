/*
 * Deep-fries one item at a time. While the block's BOILING property is set, tick counts progress
 * on the held stack; once progress reaches cookTime and a deep-frying recipe accepts the item, the
 * stack is replaced with the assembled result. BOILING is switched on and off each tick to follow
 * a lit campfire directly below. setItemStack and setCookTime change state and refresh clients,
 * and the stack and counters are saved to NBT and sent whole through getUpdateTag.
 */
package net.raldatia.ffpackage.level.block.entity;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.raldatia.ffpackage.level.block.OilCauldronBlock;
import net.raldatia.ffpackage.level.recipe.deepfrying.DeepFryingRecipe;
import net.raldatia.ffpackage.level.recipe.deepfrying.DeepFryingRecipeInput;
import net.raldatia.ffpackage.registries.FFPRecipeTypes;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OilCauldronBlockEntity extends BaseEntityBlock {
    /**
     * The single stack being fried; empty when nothing is inside.
     */
    private ItemStack itemStack;
    /**
     * The progress needed to finish; tick only ever writes zero here, so the value in force is
     * whatever setCookTime or a load last stored.
     */
    private int cookTime;
    /**
     * Ticks spent boiling with an item inside; reset on completion and whenever the cauldron boils
     * empty.
     */
    private int cookProgress;

    /**
     * Cached recipe lookup used by tick to assemble the result; it remembers the last matched
     * recipe to speed up repeated lookups.
     */
    public final RecipeManager.CachedCheck<DeepFryingRecipeInput, DeepFryingRecipe> quickCheck;

    public OilCauldronBlockEntity(BlockPos pos, BlockState state) {
        super(FFPBlockEntities.OIL_CAULDRON.get(), pos, state);
        this.itemStack = ItemStack.EMPTY;
        this.cookTime = 0;
        this.cookProgress = 0;

        this.quickCheck = RecipeManager.createCheck(FFPRecipeTypes.DEEP_FRYING.get());
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("cookTime", cookTime);
        tag.putInt("cookProgress", cookProgress);
        // Written only when non-empty. On load, an absent key means an empty stack.
        if (!itemStack.isEmpty()) {
            tag.put("itemStack", itemStack.save(registries));
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        this.cookTime = tag.getInt("cookTime");
        this.cookProgress = tag.getInt("cookProgress");

        if (tag.contains("itemStack")) {
            this.itemStack = ItemStack.parse(registries, tag.getCompound("itemStack")).orElse(ItemStack.EMPTY);
        } else {
            this.itemStack = ItemStack.EMPTY;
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
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /**
     * Replaces the stack and pushes a block update and a game event so clients redraw the
     * contents; tick uses it to put the fried result in.
     */
    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;

        if (this.level != null) {
            this.level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
            this.level.gameEvent(GameEvent.BLOCK_CHANGE, this.getBlockPos(), GameEvent.Context.of(this.getBlockState()));
        }
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public int getCookTime() {
        return cookTime;
    }

    /**
     * Stores the threshold and notifies clients the same way setItemStack does.
     */
    public void setCookTime(int cookTime) {
        this.cookTime = cookTime;

        if (this.level != null) {
            this.level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
            this.level.gameEvent(GameEvent.BLOCK_CHANGE, this.getBlockPos(), GameEvent.Context.of(this.getBlockState()));
        }
    }

    /**
     * First deep-frying recipe, in recipe-manager order, whose item ingredient accepts the stack;
     * empty without a level or with no recipes.
     */
    public Optional<RecipeHolder<DeepFryingRecipe>> getAvailableRecipe(ItemStack stack) {
        if (level == null) {
            return Optional.empty();
        }

        List<RecipeHolder<DeepFryingRecipe>> recipeList = level.getRecipeManager().getAllRecipesFor(FFPRecipeTypes.DEEP_FRYING.get());
        if (recipeList.isEmpty()) {
            return Optional.empty();
        }

        return recipeList.stream().filter(recipe -> {
            return recipe.value().item().test(stack);
        }).findFirst();
    }

    @Override
    public void tick() {
        if (this.level == null) {
            return;
        }

        BlockState belowState = this.level.getBlockState(this.getBlockPos().offset(0, -1, 0));

        if (this.getBlockState().getValue(OilCauldronBlock.BOILING)) {
            if (!itemStack.isEmpty()) {
                this.cookProgress++;
                // Progress counts for any held item; the recipe lookup only decides whether
                // completion happens.
                Optional<RecipeHolder<DeepFryingRecipe>> recipe = this.getAvailableRecipe(this.getItemStack());
                // With cookTime 200, the item finishes on the 200th boiling tick; with cookTime 0,
                // it finishes on the first.
                if (this.cookProgress >= this.cookTime && recipe.isPresent()) {
                    DeepFryingRecipeInput recipeInput = new DeepFryingRecipeInput(this.itemStack);
                    // If quickCheck finds no recipe, the fallback empties the held stack.
                    ItemStack recipeResult = quickCheck.getRecipeFor(recipeInput, level).map(deepFryingRecipe -> deepFryingRecipe.value().assemble(recipeInput, level.registryAccess())).orElse(ItemStack.EMPTY);

                    this.setItemStack(recipeResult);
                    this.setCookTime(0);
                    this.cookProgress = 0;
                    this.level.playSound(null, this.getBlockPos(), SoundEvents.BREWING_STAND_BREW, SoundSource.BLOCKS);
                }
            } else {
                this.cookProgress = 0;
                this.setCookTime(0);
            }

            // Boiling stops unless over a lit campfire, whether or not an item is inside.
            if (!(belowState.is(Blocks.CAMPFIRE) && belowState.getValue(CampfireBlock.LIT))) {
                this.level.setBlock(this.getBlockPos(), this.getBlockState().setValue(OilCauldronBlock.BOILING, false), Block.UPDATE_ALL);
                this.level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
            }
        } else {
            // Boiling starts over a lit campfire whatever the cauldron holds.
            if (belowState.is(Blocks.CAMPFIRE) && belowState.getValue(CampfireBlock.LIT)) {
                this.level.setBlock(this.getBlockPos(), this.getBlockState().setValue(OilCauldronBlock.BOILING, true), Block.UPDATE_ALL);
                this.level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
            }
        }
    }
}
