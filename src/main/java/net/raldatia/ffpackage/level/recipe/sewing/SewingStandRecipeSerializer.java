/*
 * Converts sewing stand recipes between data-pack JSON through CODEC and network packets through
 * STREAM_CODEC. The recipe system gets them from codec() and streamCodec().
 */
package net.raldatia.ffpackage.level.recipe.sewing;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class SewingStandRecipeSerializer implements RecipeSerializer<SewingStandRecipe> {
    /**
     * The JSON keys suit and input map to inputSuit and inputItem. Both are required, as is
     * result. The group order follows the constructor, with suit before input.
     */
    public static final MapCodec<SewingStandRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    Ingredient.CODEC.fieldOf("suit").forGetter(SewingStandRecipe::inputSuit),
                    Ingredient.CODEC.fieldOf("input").forGetter(SewingStandRecipe::inputItem),
                    ItemStack.CODEC.fieldOf("result").forGetter(SewingStandRecipe::result)
            ).apply(instance, SewingStandRecipe::new)
    );

    /**
     * Written and read in the listed order (suit, input, result), so encoder and decoder must
     * agree on it.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SewingStandRecipe> STREAM_CODEC =
            StreamCodec.composite(
                    Ingredient.CONTENTS_STREAM_CODEC, SewingStandRecipe::inputSuit,
                    Ingredient.CONTENTS_STREAM_CODEC, SewingStandRecipe::inputItem,
                    ItemStack.STREAM_CODEC, SewingStandRecipe::result,
                    SewingStandRecipe::new
            );

    @Override
    public MapCodec<SewingStandRecipe> codec() {
        return CODEC;
    }

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, SewingStandRecipe> streamCodec() {
        return STREAM_CODEC;
    }
}
