// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() { this(false); }

    public TitleScreen(boolean fading) {
        super(Component.translatable("narrator.screen.title"));
    }

    public boolean shouldCloseOnEsc() { return false; }

    public boolean isPauseScreen() { return false; }
}
