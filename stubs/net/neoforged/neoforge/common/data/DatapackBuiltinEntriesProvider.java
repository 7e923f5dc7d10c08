// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common.data;

import com.mojang.serialization.Codec;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = builder;
        this.modIds = modIds;
    }

    /**
     * Only these four registries can be written here; NeoForge's provider uses the codec of any
     * data pack registry, while other keys throw in this stub.
     */
    private static Codec<?> codec(ResourceKey<?> registry) {
        if (registry.equals(Registries.DAMAGE_TYPE)) return DamageType.DIRECT_CODEC;
        if (registry.equals(Registries.CONFIGURED_FEATURE)) return ConfiguredFeature.DIRECT_CODEC;
        if (registry.equals(Registries.PLACED_FEATURE)) return PlacedFeature.DIRECT_CODEC;
        if (registry.equals(NeoForgeRegistries.Keys.BIOME_MODIFIERS)) return BiomeModifier.DIRECT_CODEC;
        throw new IllegalArgumentException("No data pack codec for " + registry.location());
    }

    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenCompose(reg -> {
            Map<ResourceKey<?>, MappedRegistry<?>> built = new LinkedHashMap<>();
            List<CompletableFuture<?>> out = new ArrayList<>();
            for (RegistrySetBuilder.RegistryStub<?> stub : builder.entries()) write(cache, reg, stub, built, out);
            return CompletableFuture.allOf(out.toArray(CompletableFuture[]::new));
        });
    }

    @SuppressWarnings("unchecked")
    private <T> void write(CachedOutput cache, HolderLookup.Provider reg, RegistrySetBuilder.RegistryStub<T> stub, Map<ResourceKey<?>, MappedRegistry<?>> built, List<CompletableFuture<?>> out) {
        MappedRegistry<T> registry = new MappedRegistry<>(stub.key());
        built.put(stub.key(), registry);
        stub.bootstrap().run(new BootstrapContext<>() {
            public Holder.Reference<T> register(ResourceKey<T> key, T value) { return registry.register(key, value); }
            public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> key) {
                MappedRegistry<?> r = built.get(key);
                if (r != null) return (HolderGetter<S>) r.asLookup();
                return reg.<S>lookup(key).<HolderGetter<S>>map(l -> l).orElseGet(DatapackBuiltinEntriesProvider::unboundGetter);
            }
        });
        ResourceLocation registryId = stub.key().location();
        Path dir = output.getOutputFolder(PackOutput.Target.DATA_PACK);
        String kind = registryId.getNamespace().equals("minecraft") ? registryId.getPath() : registryId.getNamespace() + "/" + registryId.getPath();
        Codec<T> codec = (Codec<T>) codec(stub.key());
        registry.holders().filter(h -> modIds.contains(h.key().location().getNamespace())).forEach(h -> out.add(DataProvider.saveStable(cache, reg, codec, h.value(),
                dir.resolve(h.key().location().getNamespace()).resolve(kind).resolve(h.key().location().getPath() + ".json"))));
    }

    /**
     * Any key absent from both lookups still yields a stand-alone reference, and every tag lookup
     * yields nothing, unlike NeoForge's full registry lookup.
     */
    private static <S> HolderGetter<S> unboundGetter() {
        return new HolderGetter<>() {
            public Optional<Holder.Reference<S>> get(ResourceKey<S> key) { return Optional.of(Holder.Reference.createStandAlone(key)); }
            public Optional<HolderSet.Named<S>> get(TagKey<S> tag) { return Optional.empty(); }
        };
    }
}
