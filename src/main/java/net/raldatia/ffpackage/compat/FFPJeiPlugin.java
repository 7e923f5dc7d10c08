/*
 * Connects the mod's recipes to the JEI recipe viewer. JEI finds the class through its annotation
 * and calls it at set stages. First, four categories are registered: deep frying, sewing stand,
 * cutting and cauldron. Next, each category is filled with the recipes of its matching mod recipe
 * type from the client world's recipe manager. Last, a click area is added to the sewing table
 * screen that opens the sewing stand category.
 */
package net.raldatia.ffpackage.compat;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.gui.SewingTableScreen;
import net.raldatia.ffpackage.registries.FFPRecipeTypes;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public class FFPJeiPlugin implements IModPlugin {

    @Override
    public @NotNull ResourceLocation getPluginUid() {
        // The id JEI uses to tell this plugin apart from others, built under the mod's own
        // namespace.
        return FFPackage.resource("ffp_jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Each category gets JEI's GUI helper so it can build its own background and icon
        // drawables.
        registration.addRecipeCategories(new DeepFryingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new SewingStandRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new CuttingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new CauldronRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(@NotNull IRecipeRegistration registration) {
        // Recipes come from the loaded client world. If no world is loaded yet, nothing is
        // registered and every category stays empty for this load.
        if (Minecraft.getInstance().level == null) return;
        RecipeManager recipeManager = Minecraft.getInstance().level.getRecipeManager();

        // JEI wants the bare recipe objects, so each holder is unwrapped with value() and its id
        // is dropped. Each recipe type must pair with the category whose RECIPE_TYPE takes the
        // same recipe class.
        registration.addRecipes(CauldronRecipeCategory.RECIPE_TYPE, recipeManager.getAllRecipesFor(FFPRecipeTypes.CAULDRON.get()).stream().map(RecipeHolder::value).toList());
        registration.addRecipes(SewingStandRecipeCategory.RECIPE_TYPE, recipeManager.getAllRecipesFor(FFPRecipeTypes.SEWING_STAND.get()).stream().map(RecipeHolder::value).toList());
        registration.addRecipes(CuttingRecipeCategory.RECIPE_TYPE, recipeManager.getAllRecipesFor(FFPRecipeTypes.CUTTING.get()).stream().map(RecipeHolder::value).toList());
        registration.addRecipes(DeepFryingRecipeCategory.RECIPE_TYPE, recipeManager.getAllRecipesFor(FFPRecipeTypes.DEEP_FRYING.get()).stream().map(RecipeHolder::value).toList());
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // Clicking the 16 by 11 rectangle at x 70, y 36 on the sewing table screen opens the
        // sewing stand category.
        registration.addRecipeClickArea(SewingTableScreen.class, 70, 36, 16, 11, SewingStandRecipeCategory.RECIPE_TYPE);
    }
}
