/*
 * JEI category for deep-frying recipes, showing one input slot and the result on a 71×76
 * background with the vanilla cauldron as its icon. Only the first ingredient is displayed, so any
 * further ingredients a recipe holds do not appear.
 */
package net.raldatia.ffpackage.compat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.recipe.deepfrying.DeepFryingRecipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeepFryingRecipeCategory implements IRecipeCategory<DeepFryingRecipe> {

    public static final ResourceLocation UID = FFPackage.resource("deep_frying");
    public static final ResourceLocation TEXTURE = FFPackage.resource("textures/gui/deep_frying_recipe.png");

    public static final RecipeType<DeepFryingRecipe> RECIPE_TYPE = new RecipeType<>(UID, DeepFryingRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public DeepFryingRecipeCategory(IGuiHelper guiHelper) {
        background = guiHelper.createDrawable(TEXTURE, 0,0, 71, 76);
        // This is the same icon the cauldron category uses, so the two categories are told apart
        // by their titles.
        icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(Blocks.CAULDRON));
    }

    @Override
    public @NotNull RecipeType<DeepFryingRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable("ffpackage.jei.recipe_category.deep_frying");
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
    public void setRecipe(IRecipeLayoutBuilder iRecipeLayoutBuilder, DeepFryingRecipe deepFryingRecipe, IFocusGroup iFocusGroup) {
        // The input goes at the top-left and the output lower right at (46, 36); getFirst throws
        // on an empty ingredient list.
        iRecipeLayoutBuilder.addInputSlot(7, 7).addIngredients(deepFryingRecipe.getIngredients().getFirst());
        iRecipeLayoutBuilder.addOutputSlot(46, 36).addItemStack(deepFryingRecipe.getResultItem(null));
    }

    @Override
    public void draw(DeepFryingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // The background is the only thing drawn here; JEI renders the slot contents itself.
        background.draw(guiGraphics, 0, 0);
    }

}
