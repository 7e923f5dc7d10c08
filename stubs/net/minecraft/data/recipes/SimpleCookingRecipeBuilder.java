// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final ItemStack result;
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final Factory factory;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    private String group = "";

    private SimpleCookingRecipeBuilder(RecipeCategory category, ItemStack result, Ingredient ingredient, float experience, int cookingTime, Factory factory) {
        this.category = category;
        this.result = result;
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.factory = factory;
    }

    public static SimpleCookingRecipeBuilder smelting(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder(category, new ItemStack(result), ingredient, experience, cookingTime, SmeltingRecipe::new);
    }
    public static SimpleCookingRecipeBuilder smoking(Ingredient ingredient, RecipeCategory category, ItemStack result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, SmokingRecipe::new);
    }

    public SimpleCookingRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { criteria.put(name, criterion); return this; }
    public SimpleCookingRecipeBuilder group(String group) { this.group = group == null ? "" : group; return this; }
    public Item getResult() { return result.getItem(); }

    public void save(RecipeOutput output, ResourceLocation id) {
        // Recipes are built without a cooking book category; real Minecraft derives one (for
        // smelting, from whether the result is food or a block) and passes it to the factory.
        RecipeBuilder.saveWithAdvancement(output, id, category, criteria, factory.create(group, ingredient, result, experience, cookingTime));
    }

    private interface Factory {
        Recipe<?> create(String group, Ingredient ingredient, ItemStack result, float experience, int cookingTime);
    }
}
