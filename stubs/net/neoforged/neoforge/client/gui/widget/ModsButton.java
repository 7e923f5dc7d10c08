// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.client.gui.widget;

import net.minecraft.client.gui.components.Button;

public class ModsButton extends Button {
    public ModsButton(Button.Builder builder) {
        super(builder);
    }
}
