/*
 * Combines the terminal's six-slot item handler and the player's inventory in one menu, plus six
 * synced data values. The client builds it from a buffer holding the block position, finds the
 * block entity there and uses local data holders that the server keeps filled. Shift-click moves
 * stacks between the terminal range and the player range. The menu stays open while the block at
 * that position is unchanged and the player is close enough.
 */
package net.raldatia.ffpackage.level.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.level.block.entity.ShowtapeTerminalBlockEntity;
import net.raldatia.ffpackage.level.item.ShowtapeItem;
import net.raldatia.ffpackage.registries.FFPMenuTypes;
import net.neoforged.neoforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Slots 0–5 are the terminal's tapes, slot 0 being the one that plays. Player slots follow at
 * 6–41: 27 main-inventory slots, then 9 hotbar slots.
 */
public class ShowtapeTerminalMenu extends AbstractContainerMenu {
    /**
     * On the client this is read from the client level at the sent position.
     */
    public final ShowtapeTerminalBlockEntity blockEntity;

    /**
     * Buffer form: the server writes the terminal's position.
     */
    public ShowtapeTerminalMenu(int pContainerId, Inventory inv, RegistryFriendlyByteBuf data) {
        // These six values stand in for the server's ContainerData. They start at zero and are
        // filled as the server syncs them through addDataSlots.
        this(pContainerId, inv, (ShowtapeTerminalBlockEntity) inv.player.level().getBlockEntity(data.readBlockPos()), new SimpleContainerData(6));
    }

    public ShowtapeTerminalMenu(int pContainerId, Inventory inv, ShowtapeTerminalBlockEntity blockEntity, ContainerData data) {
        super(FFPMenuTypes.SHOWTAPE_TERMINAL.get(), pContainerId);
        this.blockEntity = blockEntity;
        for (int i = 0; i < 6; ++i) {
            // The screen casts slot 0 to ShowtapeItem, so only showtapes go in.
            this.addSlot(new SlotItemHandler(blockEntity.itemHandler, i, 14 + i % 3 * 18, 5 + i / 3 * 18) {
                @Override
                public boolean mayPlace(@NotNull ItemStack stack) {
                    return stack.getItem() instanceof ShowtapeItem;
                }
            });
        }
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Inventory indexes 9 to 35 are the main inventory. Row 1, column 2 is index 20,
                // drawn at (44, 125).
                this.addSlot(new Slot(inv, column + row * 9 + 9, 8 + column * 18, 107 + row * 18));
            }
        }
        for (int hotbarSlot = 0; hotbarSlot < 9; ++hotbarSlot) {
            // Indexes 0 to 8 are the hotbar, drawn below the main rows at y 165.
            this.addSlot(new Slot(inv, hotbarSlot, 8 + hotbarSlot * 18, 165));
        }
        // Registers the data values so the server sends their changes to the client.
        this.addDataSlots(data);
    }

    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player pPlayer, int pIndex) {
        Slot slot = this.slots.get(pIndex);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack copy = stack.copy();
        // From a tape slot, the stack goes to the player range 6 to 41, filled from the end, so
        // the hotbar comes first. From the player, it tries tape slots 0 to 5 in order, where
        // mayPlace turns away anything but showtapes. If nothing moved, EMPTY stops the
        // shift-click.
        if (pIndex < 6 ? !this.moveItemStackTo(stack, 6, 42, true) : !this.moveItemStackTo(stack, 0, 6, false)) {
            return ItemStack.EMPTY;
        }
        // Lets the source slot record the change after its stack has shrunk.
        slot.setChanged();
        // Returning the copy from before the move makes the caller repeat while stacks keep
        // moving.
        return copy;
    }

    @Override
    public boolean stillValid(@NotNull Player pPlayer) {
        // Passes while the same block type is still at the terminal's position and the player is
        // within reach of it.
        return stillValid(ContainerLevelAccess.create(blockEntity.getLevel(), blockEntity.getBlockPos()), pPlayer, blockEntity.getBlockState().getBlock());
    }
}
