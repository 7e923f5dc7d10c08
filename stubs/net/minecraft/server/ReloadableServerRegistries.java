// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.level.storage.loot.LootTable;

public class ReloadableServerRegistries {
    /**
     * This holder loads loot tables itself as a JSON reload listener, while in the game it only
     * wraps registries loaded elsewhere.
     */
    public static class Holder extends SimpleJsonResourceReloadListener {
        private Map<ResourceKey<LootTable>, LootTable> lootTables = Map.of();

        public Holder() { super(new Gson(), "loot_table"); }

        @Override
        protected void apply(Map<ResourceLocation, JsonElement> jsons, ResourceManager manager, ProfilerFiller profiler) {
            Map<ResourceKey<LootTable>, LootTable> map = new HashMap<>();
            jsons.forEach((id, json) -> map.put(ResourceKey.create(Registries.LOOT_TABLE, id), LootTable.DIRECT_CODEC.parse(JsonOps.INSTANCE, json).getOrThrow()));
            lootTables = map;
        }

        public LootTable getLootTable(ResourceKey<LootTable> key) { return lootTables.getOrDefault(key, LootTable.EMPTY); }
    }
}
