/*
 * Runs a three-lane soda stand whose nine-slot inventory holds a cup, a water item and a syrup
 * item for each lane (lane n uses slots n, n+3 and n+6). Each tick, a lane holding an empty cup
 * with water and syrup present counts up to 72 and then swaps the cup for the drink that matches
 * its syrup. Each fill adds to that lane's water and syrup use counters, and the water or syrup
 * item is cleared after 48 or 32 uses. The menus read the counters and progress through a shared
 * ContainerData. Inventory, progress and sign textures are saved and also sent to clients.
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
import net.raldatia.ffpackage.level.inventory.SodaMachineConfigMenu;
import net.raldatia.ffpackage.level.inventory.SodaMachineFillMenu;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

import org.jetbrains.annotations.NotNull;

public class SodaStandBlockEntity extends BaseEntityBlock implements MenuProvider {

    //Expected Items:
    //0: Cup Slot 1
    //1: Cup Slot 2
    //2: Cup Slot 3
    //3: WS1
    //4: WS2
    //5: WS3
    //6: SS1
    //7: SS2
    //8: SS3


    public final ItemStackHandler itemHandler = new ItemStackHandler(9) {
        // Any slot change marks the entity dirty so it gets saved, and on the server it also
        // pushes a block update so clients get the new update tag.
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            if (!level.isClientSide()){
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), 9);
            }
        }
    };
    /**
     * Bridge between the menus and the counter fields; reads and writes go straight to the live
     * fields, so the menus always see current values.
     */
    protected final ContainerData data;

    /**
     * Fills drawn from each lane's water item; tick clears the water slot when this reaches 48.
     */
    public int water1Uses = 0;
    public int water2Uses = 0;
    public int water3Uses = 0;

    /**
     * Fills drawn from each lane's syrup item; tick clears the syrup slot when this reaches 32.
     */
    public int syrup1Uses = 0;
    public int syrup2Uses = 0;
    public int syrup3Uses = 0;

    /**
     * Ticks spent pouring in each lane, from 0 to 72; reset to 0 whenever the lane lacks an empty
     * cup, water or syrup.
     */
    public int soda1Progress = 0;
    public int soda2Progress = 0;
    public int soda3Progress = 0;

    /**
     * Texture path for each lane's sign. It is saved and synced here, but nothing in this class
     * writes it after construction.
     */
    public String soda1Background = "textures/gui/sprites/widget/sign_empty.png";
    public String soda2Background = "textures/gui/sprites/widget/sign_empty.png";
    public String soda3Background = "textures/gui/sprites/widget/sign_empty.png";

    public SodaStandBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(FFPBlockEntities.SODA_STAND.get(), pPos, pBlockState);

        this.data = new ContainerData() {
            @Override
            public int get(int i) {
                // The index order (progress, then syrup, then water) is the contract the menus
                // use, and it differs from the field order; any other index reads 0.
                return switch (i){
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
            public void set(int i, int i1) {
                // Any index outside 0 to 8 is ignored.
                switch (i) {
                    case 0 -> soda1Progress = i1;
                    case 1 -> soda2Progress = i1;
                    case 2 -> soda3Progress = i1;
                    case 3 -> syrup1Uses = i1;
                    case 4 -> syrup2Uses = i1;
                    case 5 -> syrup3Uses = i1;
                    case 6 -> water1Uses = i1;
                    case 7 -> water2Uses = i1;
                    case 8 -> water3Uses = i1;
                }
            }
            @Override
            public int getCount() {
                return 9;
            }
        };
    }



    /**
     * Copies every slot into a SimpleContainer so Containers.dropContents can spill the stacks at
     * the block position; the handler itself is not emptied.
     */
    public void drops() {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.setItem(i, itemHandler.getStackInSlot(i));
        }

        Containers.dropContents(this.level, this.worldPosition, inventory);
    }

    @Override
    protected void saveAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        // The use counters are not written here, so after a reload they start again from the
        // values set at construction.
        pTag.put("inventory", itemHandler.serializeNBT(pRegistries));

        pTag.putInt("soda1Progress", soda1Progress);
        pTag.putInt("soda2Progress", soda2Progress);
        pTag.putInt("soda3Progress", soda3Progress);

        pTag.putString("soda1Background", soda1Background);
        pTag.putString("soda2Background", soda2Background);
        pTag.putString("soda3Background", soda3Background);

        super.saveAdditional(pTag, pRegistries);
    }

    @Override
    protected void loadAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        // Calls the superclass first, then restores the fields. A missing key reads as 0 for the
        // progress values.
        super.loadAdditional(pTag, pRegistries);
        itemHandler.deserializeNBT(pRegistries, pTag.getCompound("inventory"));
        soda1Progress = pTag.getInt("soda1Progress");
        soda2Progress = pTag.getInt("soda2Progress");
        soda3Progress = pTag.getInt("soda3Progress");

        soda1Background = pTag.getString("soda1Background");
        soda2Background = pTag.getString("soda2Background");
        soda3Background = pTag.getString("soda3Background");
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.Provider pRegistries) {
        CompoundTag nbt = new CompoundTag();
        // Reuses the save format, so clients receive the inventory, progress and sign textures.
        saveAdditional(nbt, pRegistries);
        return nbt;
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet is built from getUpdateTag, which keeps client sync and saving in the same
        // format.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // Holding the screwdriver in the main hand opens the configuration screen, and anything
        // else opens the fill screen; both share this entity and its data.
        if(pPlayer.getMainHandItem().is(FFPItems.SCREWDRIVER)) {
            return new SodaMachineConfigMenu(pContainerId, pPlayerInventory, this, this.data);
        } else {
            return new SodaMachineFillMenu(pContainerId, pPlayerInventory, this, this.data);
        }
    }

    /**
     * Takes a lane index from 0 to 2 and reads that lane's syrup from slot lane+6. Only the five
     * listed syrups replace the cup; for any other syrup the slot is left as it is.
     */
    public void fillSoda(int slot){
        ItemStack syrupStack = itemHandler.getStackInSlot(slot + 6);
        if(syrupStack.is(FFPItems.FIZZY_SYRUP)){
            itemHandler.setStackInSlot(slot, new ItemStack(FFPItems.FIZZY_FAZ_CUP.asItem()));
        } else if(syrupStack.is(FFPItems.CHICA_SYRUP)){
            itemHandler.setStackInSlot(slot, new ItemStack(FFPItems.CHICA_CHUG_CUP.asItem()));
        } else if(syrupStack.is(FFPItems.FOXY_SYRUP)){
            itemHandler.setStackInSlot(slot, new ItemStack(FFPItems.COVE_COOLER_CUP.asItem()));
        } else if(syrupStack.is(FFPItems.BUTTER_SYRUP)){
            itemHandler.setStackInSlot(slot, new ItemStack(FFPItems.EXOTIC_BEVERAGE_CUP.asItem()));
        } else if(syrupStack.is(FFPItems.SODARONI_SYRUP)){
            itemHandler.setStackInSlot(slot, new ItemStack(FFPItems.SODARONI_CUP.asItem()));
        }
    }

    /**
     * Uses the same syrup slot lookup as fillSoda, so a lane's sign matches the drink it pours. An
     * empty or unknown syrup gives the empty sign.
     */
    public String getSignTexture(int slot){
        ItemStack syrupStack = itemHandler.getStackInSlot(slot + 6);
        if(syrupStack.is(FFPItems.FIZZY_SYRUP)){
            return "textures/gui/sprites/widget/fizzy_faz_sign.png";
        } else if(syrupStack.is(FFPItems.CHICA_SYRUP)){
            return "textures/gui/sprites/widget/chica_chug_sign.png";
        } else if(syrupStack.is(FFPItems.FOXY_SYRUP)){
            return "textures/gui/sprites/widget/foxy_cove_cooler_sign.png";
        } else if(syrupStack.is(FFPItems.BUTTER_SYRUP)){
            return "textures/gui/sprites/widget/exotic_beverage_sign.png";
        } else if(syrupStack.is(FFPItems.SODARONI_SYRUP)) {
            return "textures/gui/sprites/widget/sodaroni_sign.png";
        }
        return "textures/gui/sprites/widget/sign_empty.png";
    }

    @Override
    public void tick() {
        // Lane 1 pours only while slot 0 holds an empty cup and both syrup slot 6 and water slot 3
        // are non-empty.
        if(itemHandler.getStackInSlot(0).is(FFPItems.EMPTY_CUP) && !itemHandler.getStackInSlot(6).is(Items.AIR) && !itemHandler.getStackInSlot(3).is(Items.AIR)) {
            // Progress is 1 on the second tick of a pour, so the sound plays once, near the start.
            // It plays again only after progress drops back to 0.
            if(soda1Progress == 1){
                playPouringSound();
            }
            // Starting from 0, progress reaches 72 after 72 ticks, and the fill happens on tick
            // 73. Once the cup is replaced, the check above fails on the next tick and progress
            // resets to 0.
            if(soda1Progress != 72){
                soda1Progress++;
            }else {
                fillSoda(0);
                syrup1Uses++;
                water1Uses++;
            }
        }else {
            soda1Progress = 0;
        }

        if(itemHandler.getStackInSlot(1).is(FFPItems.EMPTY_CUP) && !itemHandler.getStackInSlot(7).is(Items.AIR) && !itemHandler.getStackInSlot(4).is(Items.AIR)) {
            if(soda2Progress == 1){
                playPouringSound();
            }
            if(soda2Progress != 72){
                soda2Progress++;
            }else {
                fillSoda(1);
                syrup2Uses++;
                water2Uses++;
            }
        }else {
            soda2Progress = 0;
        }

        if(itemHandler.getStackInSlot(2).is(FFPItems.EMPTY_CUP) && !itemHandler.getStackInSlot(8).is(Items.AIR) && !itemHandler.getStackInSlot(5).is(Items.AIR)) {
            if(soda3Progress == 1){
                playPouringSound();
            }
            if(soda3Progress != 72){
                soda3Progress++;
            }else {
                fillSoda(2);
                syrup3Uses++;
                water3Uses++;
            }
        }else {
            soda3Progress = 0;
        }

        // Clearing runs after all three lanes have poured. For example, the 48th fill in lane 1
        // empties water slot 3 on that same tick and sets the counter back to 0.
        if(water1Uses >= 48){
            itemHandler.setStackInSlot(3, ItemStack.EMPTY);
            water1Uses = 0;
        }

        if(syrup1Uses >= 32){
            itemHandler.setStackInSlot(6, ItemStack.EMPTY);
            syrup1Uses = 0;
        }

        if(water2Uses >= 48){
            itemHandler.setStackInSlot(4, ItemStack.EMPTY);
            water2Uses = 0;
        }

        if(syrup2Uses >= 32){
            itemHandler.setStackInSlot(7, ItemStack.EMPTY);
            syrup2Uses = 0;
        }

        if(water3Uses >= 48){
            itemHandler.setStackInSlot(5, ItemStack.EMPTY);
            water3Uses = 0;
        }

        if(syrup3Uses >= 32){
            itemHandler.setStackInSlot(8, ItemStack.EMPTY);
            syrup3Uses = 0;
        }
    }



    /**
     * Passing a null player sends the sound to every nearby listener, including whoever caused it.
     */
    public void playPouringSound(){
        level.playSound(null, getBlockPos(), FFPSounds.SODA_POURING.get(), SoundSource.BLOCKS);
    }

    @Override
    public Component getDisplayName() {
        // The menu screens show no title text.
        return Component.empty();
    }
}
