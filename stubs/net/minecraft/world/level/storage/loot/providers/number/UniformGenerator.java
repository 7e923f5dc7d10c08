// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.providers.number;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.world.level.storage.loot.LootContext;

public record UniformGenerator(NumberProvider min, NumberProvider max) implements NumberProvider {
    public static final MapCodec<UniformGenerator> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            NumberProvider.CODEC.fieldOf("min").forGetter(UniformGenerator::min),
            NumberProvider.CODEC.fieldOf("max").forGetter(UniformGenerator::max)).apply(i, UniformGenerator::new));

    public static UniformGenerator between(float min, float max) { return new UniformGenerator(ConstantValue.exactly(min), ConstantValue.exactly(max)); }
    public float getFloat(LootContext c) {
        float lo = min.getFloat(c);
        // When max is below min, this returns a value between them, whereas Minecraft returns min
        // whenever min is not below max.
        return lo + c.getRandom().nextFloat() * (max.getFloat(c) - lo);
    }
    public int getInt(LootContext c) {
        int lo = min.getInt(c), hi = max.getInt(c);
        return hi <= lo ? lo : lo + c.getRandom().nextInt(hi - lo + 1);
    }
    public String type() { return "minecraft:uniform"; }
}
