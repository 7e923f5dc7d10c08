/*
 * In first person only, checks whether the head slot holds a PlushSuitItem and, if so, stretches
 * the suit head texture across the whole scaled screen.
 */
package net.raldatia.ffpackage.client.overlays;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.item.PlushSuitItem;

/**
 * The view from inside a plush suit head, drawn over the whole screen in first person.
 */
public class SuitHeadOverlay {
    private static final ResourceLocation SUIT_HEAD = FFPackage.resource("textures/misc/suit_head_overlay.png");

    public static void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        Minecraft minecraft = Minecraft.getInstance();
        // This returns before any world is loaded, and in both third person views, where the
        // inside of the head would not be seen.
        if (minecraft.player == null || !minecraft.options.getCameraType().isFirstPerson()) return;
        // The instanceof check accepts PlushSuitItem and any subclass of it, whatever the stack's
        // count or data.
        if (minecraft.player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof PlushSuitItem) {
            int width = minecraft.getWindow().getGuiScaledWidth();
            int height = minecraft.getWindow().getGuiScaledHeight();
            guiGraphics.blit(SUIT_HEAD, 0, 0, 0.0F, 0.0F, width, height, width, height);
        }
    }
}
