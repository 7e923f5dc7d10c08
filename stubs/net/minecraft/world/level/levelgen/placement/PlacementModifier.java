// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public abstract class PlacementModifier {
    public static final Codec<PlacementModifier> CODEC = Codec.lazyInitialized(() -> Codec.STRING.dispatch("type", PlacementModifier::type, PlacementModifier::codec));

    /**
     * Only these six ids decode and others throw; the game looks ids up in its modifier type
     * registry and returns a decode error.
     */
    private static MapCodec<? extends PlacementModifier> codec(String type) {
        return switch (type) {
            case "minecraft:rarity_filter" -> RarityFilter.CODEC;
            case "minecraft:in_square" -> InSquarePlacement.CODEC;
            case "minecraft:heightmap" -> HeightmapPlacement.CODEC;
            case "minecraft:biome" -> BiomeFilter.CODEC;
            case "minecraft:count" -> CountPlacement.CODEC;
            case "minecraft:block_predicate_filter" -> BlockPredicateFilter.CODEC;
            default -> throw new IllegalArgumentException("Unknown placement modifier " + type);
        };
    }

    public abstract String type();
    public abstract Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos);
}
