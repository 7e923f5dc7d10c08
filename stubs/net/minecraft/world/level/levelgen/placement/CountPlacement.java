// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public class CountPlacement extends PlacementModifier {
    /**
     * The game's CountPlacement reads a single IntProvider "count"; this stub instead reads base,
     * extra_chance and extra.
     */
    public static final MapCodec<CountPlacement> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.INT.fieldOf("base").forGetter((CountPlacement p) -> p.base),
            Codec.FLOAT.fieldOf("extra_chance").forGetter((CountPlacement p) -> p.extraChance),
            Codec.INT.fieldOf("extra").forGetter((CountPlacement p) -> p.extra)).apply(i, CountPlacement::new));
    private final int base, extra;
    private final float extraChance;

    public CountPlacement(int base, float extraChance, int extra) { this.base = base; this.extraChance = extraChance; this.extra = extra; }

    public String type() { return "minecraft:count"; }
    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        return Stream.generate(() -> pos).limit(base + (random.nextFloat() < extraChance ? extra : 0));
    }
}
