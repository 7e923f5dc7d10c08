// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class AdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final ExistingFileHelper existingFileHelper;
    private final List<AdvancementGenerator> generators;

    public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper, List<AdvancementGenerator> generators) {
        pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
        this.existingFileHelper = existingFileHelper;
        this.generators = generators;
    }

    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenCompose(reg -> {
            Set<ResourceLocation> ids = new HashSet<>();
            List<CompletableFuture<?>> out = new ArrayList<>();
            Consumer<AdvancementHolder> saver = h -> {
                if (!ids.add(h.id())) throw new IllegalStateException("Duplicate advancement " + h.id());
                out.add(DataProvider.saveStable(output, reg, Advancement.CODEC, h.value(), pathProvider.json(h.id())));
            };
            for (AdvancementGenerator g : generators) g.generate(reg, saver, existingFileHelper);
            return CompletableFuture.allOf(out.toArray(CompletableFuture[]::new));
        });
    }

    public interface AdvancementGenerator {
        void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> saver, ExistingFileHelper existingFileHelper);
    }
}
