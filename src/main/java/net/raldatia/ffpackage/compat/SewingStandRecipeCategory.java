/*
 * Tells JEI how to show one sewing stand recipe. It lays out a fixed panel with three inputs and
 * one output. The constructor builds the background and the icon once from JEI's GUI helper. JEI
 * then calls setRecipe to fill the slots for each recipe and draw to paint the panel behind them.
 * The static RECIPE_TYPE ties this category to the recipes that the plugin registers under it.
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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.recipe.sewing.SewingStandRecipe;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;

import org.jetbrains.annotations.Nullable;

public class SewingStandRecipeCategory implements IRecipeCategory<SewingStandRecipe> {
    public static final ResourceLocation UID = FFPackage.resource("sewing_stand");
    public static final ResourceLocation TEXTURE = FFPackage.resource("textures/gui/sewing_stand_recipe.png");
    /**
     * Shared key that links this category, the recipes added for it, and the sewing table click
     * area.
     */
    public static final RecipeType<SewingStandRecipe> RECIPE_TYPE = new RecipeType<>(UID, SewingStandRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public SewingStandRecipeCategory(final IGuiHelper helper) {
        // Takes the 84 by 41 pixel region at the top-left of the texture. Slot positions in
        // setRecipe are measured from this panel's corner.
        background = helper.createDrawable(TEXTURE, 0, 0, 84, 41);
        // Shows the sewing table block as the category's tab icon.
        icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(FFPBlocks.SEWING_TABLE));
    }

    public RecipeType<SewingStandRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("ffpackage.jei.recipe_category.sewing_stand");
    }

    @Override
    public @Nullable IDrawable getIcon() {
        return icon;
    }

    @Override
    public @Nullable IDrawable getBackground() {
        return background;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, SewingStandRecipe recipe, IFocusGroup focuses) {
        // Needs at least two recipe ingredients: index 0 goes to the left slot and index 1 to the
        // lower middle slot. A recipe with fewer ingredients throws here.
        builder.addInputSlot(1, 13).addIngredients(recipe.getIngredients().getFirst());
        // String is always shown in the upper middle slot for every recipe, whatever the recipe's
        // own ingredients are.
        builder.addInputSlot(23, 1).addIngredients(Ingredient.of(Items.STRING));
        builder.addInputSlot(23, 24).addIngredients(recipe.getIngredients().get(1));
        // The result sits at the right edge, about 19 pixels past the 65 pixel mark and so inside
        // the 84 pixel width.
        builder.addOutputSlot(65, 13).addItemStack(recipe.getResultItem(null));
    }

    @Override
    public void draw(SewingStandRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Paints the background at the panel origin so it lines up with the slot coordinates
        // above.
        background.draw(guiGraphics, 0, 0);
    }
}
