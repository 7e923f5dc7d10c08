// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Both methods ignore iconOnly, which the game uses to hide the label.
 */
public class CommonButtons {
    public static SpriteIconButton language(int size, Button.OnPress onPress, boolean iconOnly) {
        return new SpriteIconButton(size, size, Component.translatable("options.language"), ResourceLocation.withDefaultNamespace("icon/language"), onPress);
    }

    public static SpriteIconButton accessibility(int size, Button.OnPress onPress, boolean iconOnly) {
        return new SpriteIconButton(size, size, Component.translatable("options.accessibility"), ResourceLocation.withDefaultNamespace("icon/accessibility"), onPress);
    }
}
