// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.resources;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;

public final class RegistryFileCodec<E> implements Codec<Holder<E>> {
    private final ResourceKey<? extends Registry<E>> registryKey;
    private final Codec<E> elementCodec;

    private RegistryFileCodec(ResourceKey<? extends Registry<E>> registryKey, Codec<E> elementCodec) { this.registryKey = registryKey; this.elementCodec = elementCodec; }

    public static <E> RegistryFileCodec<E> create(ResourceKey<? extends Registry<E>> registryKey, Codec<E> elementCodec) { return new RegistryFileCodec<>(registryKey, elementCodec); }

    public <T> DataResult<T> encode(Holder<E> holder, DynamicOps<T> ops, T prefix) {
        return holder.unwrapKey().map(k -> ResourceLocation.CODEC.encode(k.location(), ops, prefix)).orElseGet(() -> elementCodec.encode(holder.value(), ops, prefix));
    }

    public <T> DataResult<Pair<Holder<E>, T>> decode(DynamicOps<T> ops, T input) {
        DataResult<ResourceLocation> id = ResourceLocation.CODEC.parse(ops, input);
        if (id.isError()) return elementCodec.decode(ops, input).map(p -> Pair.of(Holder.direct(p.getFirst()), p.getSecond()));
        ResourceKey<E> key = ResourceKey.create(registryKey, id.getOrThrow());
        // Without RegistryOps this still looks an id up in the built-in registries, while
        // Minecraft's codec then decodes the input only as an inline element.
        return RegistryOps.lookupFor(ops).lookup(registryKey).flatMap(l -> l.get(key))
                .<DataResult<Pair<Holder<E>, T>>>map(h -> DataResult.success(Pair.of(h, ops.empty())))
                .orElseGet(() -> DataResult.error(() -> "Failed to get element " + key));
    }
}
