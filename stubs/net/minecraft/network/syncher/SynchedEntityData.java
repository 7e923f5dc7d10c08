// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_POOL = new HashMap<>();
    private final SyncedDataHolder entity;
    private final DataItem<?>[] itemsById;
    private boolean isDirty;

    private SynchedEntityData(SyncedDataHolder entity, DataItem<?>[] itemsById) { this.entity = entity; this.itemsById = itemsById; }

    /**
     * Ids have no upper bound here, while Minecraft throws IllegalArgumentException for an id
     * above 254.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> clazz, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass())
            if (ID_POOL.containsKey(c)) { id = ID_POOL.get(c) + 1; break; }
        ID_POOL.put(clazz, id);
        return serializer.createAccessor(id);
    }

    private <T> DataItem<T> item(EntityDataAccessor<T> accessor) { return (DataItem<T>) itemsById[accessor.id()]; }
    public <T> T get(EntityDataAccessor<T> accessor) { return item(accessor).value; }
    public <T> void set(EntityDataAccessor<T> accessor, T value) { set(accessor, value, false); }
    public <T> void set(EntityDataAccessor<T> accessor, T value, boolean force) {
        DataItem<T> item = item(accessor);
        if (force || !Objects.equals(value, item.value)) {
            item.value = value;
            entity.onSyncedDataUpdated(accessor);
            item.dirty = isDirty = true;
        }
    }

    public List<DataValue<?>> packDirty() {
        if (!isDirty) return null;
        List<DataValue<?>> l = new ArrayList<>();
        for (DataItem<?> i : itemsById) if (i.dirty) { i.dirty = false; l.add(i.value()); }
        isDirty = false;
        return l;
    }

    public List<DataValue<?>> getNonDefaultValues() {
        // This gives an empty list when all values are at their defaults, where Minecraft returns
        // null.
        return Arrays.stream(itemsById).filter(i -> !Objects.equals(i.value, i.initialValue)).<DataValue<?>>map(DataItem::value).toList();
    }

    public void assignValues(List<DataValue<?>> values) {
        for (DataValue<?> v : values) {
            // There is no check that the value's serializer matches the item's, whereas Minecraft
            // throws IllegalStateException on a mismatch.
            DataItem<Object> item = (DataItem<Object>) itemsById[v.id()];
            item.value = v.value();
            entity.onSyncedDataUpdated(item.accessor);
        }
        entity.onSyncedDataUpdated(values);
    }

    public static class Builder {
        private final SyncedDataHolder entity;
        private final Map<Integer, DataItem<?>> items = new HashMap<>();

        public Builder(SyncedDataHolder entity) { this.entity = entity; }

        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            if (items.put(accessor.id(), new DataItem<>(accessor, value)) != null) throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
            return this;
        }

        public SynchedEntityData build() {
            DataItem<?>[] a = new DataItem<?>[items.size()];
            for (int i = 0; i < a.length; i++) a[i] = Objects.requireNonNull(items.get(i), "Entity " + entity.getClass() + " has not defined synched data value " + i);
            return new SynchedEntityData(entity, a);
        }
    }

    public static class DataItem<T> {
        final EntityDataAccessor<T> accessor;
        final T initialValue;
        T value;
        boolean dirty;

        DataItem(EntityDataAccessor<T> accessor, T value) { this.accessor = accessor; this.initialValue = this.value = value; }

        public DataValue<T> value() { return DataValue.create(accessor, value); }
    }

    public record DataValue<T>(int id, EntityDataSerializer<T> serializer, T value) {
        public static <T> DataValue<T> create(EntityDataAccessor<T> accessor, T value) { return new DataValue<>(accessor.id(), accessor.serializer(), accessor.serializer().copy(value)); }
    }
}
