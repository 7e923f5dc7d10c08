// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;

public class ItemCombinerMenuSlotDefinition {
    public final List<SlotDefinition> slots;
    public final SlotDefinition resultSlot;

    ItemCombinerMenuSlotDefinition(List<SlotDefinition> slots, SlotDefinition resultSlot) {
        this.slots = slots;
        this.resultSlot = resultSlot;
    }

    public static Builder create() { return new Builder(); }
    public int getNumOfInputSlots() { return slots.size(); }

    public record SlotDefinition(int slotIndex, int x, int y, Predicate<ItemStack> mayPlace) {}

    public static class Builder {
        private final List<SlotDefinition> slots = new ArrayList<>();
        private SlotDefinition resultSlot;

        public Builder withSlot(int index, int x, int y, Predicate<ItemStack> mayPlace) {
            slots.add(new SlotDefinition(index, x, y, mayPlace));
            return this;
        }

        public Builder withResultSlot(int index, int x, int y) {
            resultSlot = new SlotDefinition(index, x, y, s -> false);
            return this;
        }

        /**
         * Indexes go unchecked here; Minecraft's build throws unless input slots run 0, 1, 2 in
         * order and the result slot comes next.
         */
        public ItemCombinerMenuSlotDefinition build() { return new ItemCombinerMenuSlotDefinition(List.copyOf(slots), resultSlot); }
    }
}
