// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Instances here hold only the item predicate, unlike Minecraft, whose instances also carry an
 * optional player predicate read from "player".
 */
public class ConsumeItemTrigger extends SimpleCriterionTrigger<ConsumeItemTrigger.TriggerInstance> {
    public Codec<TriggerInstance> codec() { return TriggerInstance.CODEC; }
    public void trigger(ServerPlayer player, ItemStack stack) { trigger(player, i -> i.item().map(p -> p.test(stack)).orElse(true)); }

    public record TriggerInstance(Optional<ItemPredicate> item) implements CriterionTriggerInstance {
        public static final Codec<TriggerInstance> CODEC = ItemPredicate.CODEC.optionalFieldOf("item").xmap(TriggerInstance::new, TriggerInstance::item).codec();
    }
}
