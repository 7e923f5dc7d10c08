// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.gui.screens;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;
import java.net.URI;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class ConfirmLinkScreen extends ConfirmScreen {
    public ConfirmLinkScreen(BooleanConsumer callback, String url) {
        super(callback, Component.translatable("chat.link.confirm"), Component.literal(url));
    }

    public static void confirmLinkNow(Screen lastScreen, URI uri) {
        Minecraft minecraft = Minecraft.getInstance();
        // Accepting only returns to lastScreen here, while the game also opens the link.
        minecraft.setScreen(new ConfirmLinkScreen(accepted -> minecraft.setScreen(lastScreen), uri.toString()));
    }
}
