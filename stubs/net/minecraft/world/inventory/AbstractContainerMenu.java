// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    private final List<ItemStack> lastSlots = new ArrayList<>();
    private final List<DataSlot> dataSlots = new ArrayList<>();
    private final List<Integer> lastData = new ArrayList<>();
    private final List<ContainerListener> listeners = new ArrayList<>();
    private final MenuType<?> menuType;
    public final int containerId;
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);

    /**
     * Allows a fixed 8 blocks from the block's centre; Minecraft checks the player's block
     * interaction range plus 4 blocks instead.
     */
    protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.getBlockState(pos).is(block) && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
    }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        lastSlots.add(ItemStack.EMPTY);
        return slot;
    }

    protected DataSlot addDataSlot(DataSlot slot) {
        dataSlots.add(slot);
        lastData.add(0);
        return slot;
    }

    protected void addDataSlots(ContainerData data) {
        for (int i = 0; i < data.getCount(); i++) addDataSlot(DataSlot.forContainer(data, i));
    }

    public void addSlotListener(ContainerListener listener) {
        listeners.add(listener);
        broadcastChanges();
    }

    public Slot getSlot(int index) { return slots.get(index); }

    public NonNullList<ItemStack> getItems() {
        NonNullList<ItemStack> r = NonNullList.create();
        for (Slot s : slots) r.add(s.getItem());
        return r;
    }

    public void setItem(int slot, ItemStack stack) { getSlot(slot).set(stack); }

    public void setData(int id, int value) {
        dataSlots.get(id).set(value);
        lastData.set(id, value);
    }

    public void broadcastChanges() {
        for (int i = 0; i < slots.size(); i++) {
            ItemStack now = slots.get(i).getItem();
            if (!ItemStack.matches(lastSlots.get(i), now)) {
                ItemStack copy = now.copy();
                lastSlots.set(i, copy);
                for (ContainerListener l : listeners) l.slotChanged(this, i, copy);
            }
        }
        for (int i = 0; i < dataSlots.size(); i++) {
            int v = dataSlots.get(i).get();
            if (lastData.get(i) != v) {
                lastData.set(i, v);
                for (ContainerListener l : listeners) l.dataChanged(this, i, v);
            }
        }
    }

    public void slotsChanged(Container container) { broadcastChanges(); }

    public void removed(Player player) {
        if (!carried.isEmpty()) {
            giveBack(player, carried);
            carried = ItemStack.EMPTY;
        }
    }

    protected void clearContainer(Player player, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++) giveBack(player, container.removeItemNoUpdate(i));
    }

    private static void giveBack(Player player, ItemStack stack) {
        if (!stack.isEmpty() && !player.getInventory().add(stack)) player.drop(stack, false);
    }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.isStackable()) {
            for (int k = 0; k < end - start && !stack.isEmpty(); k++) {
                Slot slot = slots.get(reverse ? end - 1 - k : start + k);
                ItemStack in = slot.getItem();
                if (!in.isEmpty() && ItemStack.isSameItemSameComponents(stack, in)) {
                    // The slot's stack is set to the sum, up to its limit, and the moved stack to
                    // what is left; a range that holds the moved stack's own slot adds it to itself.
                    int sum = in.getCount() + stack.getCount(), max = slot.getMaxStackSize(in);
                    if (in.getCount() < max) {
                        stack.setCount(Math.max(0, sum - max));
                        in.setCount(Math.min(sum, max));
                        slot.setChanged();
                        moved = true;
                    }
                }
            }
        }
        // Keeps filling further empty slots while anything is left; Minecraft stops after placing
        // into the first empty slot.
        for (int k = 0; k < end - start && !stack.isEmpty(); k++) {
            Slot slot = slots.get(reverse ? end - 1 - k : start + k);
            if (!slot.hasItem() && slot.mayPlace(stack)) {
                slot.setByPlayer(stack.split(Math.min(stack.getCount(), slot.getMaxStackSize(stack))));
                moved = true;
            }
        }
        return moved;
    }

    public void clicked(int slotId, int button, ClickType type, Player player) {
        if (type == ClickType.PICKUP && slotId == -999) {
            if (!carried.isEmpty()) player.drop(button == 0 ? carried.split(carried.getCount()) : carried.split(1), true);
            return;
        }
        if (slotId < 0 || slotId >= slots.size()) return;
        Slot slot = slots.get(slotId);
        ItemStack in = slot.getItem();
        switch (type) {
            case PICKUP -> {
                if (in.isEmpty()) {
                    if (!carried.isEmpty() && slot.mayPlace(carried))
                        slot.setByPlayer(carried.split(Math.min(button == 0 ? carried.getCount() : 1, slot.getMaxStackSize(carried))));
                } else if (carried.isEmpty()) {
                    if (slot.mayPickup(player)) {
                        ItemStack taken = slot.remove(button == 0 ? in.getCount() : (in.getCount() + 1) / 2);
                        slot.onTake(player, taken);
                        carried = taken;
                    }
                } else if (ItemStack.isSameItemSameComponents(in, carried)) {
                    if (slot.mayPlace(carried)) {
                        int n = Math.min(Math.min(button == 0 ? carried.getCount() : 1, slot.getMaxStackSize(in) - in.getCount()), carried.getCount());
                        if (n > 0) {
                            in.grow(n);
                            carried.shrink(n);
                            slot.setChanged();
                        }
                    }
                } else if (slot.mayPlace(carried) && slot.mayPickup(player) && carried.getCount() <= slot.getMaxStackSize(carried)) {
                    ItemStack old = slot.remove(in.getCount());
                    slot.onTake(player, old);
                    slot.setByPlayer(carried);
                    carried = old;
                }
            }
            case QUICK_MOVE -> {
                if (!slot.mayPickup(player)) return;
                ItemStack r = quickMoveStack(player, slotId);
                while (!r.isEmpty() && ItemStack.isSameItem(slot.getItem(), r)) r = quickMoveStack(player, slotId);
            }
            case SWAP -> {
                Inventory inv = player.getInventory();
                ItemStack hot = inv.getItem(button);
                if (hot.isEmpty() && in.isEmpty()) return;
                if (hot.isEmpty()) {
                    if (!slot.mayPickup(player)) return;
                    inv.setItem(button, in);
                    slot.setByPlayer(ItemStack.EMPTY);
                    slot.onTake(player, in);
                } else if (in.isEmpty()) {
                    if (!slot.mayPlace(hot)) return;
                    int max = slot.getMaxStackSize(hot);
                    if (hot.getCount() > max) slot.setByPlayer(hot.split(max));
                    else {
                        inv.setItem(button, ItemStack.EMPTY);
                        slot.setByPlayer(hot);
                    }
                } else if (slot.mayPickup(player) && slot.mayPlace(hot) && hot.getCount() <= slot.getMaxStackSize(hot)) {
                    slot.setByPlayer(hot);
                    inv.setItem(button, in);
                    slot.onTake(player, in);
                }
            }
            case THROW -> {
                if (carried.isEmpty() && !in.isEmpty() && slot.mayPickup(player)) {
                    ItemStack t = slot.remove(button == 0 ? 1 : in.getCount());
                    slot.onTake(player, t);
                    player.drop(t, true);
                }
            }
            // CLONE, QUICK_CRAFT and PICKUP_ALL do nothing here, while Minecraft copies a full
            // stack in creative mode, spreads a dragged stack over slots, and gathers matching
            // items onto the carried stack.
            default -> {}
        }
    }

    protected void addStandardInventorySlots(Inventory inventory, int left, int top) {
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++) addSlot(new Slot(inventory, col + row * 9 + 9, left + col * 18, top + row * 18));
        for (int col = 0; col < 9; col++) addSlot(new Slot(inventory, col, left + col * 18, top + 58));
    }
}
