// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
    private final Map<ResourceLocation, Set<String>> progress = new HashMap<>();
    private ServerPlayer player;

    public void setPlayer(ServerPlayer player) { this.player = player; }

    // Once its last criterion is done, the advancement gives its rewards.
    public boolean award(AdvancementHolder advancement, String criterion) {
        if (!advancement.value().criteria().containsKey(criterion) || !progress.computeIfAbsent(advancement.id(), k -> new HashSet<>()).add(criterion)) return false;
        if (isDone(advancement)) advancement.value().rewards().grant(player);
        return true;
    }
    public boolean isDone(AdvancementHolder advancement) {
        return progress.getOrDefault(advancement.id(), Set.of()).containsAll(advancement.value().criteria().keySet());
    }
}
