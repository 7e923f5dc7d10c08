/*
 * A 20 by 20 button that starts with the play sprites and swaps between play and stop through
 * setSprites. Both sprite sets are built once and shared by all instances.
 */
package net.raldatia.ffpackage.client.gui.components;

import net.minecraft.client.gui.components.WidgetSprites;
import net.raldatia.ffpackage.FFPackage;

/**
 * Play/stop toggle of the showtape terminal. setPlay(true) shows the play icon.
 */
public class PlayTapeButton extends SwappableImageButton {
    private static final WidgetSprites PLAY = sprites("play");
    private static final WidgetSprites STOP = sprites("stop");

    public PlayTapeButton(int x, int y, OnPress onPress) {
        super(x, y, 20, 20, PLAY, onPress);
    }

    public void setPlay(boolean play) {
        // Only the image changes; the press action stays the same, so the caller tracks which
        // state is showing.
        setSprites(play ? PLAY : STOP);
    }

    private static WidgetSprites sprites(String name) {
        String path = "showtape_terminal/" + name + "_button";
        // Each set has an enabled, a disabled and a highlighted image, named after the icon.
        return new WidgetSprites(FFPackage.resource(path), FFPackage.resource(path + "_disabled"), FFPackage.resource(path + "_highlighted"));
    }
}
