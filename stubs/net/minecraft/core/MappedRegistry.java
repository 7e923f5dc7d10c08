// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final List<Holder.Reference<T>> byId = new ArrayList<>();
    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<T, Integer> ids = new IdentityHashMap<>();
    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new LinkedHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    /**
     * A frozen registry never refuses registration here, whereas Minecraft's registry throws once
     * it is frozen.
     */
    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        if (byLocation.containsKey(key.location())) throw new IllegalStateException("Adding duplicate key '" + key + "' to registry " + this.key);
        if (byValue.containsKey(value)) throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + this.key);
        Holder.Reference<T> h = new Holder.Reference<>(key, value);
        ids.put(value, byId.size());
        byId.add(h);
        byLocation.put(key.location(), h);
        byValue.put(value, h);
        return h;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }
    public T get(ResourceLocation id) { Holder.Reference<T> h = byLocation.get(id); return h == null ? null : h.value(); }
    public T get(ResourceKey<T> key) { return key == null ? null : get(key.location()); }
    public ResourceLocation getKey(T value) { Holder.Reference<T> h = byValue.get(value); return h == null ? null : h.key().location(); }
    public int getId(T value) { return ids.getOrDefault(value, -1); }
    public T byId(int id) { return id >= 0 && id < byId.size() ? byId.get(id).value() : null; }
    /**
     * Returns the live, modifiable key set of byLocation, whereas Minecraft returns an
     * unmodifiable view.
     */
    public Set<ResourceLocation> keySet() { return byLocation.keySet(); }
    /**
     * Builds a new snapshot map in id order on each call, whereas Minecraft returns an
     * unmodifiable live view.
     */
    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        return byId.stream().collect(Collectors.toMap(Holder.Reference::key, Holder.Reference::value, (a, b) -> a, LinkedHashMap::new)).entrySet();
    }
    public Stream<T> stream() { return byId.stream().map(Holder::value); }
    public Iterator<T> iterator() { return stream().iterator(); }
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) { return getHolder(key.location()); }
    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(byLocation.get(id)); }
    public Holder<T> wrapAsHolder(T value) { Holder.Reference<T> h = byValue.get(value); return h != null ? h : Holder.direct(value); }
    public Stream<Holder.Reference<T>> holders() { return byId.stream(); }
    public Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) { return Optional.ofNullable(tags.get(tag)); }
    public HolderSet.Named<T> getOrCreateTag(TagKey<T> tag) { return tags.computeIfAbsent(tag, HolderSet.Named::new); }

    public void bindTag(TagKey<T> tag, List<Holder<T>> holders) {
        HolderSet.Named<T> set = getOrCreateTag(tag);
        set.contents().forEach(h -> { if (h instanceof Holder.Reference<T> r) r.tags.remove(tag); });
        set.bind(holders);
        holders.forEach(h -> { if (h instanceof Holder.Reference<T> r) r.tags.add(tag); });
    }

    public HolderLookup.RegistryLookup<T> asLookup() {
        return new HolderLookup.RegistryLookup<>() {
            public ResourceKey<? extends Registry<? extends T>> key() { return key; }
            public Optional<Holder.Reference<T>> get(ResourceKey<T> k) { return getHolder(k); }
            public Optional<HolderSet.Named<T>> get(TagKey<T> tag) { return getTag(tag); }
            public Stream<Holder.Reference<T>> listElements() { return holders(); }
            public Stream<HolderSet.Named<T>> listTags() { return tags.values().stream(); }
        };
    }

    public Codec<T> byNameCodec() { return holderByNameCodec().xmap(Holder::value, this::wrapAsHolder); }

    public Codec<Holder<T>> holderByNameCodec() {
        return ResourceLocation.CODEC.flatXmap(
                id -> getHolder(id).<DataResult<Holder<T>>>map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + key.location() + ": " + id)),
                h -> h.unwrapKey().<DataResult<ResourceLocation>>map(k -> DataResult.success(k.location())).orElseGet(() -> DataResult.error(() -> "Unregistered value in " + key.location() + ": " + h)));
    }

    @Override public String toString() { return "Registry[" + key.location() + "]"; }
}
