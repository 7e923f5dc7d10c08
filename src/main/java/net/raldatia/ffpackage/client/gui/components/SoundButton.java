/*
 * Adds sounds to the underlined text button. Hover is detected during rendering, by comparing this
 * frame's hover state with the previous frame's. The press sound plays before the normal press
 * action; the hover sound is optional and skipped when null.
 */
package net.raldatia.ffpackage.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;

/**
 * A minigame text button: plays hoverSound when the mouse moves onto it and pressSound when it is
 * pressed.
 */
public class SoundButton extends PlainTextButton {
    private final SoundEvent hoverSound;
    private final SoundEvent pressSound;
    /**
     * Hover state from the last rendered frame. The sound fires only when hover changes from false
     * to true, so resting the mouse on the button plays it once.
     */
    private boolean wasHovered;

    public SoundButton(int x, int y, int width, int height, SoundEvent hoverSound, SoundEvent pressSound, Component message, OnPress onPress, Font font) {
        super(x, y, width, height, message, onPress, font);
        this.hoverSound = hoverSound;
        this.pressSound = pressSound;
    }

    public SoundButton(int x, int y, int width, int height, SoundEvent pressSound, Component message, OnPress onPress, Font font) {
        // Passes null as hoverSound, which renderWidget checks, so this button is silent on hover.
        this(x, y, width, height, null, pressSound, message, onPress, font);
    }

    @Override
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (isHovered && !wasHovered && hoverSound != null) {
            play(hoverSound);
        }
        // This is updated every frame even when no hover sound is set. A button first drawn under
        // the cursor stays silent until the mouse leaves and returns.
        wasHovered = isHovered;
        super.renderWidget(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void onPress() {
        play(pressSound);
        super.onPress();
    }

    private static void play(SoundEvent sound) {
        // The sound is played as a UI sound with pitch and volume 1, not at a position in the
        // world.
        Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(sound, 1.0F, 1.0F));
    }
}
