// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public final class SoundDefinition {
    private final List<Sound> sounds = new ArrayList<>();

    private SoundDefinition() {}

    public static SoundDefinition definition() { return new SoundDefinition(); }
    public SoundDefinition with(Sound... sounds) { this.sounds.addAll(List.of(sounds)); return this; }
    List<Sound> sounds() { return sounds; }

    /**
     * Sounds become bare name strings, as NeoForge writes default ones; subtitle and replace are
     * never written here.
     */
    JsonObject serialize() {
        JsonArray array = new JsonArray();
        for (Sound s : sounds) array.add(s.name.toString());
        JsonObject json = new JsonObject();
        json.add("sounds", array);
        return json;
    }

    public static final class Sound {
        final ResourceLocation name;

        Sound(ResourceLocation name) { this.name = name; }
    }
}
