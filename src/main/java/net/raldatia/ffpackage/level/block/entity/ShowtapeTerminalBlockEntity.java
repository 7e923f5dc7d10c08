/*
 * Backs a showtape terminal block: a six-slot item inventory that is saved, synced to clients and
 * dropped on demand, plus a menu opened over it. Each tick it scans for players within 60 blocks
 * who hold a FazWrenchItem and clears wrench selections that no longer point at a terminal. On a
 * server level it also draws a coloured particle line to the selected position from each nearby
 * Endo01 bound to it. Beyond bounding the player search, the terminal's own position plays no part
 * in this linking.
 */
package net.raldatia.ffpackage.level.block.entity;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.level.inventory.ShowtapeTerminalMenu;
import net.raldatia.ffpackage.level.item.FazWrenchItem;
import net.raldatia.ffpackage.level.item.components.FazWrenchComponent;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;
import net.refractionapi.refraction.helper.vfx.VFXHelper;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

public class ShowtapeTerminalBlockEntity extends BaseEntityBlock implements MenuProvider {
    public final ItemStackHandler itemHandler = new ItemStackHandler(6) {
        @Override
        protected void onContentsChanged(int slot) {
            // Every change marks the entity for saving and, on the server, pushes a block update
            // so clients see the new contents.
            setChanged();
            if (!level.isClientSide()) {
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), 6);
            }
        }
    };
    /**
     * Fixed values: get returns 6 for every index, set ignores writes, and the count is 6, so the
     * menu always sees six sixes.
     */
    protected final ContainerData data;
    public boolean isActive = false;
    public ShowtapeTerminalBlockEntity(BlockPos pos, BlockState blockState) {
        super(FFPBlockEntities.SHOWTAPE_TERMINAL.get(), pos, blockState);
        this.data = new ContainerData() {
            public int get(int i) {
                return 6;
            }
            public void set(int i, int value) {

            }
            public int getCount() {
                return 6;
            }
        };
    }
    @Override
    public void tick() {
        if (getLevel() == null) return;
        // The box is the block's cube grown by 60 in every direction, about 121 blocks across.
        for (Entity entity : getLevel().getEntities(null, new AABB(getBlockPos()).inflate(60))) {
            if (entity instanceof Player player) {
                if (player.getMainHandItem().getItem() instanceof FazWrenchItem fazWrenchItem) {
                    // The component is read from the item's default components, not from the held
                    // stack, so this only checks that the item type carries a wrench component at
                    // all.
                    FazWrenchComponent comp = fazWrenchItem.components().get(FFPDataComponents.FAZ_WRENCH.get());
                    if (comp != null) {
                        BlockPos selectedPlayerPos = fazWrenchItem.getSelectedPlayer(player.getMainHandItem());
                        // BlockPos.ZERO means no selection. Only this player is skipped, so
                        // players later in the list are still checked.
                        if (selectedPlayerPos.equals(BlockPos.ZERO)) continue;
                        // A selection that no longer points at a terminal is cleared to a zero
                        // vector before skipping this player.
                        if (getLevel() != null && !getLevel().getBlockState(selectedPlayerPos).is(FFPBlocks.SHOWTAPE_TERMINAL)) {
                            // This reset writes to the held stack on whichever side is ticking,
                            // while the particle drawing further down also requires a ServerLevel.
                            player.getMainHandItem().set(FFPDataComponents.FAZ_WRENCH, new FazWrenchComponent(new Vector3f()));
                            continue;
                        }
                        // Endo01 entities are searched around the player, not around the terminal,
                        // again 60 blocks each way.
                        for (Entity endoEntity : player.level().getEntities(player, player.getBoundingBox().inflate(60))) {
                            if (endoEntity instanceof Endo01 endo01 && getLevel() instanceof ServerLevel serverLevel) {
                                Color color = new Color(255, 255, 255);
                                // Animatronic types 1 to 4 pick fixed colours; any other type
                                // keeps white.
                                switch (endo01.getAnimatronicType()) {
                                    case 1 -> {
                                        color = new Color(83, 79, 162);
                                    }
                                    case 2 -> {
                                        color = new Color(114, 68, 43);
                                    }
                                    case 3 -> {
                                        color = new Color(255, 213, 0);
                                    }
                                    case 4 -> {
                                        color = new Color(147, 22, 5);
                                    }
                                }
                                // Particles appear only for an Endo01 whose stored showtape player
                                // position equals the wrench selection, and only when tickCount is
                                // a multiple of 20, so at most once in every 20 counts.
                                if (selectedPlayerPos.equals(endo01.getShowtapePlayerPos()) && tickCount % 20 == 0) {
                                    // The line runs from one block above the Endo01's position to
                                    // the centre of the selected block, with a dust scale of 2.0.
                                    VFXHelper.particleLine(new DustParticleOptions(Vec3.fromRGB24(color.getRGB()).toVector3f(), 2.0f), endo01.position().add(0, 1, 0), selectedPlayerPos.getCenter(), serverLevel);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public @NotNull Component getDisplayName() {
        return Component.empty();
    }

    public void drops() {
        // Copies the stacks into a temporary container because Containers.dropContents takes a
        // Container; nothing is dropped when the level is unset.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.setItem(i, itemHandler.getStackInSlot(i));
        }
        if(level != null) {
            Containers.dropContents(this.level, this.worldPosition, inventory);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putBoolean("isActive", this.isActive);
        tag.put("inventory", itemHandler.serializeNBT(registries));
        super.saveAdditional(tag, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        this.isActive = tag.getBoolean("isActive");
        itemHandler.deserializeNBT(registries, tag.getCompound("inventory"));
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // Reuses saveAdditional, so the update tag carries isActive and the full inventory to
        // clients.
        this.saveAdditional(tag, registries);
        return tag;
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public @org.jetbrains.annotations.Nullable AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // The menu is given this entity and the fixed data, so its slots and values come from
        // here.
        return new ShowtapeTerminalMenu(containerId, playerInventory, this, this.data);
    }
}
