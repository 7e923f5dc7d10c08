// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.server.packs.resources;

import net.minecraft.util.profiling.InactiveProfiler;
import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimplePreparableReloadListener<T> implements PreparableReloadListener {
    protected abstract T prepare(ResourceManager manager, ProfilerFiller profiler);
    protected abstract void apply(T prepared, ResourceManager manager, ProfilerFiller profiler);

    /**
     * Runs prepare then apply at once on the calling thread; Minecraft runs them as separate
     * asynchronous stages.
     */
    @Override
    public void reload(ResourceManager manager) { apply(prepare(manager, InactiveProfiler.INSTANCE), manager, InactiveProfiler.INSTANCE); }
}
