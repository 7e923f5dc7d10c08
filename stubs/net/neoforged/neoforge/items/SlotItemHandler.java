// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final ItemStackHandler itemHandler;

    public SlotItemHandler(ItemStackHandler itemHandler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.itemHandler = itemHandler;
    }

    @Override public ItemStack getItem() { return itemHandler.getStackInSlot(getContainerSlot()); }
    @Override public void set(ItemStack stack) { itemHandler.setStackInSlot(getContainerSlot(), stack); }
    // A stack changed in place is stored again so the handler hears of it.
    @Override public void setChanged() { set(getItem()); }
    // Both come from the handler's slot limit: getMaxStackSize(stack) does not ask getMaxStackSize().
    @Override public int getMaxStackSize() { return itemHandler.getSlotLimit(getContainerSlot()); }
    @Override public int getMaxStackSize(ItemStack stack) { return Math.min(itemHandler.getSlotLimit(getContainerSlot()), stack.getMaxStackSize()); }

    @Override
    public ItemStack remove(int amount) {
        ItemStack rest = getItem().copy();
        ItemStack taken = rest.split(amount);
        set(rest);
        return taken;
    }
}
