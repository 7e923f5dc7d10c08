/*
 * Holds the two sewing stand stacks for recipe matching. size reports one slot and getItem returns
 * the item stack for any index, while the suit stack is read only through inputSuit().
 */
package net.raldatia.ffpackage.level.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record SewingStandRecipeInput(ItemStack inputSuit, ItemStack input) implements RecipeInput {

    @Override
    public ItemStack getItem(int pIndex) {
        return input;
    }

    @Override
    public int size() {
        return 1;
    }
}
