/*
 * Holds one item stack and a chop count for a cutting board. Both are written to NBT and sent to
 * clients through the update tag and packet, and each setter pushes a block update once a level is
 * set. The recipe lookups scan every recipe of the cutting type and take the first match.
 * quickCheck is a cached recipe check for the same type, made per entity.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.raldatia.ffpackage.level.recipe.cutting.CuttingRecipe;
import net.raldatia.ffpackage.level.recipe.cutting.CuttingRecipeInput;
import net.raldatia.ffpackage.registries.FFPRecipeTypes;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CuttingBoardBlockEntity extends BaseEntityBlock {
    private ItemStack itemStack = ItemStack.EMPTY;
    private int chops = 0;
    public final RecipeManager.CachedCheck<CuttingRecipeInput, CuttingRecipe> quickCheck = RecipeManager.createCheck(FFPRecipeTypes.CUTTING.get());

    public CuttingBoardBlockEntity(BlockPos pos, BlockState blockState) {
        super(FFPBlockEntities.CUTTING_BOARD.get(), pos, blockState);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("chops", this.chops);
        // An empty stack is left out of the tag, and loading then reads the missing key back as
        // EMPTY.
        if(!this.itemStack.isEmpty())
            tag.put("itemStack", this.itemStack.save(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        this.chops = tag.getInt("chops");
        // A missing key, or a compound that does not parse, leaves the board holding EMPTY rather
        // than keeping the old stack.
        if (tag.contains("itemStack"))
            this.itemStack = ItemStack.parse(registries, tag.getCompound("itemStack")).orElse(ItemStack.EMPTY);
        else
            this.itemStack = ItemStack.EMPTY;
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider registries) {
        // The update tag is the full saved data, so clients receive both the chop count and the
        // held stack.
        CompoundTag tag = new CompoundTag();
        this.saveAdditional(tag, registries);
        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet is built from getUpdateTag, so it carries the same chop count and stack.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void tick() {
    }

    /**
     * Stores the given stack itself, not a copy. Block.UPDATE_ALL makes the block update reach clients and
     * neighbors.
     */
    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
        // Without a level, only the field changes and no update is sent.
        if (this.level != null) {
            this.level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
        }
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public int getChops() {
        return this.chops;
    }

    public void setChops(int chops) {
        this.chops = chops;
        if (this.level != null) {
            this.level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
            // Unlike setItemStack, this also emits a BLOCK_CHANGE game event at the board's
            // position.
            this.level.gameEvent(GameEvent.BLOCK_CHANGE, this.getBlockPos(), GameEvent.Context.of(this.getBlockState()));
        }
    }

    /**
     * This tests only the recipe's item ingredient and ignores the tool. Among several matches,
     * the first in the order the recipe manager lists them wins.
     */
    public Optional<RecipeHolder<CuttingRecipe>> getAvailableRecipe(ItemStack stack) {
        if (this.level == null)
            return Optional.empty();
        List<RecipeHolder<CuttingRecipe>> recipeList = this.level.getRecipeManager().getAllRecipesFor(FFPRecipeTypes.CUTTING.get());
        if (recipeList.isEmpty())
            return Optional.empty();
        return recipeList.stream().filter(recipe -> recipe.value().item().test(stack)).findFirst();
    }
    
    /**
     * A recipe is chosen only if both the item and the tool match. If a stack matches two recipes'
     * items but only the second one's tool, the second is returned.
     */
    public Optional<RecipeHolder<CuttingRecipe>> getAvailableRecipeWithTool(ItemStack stack, ItemStack toolStack) {
        if (this.level == null)
            return Optional.empty();
        List<RecipeHolder<CuttingRecipe>> recipeList = this.level.getRecipeManager().getAllRecipesFor(FFPRecipeTypes.CUTTING.get());
        if (recipeList.isEmpty())
            return Optional.empty();
        return recipeList.stream().filter(recipe -> recipe.value().item().test(stack) && recipe.value().tool().test(toolStack)).findFirst();
    }
}
