/*
 * Checks what FFPJeiPlugin hands to the JeiHost in Launcher.jei once the test world is up. It
 * expects four recipe categories, each holding the recipes of its matching game recipe type, one
 * screen click area, and a fixed slot and text layout for a cutting recipe. A last test loads the
 * plugin again with no client level and expects categories but no recipes. The expected lists come
 * straight from the level's RecipeManager, unwrapped from RecipeHolder, so they follow the
 * generated data rather than fixed counts.
 */
package net.raldatia.ffpackage.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import mezz.jei.api.host.JeiHost;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.client.gui.SewingTableScreen;
import net.raldatia.ffpackage.level.recipe.cutting.CuttingRecipe;
import net.raldatia.ffpackage.registries.FFPRecipeTypes;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class JeiPluginTest {
    @Test
    void theStartRegistersTheFourCategoriesWithTheGeneratedRecipesOfTheirType() {
        // The result is unused; the call only makes sure the world is up before Launcher.jei is
        // read.
        TestWorld.level();
        JeiHost jei = Launcher.jei;
        var manager = TestWorld.level().getRecipeManager();
        Map<RecipeType<?>, List<?>> expected = Map.of(
                CuttingRecipeCategory.RECIPE_TYPE, manager.getAllRecipesFor(FFPRecipeTypes.CUTTING.get()).stream().map(RecipeHolder::value).toList(),
                DeepFryingRecipeCategory.RECIPE_TYPE, manager.getAllRecipesFor(FFPRecipeTypes.DEEP_FRYING.get()).stream().map(RecipeHolder::value).toList(),
                SewingStandRecipeCategory.RECIPE_TYPE, manager.getAllRecipesFor(FFPRecipeTypes.SEWING_STAND.get()).stream().map(RecipeHolder::value).toList(),
                CauldronRecipeCategory.RECIPE_TYPE, manager.getAllRecipesFor(FFPRecipeTypes.CAULDRON.get()).stream().map(RecipeHolder::value).toList());
        // Compared as sets, so category order does not matter, but a missing or extra category
        // fails.
        assertEquals(expected.keySet(), Set.copyOf(jei.categories.stream().<RecipeType<?>>map(c -> c.getRecipeType()).toList()));
        expected.forEach((type, list) -> {
            // An empty list would equal an empty host entry, so each type must have recipes for
            // the comparison below to mean anything.
            assertFalse(list.isEmpty(), type.uid().toString());
            assertEquals(list, jei.recipes.get(type));
        });
        // Exactly one click area is expected, on the sewing table screen, and it leads to the
        // sewing stand category only.
        assertEquals(List.of(new JeiHost.ClickArea(SewingTableScreen.class, 70, 36, 16, 11, List.of(SewingStandRecipeCategory.RECIPE_TYPE))), jei.clickAreas);
    }

    @Test
    void aCuttingRecipeIsLaidOutWithItsInputToolAndOutputSlotsAndChops() {
        TestWorld.level();
        CuttingRecipe recipe = (CuttingRecipe) Launcher.jei.recipes.get(CuttingRecipeCategory.RECIPE_TYPE).getFirst();
        JeiHost.Layout layout = Launcher.jei.layouts.get(recipe);
        // Slot order is fixed: the input ingredient, the tool ingredient, then the output.
        assertEquals(List.of(RecipeIngredientRole.INPUT, RecipeIngredientRole.INPUT, RecipeIngredientRole.OUTPUT), layout.slots.stream().map(s -> s.role).toList());
        assertEquals(List.of(recipe.getIngredients().get(0)), layout.slots.get(0).ingredients);
        assertEquals(List.of(recipe.getIngredients().get(1)), layout.slots.get(1).ingredients);
        // ItemStack does not compare by value with equals, so ItemStack.matches checks the item,
        // count and components instead.
        assertTrue(ItemStack.matches(recipe.getResultItem(null), (ItemStack) layout.slots.get(2).ingredients.getFirst()));
        assertEquals(Component.translatable("ffpackage.text.chops", recipe.chops()), layout.texts.getFirst().text);
    }

    @Test
    void withNoClientLevelTheCategoriesStayEmpty() {
        TestWorld.level();
        ClientLevel level = Minecraft.getInstance().level;
        // Cleared to reach the no-level case; the finally block puts it back so later tests that
        // share the client still see their level.
        Minecraft.getInstance().level = null;
        try {
            JeiHost jei = JeiHost.load(new FFPJeiPlugin());
            // Categories are registered even without a level; only the recipes depend on it.
            assertEquals(4, jei.categories.size());
            assertTrue(jei.recipes.isEmpty());
        } finally {
            Minecraft.getInstance().level = level;
        }
    }
}
