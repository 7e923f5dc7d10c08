/*
 * Collects the inputs of a cauldron recipe and, on save, wraps them in a CauldronRecipe for
 * SimpleRecipeBuilder's saveRecipe. The fluid item, the cook time and the heat and mixing flags
 * are fixed at construction. The solid ingredients build up through repeated requires calls, which
 * must all come before save.
 */
package net.raldatia.ffpackage.datagen.recipes;

import net.minecraft.core.NonNullList;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.raldatia.ffpackage.level.recipe.cauldron.CauldronRecipe;

public class CauldronRecipeBuilder extends SimpleRecipeBuilder {
    /**
     * Order follows the requires calls, so requires(a, 2) then requires(b, 1) gives [a, a, b].
     */
    private final NonNullList<Ingredient> ingredients = NonNullList.create();
    private final Ingredient fluidItem;
    private final int cooktime;
    private final boolean requiresHeat;
    private final boolean needsMixing;

    public CauldronRecipeBuilder(ItemStack result, Ingredient fluidItem, int cooktime, boolean requiresHeat, boolean needsMixing) {
        super(result);
        this.fluidItem = fluidItem;
        this.cooktime = cooktime;
        this.requiresHeat = requiresHeat;
        this.needsMixing = needsMixing;
    }

    public static CauldronRecipeBuilder cauldron(ItemStack result, Ingredient fluidItem, int cooktime, boolean requiresHeat, boolean needsMixing) {
        return new CauldronRecipeBuilder(result, fluidItem, cooktime, requiresHeat, needsMixing);
    }

    /**
     * Adds the ingredient count times, one item each.
     */
    public CauldronRecipeBuilder requires(Ingredient ingredient, int count) {
        // A count of zero or less adds nothing.
        for (int i = 0; i < count; i++) {
            this.ingredients.add(ingredient);
        }
        return this;
    }

    @Override
    public void save(RecipeOutput output, ResourceLocation id) {
        // Criteria registered through unlockedBy before this call go into the recipe's unlock
        // advancement.
        saveRecipe(output, id, new CauldronRecipe(ingredients, fluidItem, cooktime, requiresHeat, needsMixing, result));
    }
}
