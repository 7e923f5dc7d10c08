/*
 * Registers the sewing stand recipe type under the same "sewing_stand" path as its serializer.
 * RecipeType.simple builds the type around the id that FFPackage.resource gives.
 */
package net.raldatia.ffpackage.registries;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeType;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.recipe.SewingStandRecipe;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPRecipeTypeRegistry {

    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "ffpackage");

    public static final Supplier<RecipeType<SewingStandRecipe>> SEWING_STAND = RECIPE_TYPES.register(
            "sewing_stand",
            () -> RecipeType.simple(FFPackage.resource("sewing_stand"))
    );
}
