/*
 * Block entity for a machine with two item slots, kept in a handler that also backs the machine's
 * menu. Slot contents are saved with the block and sent to clients whenever they change. On each
 * tick, an active game empties slot 0, and a won game adds one ticket to slot 1 every 20 ticks.
 * The two game flags are public fields that nothing here sets, and they are not written to NBT, so
 * they read false after a reload.
 */
package net.raldatia.ffpackage.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.level.inventory.MidnightMotoristMachineMenu;
import net.raldatia.ffpackage.registries.FFPBlockEntityRegistry;
import net.raldatia.ffpackage.registries.FFPItemRegistry;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

import org.jetbrains.annotations.NotNull;

public class MidnightMotorMachineBlockEntity extends BaseEntityBlock implements MenuProvider {
    /**
     * Slot 0 is cleared while a game runs, and slot 1 receives ticket rewards. Any change marks
     * the block dirty so it is saved. On the server it also pushes a block update so clients get
     * the new slot contents.
     */
    public final ItemStackHandler itemHandler = new ItemStackHandler(2) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            if (!level.isClientSide()) {
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
            }
        }
    };

    /**
     * Handed to the menu as its data block; here it reports two values.
     */
    protected final ContainerData data;

    public MidnightMotorMachineBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(FFPBlockEntityRegistry.MM_MACHINE_BE.get(), pPos, pBlockState);
        this.data = new ContainerData() {
            @Override
            public int get(int pIndex) {
                return 2;
            }

            @Override
            public void set(int pIndex, int pValue) {
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
    }

    public void drops() {
        // Copies the handler's stacks into a temporary container, because Containers.dropContents
        // takes a Container rather than an item handler.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.setItem(i, itemHandler.getStackInSlot(i));
        }

        // With no level there is nowhere to spawn the items, so nothing drops.
        if (level == null) return;
        Containers.dropContents(this.level, worldPosition, inventory);
    }

    public boolean isGameActive = false;
    public boolean isGameWon = false;

    @Override
    protected void saveAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        // Only the inventory is stored; the game flags are not.
        pTag.put("inventory", itemHandler.serializeNBT(pRegistries));
        super.saveAdditional(pTag, pRegistries);
    }

    @Override
    protected void loadAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        // Calls super first so the base data loads before the inventory is replaced from the
        // "inventory" compound.
        super.loadAdditional(pTag, pRegistries);
        itemHandler.deserializeNBT(pRegistries, pTag.getCompound("inventory"));
    }

    @Override
    public void tick() {
        if (isGameActive) {
            // Slot 0 is wiped on every tick while the game is active, so anything placed there is
            // removed rather than kept.
            itemHandler.setStackInSlot(0, ItemStack.EMPTY);
        }

        if (isGameWon) {
            ItemStack fazTickets =  FFPItemRegistry.FAZ_TICKET.get().getDefaultInstance();
            // Reward one ticket per second while the game stays won
            if (tickCount % 20 == 0) {
                // With simulate false the ticket really goes in. If slot 1 is full or holds a
                // different item, the leftover that insertItem returns goes unused, and no ticket
                // is added that second.
                itemHandler.insertItem(1, fazTickets, false);
            }
        }
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        // Each opening builds a new menu bound to this block entity and its data.
        return new MidnightMotoristMachineMenu(pContainerId, pPlayerInventory, this, data);
    }

    @Override
    public @NotNull Component getDisplayName() {
        // The menu screen gets an empty title.
        return Component.empty();
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // Carries this block entity's update data; the server sends it when the handler calls
        // sendBlockUpdated.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
