/*
 * JEI category for cutting-board recipes: two inputs, one output, and a gray line of text giving
 * the recipe's chop count, all placed on a fixed 81×46 background. The cutting board block item
 * serves as the icon, and RECIPE_TYPE binds the UID to CuttingRecipe.
 */
package net.raldatia.ffpackage.compat;

import java.awt.Color;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.recipe.cutting.CuttingRecipe;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CuttingRecipeCategory implements IRecipeCategory<CuttingRecipe> {

    public static final ResourceLocation UID = FFPackage.resource("cutting");
    public static final ResourceLocation TEXTURE = FFPackage.resource("textures/gui/cutting_recipe.png");

    public static final RecipeType<CuttingRecipe> RECIPE_TYPE = new RecipeType<>(UID, CuttingRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public CuttingRecipeCategory(IGuiHelper guiHelper) {
        background = guiHelper.createDrawable(TEXTURE, 0,0, 81, 46);
        icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(FFPBlocks.CUTTING_BOARD));
    }

    @Override
    public @NotNull RecipeType<CuttingRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable("ffpackage.jei.recipe_category.cutting_board");
    }

    @Nullable
    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Nullable
    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder builder, CuttingRecipe recipe, IFocusGroup focuses) {
        // The text box is 42×12 pixels at (8, 37), and the chop count fills the translation's
        // argument. Color.gray.getRGB gives an opaque gray ARGB int.
        builder
                .addText(Component.translatable("ffpackage.text.chops", recipe.chops()), 42, 12)
                .setPosition(8, 37)
                .setColor(Color.gray.getRGB());
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder iRecipeLayoutBuilder, CuttingRecipe cuttingRecipe, IFocusGroup iFocusGroup) {
        // Ingredients 0 and 1 are read directly, so a recipe must have at least two, or get(1)
        // throws.
        iRecipeLayoutBuilder.addInputSlot(11, 6).addIngredients(cuttingRecipe.getIngredients().getFirst());
        iRecipeLayoutBuilder.addInputSlot(34, 14).addIngredients(cuttingRecipe.getIngredients().get(1));
        // The output sits to the right of the second input, on the same row (y 14).
        iRecipeLayoutBuilder.addOutputSlot(56, 14).addItemStack(cuttingRecipe.getResultItem(null));
    }

    @Override
    public void draw(CuttingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        background.draw(guiGraphics, 0, 0);
    }

}
