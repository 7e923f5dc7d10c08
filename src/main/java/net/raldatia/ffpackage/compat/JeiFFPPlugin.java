/*
 * Hooks the sewing stand into JEI. It registers one recipe category, feeds it every sewing stand
 * recipe the client's recipe manager holds, and makes an area of the sewing table screen open that
 * category when clicked. JEI finds the class through the @JeiPlugin annotation and calls the
 * register methods itself.
 */
package net.raldatia.ffpackage.compat;

import java.util.List;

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
import net.raldatia.ffpackage.level.recipe.sewing.SewingStandRecipe;
import net.raldatia.ffpackage.registries.FFPRecipeTypes;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public class JeiFFPPlugin implements IModPlugin {

    @Override
    public @NotNull ResourceLocation getPluginUid() {
        // Id that JEI uses to tell this plugin apart from others.
        return FFPackage.resource("jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(
                new SewingStandRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        );
    }

    @SuppressWarnings("DataFlowIssue")
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Reads from the client's current level, so a level must be loaded when JEI calls this;
        // the suppressed warning covers that nullable access.
        RecipeManager recipeManager = Minecraft.getInstance().level.getRecipeManager();

        // JEI receives the bare recipe values, not the holders that wrap them with their ids.
        List<SewingStandRecipe> recipes = recipeManager.getAllRecipesFor(FFPRecipeTypes.SEWING_STAND.get())
                .stream()
                .map(RecipeHolder::value)
                .toList();

        registration.addRecipes(SewingStandRecipeCategory.RECIPE_TYPE, recipes);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // Clickable rectangle at x 70, y 36, 16 wide and 11 tall, in the screen's GUI coordinates;
        // clicking it shows the sewing stand category.
        registration.addRecipeClickArea(SewingTableScreen.class,
                70, 36, 16, 11,
                SewingStandRecipeCategory.RECIPE_TYPE);
    }
}
