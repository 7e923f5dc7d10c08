/*
 * Sewing table menu that repairs or transforms plush suits. The inputs are suit (slot 0), string
 * (slot 1) and wool (slot 2), the result is slot 3, and slots 4-30 and 31-39 are the player's main
 * inventory and hotbar. createResult fills the result either as a wool repair, when the wool
 * matches the suit's first repair material, or from a sewing stand recipe built from suit and
 * wool. Taking the result runs onTake, which consumes string and wool by the same branch rule and
 * empties the suit slot. The menu counts as valid only on a powered sewing table.
 */
package net.raldatia.ffpackage.level.inventory;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.ItemCombinerMenuSlotDefinition;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.level.block.SewingTableBlock;
import net.raldatia.ffpackage.level.item.PlushSuitItem;
import net.raldatia.ffpackage.level.recipe.sewing.SewingStandRecipe;
import net.raldatia.ffpackage.level.recipe.sewing.SewingStandRecipeInput;
import net.raldatia.ffpackage.registries.FFPMenuTypes;
import net.raldatia.ffpackage.registries.FFPRecipeTypes;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;

import org.jetbrains.annotations.NotNull;

public class SewingTableMenu extends ItemCombinerMenu {
    /**
     * Lets onTake and createResult reach the level and table position; with NULL access, execute
     * runs nothing.
     */
    private final ContainerLevelAccess containerLevelAccess;

    public SewingTableMenu(int pContainerId, Inventory inv, RegistryFriendlyByteBuf data) {
        this(pContainerId, inv, ContainerLevelAccess.NULL);
    }

