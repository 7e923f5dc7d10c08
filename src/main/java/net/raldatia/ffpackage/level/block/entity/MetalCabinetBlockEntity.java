/*
 * Holds a 27-slot container shown as a three-row chest menu and saved and loaded with
 * ContainerHelper. The container subclass passes its changes on to the block entity so they get
 * saved. It also limits use to players within 8 blocks of the block's centre while the entity
 * exists, and plays the cabinet's open and close sounds at the block.
 */
package net.raldatia.ffpackage.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

/**
 * Cabinet storage: 27 slots shown in a plain three-row chest menu, with the filing cabinet
 * sounds when it opens and closes.
 */
public class MetalCabinetBlockEntity extends BaseEntityBlock implements MenuProvider {
    /**
     * Public and final, so the menu and any other code all work on this one instance.
     */
    public final SimpleContainer items = new SimpleContainer(27) {
        @Override
        public void setChanged() {
            super.setChanged();
            // Also marks the block entity dirty. Without this, moving items would not flag the
            // entity for saving.
            MetalCabinetBlockEntity.this.setChanged();
        }

        @Override
        public boolean stillValid(Player player) {
            // 64 is 8 squared, so the limit is 8 blocks from the centre. Once the block entity is
            // removed, the check fails and open menus close.
            return !isRemoved() && player.distanceToSqr(worldPosition.getX() + 0.5, worldPosition.getY() + 0.5, worldPosition.getZ() + 0.5) <= 64.0;
        }

        @Override
        public void startOpen(Player player) {
            // A null player leaves no one out, so the opener hears the sound too.
            level.playSound(null, worldPosition, FFPSounds.FILING_CABINET_OPEN.get(), SoundSource.BLOCKS);
        }

        @Override
        public void stopOpen(Player player) {
            // Uses the same null-player rule as opening.
            level.playSound(null, worldPosition, FFPSounds.FILING_CABINET_CLOSE.get(), SoundSource.BLOCKS);
        }
    };

    public MetalCabinetBlockEntity(BlockPos pos, BlockState blockState) {
        super(FFPBlockEntities.METAL_CABINET.get(), pos, blockState);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Writes the slots into the tag using the same list the container uses.
        ContainerHelper.saveAllItems(tag, items.getItems(), registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Fills slots by their saved index straight into the container's list.
        ContainerHelper.loadAllItems(tag, items.getItems(), registries);
    }

    @Override
    public Component getDisplayName() {
        // The key comes from the block's registry path: a block registered as x:metal_cabinet
        // gives "ffpackage.container.metal_cabinet".
        return Component.translatable("ffpackage.container." + BuiltInRegistries.BLOCK.getKey(getBlockState().getBlock()).getPath());
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        // The standard 9 by 3 chest layout over items. The menu calls back into the container's
        // stillValid, startOpen and stopOpen above.
        return ChestMenu.threeRows(containerId, inventory, items);
    }
}
