/*
 * Reads and writes CauldronRecipe in two forms: CODEC for recipe data files with named keys, and
 * STREAM_CODEC for sending recipes to clients. Both cover the same six fields, and the record's
 * cooktime is stored under the key cook_time.
 */
package net.raldatia.ffpackage.level.recipe.cauldron;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jetbrains.annotations.NotNull;

public class CauldronRecipeSerializer implements RecipeSerializer<CauldronRecipe> {

    public static final MapCodec<CauldronRecipe> CODEC =  RecordCodecBuilder.mapCodec(inst -> inst.group(
            Ingredient.CODEC.listOf().fieldOf("ingredients").flatXmap(
                    ingredients -> {
                        // Decoding turns the plain list into a NonNullList with Ingredient.EMPTY
                        // as its default; this step always succeeds, and encoding hands the list
                        // back unchanged since a NonNullList is already a List.
                        return DataResult.success(NonNullList.of(Ingredient.EMPTY, ingredients.toArray(Ingredient[]::new)));
                    },
                    DataResult::success
            ).forGetter(CauldronRecipe::ingredients),
            Ingredient.CODEC.fieldOf("fluid_item").forGetter(CauldronRecipe::fluidItem),
            Codec.INT.fieldOf("cook_time").forGetter(CauldronRecipe::cooktime),
            Codec.BOOL.fieldOf("requires_heat").forGetter(CauldronRecipe::requires_heat),
            Codec.BOOL.fieldOf("needs_mixing").forGetter(CauldronRecipe::needs_mixing),
            ItemStack.CODEC.fieldOf("result").forGetter(CauldronRecipe::result)
    ).apply(inst, CauldronRecipe::new));

    /**
     * Fields are written and read in exactly this order, so server and client must share this
     * layout; the ingredient list goes as a collection and is rebuilt into a NonNullList created
     * with the received count as capacity.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CauldronRecipe> STREAM_CODEC = StreamCodec.composite(
            Ingredient.CONTENTS_STREAM_CODEC.apply(ByteBufCodecs.collection(NonNullList::createWithCapacity)),
            CauldronRecipe::ingredients,
            Ingredient.CONTENTS_STREAM_CODEC,
            CauldronRecipe::fluidItem,
            ByteBufCodecs.INT,
            CauldronRecipe::cooktime,
            ByteBufCodecs.BOOL,
            CauldronRecipe::requires_heat,
            ByteBufCodecs.BOOL,
            CauldronRecipe::needs_mixing,
            ItemStack.STREAM_CODEC,
            CauldronRecipe::result,
            CauldronRecipe::new
    );

    @Override
    public @NotNull MapCodec<CauldronRecipe> codec() {
        return CODEC;
    }

    @Override
    public @NotNull StreamCodec<RegistryFriendlyByteBuf, CauldronRecipe> streamCodec() {
        return STREAM_CODEC;
    }
}
