/*
 * Builds a deep frying recipe with a single input. The ingredient, the cook time and the result
 * are fixed at construction. save wraps them in a DeepFryingRecipe and passes it to the shared
 * saveRecipe, which also writes the unlock advancement.
 */
package net.raldatia.ffpackage.datagen.recipes;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.raldatia.ffpackage.level.recipe.deepfrying.DeepFryingRecipe;

public class DeepFryingRecipeBuilder extends SimpleRecipeBuilder {
    private final Ingredient item;
    private final int cooktime;

    public DeepFryingRecipeBuilder(Ingredient item, int cooktime, ItemStack result) {
        super(result);
        this.item = item;
        this.cooktime = cooktime;
    }

    public static DeepFryingRecipeBuilder deepFrying(Ingredient item, int cooktime, ItemStack result) {
        return new DeepFryingRecipeBuilder(item, cooktime, result);
    }

    @Override
    public void save(RecipeOutput output, ResourceLocation id) {
        // The argument order is input, time, result, the same as the constructor.
        saveRecipe(output, id, new DeepFryingRecipe(item, cooktime, result));
    }
}
