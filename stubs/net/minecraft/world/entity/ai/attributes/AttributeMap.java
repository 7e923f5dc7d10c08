// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;

public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Holder<Attribute>, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

    public AttributeInstance getInstance(Holder<Attribute> a) {
        return supplier.hasAttribute(a) ? instances.computeIfAbsent(a, supplier::createInstance) : null;
    }
    public double getValue(Holder<Attribute> a) {
        AttributeInstance i = getInstance(a);
        // An unknown attribute gives its default here; Minecraft throws instead.
        return i != null ? i.getValue() : a.value().getDefaultValue();
    }
}
