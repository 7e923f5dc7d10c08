/*
 * Defines a server-side sewing stand recipe that combines a suit with a second item into a result.
 * SewingStandRecipeSerializer decodes it, the SEWING_STAND type is used to look it up, and it
 * matches against a SewingStandRecipeInput holding the suit and item stacks.
 */
package net.raldatia.ffpackage.level.recipe.sewing;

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

public record SewingStandRecipe(Ingredient inputSuit, Ingredient inputItem, ItemStack result)
        implements Recipe<SewingStandRecipeInput> {

    @Override
    public boolean matches(SewingStandRecipeInput input, Level level) {
        if (level.isClientSide()) return false;
        // Each ingredient tests its own slot: inputItem checks the input stack and inputSuit
        // checks the suit stack, and both must pass. Client-side levels never match.
        return inputItem.test(input.input()) && inputSuit.test(input.inputSuit());
    }

    @Override
    public ItemStack assemble(SewingStandRecipeInput input, HolderLookup.Provider provider) {
        // Copied so the caller can change the returned stack without altering the stored result.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return false;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider provider) {
        return result;
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> ingredientNonNullList = NonNullList.create();
        // Suit first, then the other item, so index 0 is the suit ingredient.
        ingredientNonNullList.add(inputSuit);
        ingredientNonNullList.add(inputItem);
        return ingredientNonNullList;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return FFPRecipeSerializers.SEWING_STAND.get();
    }

    @Override
    public RecipeType<?> getType() {
        return FFPRecipeTypes.SEWING_STAND.get();
    }
}
