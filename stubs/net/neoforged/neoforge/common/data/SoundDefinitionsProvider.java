// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class SoundDefinitionsProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    private final ExistingFileHelper helper;
    private final Map<String, SoundDefinition> sounds = new LinkedHashMap<>();

    protected SoundDefinitionsProvider(PackOutput output, String modId, ExistingFileHelper helper) { this.output = output; this.modId = modId; this.helper = helper; }

    public abstract void registerSounds();

    public CompletableFuture<?> run(CachedOutput cache) {
        sounds.clear();
        registerSounds();
        JsonObject json = new JsonObject();
        sounds.forEach((name, def) -> {
            for (SoundDefinition.Sound s : def.sounds())
                if (!helper.exists(s.name, "sounds", ".ogg")) throw new IllegalStateException("Sound " + s.name + " referenced by " + name + " does not exist");
            json.add(name, def.serialize());
        });
        return DataProvider.saveStable(cache, json, output.getOutputFolder(PackOutput.Target.RESOURCE_PACK).resolve(modId).resolve("sounds.json"));
    }

    /**
     * NeoForge's sound(name) returns a builder with volume, pitch, weight, stream and type
     * setters; here it holds the name alone.
     */
    protected static SoundDefinition.Sound sound(ResourceLocation name) { return new SoundDefinition.Sound(name); }

    protected void add(ResourceLocation soundEvent, SoundDefinition definition) {
        if (!soundEvent.getNamespace().equals(modId)) throw new IllegalArgumentException("Sound event " + soundEvent + " is not in namespace " + modId);
        if (sounds.put(soundEvent.getPath(), definition) != null) throw new IllegalStateException("Duplicate sound definition " + soundEvent);
    }
}
