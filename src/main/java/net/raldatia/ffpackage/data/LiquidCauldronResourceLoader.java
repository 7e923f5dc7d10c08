/*
 * Loads the cauldron liquid definitions from data pack JSON files under the liquid_cauldrons
 * folder on each resource reload. Minecraft's reload listener hands apply a map of file ids to
 * parsed JSON. Each entry is decoded with the definition codec into this loader's own map. After
 * that, the shared FFPackage.LIQUID table is rebuilt with the filled bottle item as the key.
 */
package net.raldatia.ffpackage.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.raldatia.ffpackage.FFPackage;

public class LiquidCauldronResourceLoader extends SimpleJsonResourceReloadListener {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final Map<ResourceLocation, LiquidCauldronDefinition> registeredLiquids = new HashMap<>();

    public LiquidCauldronResourceLoader() {
        // Files are read from the liquid_cauldrons folder inside each namespace's data, using the
        // Gson instance above.
        super(GSON, "liquid_cauldrons");
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> jsonElements, ResourceManager resourceManager, ProfilerFiller profilerFiller) {
        // Cleared first so that liquids removed from data packs do not stay after a reload.
        registeredLiquids.clear();

        for (Map.Entry<ResourceLocation, JsonElement> entry : jsonElements.entrySet()) {
            ResourceLocation id = entry.getKey();

            try {
                // getOrThrow turns a codec error into an exception. The catch logs it with the
                // file id and skips only that file, so one bad file does not stop the rest from
                // loading.
                LiquidCauldronDefinition definition = LiquidCauldronDefinition.CODEC.parse(JsonOps.INSTANCE, entry.getValue()).getOrThrow();
                registeredLiquids.put(id, definition);
            } catch (Exception e) {
                FFPackage.LOGGER.error("Failed to load Liquid Cauldron: {}", id, e);
            }
        }

        // Rebuilt from scratch after parsing. Two definitions with the same bottle item share one
        // key, so only one survives, and the HashMap's order decides which.
        FFPackage.LIQUID.clear();

        for (LiquidCauldronDefinition liquidCauldronDefinition : registeredLiquids.values().stream().toList()) {
            FFPackage.LIQUID.put(liquidCauldronDefinition.bottleItem(), liquidCauldronDefinition);
        }
    }

    public Collection<LiquidCauldronDefinition> getRegisteredLiquids() {
        // Returns the map's live values view, so it reflects the most recent reload.
        return registeredLiquids.values();
    }
}
