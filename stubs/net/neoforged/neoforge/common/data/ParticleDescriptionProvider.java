// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class ParticleDescriptionProvider implements DataProvider {
    private final PackOutput.PathProvider particlesPath;
    protected final ExistingFileHelper fileHelper;
    private final Map<ResourceLocation, List<String>> descriptions = new LinkedHashMap<>();

    protected ParticleDescriptionProvider(PackOutput output, ExistingFileHelper fileHelper) {
        particlesPath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "particles");
        this.fileHelper = fileHelper;
    }

    protected abstract void addDescriptions();

    protected void spriteSet(ParticleType<?> type, ResourceLocation... textures) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        List<String> list = new ArrayList<>();
        for (ResourceLocation t : textures) {
            if (!fileHelper.exists(t, "textures/particle", ".png")) throw new IllegalArgumentException("Texture " + t + " does not exist");
            list.add(t.toString());
        }
        // A call with no textures passes here and is written as an empty array, unlike NeoForge,
        // which rejects a sprite set without a texture.
        if (descriptions.putIfAbsent(id, list) != null) throw new IllegalArgumentException(id + " already has a description");
    }

    public CompletableFuture<?> run(CachedOutput cache) {
        descriptions.clear();
        addDescriptions();
        List<CompletableFuture<?>> out = new ArrayList<>();
        descriptions.forEach((id, textures) -> {
            JsonArray array = new JsonArray();
            textures.forEach(array::add);
            JsonObject json = new JsonObject();
            json.add("textures", array);
            out.add(DataProvider.saveStable(cache, json, particlesPath.json(id)));
        });
        return CompletableFuture.allOf(out.toArray(CompletableFuture[]::new));
    }
}
