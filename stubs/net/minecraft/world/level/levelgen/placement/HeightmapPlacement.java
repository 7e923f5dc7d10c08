// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public class HeightmapPlacement extends PlacementModifier {
    public static final MapCodec<HeightmapPlacement> CODEC = Codec.STRING.fieldOf("heightmap").xmap(HeightmapPlacement::new, p -> p.heightmap);
    private final String heightmap;

    private HeightmapPlacement(String heightmap) { this.heightmap = heightmap; }

    public static HeightmapPlacement onHeightmap(String heightmap) { return new HeightmapPlacement(heightmap); }
    public String type() { return "minecraft:heightmap"; }
    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        boolean floor = heightmap.startsWith("OCEAN_FLOOR");
        // Scans fixed heights 319 down to -64 testing blocks, where the game reads the level's
        // heightmap and its height range.
        for (int y = 319; y >= -64; y--) {
            BlockPos p = new BlockPos(pos.getX(), y, pos.getZ());
            if (level.isStateAtPosition(p, s -> floor ? s.isSolid() : !s.isAir())) return Stream.of(p.above());
        }
        return Stream.empty();
    }
}
