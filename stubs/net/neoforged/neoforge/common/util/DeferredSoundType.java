// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common.util;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.SoundType;

public class DeferredSoundType extends SoundType {
    private final Supplier<SoundEvent> stepSound, hitSound, fallSound;

    public DeferredSoundType(float volume, float pitch, Supplier<SoundEvent> breakSound, Supplier<SoundEvent> stepSound, Supplier<SoundEvent> placeSound, Supplier<SoundEvent> hitSound, Supplier<SoundEvent> fallSound) {
        // Break and place suppliers are dropped, so those getters give null; NeoForge returns
        // them.
        super(volume, pitch, null, null, null, null, null);
        this.stepSound = stepSound; this.hitSound = hitSound; this.fallSound = fallSound;
    }

    @Override public SoundEvent getStepSound() { return stepSound.get(); }
    @Override public SoundEvent getHitSound() { return hitSound.get(); }
    @Override public SoundEvent getFallSound() { return fallSound.get(); }
}
