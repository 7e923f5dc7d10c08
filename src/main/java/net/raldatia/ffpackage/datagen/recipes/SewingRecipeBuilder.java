/*
 * Builds a sewing stand recipe from two ingredients, inputSuit and inputItem, plus a result. save
 * turns them into a SewingStandRecipe and passes it to the shared saveRecipe together with any
 * unlock criteria added through unlockedBy.
 */
package net.raldatia.ffpackage.datagen.recipes;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.raldatia.ffpackage.level.recipe.sewing.SewingStandRecipe;

public class SewingRecipeBuilder extends SimpleRecipeBuilder {
    private final Ingredient inputSuit;
    private final Ingredient inputItem;

    public SewingRecipeBuilder(Ingredient inputSuit, Ingredient inputItem, ItemStack result) {
        super(result);
        this.inputSuit = inputSuit;
        this.inputItem = inputItem;
    }

    public static SewingRecipeBuilder sewing(Ingredient inputSuit, Ingredient inputItem, ItemStack result) {
        return new SewingRecipeBuilder(inputSuit, inputItem, result);
    }

    @Override
    public void save(RecipeOutput output, ResourceLocation id) {
        // The suit ingredient goes first and the item second, matching the builder's constructor.
        saveRecipe(output, id, new SewingStandRecipe(inputSuit, inputItem, result));
    }
}
