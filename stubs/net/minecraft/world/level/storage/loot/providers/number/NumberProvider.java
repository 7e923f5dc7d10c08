// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.providers.number;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.storage.loot.LootContext;

public interface NumberProvider {
    /**
     * Only the two typed forms decode here; Minecraft also accepts a bare number as a constant.
     */
    Codec<NumberProvider> CODEC = Codec.lazyInitialized(() -> Codec.STRING.dispatch("type", NumberProvider::type, NumberProvider::codec));

    float getFloat(LootContext context);
    default int getInt(LootContext context) { return Math.round(getFloat(context)); }
    String type();

    private static MapCodec<? extends NumberProvider> codec(String type) {
        return switch (type) {
            case "minecraft:constant" -> ConstantValue.CODEC;
            case "minecraft:uniform" -> UniformGenerator.CODEC;
            default -> throw new IllegalArgumentException("Unknown number provider " + type);
        };
    }
}
