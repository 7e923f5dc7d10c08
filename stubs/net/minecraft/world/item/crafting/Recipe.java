// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Omits the game's default methods such as getRemainingItems, isSpecial and getGroup.
 */
public interface Recipe<T extends RecipeInput> {
    Codec<Recipe<?>> CODEC = Codec.lazyInitialized(RecipeSerializer::dispatchCodec);

    boolean matches(T input, Level level);
    ItemStack assemble(T input, HolderLookup.Provider registries);
    boolean canCraftInDimensions(int width, int height);
    ItemStack getResultItem(HolderLookup.Provider registries);
    default NonNullList<Ingredient> getIngredients() { return NonNullList.create(); }
    RecipeSerializer<?> getSerializer();
    RecipeType<?> getType();
}
