// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Instances here hold only the recipe id, unlike Minecraft, whose instances also carry an optional
 * "player" predicate and an "ingredients" list.
 */
public class RecipeCraftedTrigger extends SimpleCriterionTrigger<RecipeCraftedTrigger.TriggerInstance> {
    public Codec<TriggerInstance> codec() { return TriggerInstance.CODEC; }

    public record TriggerInstance(ResourceLocation recipeId) implements CriterionTriggerInstance {
        public static final Codec<TriggerInstance> CODEC = ResourceLocation.CODEC.fieldOf("recipe_id").xmap(TriggerInstance::new, TriggerInstance::recipeId).codec();

        public static Criterion<TriggerInstance> craftedItem(ResourceLocation recipeId) { return CriteriaTriggers.RECIPE_CRAFTED.createCriterion(new TriggerInstance(recipeId)); }
    }
}
