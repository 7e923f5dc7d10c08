/*
 * Builds the configuration menu of a soda stand, putting six of the stand's handler slots beside
 * the player's inventory and moving stacks between the two halves on shift-click. The server
 * passes the stand and its live data. The buffer constructor finds the stand again from the
 * position it reads, with a fresh nine-value container. Slots must be added in this order: stand
 * slots first, then the player's, because quickMoveStack splits them by index 6.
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
import net.minecraft.world.item.Items;
import net.raldatia.ffpackage.level.block.entity.SodaStandBlockEntity;
import net.raldatia.ffpackage.registries.FFPMenuTypes;
import net.raldatia.ffpackage.registries.FFPTags;
import net.neoforged.neoforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

/**
 * The screwdriver view of the soda stand: slots 0–2 are the water buckets of the three lanes
 * (stand slots 3–5), slots 3–5 their syrups (stand slots 6–8), each syrup under its sign. Player
 * slots follow at 6–41: 27 main-inventory slots, then 9 hotbar slots.
 */
public class SodaMachineConfigMenu extends AbstractContainerMenu {
    public final SodaStandBlockEntity blockEntity;

    /**
     * Buffer form: the server writes the stand's position.
     */
    public SodaMachineConfigMenu(int pContainerId, Inventory inv, RegistryFriendlyByteBuf buf) {
        // The cast assumes the block entity at the read position is a SodaStandBlockEntity; the
        // nine values start at zero and are filled by the data-slot sync registered in the main
        // constructor.
        this(pContainerId, inv, (SodaStandBlockEntity) inv.player.level().getBlockEntity(buf.readBlockPos()), new SimpleContainerData(9));
    }

    public SodaMachineConfigMenu(int pContainerId, Inventory inv, SodaStandBlockEntity blockEntity, ContainerData data) {
        super(FFPMenuTypes.SODA_CONFIG.get(), pContainerId);
        this.blockEntity = blockEntity;
        // The x position is 26 + (i % 3) * 54, so stand slots 3 and 6 sit at x 26, slots 4 and 7
        // at 80, and slots 5 and 8 at 134; each lane's water (y 50) lies under its syrup (y 26).
        for (int i = 3; i < 9; ++i) {
            // This is worked out once per pass so that each anonymous slot captures its own kind.
            boolean water = i < 6;
            this.addSlot(new SlotItemHandler(blockEntity.itemHandler, i, 26 + i % 3 * 54, water ? 50 : 26) {
                @Override
                public boolean mayPlace(@NotNull ItemStack stack) {
                    // This filter applies only to items placed through this menu.
                    return water ? stack.is(Items.WATER_BUCKET) : stack.is(FFPTags.SYRUP);
                }
            });
        }
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Inventory indices 9–35 are the main grid, three rows of nine; the hotbar, 0–8,
                // is added after it.
                this.addSlot(new Slot(inv, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int hotbarSlot = 0; hotbarSlot < 9; ++hotbarSlot) {
            this.addSlot(new Slot(inv, hotbarSlot, 8 + hotbarSlot * 18, 142));
        }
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
        // A stand slot (0–5) empties into player slots 6–41, searched from the end, so the hotbar
        // fills first; a player stack goes into slots 0–5, where mayPlace filters it. Returning
        // EMPTY when nothing moved ends the shift-click loop.
        if (pIndex < 6 ? !this.moveItemStackTo(stack, 6, 42, true) : !this.moveItemStackTo(stack, 0, 6, false)) {
            return ItemStack.EMPTY;
        }
        // The stack was changed in place by moveItemStackTo, so the slot must be marked changed.
        slot.setChanged();
        return copy;
    }

    @Override
    public boolean stillValid(@NotNull Player pPlayer) {
        // The menu closes when the player leaves range of the stand's position or the block there
        // is replaced.
        return stillValid(ContainerLevelAccess.create(blockEntity.getLevel(), blockEntity.getBlockPos()), pPlayer, blockEntity.getBlockState().getBlock());
    }
}
