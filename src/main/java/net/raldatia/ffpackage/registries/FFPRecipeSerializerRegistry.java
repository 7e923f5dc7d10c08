/*
 * Registers the sewing stand recipe serializer in a deferred register under the ffpackage
 * namespace. The supplier creates the serializer when the registry fires, and the entry takes
 * effect only once the register is attached to the mod event bus.
 */
package net.raldatia.ffpackage.registries;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.raldatia.ffpackage.level.recipe.SewingStandRecipe;
import net.raldatia.ffpackage.level.recipe.SewingStandRecipeSerializer;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPRecipeSerializerRegistry {

   public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "ffpackage");

   public static final Supplier<RecipeSerializer<SewingStandRecipe>> SEWING_STAND = RECIPE_SERIALIZERS.register("sewing_stand", SewingStandRecipeSerializer::new);
}
