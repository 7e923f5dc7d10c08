// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public static final int INVENTORY_SIZE = 36, SLOT_OFFHAND = 40;
    public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
    public int selected;
    public final Player player;

    public Inventory(Player player) { this.player = player; }

    public static boolean isHotbarSlot(int slot) { return slot >= 0 && slot < 9; }
    public ItemStack getSelected() { return isHotbarSlot(selected) ? items.get(selected) : ItemStack.EMPTY; }
    public int getFreeSlot() { for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) return i; return -1; }
    public int getSlotWithRemainingSpace(ItemStack stack) {
        if (hasRemainingSpaceForItem(getItem(selected), stack)) return selected;
        if (hasRemainingSpaceForItem(getItem(SLOT_OFFHAND), stack)) return SLOT_OFFHAND;
        for (int i = 0; i < items.size(); i++) if (hasRemainingSpaceForItem(items.get(i), stack)) return i;
        return -1;
    }
    private boolean hasRemainingSpaceForItem(ItemStack dest, ItemStack stack) {
        return !dest.isEmpty() && ItemStack.isSameItemSameComponents(dest, stack) && dest.isStackable() && dest.getCount() < getMaxStackSize(dest);
    }

    /**
     * Damaged stacks get no special case; Minecraft puts one whole into a free slot.
     */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        while (!stack.isEmpty()) {
            int slot = getSlotWithRemainingSpace(stack);
            if (slot < 0) slot = getFreeSlot();
            if (slot < 0) break;
            ItemStack dest = getItem(slot);
            if (dest.isEmpty()) setItem(slot, stack.split(getMaxStackSize(stack)));
            else {
                int n = Math.min(stack.getCount(), getMaxStackSize(dest) - dest.getCount());
                dest.grow(n);
                stack.shrink(n);
            }
        }
        // Minecraft returns true when any part fits and clears the stack for an infinite-materials
        // player only when none fits; here any leftover is cleared for such a player.
        if (!stack.isEmpty() && player.hasInfiniteMaterials()) stack.setCount(0);
        // Only a stack taken whole counts as added: a part left over is the caller's to drop.
        return stack.isEmpty();
    }
    public void placeItemBackInInventory(ItemStack stack) { if (!add(stack)) player.drop(stack, false); }

    public void tick() {
        for (NonNullList<ItemStack> list : compartments)
            for (int i = 0; i < list.size(); i++)
                if (!list.get(i).isEmpty()) list.get(i).inventoryTick(player.level(), player, i, selected == i);
    }

    private NonNullList<ItemStack> compartment(int slot) { return slot < INVENTORY_SIZE ? items : slot < SLOT_OFFHAND ? armor : offhand; }
    private int index(int slot) { return slot < INVENTORY_SIZE ? slot : slot < SLOT_OFFHAND ? slot - INVENTORY_SIZE : slot - SLOT_OFFHAND; }

    @Override
    public int getContainerSize() { return items.size() + armor.size() + offhand.size(); }
    @Override
    public ItemStack getItem(int slot) { return compartment(slot).get(index(slot)); }
    @Override
    public ItemStack removeItem(int slot, int amount) {
        ItemStack s = getItem(slot);
        if (s.isEmpty() || amount <= 0) return ItemStack.EMPTY;
        ItemStack r = s.split(amount);
        if (s.isEmpty()) setItem(slot, ItemStack.EMPTY);
        return r;
    }
    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        ItemStack s = getItem(slot);
        setItem(slot, ItemStack.EMPTY);
        return s;
    }
    @Override
    public void setItem(int slot, ItemStack stack) { compartment(slot).set(index(slot), stack); }
    /**
     * Does nothing; Minecraft's inventory counts each change.
     */
    @Override
    public void setChanged() {}
    /**
     * Ignores the player argument; Minecraft's checks that this inventory's player is not removed
     * and the given player is within 8 blocks.
     */
    @Override
    public boolean stillValid(Player player) { return this.player.isAlive(); }
    @Override
    public void clearContent() { compartments.forEach(l -> l.replaceAll(s -> ItemStack.EMPTY)); }
}
