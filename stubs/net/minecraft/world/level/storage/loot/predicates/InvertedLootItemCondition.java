// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.storage.loot.LootContext;

public record InvertedLootItemCondition(LootItemCondition term) implements LootItemCondition {
    public static final MapCodec<InvertedLootItemCondition> CODEC = LootItemCondition.CODEC.fieldOf("term").xmap(InvertedLootItemCondition::new, InvertedLootItemCondition::term);

    public String type() { return "minecraft:inverted"; }
    public boolean test(LootContext c) { return !term.test(c); }
}
