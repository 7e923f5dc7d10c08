/*
 * Holds six item slots and a list of linked entity UUIDs for the showtape player, saves both to
 * NBT, and opens ShowtapePlayerMenu. Event id 1 with type 0 plays the Daisy Bell sound at the
 * block. Any slot change marks the entity dirty and, on the server, sends a block update.
 */
package net.raldatia.ffpackage.level.block.entity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.UUIDUtil;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.level.inventory.ShowtapePlayerMenu;
import net.raldatia.ffpackage.registries.FFPBlockEntityRegistry;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

import org.jetbrains.annotations.Nullable;

public class ShowtapePlayerBlockEntity extends BaseEntityBlock implements MenuProvider {
    /**
     * Written to NBT as packed bytes, and the screen draws each entry as text.
     */
    public List<UUID> linkedEntities = new ArrayList<>();
    /**
     * There are six slots; each change marks the entity for saving, and on the server it also
     * pushes the block state to clients with flag value 6.
     */
    public final ItemStackHandler itemHandler = new ItemStackHandler(6) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            if (!level.isClientSide()) {
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), 6);
            }
        }
    };
    protected final ContainerData data;

    /**
     * The index into itemHandler that the screen's play button reads. It starts at 0, and
     * saveAdditional does not write it.
     */
    public int currentShowtapeSlot = 0;

    public ShowtapePlayerBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(FFPBlockEntityRegistry.SHOWTAPE_PLAYER.get(), pPos, pBlockState);

        // Every index reads as 6, there are six indices, and writes are dropped, so the menu
        // always receives constant values.
        this.data = new ContainerData() {
            @Override
            public int get(int index) {
                return 6;
            }

            @Override
            public void set(int index, int value) {
            }

            @Override
            public int getCount() {
                return 6;
            }
        };
    }

    @Override
    public void tick() {}

    @Override
    public Component getDisplayName() {
        return Component.translatableWithFallback("menu.ffpackage.showtape_player",
                "Showtape Player");
    }

    @Override
    public boolean triggerEvent(int id, int type) {
        // Any other id and type pair plays nothing, and every pair still goes to super, whose
        // result is returned.
        if (id == 1 && type == 0) {
            playSong(FFPSounds.DAISY_BELL.get());
        }

        return super.triggerEvent(id, type);
    }

    public void drops() {
        // The stacks are copied into a SimpleContainer so that Containers.dropContents can spill
        // them at the block's position; nothing drops when level is null.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.setItem(i, itemHandler.getStackInSlot(i));
        }

        if (level != null) {
            Containers.dropContents(level, worldPosition, inventory);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.put("inventory", itemHandler.serializeNBT(registries));
        // Every linked UUID is written, 16 bytes each. An empty list writes no key.
        if (linkedEntities.iterator().hasNext()) {
            ByteBuffer buffer = ByteBuffer.allocate(16 * linkedEntities.size());
            linkedEntities.forEach(uuid -> buffer.put(UUIDUtil.uuidToByteArray(uuid)));
            tag.putByteArray("linkedEntities", buffer.array());
        }
        super.saveAdditional(tag, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        // Read back the 16-byte forms written by UUIDUtil.uuidToByteArray
        byte[] linkedBytes = tag.getByteArray("linkedEntities");
        // With no saved key, getByteArray yields an empty array and the loop does not run. A
        // 48-byte array yields three UUIDs, each read as the high long then the low long, and any
        // trailing bytes fewer than 16 are skipped. Entries are appended to whatever the list
        // already holds.
        ByteBuffer buffer = ByteBuffer.wrap(linkedBytes);
        while (buffer.remaining() >= 16) {
            linkedEntities.add(new UUID(buffer.getLong(), buffer.getLong()));
        }
        // The inventory is read after the UUIDs, from the same compound that saveAdditional wrote
        // under "inventory".
        itemHandler.deserializeNBT(registries, tag.getCompound("inventory"));
    }

    public void playSong(SoundEvent soundEvent) {
        if (level != null) {
            // With a null player, the sound is not excluded for anyone near the block; volume and
            // pitch are both 1.
            level.playSound(null, this.getBlockPos(), soundEvent, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        // Passes this entity and its constant data to the menu.
        return new ShowtapePlayerMenu(containerId, inventory, this, this.data);
    }
}
