package net.raldatia.ffpackage.client.gui.components;

import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;

/**
 * An ImageButton whose sprites can be changed after it is built, e.g. an on/off switch.
 */
public class SwappableImageButton extends ImageButton {
    public SwappableImageButton(int x, int y, int width, int height, WidgetSprites sprites, OnPress onPress) {
        super(x, y, width, height, sprites, onPress);
    }

    public void setSprites(WidgetSprites sprites) {
        this.sprites = sprites;
    }
}
