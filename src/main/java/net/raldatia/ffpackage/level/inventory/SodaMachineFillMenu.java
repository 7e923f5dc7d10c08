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
import net.raldatia.ffpackage.level.block.entity.SodaStandBlockEntity;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPMenuTypes;
import net.neoforged.neoforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

/**
 * The customer's view of the soda stand: slots 0–2 are the three cup slots (one empty cup each),
 * under the progress arrows. Player slots follow at 3–38: 27 main-inventory slots, then 9 hotbar
 * slots.
 */
public class SodaMachineFillMenu extends AbstractContainerMenu {
    public final SodaStandBlockEntity blockEntity;
    private final ContainerData data;

    /**
     * Buffer form: the server writes the stand's position.
     */
    public SodaMachineFillMenu(int pContainerId, Inventory inv, RegistryFriendlyByteBuf buf) {
        this(pContainerId, inv, (SodaStandBlockEntity) inv.player.level().getBlockEntity(buf.readBlockPos()), new SimpleContainerData(9));
    }

    public SodaMachineFillMenu(int pContainerId, Inventory inv, SodaStandBlockEntity blockEntity, ContainerData data) {
        super(FFPMenuTypes.SODA_FILLER.get(), pContainerId);
        this.blockEntity = blockEntity;
        this.data = data;
        for (int i = 0; i < 3; ++i) {
            this.addSlot(new SlotItemHandler(blockEntity.itemHandler, i, 26 + i * 54, 50) {
                @Override
                public boolean mayPlace(@NotNull ItemStack stack) {
                    return stack.is(FFPItems.EMPTY_CUP);
                }

                @Override
                public int getMaxStackSize(@NotNull ItemStack stack) {
                    // The stand turns the whole stack into one soda, so it takes one cup at a time.
                    return 1;
                }
            });
        }
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                this.addSlot(new Slot(inv, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int hotbarSlot = 0; hotbarSlot < 9; ++hotbarSlot) {
            this.addSlot(new Slot(inv, hotbarSlot, 8 + hotbarSlot * 18, 142));
        }
        this.addDataSlots(data);
    }

    /**
     * Height in pixels (0–24) of lane slot's arrow: its pouring progress counts up to 72 ticks.
     */
    public int getArrowProgress(int slot) {
        return this.data.get(slot) * 24 / 72;
    }

    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player pPlayer, int pIndex) {
        Slot slot = this.slots.get(pIndex);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack copy = stack.copy();
        if (pIndex < 3 ? !this.moveItemStackTo(stack, 3, 39, true) : !this.moveItemStackTo(stack, 0, 3, false)) {
            return ItemStack.EMPTY;
        }
        slot.setChanged();
        return copy;
    }

    @Override
    public boolean stillValid(@NotNull Player pPlayer) {
        return stillValid(ContainerLevelAccess.create(blockEntity.getLevel(), blockEntity.getBlockPos()), pPlayer, blockEntity.getBlockState().getBlock());
    }
}
