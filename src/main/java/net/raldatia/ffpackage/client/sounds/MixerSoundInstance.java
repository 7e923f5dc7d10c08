/*
 * A looping mixing sound tied to a block position that follows that position each tick and stops
 * itself once it can no longer play.
 */
package net.raldatia.ffpackage.client.sounds;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.raldatia.ffpackage.registries.FFPSounds;

public class MixerSoundInstance extends AbstractTickableSoundInstance {

    private final BlockPos blockPos;

    public MixerSoundInstance(BlockPos blockPos) {
        super(FFPSounds.MIXING.get(), SoundSource.BLOCKS, SoundInstance.createUnseededRandom());
        this.blockPos = blockPos;
        // Loops with no gap between repeats until stopped.
        this.looping = true;
        this.delay = 0;
    }

    /**
     * Public entry point so code outside the class can end the sound; stop() itself is protected
     * in the base class.
     */
    public void stopPlaying() {
        this.stop();
    }

    @Override
    public void tick() {
        if (!this.canPlaySound()) {
            this.stop();
        } else {
            // The position is the block's integer corner coordinates, refreshed on every tick.
            this.x = this.blockPos.getX();
            this.y = this.blockPos.getY();
            this.z = this.blockPos.getZ();
        }
    }

}
