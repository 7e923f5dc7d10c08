// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A record here, whereas in Minecraft it is a class extending SingleItemRecipe, so checks for
 * SingleItemRecipe do not match it.
 */
public record StonecutterRecipe(String group, Ingredient ingredient, ItemStack result) implements Recipe<SingleRecipeInput> {
    public static final MapCodec<StonecutterRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
        Codec.STRING.optionalFieldOf("group", "").forGetter(StonecutterRecipe::group),
        Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(StonecutterRecipe::ingredient),
        ItemStack.CODEC.fieldOf("result").forGetter(StonecutterRecipe::result)
    ).apply(i, StonecutterRecipe::new));

    @Override public boolean matches(SingleRecipeInput input, Level level) { return ingredient.test(input.item()); }
    @Override public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) { return result.copy(); }
    @Override public boolean canCraftInDimensions(int width, int height) { return true; }
    @Override public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
    @Override public NonNullList<Ingredient> getIngredients() { return NonNullList.of(Ingredient.EMPTY, ingredient); }
    @Override public RecipeSerializer<?> getSerializer() { return RecipeSerializer.STONECUTTER; }
    @Override public RecipeType<?> getType() { return RecipeType.STONECUTTING; }
}
