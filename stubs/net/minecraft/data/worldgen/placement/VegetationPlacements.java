// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class VegetationPlacements {
    public static List<PlacementModifier> treePlacement(PlacementModifier count, Block sapling) {
        // Unlike real Minecraft, leaves out the water-depth filter (maximum depth 0) after the
        // spread.
        return List.of(count, InSquarePlacement.spread(), HeightmapPlacement.onHeightmap("OCEAN_FLOOR"), BiomeFilter.biome(), BlockPredicateFilter.wouldSurvive(sapling));
    }
}
