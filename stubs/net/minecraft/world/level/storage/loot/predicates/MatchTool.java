// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.MapCodec;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public record MatchTool(ItemPredicate predicate) implements LootItemCondition {
    /**
     * The predicate field is required here, unlike Minecraft, where it is optional and a missing
     * one matches any tool.
     */
    public static final MapCodec<MatchTool> CODEC = ItemPredicate.CODEC.fieldOf("predicate").xmap(MatchTool::new, MatchTool::predicate);

    public static LootItemCondition.Builder toolMatches(ItemPredicate.Builder builder) { ItemPredicate p = builder.build(); return () -> new MatchTool(p); }
    public String type() { return "minecraft:match_tool"; }
    public boolean test(LootContext c) {
        ItemStack tool = c.getParamOrNull(LootContextParams.TOOL);
        return tool != null && predicate.test(tool);
    }
}
