// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.advancements.critereon;

import java.util.function.Predicate;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Scans all loaded advancements; Minecraft checks only registered per-player listeners and each
 * instance's player condition.
 */
public abstract class SimpleCriterionTrigger<T extends CriterionTriggerInstance> implements CriterionTrigger<T> {
    @SuppressWarnings("unchecked")
    protected void trigger(ServerPlayer player, Predicate<T> test) {
        MinecraftServer server = player.getServer();
        if (server == null) return;
        for (AdvancementHolder h : server.getAdvancements().getAllAdvancements())
            h.value().criteria().forEach((name, c) -> {
                if (c.trigger() == this && test.test((T) c.triggerInstance())) player.getAdvancements().award(h, name);
            });
    }
}
