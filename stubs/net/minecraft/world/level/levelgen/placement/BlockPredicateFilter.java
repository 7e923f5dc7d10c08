// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;

public class BlockPredicateFilter extends PlacementModifier {
    /**
     * Stores a predicate name and block list; the real filter holds a BlockPredicate object with
     * its own dispatching codec.
     */
    public static final MapCodec<BlockPredicateFilter> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.STRING.fieldOf("predicate").forGetter((BlockPredicateFilter f) -> f.predicate),
            BuiltInRegistries.BLOCK.byNameCodec().listOf().fieldOf("blocks").forGetter((BlockPredicateFilter f) -> f.blocks)).apply(i, BlockPredicateFilter::new));
    private final String predicate;
    private final List<Block> blocks;

    private BlockPredicateFilter(String predicate, List<Block> blocks) { this.predicate = predicate; this.blocks = blocks; }

    public static BlockPredicateFilter wouldSurvive(Block block) { return new BlockPredicateFilter("would_survive", List.of(block)); }
    public static BlockPredicateFilter airAboveAnyOf(List<Block> blocks) { return new BlockPredicateFilter("air_above_any_of", List.copyOf(blocks)); }

    public String type() { return "minecraft:block_predicate_filter"; }
    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        boolean ok = predicate.equals("would_survive") ? blocks.get(0).defaultBlockState().canSurvive(level, pos)
                : level.getBlockState(pos).isAir() && blocks.contains(level.getBlockState(pos.below()).getBlock());
        return ok ? Stream.of(pos) : Stream.empty();
    }
}
