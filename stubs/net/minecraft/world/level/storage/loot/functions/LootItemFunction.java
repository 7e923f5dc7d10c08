// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.functions;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.BiFunction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
    Codec<LootItemFunction> CODEC = Codec.lazyInitialized(() -> Codec.STRING.dispatch("function", LootItemFunction::type, LootItemFunction::codec));

    String type();

    private static MapCodec<? extends LootItemFunction> codec(String type) {
        return switch (type) {
            case "minecraft:set_count" -> SetItemCountFunction.CODEC;
            case "minecraft:apply_bonus" -> ApplyBonusCount.CODEC;
            case "minecraft:copy_components" -> CopyComponentsFunction.CODEC;
            case "minecraft:explosion_decay" -> ApplyExplosionDecay.CODEC;
            // Any other name throws in this stub, where Minecraft decodes every registered loot
            // function type.
            default -> throw new IllegalArgumentException("Unknown loot function " + type);
        };
    }

    interface Builder {
        LootItemFunction build();
    }
}
