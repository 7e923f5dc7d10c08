/*
 * Container menu for configuring an Endo01 entity: one CPU slot backed by the entity's container,
 * followed by the player's 27 main-inventory and 9 hotbar slots. The constructor calls startOpen
 * on that container and removed calls stopOpen, so each opened menu is paired with a close. The
 * menu stays open only while the container agrees, the entity is alive and the player is within 4
 * blocks of it. Shift-clicks move stacks between the CPU slot and the player's slots.
 */
package net.raldatia.ffpackage.level.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.level.item.CPUItem;

import org.jetbrains.annotations.NotNull;

public class EndoConfigMenu extends AbstractContainerMenu {
    public int containerId;
    public Container endoContainer;
    public Endo01 endoSkeleton;

    public EndoConfigMenu(int containerId, Inventory inv, Container endoContainer, Endo01 endoSkeleton) {
        super(null, containerId);
        this.endoContainer = endoContainer;
        this.endoSkeleton = endoSkeleton;
        this.containerId = containerId;
        endoContainer.startOpen(inv.player);

        // Menu slot 0 holds a single CPU item, accepted only when an entity is attached and the
        // slot is empty.
        this.addSlot(new Slot(endoContainer, 0, 3, 30) {
            @Override
            public boolean mayPlace(@NotNull ItemStack stack) {
                return endoSkeleton != null && stack.getItem() instanceof CPUItem && !hasItem();
            }

            @Override
            public int getMaxStackSize(ItemStack stack) {
                return 1;
            }
        });

        // Player inventory indices 9-35 fill menu slots 1-27; for example, row 1, column 2 uses
        // index 20, drawn at x 44, y 102.
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                this.addSlot(new Slot(inv, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        // Hotbar indices 0-8 become menu slots 28-36 on the row at y 142.
        for (int hotbarSlot = 0; hotbarSlot < 9; ++hotbarSlot) {
            this.addSlot(new Slot(inv, hotbarSlot, 8 + hotbarSlot * 18, 142));
        }
    }

    @Override
    public @NotNull ItemStack quickMoveStack(Player playerIn, int index) {
        ItemStack itemstack = ItemStack.EMPTY;
        Slot slot = this.slots.get(index);
        // From slot 0 the stack goes into menu slots 1-36. From any other slot below 36 it can
        // only go to slot 0, where mayPlace admits a CPU only into an empty slot.
        if (index < 36) {
            if (!this.moveItemStackTo(slot.getItem(), index == 0 ? 1 : 0, index == 0 ? 37 : 1, false)) {
                return itemstack;
            }
        } else {
            // Indices 38 and above are left untouched.
            if (index >= 38) {
                return itemstack;
            }
            if (!this.moveItemStackTo(slot.getItem(), 0, 36, false)) {
                return itemstack;
            }
        }
        if (slot.getItem().getCount() == 0) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        // Returning EMPTY ends AbstractContainerMenu's shift-click loop after a single move.
        slot.onTake(playerIn, ItemStack.EMPTY);
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player playerIn) {
        return endoContainer.stillValid(playerIn) && endoSkeleton.isAlive() && playerIn.canInteractWithEntity(endoSkeleton, 4);
    }

    @Override
    public void removed(Player playerIn) {
        super.removed(playerIn);
        endoContainer.stopOpen(playerIn);
    }
}
