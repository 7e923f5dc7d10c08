/*
 * Registers the mod's four custom recipe serializers in the vanilla recipe-serializer registry
 * under the ffpackage namespace, each exposed as a Supplier. The suppliers can only be read once
 * the RECIPE_SERIALIZERS register has been attached to the mod event bus and registration has run;
 * calling get() earlier fails.
 */
package net.raldatia.ffpackage.registries;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.raldatia.ffpackage.level.recipe.cauldron.CauldronRecipe;
import net.raldatia.ffpackage.level.recipe.cauldron.CauldronRecipeSerializer;
import net.raldatia.ffpackage.level.recipe.cutting.CuttingRecipe;
import net.raldatia.ffpackage.level.recipe.cutting.CuttingRecipeSerializer;
import net.raldatia.ffpackage.level.recipe.deepfrying.DeepFryingRecipe;
import net.raldatia.ffpackage.level.recipe.deepfrying.DeepFryingRecipeSerializer;
import net.raldatia.ffpackage.level.recipe.sewing.SewingStandRecipe;
import net.raldatia.ffpackage.level.recipe.sewing.SewingStandRecipeSerializer;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPRecipeSerializers
{
    /**
     * Entries get ids like ffpackage:cutting, which is the value recipe JSON files put in their
     * type field to pick a serializer.
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "ffpackage");

    public static final Supplier<RecipeSerializer<SewingStandRecipe>> SEWING_STAND =
            RECIPE_SERIALIZERS.register("sewing_stand", SewingStandRecipeSerializer::new);

    public static final Supplier<RecipeSerializer<CuttingRecipe>> CUTTING =
            RECIPE_SERIALIZERS.register("cutting", CuttingRecipeSerializer::new);

    public static final Supplier<RecipeSerializer<DeepFryingRecipe>> DEEP_FRYING =
            RECIPE_SERIALIZERS.register("deep_frying", DeepFryingRecipeSerializer::new);

    public static final Supplier<RecipeSerializer<CauldronRecipe>> CAULDRON =
            RECIPE_SERIALIZERS.register("cauldron", CauldronRecipeSerializer::new);
}
