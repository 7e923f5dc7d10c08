/*
 * Pairs the stack being cut with the tool stack so CuttingRecipe.matches can test each against its
 * own ingredient.
 */
package net.raldatia.ffpackage.level.recipe.cutting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

import org.jetbrains.annotations.NotNull;

public record CuttingRecipeInput(ItemStack item, ItemStack tool) implements RecipeInput {
    @Override
    public @NotNull ItemStack getItem(int i) {
        return item;
    }

    @Override
    public int size() {
        return 1;
    }
}
