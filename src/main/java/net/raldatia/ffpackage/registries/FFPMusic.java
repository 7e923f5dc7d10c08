/*
 * Defines title-screen music and a silent track, both replacing whatever music is playing.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.sounds.Music;

public class FFPMusic {

    public static final Music MENU = new Music(FFPSounds.TITLE_SCREEN_MUSIC, 20, 30, true);
    public static final Music SILENT = new Music(FFPSounds.SILENT, 0, 0, true);
}
