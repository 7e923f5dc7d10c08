/*
 * Keeps one ItemStack for a box, writes it to NBT only when it is not empty, and reads it back on
 * load. Each change and each load rebuild the entity's data components, so CARDBOARD_BOX_ITEM
 * holds a copy of the stack. setItemStack also marks the entity dirty and sends a block update.
 * The update tag and packet carry the same data as the save, so clients see the new contents.
 */
package net.raldatia.ffpackage.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.level.item.components.CardboardBoxItemstackComponent;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

/**
 * Holds the box contents, one stack. The stack is saved, synced to clients for
 * CardboardBoxRenderer, and mirrored into the CARDBOARD_BOX_ITEM component that the loot table
 * copies onto the dropped box.
 */
public class CardboardBoxBlockEntity extends BaseEntityBlock {
    /**
     * Never null: EMPTY stands for an empty box.
     */
    private ItemStack itemStack = ItemStack.EMPTY;

    public CardboardBoxBlockEntity(BlockPos pos, BlockState blockState) {
        super(FFPBlockEntities.CARDBOARD_BOX.get(), pos, blockState);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // An empty box writes no key, and loadAdditional reads a missing key as empty.
        if (!itemStack.isEmpty())
            tag.put("itemStack", itemStack.save(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing key and a stack that fails to parse both become EMPTY, so bad data leaves an
        // empty box.
        itemStack = tag.contains("itemStack") ? ItemStack.parse(registries, tag.getCompound("itemStack")).orElse(ItemStack.EMPTY) : ItemStack.EMPTY;
        // The component is rebuilt after loading as well, so it matches the loaded stack.
        updateComponent();
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // The update tag is the save data itself: just the item under "itemStack" when there is
        // one.
        saveAdditional(tag, registries);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet is built from getUpdateTag and goes out when sendBlockUpdated runs.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    public ItemStack getItemStack() {
        // Returns the held stack itself. Changing it directly skips the component, dirty and sync
        // steps that setItemStack runs.
        return itemStack;
    }

    public void setItemStack(ItemStack itemStack) {
        // Stored as given, without a copy.
        this.itemStack = itemStack;
        updateComponent();
        // Order matters: the component is updated first, then the entity is marked dirty, then
        // clients are told. With no level yet, only the field and the component change.
        setChanged();
        if (level != null)
            level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_ALL);
    }

    // An empty box carries no component, since the component's codec cannot write an empty stack.
    private void updateComponent() {
        // Keeps every other component already present and replaces only CARDBOARD_BOX_ITEM.
        // Copying the stack means later changes to the held stack never reach the component.
        setComponents(DataComponentMap.builder().addAll(components()).set(FFPDataComponents.CARDBOARD_BOX_ITEM.get(),
                itemStack.isEmpty() ? null : new CardboardBoxItemstackComponent(itemStack.copy())).build());
    }
}
