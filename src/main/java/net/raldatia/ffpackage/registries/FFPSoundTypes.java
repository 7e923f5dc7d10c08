package net.raldatia.ffpackage.registries;

import net.minecraft.world.level.block.SoundType;
import net.neoforged.neoforge.common.util.DeferredSoundType;

/**
 * Block sound types built from the mod's own sounds; steps, hits and falls borrow wool's.
 */
public class FFPSoundTypes {
    public static final SoundType POSTER = new DeferredSoundType(1.0F, 1.0F, FFPSounds.POSTER_BREAK,
            SoundType.WOOL::getStepSound, FFPSounds.POSTER_PLACE, SoundType.WOOL::getHitSound, SoundType.WOOL::getFallSound);
    public static final SoundType BALLOONS = new DeferredSoundType(1.0F, 1.0F, FFPSounds.BALLOON_BREAK,
            SoundType.WOOL::getStepSound, FFPSounds.BALLOON_PLACE, SoundType.WOOL::getHitSound, SoundType.WOOL::getFallSound);
}
