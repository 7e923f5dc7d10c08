/*
 * The Realms main screen, opened from the title screen, with the mod's shared menu background.
 */
package net.raldatia.ffpackage.client.gui.main_menu;

import com.mojang.realmsclient.RealmsMainScreen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

/**
 * The RealmsMainScreen shown with the mod's menu background.
 */
public class FFPRealmsScreen extends RealmsMainScreen {
    public FFPRealmsScreen(Screen lastScreen) {
        super(lastScreen);
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The inherited background drawing is replaced entirely, not layered under.
        FFPTitleScreen.renderMenuBackground(guiGraphics, width, height);
    }
}
