// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.core.component;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.VarInt;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public final class DataComponentPatch {
    public static final DataComponentPatch EMPTY = new DataComponentPatch(Map.of());
    public static final Codec<DataComponentPatch> CODEC = new Codec<>() {
        public <T> DataResult<T> encode(DataComponentPatch patch, DynamicOps<T> ops, T prefix) {
            DataResult<List<Pair<T, T>>> r = DataResult.success(new ArrayList<>());
            for (Map.Entry<DataComponentType<?>, Optional<?>> e : patch.map.entrySet()) {
                DataComponentType<Object> type = (DataComponentType<Object>) e.getKey();
                if (type.isTransient()) continue;
                String id = BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString();
                r = r.flatMap(l -> (e.getValue().isPresent() ? type.codec().encodeStart(ops, e.getValue().get()) : DataResult.success(ops.emptyMap()))
                        .map(v -> { l.add(Pair.of(ops.createString(e.getValue().isPresent() ? id : "!" + id), v)); return l; }));
            }
            return r.map(l -> ops.createMap(l.stream()));
        }
        public <T> DataResult<Pair<DataComponentPatch, T>> decode(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(m -> {
                DataResult<Map<DataComponentType<?>, Optional<?>>> r = DataResult.success(new LinkedHashMap<>());
                for (Map.Entry<String, T> e : m.entrySet()) {
                    boolean removed = e.getKey().startsWith("!");
                    r = r.flatMap(map -> ResourceLocation.read(removed ? e.getKey().substring(1) : e.getKey()).flatMap(id -> {
                        DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(id);
                        if (type == null || type.isTransient()) return DataResult.error(() -> "No persistent component type " + id);
                        if (removed) { map.put(type, Optional.empty()); return DataResult.success(map); }
                        return type.codecOrThrow().parse(ops, e.getValue()).map(v -> { map.put(type, Optional.of(v)); return map; });
                    }));
                }
                return r;
            }).map(map -> Pair.of(new DataComponentPatch(map), ops.empty()));
        }
    };
    /**
     * Writes one count and then a present-or-removed flag for each entry; Minecraft writes
     * separate counts of added and removed components, so bytes from this stub don't match the
     * game's packets.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, DataComponentPatch> STREAM_CODEC = StreamCodec.of((buf, patch) -> {
        VarInt.write(buf, patch.map.size());
        patch.map.forEach((t, o) -> {
            VarInt.write(buf, BuiltInRegistries.DATA_COMPONENT_TYPE.getId(t));
            buf.writeBoolean(o.isPresent());
            o.ifPresent(v -> ((StreamCodec<? super RegistryFriendlyByteBuf, Object>) t.streamCodec()).encode(buf, v));
        });
    }, buf -> {
        Map<DataComponentType<?>, Optional<?>> map = new LinkedHashMap<>();
        for (int i = VarInt.read(buf); i > 0; i--) {
            DataComponentType<?> t = BuiltInRegistries.DATA_COMPONENT_TYPE.byId(VarInt.read(buf));
            map.put(t, buf.readBoolean() ? Optional.of(t.streamCodec().decode(buf)) : Optional.empty());
        }
        return map.isEmpty() ? EMPTY : new DataComponentPatch(map);
    });

    final Map<DataComponentType<?>, Optional<?>> map;

    DataComponentPatch(Map<DataComponentType<?>, Optional<?>> map) { this.map = map; }

    @Override public boolean equals(Object o) { return o instanceof DataComponentPatch p && p.map.equals(map); }
    @Override public int hashCode() { return map.hashCode(); }
    @Override public String toString() { return map.toString(); }
}
