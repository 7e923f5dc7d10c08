// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public record StatePropertiesPredicate(Map<String, String> properties) {
    /**
     * Values decode only as plain strings here; Minecraft also accepts an object with min and max
     * and matches a range, which this codec rejects.
     */
    public static final Codec<StatePropertiesPredicate> CODEC = Codec.unboundedMap(Codec.STRING, Codec.STRING).xmap(StatePropertiesPredicate::new, StatePropertiesPredicate::properties);

    public boolean matches(BlockState state) {
        for (Map.Entry<String, String> e : properties.entrySet()) {
            Property<?> p = state.getValues().keySet().stream().filter(q -> q.getName().equals(e.getKey())).findFirst().orElse(null);
            if (p == null || !e.getValue().equals(valueName(state, p))) return false;
        }
        return true;
    }

    private static <T extends Comparable<T>> String valueName(BlockState state, Property<T> property) { return property.getName(state.getValue(property)); }

    public static class Builder {
        private final Map<String, String> properties = new LinkedHashMap<>();

        public static Builder properties() { return new Builder(); }
        public <T extends Comparable<T>> Builder hasProperty(Property<T> property, T value) { properties.put(property.getName(), property.getName(value)); return this; }
        public StatePropertiesPredicate build() { return new StatePropertiesPredicate(Map.copyOf(properties)); }
    }
}
