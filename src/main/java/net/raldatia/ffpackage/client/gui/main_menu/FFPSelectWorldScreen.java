/*
 * The world selection screen, opened from the title screen, with the mod's shared menu background.
 */
package net.raldatia.ffpackage.client.gui.main_menu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;

/**
 * The SelectWorldScreen shown with the mod's menu background.
 */
public class FFPSelectWorldScreen extends SelectWorldScreen {
    public FFPSelectWorldScreen(Screen lastScreen) {
        super(lastScreen);
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The inherited background drawing is replaced entirely; the world list is drawn on top as
        // usual.
        FFPTitleScreen.renderMenuBackground(guiGraphics, width, height);
    }
}
