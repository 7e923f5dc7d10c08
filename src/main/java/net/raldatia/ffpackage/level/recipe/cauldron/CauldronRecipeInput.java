/*
 * Holds the slot stacks and fluid item that CauldronRecipe.matches checks, counting the non-empty
 * slots once at construction.
 */
package net.raldatia.ffpackage.level.recipe.cauldron;

import java.util.List;

import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

import org.jetbrains.annotations.NotNull;

public class CauldronRecipeInput implements RecipeInput {

    private final List<ItemStack> items;
    private final ItemStack fluidItem;
    private final int ingredientCount;

    /**
     * Keeps the given list itself; ingredientCount reflects its contents only as they were at
     * construction.
     */
    public CauldronRecipeInput(List<ItemStack> items, ItemStack fluidItem) {
        this.items = items;
        this.fluidItem = fluidItem;
        var count = 0;
        for(final var itemstack : items) {
            if (!itemstack.isEmpty()) {
                ++count;
                final var stackedContents = new StackedContents();
                stackedContents.accountStack(itemstack, 1);
            }
        }
        this.ingredientCount = count;
    }

    public List<ItemStack> getItems() {
        return this.items;
    }

    public ItemStack getFluidItem() {
        return this.fluidItem;
    }

    @Override
    public @NotNull ItemStack getItem(int i) {
        return this.items.get(i);
    }

    public int getIngredientCount() {
        return this.ingredientCount;
    }

    /**
     * Counts every slot including empty ones, unlike getIngredientCount; with slots [salt, empty]
     * this is 2 and that is 1.
     */
    @Override
    public int size() {
        return this.items.size();
    }
}
