package net.raldatia.ffpackage.level.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.registries.FFPItems;

import org.jetbrains.annotations.NotNull;

/**
 * Menu of the small arcade cabinets. Slot 0 holds one faz token: play empties it, eject puts the
 * token that play took back (MinigameTokenPacket), and a token left in it returns to the player on
 * close.
 * Player slots follow at 1–36: 27 main-inventory slots, then 9 hotbar slots.
 */
public abstract class SmallArcadeMachineMenu extends AbstractContainerMenu {
    protected final ContainerLevelAccess access;
    protected final SimpleContainer tokenContainer = new SimpleContainer(1);
    /**
     * Server side: set when play takes the token, cleared when eject gives it back or the game's
     * reward is paid, so each token pays out once.
     */
    public boolean tokenSpent = false;

    protected SmallArcadeMachineMenu(MenuType<?> pMenuType, int pContainerId, Inventory inv, ContainerLevelAccess pAccess) {
        this(pMenuType, pContainerId, inv, pAccess, 0);
    }

    /**
     * The tall cabinets' screens are taller, so their slots sit lower by yOffset.
     */
    SmallArcadeMachineMenu(MenuType<?> pMenuType, int pContainerId, Inventory inv, ContainerLevelAccess pAccess, int yOffset) {
        super(pMenuType, pContainerId);
        this.access = pAccess;
        this.addSlot(new Slot(tokenContainer, 0, 136, 59 + yOffset) {
            @Override
            public boolean mayPlace(@NotNull ItemStack stack) {
                return stack.is(FFPItems.FAZ_TOKEN);
            }

            @Override
            public int getMaxStackSize() {
                return 1;
            }
        });

        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                this.addSlot(new Slot(inv, column + row * 9 + 9, 8 + column * 18, 101 + yOffset + row * 18));
            }
        }
        for (int hotbarSlot = 0; hotbarSlot < 9; ++hotbarSlot) {
            this.addSlot(new Slot(inv, hotbarSlot, 8 + hotbarSlot * 18, 159 + yOffset));
        }
    }

    /**
     * The block the menu was opened at must still be one this menu serves.
     */
    protected abstract boolean isValidBlock(BlockState blockState);

    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player pPlayer, int pIndex) {
        Slot slot = this.slots.get(pIndex);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack copy = stack.copy();
        if (pIndex == 0 ? !this.moveItemStackTo(stack, 1, 37, true) : !this.moveItemStackTo(stack, 0, 1, false)) {
            return ItemStack.EMPTY;
        }
        slot.setChanged();
        return copy;
    }

    @Override
    public boolean stillValid(@NotNull Player pPlayer) {
        return this.access.evaluate((level, pos) -> isValidBlock(level.getBlockState(pos))
                && pPlayer.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
    }

    @Override
    public void removed(@NotNull Player pPlayer) {
        super.removed(pPlayer);
        this.access.execute((level, pos) -> this.clearContainer(pPlayer, tokenContainer));
    }
}
