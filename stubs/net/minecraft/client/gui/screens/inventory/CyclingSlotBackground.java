// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/**
 * Unlike the game, this stub switches icons with no fade between them and ignores partialTick.
 */
public class CyclingSlotBackground {
    private final int slotIndex;
    private List<ResourceLocation> icons = List.of();
    private int tick;
    private int iconIndex;

    public CyclingSlotBackground(int slotIndex) { this.slotIndex = slotIndex; }

    public void tick(List<ResourceLocation> icons) {
        if (!this.icons.equals(icons)) {
            this.icons = icons;
            iconIndex = 0;
        }
        if (!icons.isEmpty() && ++tick % 30 == 0) iconIndex = (iconIndex + 1) % icons.size();
    }

    public void render(AbstractContainerMenu menu, GuiGraphics guiGraphics, float partialTick, int x, int y) {
        Slot slot = menu.getSlot(slotIndex);
        if (!icons.isEmpty() && !slot.hasItem()) guiGraphics.blitSprite(icons.get(iconIndex), x + slot.x, y + slot.y, 16, 16);
    }
}
