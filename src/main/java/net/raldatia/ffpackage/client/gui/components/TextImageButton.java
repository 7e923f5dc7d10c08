/*
 * Draws the ImageButton's sprite first, then writes the message over it in white, centred, using
 * the client's default font.
 */
package net.raldatia.ffpackage.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.network.chat.Component;

/**
 * A sprite button with its label drawn centred on it.
 */
public class TextImageButton extends ImageButton {
    public TextImageButton(int x, int y, int width, int height, WidgetSprites sprites, OnPress onPress, Component message) {
        super(x, y, width, height, sprites, onPress, message);
    }

    @Override
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.renderWidget(guiGraphics, mouseX, mouseY, partialTick);
        var font = Minecraft.getInstance().font;
        // For a 20-high button and a 9 px line height, (20 - 9) / 2 + 1 = 6, so the text starts 6
        // px below the top. Integer division rounds odd gaps down.
        guiGraphics.drawCenteredString(font, getMessage(), getX() + width / 2, getY() + (height - font.lineHeight) / 2 + 1, 0xFFFFFF);
    }
}
