/*
 * Defines a server-side deep frying recipe in which one input item becomes a result after a cook
 * time. DeepFryingRecipeSerializer decodes it, the DEEP_FRYING type is used to look it up, and it
 * matches against a DeepFryingRecipeInput.
 */
package net.raldatia.ffpackage.level.recipe.deepfrying;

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

public record DeepFryingRecipe(Ingredient item, int cooktime, ItemStack result)
        implements Recipe<DeepFryingRecipeInput> {

    @Override
    public boolean matches(DeepFryingRecipeInput input, Level level) {
        // Client-side levels never match, so lookups succeed only on the server.
        if (level.isClientSide()) return false;
        return item.test(input.item());
    }

    @Override
    public ItemStack assemble(DeepFryingRecipeInput input, HolderLookup.Provider provider) {
        // Returns a fresh copy so callers may change or use up the stack without altering the
        // stored result.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // False for any width and height, so grid-size checks never accept this recipe.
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
        ingredientNonNullList.add(item);
        return ingredientNonNullList;
    }

    @Override
    public @NotNull RecipeSerializer<?> getSerializer() {
        return FFPRecipeSerializers.DEEP_FRYING.get();
    }

    @Override
    public @NotNull RecipeType<?> getType() {
        return FFPRecipeTypes.DEEP_FRYING.get();
    }
}
