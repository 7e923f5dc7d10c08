// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.data.loot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceKey<LootTable>> requiredTables;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenCompose(reg -> {
            Map<ResourceKey<LootTable>, LootTable> tables = new LinkedHashMap<>();
            for (SubProviderEntry e : subProviders) e.provider().apply(reg).generate((key, builder) -> {
                // Tables are built without a random sequence or parameter set and are never
                // validated; real Minecraft sets both on each table and fails on validation
                // problems.
                if (tables.put(key, builder.build()) != null) throw new IllegalStateException("Duplicate loot table " + key.location());
            });
            for (ResourceKey<LootTable> key : requiredTables) if (!tables.containsKey(key)) throw new IllegalStateException("Missing built-in table: " + key.location());
            List<CompletableFuture<?>> out = new ArrayList<>();
            tables.forEach((key, table) -> out.add(DataProvider.saveStable(output, reg, LootTable.DIRECT_CODEC, table, pathProvider.json(key.location()))));
            return CompletableFuture.allOf(out.toArray(CompletableFuture[]::new));
        });
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
