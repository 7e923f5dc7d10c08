// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    Codec<LootItemCondition> CODEC = Codec.lazyInitialized(() -> Codec.STRING.dispatch("condition", LootItemCondition::type, LootItemCondition::codec));

    String type();

    private static MapCodec<? extends LootItemCondition> codec(String type) {
        return switch (type) {
            case "minecraft:survives_explosion" -> ExplosionCondition.CODEC;
            case "minecraft:block_state_property" -> LootItemBlockStatePropertyCondition.CODEC;
            case "minecraft:match_tool" -> MatchTool.CODEC;
            case "minecraft:inverted" -> InvertedLootItemCondition.CODEC;
            // Any other name throws in this stub, where Minecraft decodes every registered loot
            // condition type.
            default -> throw new IllegalArgumentException("Unknown loot condition " + type);
        };
    }

    @FunctionalInterface
    interface Builder {
        LootItemCondition build();
        default Builder invert() { return () -> new InvertedLootItemCondition(build()); }
    }
}
