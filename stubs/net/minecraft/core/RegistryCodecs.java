// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.core;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class RegistryCodecs {
    public static <E> Codec<HolderSet<E>> homogeneousList(ResourceKey<? extends Registry<E>> registryKey) {
        Codec<Either<TagKey<E>, List<ResourceLocation>>> raw = Codec.either(TagKey.hashedCodec(registryKey),
                Codec.either(ResourceLocation.CODEC, ResourceLocation.CODEC.listOf()).xmap(e -> e.map(List::of, l -> l), Either::right));
        return new Codec<>() {
            public <T> DataResult<T> encode(HolderSet<E> set, DynamicOps<T> ops, T prefix) {
                List<ResourceLocation> ids = new ArrayList<>();
                for (Holder<E> h : set) {
                    if (h.unwrapKey().isEmpty()) return DataResult.error(() -> "Cannot write a direct holder in a registry list: " + h);
                    ids.add(h.unwrapKey().get().location());
                }
                // This stub writes every set that is not a tag as a list, even when it holds a
                // single id, while Minecraft's codec writes a one-element set as a bare id.
                return raw.encode(set.unwrapKey().<Either<TagKey<E>, List<ResourceLocation>>>map(Either::left).orElseGet(() -> Either.right(ids)), ops, prefix);
            }
            public <T> DataResult<Pair<HolderSet<E>, T>> decode(DynamicOps<T> ops, T input) {
                return raw.parse(ops, input).flatMap(e -> RegistryOps.lookupFor(ops).lookup(registryKey)
                        .<DataResult<HolderSet<E>>>map(l -> e.map(tag -> l.get(tag).<DataResult<HolderSet<E>>>map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Missing tag " + tag)), ids -> {
                            List<Holder<E>> hs = new ArrayList<>();
                            for (ResourceLocation id : ids) {
                                var h = l.get(ResourceKey.create(registryKey, id));
                                if (h.isEmpty()) return DataResult.error(() -> "Missing element " + id + " in " + registryKey.location());
                                hs.add(h.get());
                            }
                            return DataResult.success(HolderSet.direct(hs));
                        })).orElseGet(() -> DataResult.error(() -> "Unknown registry " + registryKey.location()))).map(s -> Pair.of(s, ops.empty()));
            }
        };
    }
}
