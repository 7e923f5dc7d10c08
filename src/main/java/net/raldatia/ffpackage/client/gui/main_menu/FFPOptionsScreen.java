/*
 * The vanilla options screen, opened from the title screen with the client's options, over the
 * mod's shared menu background.
 */
package net.raldatia.ffpackage.client.gui.main_menu;

import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsScreen;

/**
 * The OptionsScreen shown with the mod's menu background.
 */
public class FFPOptionsScreen extends OptionsScreen {
    public FFPOptionsScreen(Screen lastScreen, Options options) {
        super(lastScreen, options);
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The inherited background drawing is skipped; the option widgets are drawn as usual.
        FFPTitleScreen.renderMenuBackground(guiGraphics, width, height);
    }
}
