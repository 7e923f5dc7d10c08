/*
 * Converts cutting recipes between data-pack JSON through CODEC and network packets through
 * STREAM_CODEC. The recipe system reaches both through codec() and streamCodec().
 */
package net.raldatia.ffpackage.level.recipe.cutting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class CuttingRecipeSerializer implements RecipeSerializer<CuttingRecipe> {

    /**
     * Every key is required, so a recipe file missing any of them fails to decode. The JSON key
     * consumes_tool maps to the record's consume_tool component. The group order must match the
     * constructor's parameter order: item, tool, chops, consumes_tool, result. Codec.INT applies
     * no range check, so "chops": 3 becomes chops 3, and a negative number is accepted as well.
     */
    public static final MapCodec<CuttingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    Ingredient.CODEC.fieldOf("item").forGetter(CuttingRecipe::item),
                    Ingredient.CODEC.fieldOf("tool").forGetter(CuttingRecipe::tool),
                    Codec.INT.fieldOf("chops").forGetter(CuttingRecipe::chops),
                    Codec.BOOL.fieldOf("consumes_tool").forGetter(CuttingRecipe::consume_tool),
                    ItemStack.CODEC.fieldOf("result").forGetter(CuttingRecipe::result)
            ).apply(instance, CuttingRecipe::new)
    );

    /**
     * Fields are written and read in the listed order, so sender and receiver must share it;
     * reordering them changes the packet layout.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CuttingRecipe> STREAM_CODEC =
            StreamCodec.composite(
                    Ingredient.CONTENTS_STREAM_CODEC, CuttingRecipe::item,
                    Ingredient.CONTENTS_STREAM_CODEC, CuttingRecipe::tool,
                    ByteBufCodecs.INT, CuttingRecipe::chops,
                    ByteBufCodecs.BOOL, CuttingRecipe::consume_tool,
                    ItemStack.STREAM_CODEC, CuttingRecipe::result,
                    CuttingRecipe::new
            );

    @Override
    public MapCodec<CuttingRecipe> codec() {
        return CODEC;
    }

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, CuttingRecipe> streamCodec() {
        return STREAM_CODEC;
    }
}
