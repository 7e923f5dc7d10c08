/*
 * Shapeless cauldron recipe that matches when the input's non-empty stacks pair one-to-one with
 * the ingredient list and the separate fluid item passes its own ingredient test. It also carries
 * a cook time and heat and mixing flags, and is found through FFPRecipeTypes.CAULDRON.
 */
package net.raldatia.ffpackage.level.recipe.cauldron;

import java.util.ArrayList;
import java.util.List;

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
import net.neoforged.neoforge.common.util.RecipeMatcher;

import org.jetbrains.annotations.NotNull;

public record CauldronRecipe(NonNullList<Ingredient> ingredients, Ingredient fluidItem, int cooktime, boolean requires_heat, boolean needs_mixing, ItemStack result) implements Recipe<CauldronRecipeInput> {

    @Override
    public boolean matches(@NotNull CauldronRecipeInput cauldronRecipeInput, Level level) {
        // Matching is refused on the client, so only the server side can find this recipe.
        if(level.isClientSide())
            return false;

        // Quick reject: three filled slots can only match a recipe with exactly three ingredients,
        // whatever the slot positions.
        if(this.ingredients.size() != cauldronRecipeInput.getIngredientCount())
            return false;

        // Empty slots are dropped so RecipeMatcher sees only real stacks; slots [sugar, empty,
        // milk] become [sugar, milk].
        final List<ItemStack> nonEmptyIngredients = new ArrayList<>(cauldronRecipeInput.getIngredientCount());

        for(final var item : cauldronRecipeInput.getItems())
            if(!item.isEmpty())
                nonEmptyIngredients.add(item);

        // findMatches returns null when no assignment gives every ingredient its own stack.
        return RecipeMatcher.findMatches(nonEmptyIngredients, this.ingredients) != null
                && this.fluidItem.test(cauldronRecipeInput.getFluidItem());
    }

    @Override
    public @NotNull ItemStack assemble(CauldronRecipeInput cauldronRecipeInput, HolderLookup.Provider provider) {
        // A copy, so the crafted stack can change without altering the stored result.
        return this.result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return false;
    }

    @Override
    public @NotNull ItemStack getResultItem(HolderLookup.Provider provider) {
        // Returns the stored stack itself, so callers must not modify it.
        return this.result;
    }

    @Override
    public @NotNull NonNullList<Ingredient> getIngredients() {
        return this.ingredients;
    }

    @Override
    public @NotNull RecipeSerializer<?> getSerializer() {
        return FFPRecipeSerializers.CAULDRON.get();
    }

    @Override
    public @NotNull RecipeType<?> getType() {
        return FFPRecipeTypes.CAULDRON.get();
    }
}
