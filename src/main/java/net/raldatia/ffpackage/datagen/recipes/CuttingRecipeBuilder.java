/*
 * Builds data-generated cutting recipes from an input, a tool, a chop count, a tool-consumption
 * flag and a result. The static factory forwards its arguments to the constructor, and save turns
 * the stored values into a CuttingRecipe paired with an unlock advancement and hands both to the
 * recipe output.
 */
package net.raldatia.ffpackage.datagen.recipes;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.raldatia.ffpackage.level.recipe.cutting.CuttingRecipe;

public class CuttingRecipeBuilder extends SimpleRecipeBuilder {
    private final Ingredient input;
    private final Ingredient tool;
    private final int chops;
    private final boolean consumesTool;

    /**
     * The result goes to the superclass; save reads it back through the inherited result field.
     */
    public CuttingRecipeBuilder(ItemStack result, int chops, Ingredient tool, boolean consumesTool, Ingredient input) {
        super(result);
        this.input = input;
        this.tool = tool;
        this.chops = chops;
        this.consumesTool = consumesTool;
    }

    /**
     * Reorders its parameters for the constructor, so callers give the input first and the result
     * last.
     */
    public static CuttingRecipeBuilder cutting(Ingredient input, Ingredient tool, boolean consumesTool, int chops, ItemStack result) {
        return new CuttingRecipeBuilder(result, chops, tool, consumesTool, input);
    }

    @Override
    public void save(RecipeOutput output, ResourceLocation id) {
        // The advancement fires once the recipe itself is unlocked; with OR requirements, any
        // single criterion, the built-in one or one added on the builder, is enough to grant the
        // recipe reward.
        Advancement.Builder advancement = output.advancement()
                .addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id))
                .requirements(AdvancementRequirements.Strategy.OR);
        // The inherited criteria map adds its entries next to the built-in criterion, keyed by
        // their names.
        this.criteria.forEach(advancement::addCriterion);
        CuttingRecipe recipe = new CuttingRecipe(input, tool, chops, consumesTool, result);
        // The advancement id is the recipe id with recipes/ put before its path, so ffpackage:x
        // becomes ffpackage:recipes/x.
        output.accept(id, recipe, advancement.build(id.withPrefix("recipes/")));
    }
}
