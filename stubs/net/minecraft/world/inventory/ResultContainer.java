// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Holds only the result stack; Minecraft's ResultContainer also records the recipe used to make
 * it.
 */
public class ResultContainer implements Container {
    private ItemStack result = ItemStack.EMPTY;

    @Override public int getContainerSize() { return 1; }
    @Override public ItemStack getItem(int slot) { return result; }
    @Override public ItemStack removeItem(int slot, int amount) { return removeItemNoUpdate(slot); }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        ItemStack r = result;
        result = ItemStack.EMPTY;
        return r;
    }

    @Override public void setItem(int slot, ItemStack stack) { result = stack; }
    @Override public void setChanged() {}
    @Override public boolean stillValid(Player player) { return true; }
    @Override public void clearContent() { result = ItemStack.EMPTY; }
}
