// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Tooltip {
    private Tooltip(Component message) {}

    public static Tooltip create(Component message) { return new Tooltip(message); }
}
