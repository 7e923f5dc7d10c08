/*
 * A sprite button standing for one CatalogTab. The tab's display name becomes the button's
 * message, and renderToolTip draws that name as a one-line tooltip at the cursor.
 */
package net.raldatia.ffpackage.client.gui.components;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.raldatia.ffpackage.util.CatalogTab;

/**
 * A catalog tab; the screen shows the tab's name as a tooltip while it is hovered.
 */
public class CatalogTabButton extends ImageButton {
    private final Font font;
    private final CatalogTab tab;

    public CatalogTabButton(Font font, int x, int y, int width, int height, WidgetSprites sprites, OnPress onPress, CatalogTab tab) {
        // With no text drawn on the sprite, the message still labels the button, for example for
        // narration.
        super(x, y, width, height, sprites, onPress, tab.getDisplayName());
        this.font = font;
        this.tab = tab;
    }

    public void renderToolTip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // No hover check happens here: whatever calls this decides when the tooltip appears.
        guiGraphics.renderComponentTooltip(font, List.of(tab.getDisplayName()), mouseX, mouseY);
    }
}
