// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> packs;
    private final boolean enable;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper(Collection<Path> existingPacks, boolean enable) { packs = List.copyOf(existingPacks); this.enable = enable; }

    // Vanilla resources are not served here, so the minecraft namespace always counts as present.
    public boolean exists(ResourceLocation loc, String prefix, String suffix) {
        String rel = loc.getNamespace() + "/" + prefix + "/" + loc.getPath() + suffix;
        if (!enable || loc.getNamespace().equals("minecraft") || generated.contains(rel)) return true;
        for (Path p : packs) if (Files.exists(p.resolve("assets").resolve(rel)) || Files.exists(p.resolve("data").resolve(rel))) return true;
        return false;
    }

    public void trackGenerated(ResourceLocation loc, String prefix, String suffix) { generated.add(loc.getNamespace() + "/" + prefix + "/" + loc.getPath() + suffix); }
}
