/*
 * Sewing stand recipe that pairs a suit ingredient with a second item ingredient and yields a
 * fixed result stack. matches tests both input stacks, and assemble hands out a copy of the
 * result. The registered serializer and type tie the recipe to its codecs and to recipe lookup.
 */
package net.raldatia.ffpackage.level.recipe;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.raldatia.ffpackage.registries.FFPRecipeSerializerRegistry;
import net.raldatia.ffpackage.registries.FFPRecipeTypeRegistry;

public record SewingStandRecipe(Ingredient inputSuit, Ingredient inputItem,
                                ItemStack result) implements Recipe<SewingStandRecipeInput> {

    @Override
    public boolean matches(SewingStandRecipeInput pInput, Level pLevel) {
        // No input ever matches on the client, so matching is decided only on the server.
        if (pLevel.isClientSide()) {
            return false;
        }
        // The suit ingredient checks inputSuit and the item ingredient checks input, and both must
        // pass.
        return inputItem.test(pInput.input()) && inputSuit.test(pInput.inputSuit());
    }

    @Override
    public ItemStack assemble(SewingStandRecipeInput pInput, HolderLookup.Provider pRegistries) {
        // The result is copied so the crafted stack can change without altering the stored one.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        // Reports that no grid size fits, so the recipe is never treated as a crafting grid
        // recipe.
        return false;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider pRegistries) {
        // Returns the stored stack itself, not a copy, so callers must not modify it.
        return result;
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        NonNullList<Ingredient> ingredients = NonNullList.create();
        // Suit comes first, then item, in the same order as the codec fields.
        ingredients.add(inputSuit);
        ingredients.add(inputItem);
        return ingredients;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return FFPRecipeSerializerRegistry.SEWING_STAND.get();
    }

    @Override
    public RecipeType<?> getType() {
        return FFPRecipeTypeRegistry.SEWING_STAND.get();
    }
}
