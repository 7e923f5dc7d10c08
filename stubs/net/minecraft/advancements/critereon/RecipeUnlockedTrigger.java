// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Instances here hold only the recipe id, unlike Minecraft, whose instances also carry an optional
 * player predicate read from "player".
 */
public class RecipeUnlockedTrigger extends SimpleCriterionTrigger<RecipeUnlockedTrigger.TriggerInstance> {
    public Codec<TriggerInstance> codec() { return TriggerInstance.CODEC; }
    public static Criterion<TriggerInstance> unlocked(ResourceLocation recipe) { return CriteriaTriggers.RECIPE_UNLOCKED.createCriterion(new TriggerInstance(recipe)); }

    public record TriggerInstance(ResourceLocation recipe) implements CriterionTriggerInstance {
        public static final Codec<TriggerInstance> CODEC = ResourceLocation.CODEC.fieldOf("recipe").xmap(TriggerInstance::new, TriggerInstance::recipe).codec();
    }
}
