// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.advancements.critereon.ImpossibleTrigger;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.RecipeCraftedTrigger;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;

/**
 * Ids resolve through a private map of five triggers, and unknown ids throw; Minecraft keeps
 * triggers in a registry whose codec reports a decode error.
 */
public class CriteriaTriggers {
    private static final Map<String, CriterionTrigger<?>> BY_ID = new LinkedHashMap<>();
    public static final ImpossibleTrigger IMPOSSIBLE = register("minecraft:impossible", new ImpossibleTrigger());
    public static final ConsumeItemTrigger CONSUME_ITEM = register("minecraft:consume_item", new ConsumeItemTrigger());
    public static final InventoryChangeTrigger INVENTORY_CHANGED = register("minecraft:inventory_changed", new InventoryChangeTrigger());
    public static final RecipeUnlockedTrigger RECIPE_UNLOCKED = register("minecraft:recipe_unlocked", new RecipeUnlockedTrigger());
    public static final RecipeCraftedTrigger RECIPE_CRAFTED = register("minecraft:recipe_crafted", new RecipeCraftedTrigger());

    private static <T extends CriterionTrigger<?>> T register(String id, T trigger) { BY_ID.put(id, trigger); return trigger; }

    public static CriterionTrigger<?> get(String id) {
        CriterionTrigger<?> t = BY_ID.get(id);
        if (t == null) throw new IllegalArgumentException("Unknown trigger " + id);
        return t;
    }

    public static String getId(CriterionTrigger<?> trigger) {
        return BY_ID.entrySet().stream().filter(e -> e.getValue() == trigger).map(Map.Entry::getKey).findFirst().orElseThrow();
    }
}
