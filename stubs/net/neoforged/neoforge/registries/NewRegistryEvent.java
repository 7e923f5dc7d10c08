// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class NewRegistryEvent extends Event implements IModBusEvent {
    public void register(Registry<?> registry) {
        addToRoot(registry);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void addToRoot(Registry<?> registry) {
        // A registry already in the root is skipped silently, where NeoForge rejects duplicates.
        if (!BuiltInRegistries.REGISTRY.containsKey(registry.key().location()))
            Registry.register((Registry) BuiltInRegistries.REGISTRY, registry.key().location(), registry);
    }
}
