// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

public class StraightTrunkPlacer extends TrunkPlacer {
    /**
     * No range checks here; the real codec limits base_height to 0 to 32 and each rand to 0 to 24.
     */
    public static final MapCodec<StraightTrunkPlacer> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.INT.fieldOf("base_height").forGetter((StraightTrunkPlacer p) -> p.baseHeight),
            Codec.INT.fieldOf("height_rand_a").forGetter((StraightTrunkPlacer p) -> p.heightRandA),
            Codec.INT.fieldOf("height_rand_b").forGetter((StraightTrunkPlacer p) -> p.heightRandB)).apply(i, StraightTrunkPlacer::new));

    public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) { super(baseHeight, heightRandA, heightRandB); }

    public List<FoliagePlacer.FoliageAttachment> placeTrunk(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, int height, BlockPos origin, TreeConfiguration config) {
        // Unlike the real placer, no dirt is set below origin before the logs.
        for (int y = 0; y < height; y++) placeLog(level, setter, random, origin.above(y), config);
        return List.of(new FoliagePlacer.FoliageAttachment(origin.above(height), 0, false));
    }
}
