// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ModListScreen extends Screen {
    private final Screen lastScreen;

    public ModListScreen(Screen lastScreen) {
        super(Component.translatable("fml.menu.mods.title"));
        this.lastScreen = lastScreen;
    }

    public void onClose() { minecraft.setScreen(lastScreen); }
}
