/*
 * Holds the suit stack and the item to sew onto it, which SewingStandRecipe.matches tests against
 * its two ingredients.
 */
package net.raldatia.ffpackage.level.recipe.sewing;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

import org.jetbrains.annotations.NotNull;

public record SewingStandRecipeInput(ItemStack inputSuit, ItemStack input) implements RecipeInput {
    @Override
    public @NotNull ItemStack getItem(int i) {
        return input;
    }

    @Override
    public int size() {
        return 1;
    }
}
