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
    default T createShort(short s) { return createNumeric(s); }
    default T createInt(int i) { return createNumeric(i); }
    default T createLong(long l) { return createNumeric(l); }
    default T createFloat(float f) { return createNumeric(f); }
    default T createDouble(double d) { return createNumeric(d); }
    default DataResult<Boolean> getBooleanValue(T input) { return getNumberValue(input).map(n -> n.byteValue() != 0); }
    default T emptyMap() { return createMap(Stream.empty()); }
    default T emptyList() { return createList(Stream.empty()); }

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

    default <U> U convertTo(DynamicOps<U> out, T input) {
        if (input == null || input.equals(empty())) return out.empty();
        DataResult<Stream<Pair<T, T>>> map = getMapValues(input);
        if (map.isSuccess()) return out.createMap(map.getOrThrow().map(p -> Pair.of(convertTo(out, p.getFirst()), convertTo(out, p.getSecond()))));
        DataResult<Stream<T>> list = getStream(input);
        if (list.isSuccess()) return out.createList(list.getOrThrow().map(e -> convertTo(out, e)));
        DataResult<Number> n = getNumberValue(input);
        if (n.isSuccess()) return out.createNumeric(n.getOrThrow());
        return getStringValue(input).map(out::createString).result().orElseGet(out::empty);
    }
}
