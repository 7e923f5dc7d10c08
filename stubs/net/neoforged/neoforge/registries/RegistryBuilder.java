// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class RegistryBuilder<T> {
    private final ResourceKey<? extends Registry<T>> key;

    public RegistryBuilder(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    // One process holds both sides, so syncing and id limits change nothing here.
    public RegistryBuilder<T> sync(boolean sync) {
        return this;
    }

    public RegistryBuilder<T> maxId(int maxId) {
        return this;
    }

    public Registry<T> create() {
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        NewRegistryEvent.addToRoot(registry);
        return registry;
    }
}
