/*
 * Splash screen shown before the title screen. For a fixed number of frames it draws warning text
 * on a black background, or with a 1 in 50 chance a full-screen picture, then plays a static sound
 * and opens the title screen. Both random choices are made once per instance, so a screen keeps
 * the same content for its whole life. Escape does not close it and it does not pause the game.
 */
package net.raldatia.ffpackage.client.gui;

import java.awt.Color;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.registries.FFPSounds;

public class WarningScreen extends Screen {

    /**
     * Number of frames rendered so far; the title screen opens once this reaches 190.
     */
    public int framesRendered = 0;
    /**
     * nextInt(0, 50) returns 0 to 49, so the picture appears with a chance of 1 in 50.
     */
    final boolean isRareScreen = RandomSource.create().nextInt(0, 50) == 0;
    /**
     * 0 selects BONNIE_SCREEN and 1 selects FREDDY_SCREEN.
     */
    final int rareScreenRender = RandomSource.create().nextInt(0, 2);

    public final static ResourceLocation FREDDY_SCREEN = FFPackage.resource("main_menu/rare_screen_2");
    public final static  ResourceLocation BONNIE_SCREEN = FFPackage.resource("main_menu/rare_screen_1");

    public WarningScreen() {
        super(Component.empty());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        framesRendered++;

        if (!isRareScreen) {
            guiGraphics.drawCenteredString(font, Component.translatable("ffpackage.warning_screen.warning"), this.width / 2, this.height / 2 - 11, Color.WHITE.getRGB());
            guiGraphics.drawCenteredString(font, Component.translatable("ffpackage.warning_screen.warning_text"), this.width / 2, this.height / 2 + 11, Color.WHITE.getRGB());
            guiGraphics.drawCenteredString(font, Component.translatable("ffpackage.warning_screen.warning_text2"), this.width / 2, this.height / 2 + 21, Color.WHITE.getRGB());
        }
        else {
            guiGraphics.blitSprite(rareScreenRender == 0 ? BONNIE_SCREEN : FREDDY_SCREEN, 0, 0, this.width, this.height);
        }

        // Counting frames rather than time ties the length to the frame rate: at 60 frames per
        // second, 190 frames last about 3.2 seconds. TitleScreen(true) opens the title screen with
        // its fade-in.
        if (framesRendered >= 190 && minecraft != null) {
            minecraft.getSoundManager().play(SimpleSoundInstance.forUI(FFPSounds.STATIC.get(), 1.0F, 1.0F));
            minecraft.setScreen(new TitleScreen(true));
        }
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Tints the default background black, then restores white so that later text and sprites
        // keep their own colours.
        guiGraphics.setColor(0, 0, 0, 1f);
        super.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.setColor(1f, 1f, 1f, 1f);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return false;
    }
}
