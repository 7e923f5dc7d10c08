/*
 * Wraps the single stack offered for frying, which DeepFryingRecipe.matches tests against its item
 * ingredient.
 */
package net.raldatia.ffpackage.level.recipe.deepfrying;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

import org.jetbrains.annotations.NotNull;

public record DeepFryingRecipeInput(ItemStack item) implements RecipeInput {
    @Override
    public @NotNull ItemStack getItem(int i) {
        return item;
    }

    @Override
    public int size() {
        return 1;
    }
}
