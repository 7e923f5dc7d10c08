package net.raldatia.ffpackage.datagen.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

/**
 * Base of the mod's recipe builders: keeps the result and the unlock criteria. Without an id,
 * save uses the result item's id.
 */
public abstract class SimpleRecipeBuilder implements RecipeBuilder {
    protected final ItemStack result;
    protected final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    public SimpleRecipeBuilder(ItemStack result) {
        this.result = result;
    }

    @Override
    public SimpleRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        this.criteria.put(name, criterion);
        return this;
    }

    /**
     * These recipe types have no group field, so the group is ignored.
     */
    @Override
    public SimpleRecipeBuilder group(String group) {
        return this;
    }

    @Override
    public Item getResult() {
        return result.getItem();
    }

    /**
     * Saves the recipe with an advancement at recipes/<id path> that unlocks it, as
     * CuttingRecipeBuilder does.
     */
    protected void saveRecipe(RecipeOutput output, ResourceLocation id, Recipe<?> recipe) {
        Advancement.Builder advancement = output.advancement()
                .addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id))
                .requirements(AdvancementRequirements.Strategy.OR);
        this.criteria.forEach(advancement::addCriterion);
        output.accept(id, recipe, advancement.build(id.withPrefix("recipes/")));
    }
}
