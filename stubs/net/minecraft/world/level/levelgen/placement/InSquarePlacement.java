// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.MapCodec;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();
    public static final MapCodec<InSquarePlacement> CODEC = MapCodec.unit(INSTANCE);

    public static InSquarePlacement spread() { return INSTANCE; }
    public String type() { return "minecraft:in_square"; }
    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) { return Stream.of(pos.offset(random.nextInt(16), 0, random.nextInt(16))); }
}
