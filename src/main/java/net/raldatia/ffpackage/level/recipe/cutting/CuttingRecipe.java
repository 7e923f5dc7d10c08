/*
 * Defines a server-side recipe that turns an item into a result when a matching tool is used. It
 * also carries a chop count and a flag for whether the tool is consumed. CuttingRecipeSerializer
 * decodes it, the CUTTING type is used to look it up, and it matches against a CuttingRecipeInput
 * holding the item and tool stacks.
 */
package net.raldatia.ffpackage.level.recipe.cutting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.raldatia.ffpackage.registries.FFPRecipeSerializers;
import net.raldatia.ffpackage.registries.FFPRecipeTypes;

import org.jetbrains.annotations.NotNull;

public record CuttingRecipe(Ingredient item, Ingredient tool, int chops, boolean consume_tool, ItemStack result)
        implements Recipe<CuttingRecipeInput> {

    @Override
    public boolean matches(CuttingRecipeInput input, Level level) {
        // Client-side levels never match, so lookups through this recipe succeed only on the
        // server.
        if (level.isClientSide()) return false;
        return item.test(input.item()) && tool.test(input.tool());
    }

    @Override
    public ItemStack assemble(CuttingRecipeInput input, HolderLookup.Provider provider) {
        // Copied so callers can change or use up the returned stack without altering the stored
        // result.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return false;
    }

    @Override
    public @NotNull ItemStack getResultItem(HolderLookup.Provider provider) {
        // Hands out the stored stack itself, so callers must not modify it.
        return result;
    }

    @Override
    public @NotNull NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> ingredientNonNullList = NonNullList.create();
        // Item first, then tool, so index 0 is the item ingredient and index 1 the tool.
        ingredientNonNullList.add(item);
        ingredientNonNullList.add(tool);
        return ingredientNonNullList;
    }

    @Override
    public @NotNull RecipeSerializer<?> getSerializer() {
        return FFPRecipeSerializers.CUTTING.get();
    }

    @Override
    public @NotNull RecipeType<?> getType() {
        return FFPRecipeTypes.CUTTING.get();
    }
}