    public SewingTableMenu(int pContainerId, Inventory inv, ContainerLevelAccess pAccess) {
        super(FFPMenuTypes.SEWING_TABLE.get(), pContainerId, inv, pAccess);
        this.containerLevelAccess = pAccess;
    }

    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player pPlayer, int pIndex) {
        ItemStack itemstack = ItemStack.EMPTY;
        Slot slot = this.slots.get(pIndex);
        if (slot != null && slot.hasItem()) {
            ItemStack slotStack = slot.getItem();
            itemstack = slotStack.copy();
            if ((pIndex == 0 || pIndex == 1 || pIndex == 2 || pIndex == 3)) {
                // Inputs and the result go to any player slot, 4-39.
                if (!this.moveItemStackTo(slotStack, 4, 40, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (slotStack.getItem() instanceof PlushSuitItem) {
                if (!this.moveItemStackTo(slotStack, 0, 1, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (slotStack.is(Items.STRING)) {
                // The range covers slots 0-1, but slot 0's filter rejects string, so it lands in
                // the string slot; wool likewise ends up in slot 2 out of 0-2.
                if (!this.moveItemStackTo(slotStack, 0, 2, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (slotStack.is(ItemTags.WOOL)) {
                if (!this.moveItemStackTo(slotStack, 0, 3, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (pIndex >= 4 && pIndex < 31) {
                // Other items swap between main inventory (4-30) and hotbar (31-39).
                if (!this.moveItemStackTo(slotStack, 31, 40, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (pIndex >= 31 && pIndex < 40 && !this.moveItemStackTo(slotStack, 4, 31, false)) {
                return ItemStack.EMPTY;
            }

            if (slotStack.isEmpty()) {
                slot.setByPlayer(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }

            // Nothing moved, so returning EMPTY ends the shift-click loop.
            if (slotStack.getCount() == itemstack.getCount()) {
                return ItemStack.EMPTY;
            }

            slot.onTake(pPlayer, slotStack);
        }

        // Returning the pre-move copy lets the caller repeat the move while the slot still holds
        // the same item.
        return itemstack;
    }

    @Override
    protected boolean mayPickup(Player player, boolean hasStack) {
        // The result can always be taken; there is no cost check.
        return true;
    }

    @Override
    protected void onTake(Player playerIn, ItemStack stack) {
        ItemStack suit = this.inputSlots.getItem(0);
        ItemStack string = this.inputSlots.getItem(1);
        ItemStack wool = this.inputSlots.getItem(2);
        int woolNeeded;
        // The cast assumes slot 0 holds a PlushSuitItem, which its slot filter ensures. Head suits
        // need 2 wool, chest suits 6, and all others 4.
        if (((PlushSuitItem) suit.getItem()).getEquipmentSlot() == EquipmentSlot.HEAD) {
            woolNeeded = 2;
        } else if (((PlushSuitItem) suit.getItem()).getEquipmentSlot() == EquipmentSlot.CHEST) {
            woolNeeded = 6;
        } else {
            woolNeeded = 4;
        }

        // The suit's first repair material decides the branch; orElseThrow throws if the suit
        // lists none.
        Item repairItem = Arrays.stream(((PlushSuitItem) suit.getItem()).getRepairMaterials()).findFirst().orElseThrow().getItem();
        if (wool.is(repairItem)) {
            // For a repair, string drops by the wool count minus 5, clamped to 1-64, and wool
            // drops by 4 times woolNeeded (8, 24 or 16), matching createResult's caps. For
            // example, a chest suit with 30 wool costs 25 string and 24 wool.
            this.inputSlots.getItem(1).shrink(Math.clamp(this.inputSlots.getItem(2).getCount() - 5, 1, 64));
            this.inputSlots.getItem(2).shrink(Math.clamp(4 * woolNeeded, 1, 64));
        } else {
            // For a recipe result, one string and one wool are consumed.
            this.inputSlots.getItem(1).shrink(1);
            this.inputSlots.getItem(2).shrink(1);
        }
        // The suit is used up whichever branch ran.
        this.inputSlots.setItem(0, ItemStack.EMPTY);
        // The sound plays only when the menu has a real level and position.
        this.containerLevelAccess.execute((level, pos) -> {
            level.playSound(null, pos, FFPSounds.SEWING_STAND_USE.get(), SoundSource.BLOCKS);
        });
    }

    @Override
    protected boolean isValidBlock(BlockState blockState) {
        // ItemCombinerMenu's stillValid checks this, so the menu closes once the table is no
        // longer powered.
        return blockState.is(FFPBlocks.SEWING_TABLE) && blockState.getValue(SewingTableBlock.POWERED);
    }

    /**
     * Recomputes slot 3 from the inputs and syncs the menu; with no plush suit or no string, the
     * result is empty.
     */
    public void createResult() {
        ItemStack suit = this.inputSlots.getItem(0);
        ItemStack string = this.inputSlots.getItem(1);
        ItemStack wool = this.inputSlots.getItem(2);
        if (suit.getItem() instanceof PlushSuitItem plushItem && !string.isEmpty()) {
            Item repairItem = Arrays.stream(plushItem.getRepairMaterials()).findFirst().orElseThrow().getItem();
            if(wool.is(repairItem)) {
                // There is no repair for a fully broken suit, or when the string count is below
                // the wool count minus 5 (clamped to 0-64).
                if (suit.getDamageValue() >= suit.getMaxDamage() || string.getCount() < Math.clamp(wool.getCount() - 5, 0, 64)) {
                    this.resultSlots.setItem(3, ItemStack.EMPTY);
                } else {
                    // This is a fresh stack of the same item; only the damage value set below
                    // carries over from the input suit.
                    this.resultSlots.setItem(3, new ItemStack(suit.getItem()));
                    // Wool used is capped at 8, 24 or 16 depending on the equipment slot, and each
                    // wool removes 5 damage. For example, a chest suit at 200 damage with 30 wool
                    // becomes 200 - 24*5 = 80.
                    int woolUsed = Math.min(wool.getCount(), plushItem.getEquipmentSlot() == EquipmentSlot.HEAD ? 8 : plushItem.getEquipmentSlot() == EquipmentSlot.CHEST ? 24 : 16);
                    this.resultSlots.getItem(3).setDamageValue(suit.getDamageValue() - woolUsed * 5);
                }

            } else {
                // Recipes are looked up only where the access has a level, so with NULL access the
                // result slot is left as it was.
                this.containerLevelAccess.execute((level, pos) -> {
                    RecipeManager recipeManager = level.getRecipeManager();
                    SewingStandRecipeInput input = new SewingStandRecipeInput(suit, wool);
                    Optional<RecipeHolder<SewingStandRecipe>> recipe = recipeManager.getRecipeFor(FFPRecipeTypes.SEWING_STAND.get(), input, level);
                    // No matching recipe gives an empty result; a match keeps the suit's damage.
                    ItemStack result = recipe.map(RecipeHolder::value).map(e -> e.assemble(input, level.registryAccess())).orElse(ItemStack.EMPTY);
                    if (string.isEmpty()) {
                        this.resultSlots.setItem(3, ItemStack.EMPTY);
                    } else {
                        this.resultSlots.setItem(3, result);
                        this.resultSlots.getItem(3).setDamageValue(suit.getDamageValue());
                    }
                });
            }
        } else {
            this.resultSlots.setItem(3, ItemStack.EMPTY);
        }
        // Pushes the new result to listening clients.
        this.broadcastChanges();
    }

    @Override
    protected @NotNull ItemCombinerMenuSlotDefinition createInputSlotDefinitions() {
        // Slot filters allow only plush suits in slot 0, only string in slot 1 and only
        // wool-tagged items in slot 2; slot 3 is output only.
        return ItemCombinerMenuSlotDefinition.create().withSlot(0, 27, 33, itemStack -> itemStack.getItem() instanceof PlushSuitItem).withSlot(1, 49, 22, itemStack -> itemStack.is(Items.STRING)).withSlot(2, 49, 44, itemStack -> itemStack.is(ItemTags.WOOL)).withResultSlot(3, 91, 33).build();
    }
}
