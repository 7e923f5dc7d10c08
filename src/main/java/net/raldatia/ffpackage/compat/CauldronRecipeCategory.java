/*
 * Describes cauldron recipes for the JEI recipe viewer. The constructor loads a background, an
 * icon and three overlay images. setRecipe places up to five item inputs, one fluid-item input and
 * the result, and draw paints the background and then shows each overlay only when the recipe
 * calls for heat, mixing or a fluid. RECIPE_TYPE, built from UID and the recipe class, ties this
 * category to CauldronRecipe.
 */
package net.raldatia.ffpackage.compat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.recipe.cauldron.CauldronRecipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CauldronRecipeCategory implements IRecipeCategory<CauldronRecipe> {

    public static final ResourceLocation UID = FFPackage.resource("cauldron");
    public static final ResourceLocation TEXTURE = FFPackage.resource("textures/gui/cauldron_recipe.png");

    public static final RecipeType<CauldronRecipe> RECIPE_TYPE = new RecipeType<>(UID, CauldronRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    private final IDrawableStatic campfire;
    private final IDrawableStatic redstoneHandMixer;
    private final IDrawableStatic cauldronContents;

    public CauldronRecipeCategory(IGuiHelper guiHelper) {
        // The sizes are pixel width and height, taken from the top-left corner of each texture.
        campfire = guiHelper.createDrawable(FFPackage.resource("textures/gui/campfire.png"), 0, 0, 16, 17);
        redstoneHandMixer = guiHelper.createDrawable(FFPackage.resource("textures/gui/redstone_hand_mixer.png"), 0, 0, 16, 30);
        cauldronContents = guiHelper.createDrawable(FFPackage.resource("textures/gui/cauldron_contents.png"), 0, 0, 33, 31);

        // The background is 118×80 pixels, and every slot and overlay position below is relative
        // to its top-left corner.
        background = guiHelper.createDrawable(TEXTURE, 0, 0, 118, 80);
        icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(Blocks.CAULDRON));
    }

    @Override
    public @NotNull RecipeType<CauldronRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.translatable("ffpackage.jei.recipe_category.cauldron");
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
    public void setRecipe(@NotNull IRecipeLayoutBuilder iRecipeLayoutBuilder, CauldronRecipe cauldronRecipe, IFocusGroup iFocusGroup) {

        // Entries are laid out by index: 0–2 in a column at x 7 (y 22, 40, 58) and 3–4 in a second
        // column at x 25 (y 32, 50). Empty ingredients are skipped, and any past index 4 are not
        // shown.
        NonNullList<Ingredient> ingredients = cauldronRecipe.ingredients();

        if (!ingredients.isEmpty()) {
            if (!ingredients.getFirst().isEmpty()) {
                iRecipeLayoutBuilder.addInputSlot(7, 22).addIngredients(ingredients.getFirst());
            }

            // Each size check guards the index read that follows, so a two-ingredient list fills
            // only the first two slots.
            if (ingredients.size() >= 2) {
                if (!ingredients.get(1).isEmpty()) {
                    iRecipeLayoutBuilder.addInputSlot(7, 40).addIngredients(ingredients.get(1));
                }
            }

            if (ingredients.size() >= 3) {
                if (!ingredients.get(2).isEmpty()) {
                    iRecipeLayoutBuilder.addInputSlot(7, 58).addIngredients(ingredients.get(2));
                }
            }

            if (ingredients.size() >= 4) {
                if (!ingredients.get(3).hasNoItems()) {
                    iRecipeLayoutBuilder.addInputSlot(25, 32).addIngredients(ingredients.get(3));
                }
            }

            if (ingredients.size() >= 5) {
                if (!ingredients.get(4).hasNoItems()) {
                    iRecipeLayoutBuilder.addInputSlot(25, 50).addIngredients(ingredients.get(4));
                }
            }
        }

        // This slot is added whether or not the fluid ingredient is empty; only the overlay in
        // draw depends on that.
        iRecipeLayoutBuilder.addInputSlot(77,10).addIngredients(cauldronRecipe.fluidItem());
        iRecipeLayoutBuilder.addOutputSlot(93, 41).addItemStack(cauldronRecipe.getResultItem(null));
    }

    @Override
    public void draw(CauldronRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // The background is drawn first so the overlays paint on top of it.
        background.draw(guiGraphics, 0, 0);

        // The campfire sits below the mixer, both at x 54.
        if (recipe.requires_heat()) {
            campfire.draw(guiGraphics, 54, 58);
        }

        if (recipe.needs_mixing()) {
            redstoneHandMixer.draw(guiGraphics, 54, 6);
        }

        if (!recipe.fluidItem().isEmpty()) {
            cauldronContents.draw(guiGraphics, 61, 9);
        }
    }

}
