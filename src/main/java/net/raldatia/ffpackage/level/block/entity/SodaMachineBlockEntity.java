/*
 * Runs a three-lane soda machine. Slots 0-2 hold cups, slots 3-5 are the ones the water counters
 * clear, and slots 6-8 hold syrup. On each tick, a lane whose cup is an EMPTY_CUP and whose water
 * and syrup slots are not air advances its progress; at 72 it swaps the cup for the drink that
 * matches the syrup and counts one use of each. The nine counters reach the menus through
 * ContainerData, and createMenu picks the config menu or the fill menu depending on what the
 * player holds. Only the progress values and the inventory are saved.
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.inventory.SodaMachineConfigMenu;
import net.raldatia.ffpackage.level.inventory.SodaMachineFillMenu;
import net.raldatia.ffpackage.registries.FFPBlockEntityRegistry;
import net.raldatia.ffpackage.registries.FFPItemRegistry;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

public class SodaMachineBlockEntity extends BaseEntityBlock implements MenuProvider {
    /**
     * There are nine slots; each change marks the entity for saving, and on the server it also
     * sends a block update with flag value 9.
     */
    public final ItemStackHandler itemHandler = new ItemStackHandler(9) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            if (!level.isClientSide()) {
                level.sendBlockUpdated(
                        getBlockPos(), getBlockState(), getBlockState(), 9);
            }
        }
    };
    protected final ContainerData data;

    /**
     * Counts fills per lane. At 48 the lane's water slot (3, 4 or 5) is cleared and its count
     * resets.
     */
    public int water1Uses = 0;
    public int water2Uses = 0;
    public int water3Uses = 0;

    /**
     * Counts fills per lane. At 32 the lane's syrup slot (6, 7 or 8) is cleared and its count
     * resets.
     */
    public int syrup1Uses = 0;
    public int syrup2Uses = 0;
    public int syrup3Uses = 0;

    /**
     * Ticks spent pouring in each lane, from 0 to 72, and reset to 0 whenever the lane stops
     * qualifying.
     */
    public int soda1Progress = 0;
    public int soda2Progress = 0;
    public int soda3Progress = 0;

    public SodaMachineBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(FFPBlockEntityRegistry.SODA_MACHINE_BE.get(), pPos, pBlockState);

        this.data = new ContainerData() {
            @Override
            public int get(int index) {
                // The index order is progress 0-2, syrup uses 3-5, then water uses 6-8, which is
                // not the same order as the slot layout. Unknown indices read 0.
                return switch (index) {
                    case 0 -> soda1Progress;
                    case 1 -> soda2Progress;
                    case 2 -> soda3Progress;

                    case 3 -> syrup1Uses;
                    case 4 -> syrup2Uses;
                    case 5 -> syrup3Uses;

                    case 6 -> water1Uses;
                    case 7 -> water2Uses;
                    case 8 -> water3Uses;
                    default -> 0;
                };
            }

            @Override
            public void set(int index, int value) {
                // Unknown indices are ignored, so a stray sync cannot touch any other field.
                switch (index) {
                    case 0 -> soda1Progress = value;

                    case 1 -> soda2Progress = value;
                    case 2 -> soda3Progress = value;

                    case 3 -> syrup1Uses = value;
                    case 4 -> syrup2Uses = value;
                    case 5 -> syrup3Uses = value;

                    case 6 -> water1Uses = value;
                    case 7 -> water2Uses = value;
                    case 8 -> water3Uses = value;
                }
            }

            @Override
            public int getCount() {
                return 9;
            }
        };
    }

    public void drops() {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.setItem(i, itemHandler.getStackInSlot(i));
        }

        // The stacks are copied into a SimpleContainer so that Containers.dropContents can spill
        // all nine at the block's position.
        Containers.dropContents(this.level, this.worldPosition, inventory);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // The use counters are not written, so after a reload they start again from 0 while the
        // progress values are restored.
        tag.put("inventory", itemHandler.serializeNBT(registries));
        tag.putInt("soda1Progress", soda1Progress);
        tag.putInt("soda2Progress", soda2Progress);
        tag.putInt("soda3Progress", soda3Progress);
        super.saveAdditional(tag, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        itemHandler.deserializeNBT(registries, tag.getCompound("inventory"));
        soda1Progress = tag.getInt("soda1Progress");
        soda2Progress = tag.getInt("soda2Progress");
        soda3Progress = tag.getInt("soda3Progress");
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // Supplies the packet used when sendBlockUpdated pushes this entity's data to clients.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // Holding the FAZ_WRENCH in the main hand opens the config menu; any other item, or an
        // empty hand, opens the fill menu. Both menus get the same ContainerData.
        if (player.getMainHandItem().is(FFPItemRegistry.FAZ_WRENCH)) {
            return new SodaMachineConfigMenu(containerId, playerInventory, this, this.data);
        } else {
            return new SodaMachineFillMenu(containerId, playerInventory, this, this.data);
        }
    }

    /**
     * Slot is a lane index from 0 to 2, and its syrup is read from slot + 6; for example, lane 1
     * reads slot 7. A syrup that matches none of the five leaves the cup slot unchanged.
     */
    public void fillSoda(int slot) {
        final ItemStack syrupItem = itemHandler.getStackInSlot(slot + 6);

        if (syrupItem.is(FFPItemRegistry.FIZZY_SYRUP)) {
            itemHandler.setStackInSlot(slot, new ItemStack(FFPItemRegistry.FIZZY_FAZ_CUP.asItem()));
        } else if (syrupItem.is(FFPItemRegistry.CHICA_SYRUP)) {
            itemHandler.setStackInSlot(slot, new ItemStack(FFPItemRegistry.CHICA_CHUG_CUP.asItem()));
        } else if (syrupItem.is(FFPItemRegistry.FOXY_SYRUP)) {
            itemHandler.setStackInSlot(slot, new ItemStack(FFPItemRegistry.COVE_COOLER_CUP.asItem()));
        } else if (syrupItem.is(FFPItemRegistry.BUTTER_SYRUP)) {
            itemHandler.setStackInSlot(slot, new ItemStack(FFPItemRegistry.EXOTIC_BEVERAGE_CUP.asItem()));
        } else if (syrupItem.is(FFPItemRegistry.SODARONI_SYRUP)) {
            itemHandler.setStackInSlot(slot, new ItemStack(FFPItemRegistry.SODARONI_CUP.asItem()));
        }

    }

    /**
     * Uses the same syrup slot and the same five-way match as fillSoda. An empty slot or an
     * unknown syrup falls back to the empty sign texture.
     */
    public ResourceLocation getSignTexture(int slot) {
        final ItemStack syrupItem = itemHandler.getStackInSlot(slot + 6);

        if (syrupItem.is(FFPItemRegistry.FIZZY_SYRUP)) {
            return FFPackage.resource("textures/gui/sprites/widget/fizzy_faz_sign.png");
        } else if (syrupItem.is(FFPItemRegistry.CHICA_SYRUP)) {
            return FFPackage.resource("textures/gui/sprites/widget/chica_chug_sign.png");
        } else if (syrupItem.is(FFPItemRegistry.FOXY_SYRUP)) {
            return FFPackage.resource("textures/gui/sprites/widget/foxy_cove_cooler_sign.png");
        } else if (syrupItem.is(FFPItemRegistry.BUTTER_SYRUP)) {
            return FFPackage.resource("textures/gui/sprites/widget/exotic_beverage_sign.png");
        } else if (syrupItem.is(FFPItemRegistry.SODARONI_SYRUP)) {
            return FFPackage.resource("textures/gui/sprites/widget/sodaroni_sign.png");
        }

        return FFPackage.resource("textures/gui/sprites/widget/sign_empty.png");
    }

    @Override
    public void tick() {
        // slot 1

        if (itemHandler.getStackInSlot(0).is(FFPItemRegistry.EMPTY_CUP) &&
                !itemHandler.getStackInSlot(6).is(Items.AIR) && !itemHandler.getStackInSlot(3).is(Items.AIR)) {
            // Progress is already 1 on the second qualifying tick, so the pour sound starts one
            // tick after the lane begins.
            if (soda1Progress == 1) {
                playPouringSound();
            }

            // Progress climbs from 0 to 72 over 72 ticks, and the fill happens on the 73rd
            // qualifying tick. After that the cup is no longer an EMPTY_CUP, so on the next tick
            // the lane resets to 0. If the syrup matches nothing, the cup stays empty and the
            // counters rise on every tick.
            if (soda1Progress != 72) {
                soda1Progress++;
            } else {
                fillSoda(0);

                syrup1Uses++;
                water1Uses++;
            }

        } else {
            // Removing the cup, water or syrup at any point discards the progress built so far.
            soda1Progress = 0;
        }

        // slot 2
        if (itemHandler.getStackInSlot(1).is(FFPItemRegistry.EMPTY_CUP) &&
                !itemHandler.getStackInSlot(7).is(Items.AIR) && !itemHandler.getStackInSlot(4).is(Items.AIR)) {
            if (soda2Progress == 1) {
                playPouringSound();
            }

            if (soda2Progress != 72) {
                soda2Progress++;
            } else {
                fillSoda(1);

                syrup2Uses++;
                water2Uses++;
            }

        } else {
            soda2Progress = 0;
        }

        // slot 3
        if (itemHandler.getStackInSlot(2).is(FFPItemRegistry.EMPTY_CUP) &&
                !itemHandler.getStackInSlot(8).is(Items.AIR) && !itemHandler.getStackInSlot(5).is(Items.AIR)) {
            if (soda3Progress == 1) {
                playPouringSound();
            }

            if (soda3Progress != 72) {
                soda3Progress++;
            } else {
                fillSoda(2);

                syrup3Uses++;
                water3Uses++;
            }
        } else {
            soda3Progress = 0;
        }

        // The limits are checked after this tick's increments, so the 48th fill clears the water
        // in the same tick.
        if (water1Uses >= 48) {
            itemHandler.setStackInSlot(3, ItemStack.EMPTY);
            water1Uses = 0;
        }

        // In the same way, the 32nd fill clears the syrup in the same tick, which stops the lane
        // until the slot is refilled.
        if (syrup1Uses >= 32) {
            itemHandler.setStackInSlot(6, ItemStack.EMPTY);
            syrup1Uses = 0;
        }

        if (water2Uses >= 48) {
            itemHandler.setStackInSlot(4, ItemStack.EMPTY);
            water2Uses = 0;
        }

        if (syrup2Uses >= 32) {
            itemHandler.setStackInSlot(7, ItemStack.EMPTY);
            syrup2Uses = 0;
        }

        if (water3Uses >= 48) {
            itemHandler.setStackInSlot(5, ItemStack.EMPTY);
            water3Uses = 0;
        }

        if (syrup3Uses >= 32) {
            itemHandler.setStackInSlot(8, ItemStack.EMPTY);
            syrup3Uses = 0;
        }
    }

    public void playPouringSound() {
        // Plays at the block with a null player, so no one near it is excluded.
        level.playSound(null, this.getBlockPos(), FFPSounds.SODA_POURING.get(), SoundSource.BLOCKS);
    }

    @Override
    public Component getDisplayName() {
        // Empty, so the menus show no title from this entity.
        return Component.empty();
    }
}
