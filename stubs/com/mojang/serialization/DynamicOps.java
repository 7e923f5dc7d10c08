// Stand-in for DataFixerUpper, which is not served here: only what ffpackage calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T empty();
    T createNumeric(Number n);
    T createString(String s);
    T createList(Stream<T> elements);
    T createMap(Stream<Pair<T, T>> entries);
    DataResult<Number> getNumberValue(T input);
    DataResult<String> getStringValue(T input);
    DataResult<Stream<T>> getStream(T input);
    DataResult<Stream<Pair<T, T>>> getMapValues(T input);

    default T createBoolean(boolean b) { return createByte((byte) (b ? 1 : 0)); }
    default T createByte(byte b) { return createNumeric(b); }
    default T createInt(int i) { return createNumeric(i); }
    default T createFloat(float f) { return createNumeric(f); }
    default DataResult<Boolean> getBooleanValue(T input) { return getNumberValue(input).map(n -> n.byteValue() != 0); }
    default T emptyMap() { return createMap(Stream.empty()); }

    /**
     * Unlike DataFixerUpper, whose getMap gives a MapLike keyed by T values, this stub gives a
     * String-keyed LinkedHashMap and fails at the first key that is not a string.
     */
    default DataResult<Map<String, T>> getMap(T input) {
        return getMapValues(input).flatMap(s -> {
            Map<String, T> m = new LinkedHashMap<>();
            for (Pair<T, T> p : (Iterable<Pair<T, T>>) s::iterator) {
                DataResult<String> k = getStringValue(p.getFirst());
                if (k.isError()) return DataResult.error(() -> "Map key is not a string: " + p.getFirst());
                m.put(k.getOrThrow(), p.getSecond());
            }
            return DataResult.success(m);
        });
    }

    default T createMap(Map<String, T> map) {
        return createMap(map.entrySet().stream().map(e -> Pair.of(createString(e.getKey()), e.getValue())));
    }
}
