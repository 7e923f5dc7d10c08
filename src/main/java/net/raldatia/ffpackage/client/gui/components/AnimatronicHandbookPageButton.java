/*
 * Builds a 23 by 13 arrow whose forward or backward sprite pair is chosen once, at construction.
 * When the flag is set, pressing it plays the page-turn UI sound, then runs the given press
 * action.
 */
package net.raldatia.ffpackage.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.raldatia.ffpackage.FFPackage;

/**
 * Page-turn arrow of the animatronic handbook; may play the page-turn sound when pressed.
 */
public class AnimatronicHandbookPageButton extends ImageButton {
    private final boolean playTurnSound;

    public AnimatronicHandbookPageButton(int x, int y, boolean isForward, OnPress onPress, boolean playTurnSound) {
        // The direction only picks the sprite path. The press action alone decides which way the
        // page actually turns.
        super(x, y, 23, 13, sprites(isForward ? "animatronic_handbook/page_forward" : "animatronic_handbook/page_backward"), onPress);
        this.playTurnSound = playTurnSound;
    }

    @Override
    public void onPress() {
        // The sound plays before super.onPress, so it starts even when the press action switches
        // screens.
        if (playTurnSound) {
            Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.BOOK_PAGE_TURN, 1.0F, 1.0F));
        }
        super.onPress();
    }

    private static WidgetSprites sprites(String path) {
        // Only enabled and highlighted sprites are given, so a disabled arrow shows the enabled
        // sprite.
        return new WidgetSprites(FFPackage.resource(path), FFPackage.resource(path + "_highlighted"));
    }
}
