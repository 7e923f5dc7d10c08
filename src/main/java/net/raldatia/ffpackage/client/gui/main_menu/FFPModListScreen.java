/*
 * The NeoForge mod list, opened from the title screen, with the mod's shared menu background
 * instead of the inherited one.
 */
package net.raldatia.ffpackage.client.gui.main_menu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.neoforge.client.gui.ModListScreen;

/**
 * The ModListScreen shown with the mod's menu background.
 */
public class FFPModListScreen extends ModListScreen {
    public FFPModListScreen(Screen parentScreen) {
        super(parentScreen);
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The inherited background drawing is replaced entirely, not drawn underneath.
        FFPTitleScreen.renderMenuBackground(guiGraphics, width, height);
    }
}
