// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;
import java.util.Arrays;
import java.util.List;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.level.ItemLike;

/**
 * Instances here hold only the item list, unlike Minecraft, whose instances also carry an optional
 * "player" predicate and a "slots" range.
 */
public class InventoryChangeTrigger extends SimpleCriterionTrigger<InventoryChangeTrigger.TriggerInstance> {
    public Codec<TriggerInstance> codec() { return TriggerInstance.CODEC; }

    public record TriggerInstance(List<ItemPredicate> items) implements CriterionTriggerInstance {
        public static final Codec<TriggerInstance> CODEC = ItemPredicate.CODEC.listOf().optionalFieldOf("items", List.of()).xmap(TriggerInstance::new, TriggerInstance::items).codec();

        public static Criterion<TriggerInstance> hasItems(ItemLike... items) { return hasItems(ItemPredicate.Builder.item().of(items)); }
        public static Criterion<TriggerInstance> hasItems(ItemPredicate.Builder... items) {
            return CriteriaTriggers.INVENTORY_CHANGED.createCriterion(new TriggerInstance(Arrays.stream(items).map(ItemPredicate.Builder::build).toList()));
        }
    }
}
