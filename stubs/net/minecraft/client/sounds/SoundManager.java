// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;

public class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();
    private boolean paused;

    public void play(SoundInstance sound) {
        if (sound.canPlaySound() && !playing.contains(sound)) playing.add(sound);
    }

    public void stop(SoundInstance sound) { playing.remove(sound); }

    public void pause() { paused = true; }

    public void resume() { paused = false; }

    // one tick: tickable sounds tick, stopped ones end; a one-shot sound counts as played after one tick
    public void tick() {
        if (paused) return;
        for (SoundInstance s : List.copyOf(playing)) if (s instanceof TickableSoundInstance t) t.tick();
        playing.removeIf(s -> s instanceof TickableSoundInstance t ? t.isStopped() : !s.isLooping());
    }
}
