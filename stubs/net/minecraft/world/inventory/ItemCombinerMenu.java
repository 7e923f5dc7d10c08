// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ItemCombinerMenu extends AbstractContainerMenu {
    protected final ContainerLevelAccess access;
    protected final Container inputSlots;
    protected final ResultContainer resultSlots = new ResultContainer();

    public ItemCombinerMenu(MenuType<?> type, int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(type, containerId);
        this.access = access;
        ItemCombinerMenuSlotDefinition def = createInputSlotDefinitions();
        this.inputSlots = new SimpleContainer(def.getNumOfInputSlots()) {
            @Override
            public void setChanged() {
                super.setChanged();
                slotsChanged(this);
            }
        };
        for (ItemCombinerMenuSlotDefinition.SlotDefinition d : def.slots)
            addSlot(new Slot(inputSlots, d.slotIndex(), d.x(), d.y()) {
                @Override public boolean mayPlace(ItemStack stack) { return d.mayPlace().test(stack); }
            });
        ItemCombinerMenuSlotDefinition.SlotDefinition r = def.resultSlot;
        addSlot(new Slot(resultSlots, r.slotIndex(), r.x(), r.y()) {
            @Override public boolean mayPlace(ItemStack stack) { return false; }
            @Override public boolean mayPickup(Player p) { return ItemCombinerMenu.this.mayPickup(p, hasItem()); }
            @Override public void onTake(Player p, ItemStack stack) { ItemCombinerMenu.this.onTake(p, stack); }
        });
        addStandardInventorySlots(inventory, 8, 84);
    }

    protected abstract boolean mayPickup(Player player, boolean hasStack);
    protected abstract void onTake(Player player, ItemStack stack);
    protected abstract boolean isValidBlock(BlockState state);
    public abstract void createResult();
    protected abstract ItemCombinerMenuSlotDefinition createInputSlotDefinitions();

    @Override
    public void slotsChanged(Container container) {
        super.slotsChanged(container);
        if (container == inputSlots) createResult();
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        access.execute((level, pos) -> clearContainer(player, inputSlots));
    }

    @Override
    public boolean stillValid(Player player) {
        // Allows a fixed 8 blocks from the block's centre; Minecraft checks the player's block
        // interaction range plus 4 blocks.
        return access.evaluate((level, pos) -> isValidBlock(level.getBlockState(pos)) && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
    }
}
