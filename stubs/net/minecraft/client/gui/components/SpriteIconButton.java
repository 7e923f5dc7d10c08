// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class SpriteIconButton extends Button {
    protected final ResourceLocation sprite;

    public SpriteIconButton(int width, int height, Component message, ResourceLocation sprite, OnPress onPress) {
        super(0, 0, width, height, message, onPress);
        this.sprite = sprite;
    }

    /**
     * Draws only the stretched icon, while the game also draws a button background.
     */
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.blitSprite(sprite, getX(), getY(), width, height);
    }
}
