/*
 * Registers the four custom recipe types the mod's machines look recipes up by, under the same
 * names as the serializers in FFPRecipeSerializers. Each Supplier resolves only after RECIPE_TYPES
 * has been registered on the mod event bus.
 */
package net.raldatia.ffpackage.registries;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeType;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.recipe.cauldron.CauldronRecipe;
import net.raldatia.ffpackage.level.recipe.cutting.CuttingRecipe;
import net.raldatia.ffpackage.level.recipe.deepfrying.DeepFryingRecipe;
import net.raldatia.ffpackage.level.recipe.sewing.SewingStandRecipe;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPRecipeTypes
{
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "ffpackage");

    /**
     * RecipeType.simple builds a type whose toString returns the given id; passing the same name
     * as the registry entry keeps that text equal to the registered id, ffpackage:sewing_stand.
     */
    public static final Supplier<RecipeType<SewingStandRecipe>> SEWING_STAND = RECIPE_TYPES.register("sewing_stand", () -> RecipeType.simple(FFPackage.resource("sewing_stand")));

    public static final Supplier<RecipeType<CuttingRecipe>> CUTTING = RECIPE_TYPES.register("cutting", () -> RecipeType.simple(FFPackage.resource("cutting")));

    public static final Supplier<RecipeType<DeepFryingRecipe>> DEEP_FRYING = RECIPE_TYPES.register("deep_frying", () -> RecipeType.simple(FFPackage.resource("deep_frying")));

    public static final Supplier<RecipeType<CauldronRecipe>> CAULDRON = RECIPE_TYPES.register("cauldron", () -> RecipeType.simple(FFPackage.resource("cauldron")));
}
