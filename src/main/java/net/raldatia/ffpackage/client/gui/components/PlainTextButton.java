/*
 * Replaces Button's sprite rendering with just the message text, drawn at the widget's top-left
 * corner. Clicks still hit the full width and height passed in.
 */
package net.raldatia.ffpackage.client.gui.components;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * A button drawn as its text only, underlined while hovered or focused.
 */
public class PlainTextButton extends Button {
    protected final Font font;

    public PlainTextButton(int x, int y, int width, int height, Component message, OnPress onPress, Font font) {
        super(x, y, width, height, message, onPress);
        this.font = font;
    }

    @Override
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The message is copied before styling, so the underline is never written back into the
        // stored component.
        Component text = isHoveredOrFocused() ? getMessage().copy().withStyle(ChatFormatting.UNDERLINE) : getMessage();
        // The text is left-aligned, not centred, and an inactive button draws it in grey.
        guiGraphics.drawString(font, text, getX(), getY(), active ? 0xFFFFFF : 0xA0A0A0);
    }
}
