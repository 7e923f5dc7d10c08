/*
 * Converts deep frying recipes between data-pack JSON through CODEC and network packets through
 * STREAM_CODEC. Both are returned to the recipe system by codec() and streamCodec().
 */
package net.raldatia.ffpackage.level.recipe.deepfrying;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class DeepFryingRecipeSerializer implements RecipeSerializer<DeepFryingRecipe> {

    /**
     * All three keys are required. The JSON key cook_time maps to the cooktime component, so
     * "cook_time": 200 becomes cooktime 200. Codec.INT applies no range check, so any integer is
     * accepted.
     */
    public static final MapCodec<DeepFryingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    Ingredient.CODEC.fieldOf("item").forGetter(DeepFryingRecipe::item),
                    Codec.INT.fieldOf("cook_time").forGetter(DeepFryingRecipe::cooktime),
                    ItemStack.CODEC.fieldOf("result").forGetter(DeepFryingRecipe::result)
            ).apply(instance, DeepFryingRecipe::new)
    );

    /**
     * Encoded and decoded in the listed order (item, cook time, result), so both sides must share
     * that order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, DeepFryingRecipe> STREAM_CODEC =
            StreamCodec.composite(
                    Ingredient.CONTENTS_STREAM_CODEC, DeepFryingRecipe::item,
                    ByteBufCodecs.INT, DeepFryingRecipe::cooktime,
                    ItemStack.STREAM_CODEC, DeepFryingRecipe::result,
                    DeepFryingRecipe::new
            );

    @Override
    public MapCodec<DeepFryingRecipe> codec() {
        return CODEC;
    }

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, DeepFryingRecipe> streamCodec() {
        return STREAM_CODEC;
    }
}
