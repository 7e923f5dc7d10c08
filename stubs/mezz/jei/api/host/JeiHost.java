// Stand-in for JEI, which is not served here: only what ffpackage calls.
package mezz.jei.api.host;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.gui.widgets.ITextWidget;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

// Host side of the JEI stand-in: runs plugins and keeps every category, recipe, click area, slot and widget.
public class JeiHost implements IRecipeCategoryRegistration, IRecipeRegistration, IGuiHandlerRegistration, IJeiHelpers, IGuiHelper {
    public static final IFocusGroup NO_FOCUS = new IFocusGroup() {};
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final List<ClickArea> clickAreas = new ArrayList<>();
    public final Map<Object, Layout> layouts = new LinkedHashMap<>();

    public static JeiHost load(IModPlugin... plugins) {
        JeiHost host = new JeiHost();
        for (IModPlugin p : plugins) p.registerCategories(host);
        for (IModPlugin p : plugins) p.registerRecipes(host);
        for (IModPlugin p : plugins) p.registerGuiHandlers(host);
        for (IRecipeCategory<?> c : host.categories) host.layOut(c);
        return host;
    }

    private <T> void layOut(IRecipeCategory<T> category) {
        for (Object r : recipes.getOrDefault(category.getRecipeType(), List.of())) layouts.put(r, layout(category, category.getRecipeType().recipeClass().cast(r)));
    }

    public <T> Layout layout(IRecipeCategory<T> category, T recipe) {
        Layout layout = new Layout();
        category.setRecipe(layout, recipe, NO_FOCUS);
        category.createRecipeExtras(layout, recipe, NO_FOCUS);
        return layout;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> c : added) {
            if (categories.stream().anyMatch(o -> o.getRecipeType().equals(c.getRecipeType()))) throw new IllegalArgumentException("Duplicate recipe category " + c.getRecipeType().uid());
            categories.add(c);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> list) {
        recipes.computeIfAbsent(type, k -> new ArrayList<>()).addAll(list);
    }

    @Override
    public void addRecipeClickArea(Class<? extends AbstractContainerScreen<?>> screenClass, int x, int y, int width, int height, RecipeType<?>... types) {
        clickAreas.add(new ClickArea(screenClass, x, y, width, height, List.of(types)));
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new Drawable(texture, u, v, width, height, null);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new Drawable(null, 0, 0, 16, 16, ingredient);
    }

    public record ClickArea(Class<?> screenClass, int x, int y, int width, int height, List<RecipeType<?>> types) {
    }

    /**
     * draw does nothing in this stub, while JEI's drawables paint the texture or ingredient onto
     * the screen.
     */
    public record Drawable(ResourceLocation texture, int u, int v, int getWidth, int getHeight, Object ingredient) implements IDrawableStatic {
        @Override
        public void draw(GuiGraphics graphics, int x, int y) {
        }
    }

    public static class Layout implements IRecipeLayoutBuilder, IRecipeExtrasBuilder {
        public final List<Slot> slots = new ArrayList<>();
        public final List<Text> texts = new ArrayList<>();

        private Slot add(RecipeIngredientRole role, int x, int y) {
            Slot s = new Slot(role, x, y);
            slots.add(s);
            return s;
        }

        @Override
        public IRecipeSlotBuilder addInputSlot(int x, int y) {
            return add(RecipeIngredientRole.INPUT, x, y);
        }

        @Override
        public IRecipeSlotBuilder addOutputSlot(int x, int y) {
            return add(RecipeIngredientRole.OUTPUT, x, y);
        }

        @Override
        public ITextWidget addText(Component text, int maxWidth, int maxHeight) {
            Text t = new Text(text, maxWidth, maxHeight);
            texts.add(t);
            return t;
        }
    }

    public static class Slot implements IRecipeSlotBuilder {
        public final RecipeIngredientRole role;
        public final List<Object> ingredients = new ArrayList<>();

        /**
         * The x and y arguments are dropped, so a slot keeps only its role and ingredients, while
         * JEI places the slot at that position in the recipe layout.
         */
        Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
        }

        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            ingredients.add(ingredient);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            ingredients.add(stack);
            return this;
        }
    }

    public static class Text implements ITextWidget {
        public final Component text;

        /**
         * maxWidth and maxHeight are dropped, and setPosition and setColor below ignore their
         * arguments, while JEI uses these values to place, wrap and tint the text.
         */
        Text(Component text, int maxWidth, int maxHeight) {
            this.text = text;
        }

        @Override
        public ITextWidget setPosition(int x, int y) {
            return this;
        }

        @Override
        public ITextWidget setColor(int color) {
            return this;
        }
    }
}
