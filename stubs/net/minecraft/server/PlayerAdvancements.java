// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
    private final Map<ResourceLocation, Set<String>> progress = new HashMap<>();

    public boolean award(AdvancementHolder advancement, String criterion) {
        return advancement.value().criteria().containsKey(criterion) && progress.computeIfAbsent(advancement.id(), k -> new HashSet<>()).add(criterion);
    }
    public boolean isDone(AdvancementHolder advancement) {
        return progress.getOrDefault(advancement.id(), Set.of()).containsAll(advancement.value().criteria().keySet());
    }
}
