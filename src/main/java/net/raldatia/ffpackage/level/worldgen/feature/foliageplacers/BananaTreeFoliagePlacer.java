/*
 * Lays out a banana-tree crown as a fixed set of leaf offsets from the foliage attachment point.
 * Four straight fronds run along +X, -X, +Z and -Z one block below the attachment and drop another
 * block at their tips, and diagonal tufts sit three and four blocks below. Every leaf goes through
 * tryPlaceLeaf with an explicit offset, so the foliageHeight, foliageRadius and offset values
 * passed to createFoliage play no part in the shape. The codec adds a trunk_height provider to the
 * usual radius and offset, and foliageHeight uses it to size the crown from the tree height.
 */
package net.raldatia.ffpackage.level.worldgen.feature.foliageplacers;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType;
import net.raldatia.ffpackage.registries.FFPFoliagePlacerTypes;

import org.jetbrains.annotations.NotNull;

public class BananaTreeFoliagePlacer extends FoliagePlacer {
    /**
     * Decodes radius and offset through foliagePlacerParts, then trunk_height, and feeds the three
     * values to the constructor in that order. IntProvider.codec(0, 24) rejects providers whose
     * values can fall outside 0 to 24.
     */
    public static final MapCodec<BananaTreeFoliagePlacer> CODEC = RecordCodecBuilder.mapCodec(
            fooliagePlacerInstance -> foliagePlacerParts(fooliagePlacerInstance).and(IntProvider.codec(0, 24).fieldOf("trunk_height")
                            .forGetter(foliagePlacer -> foliagePlacer.trunkHeight))
            .apply(fooliagePlacerInstance, BananaTreeFoliagePlacer::new));
    /**
     * Sampled once per foliageHeight call and subtracted from the tree height.
     */
    private final IntProvider trunkHeight;

    /**
     * The argument order must match the codec: radius and offset first, trunk height last.
     */
    public BananaTreeFoliagePlacer(IntProvider radius, IntProvider offset, IntProvider trunkHeight) {
        super(radius, offset);
        this.trunkHeight = trunkHeight;
    }

    @Override
    protected @NotNull FoliagePlacerType<?> type() {
        // get() resolves the registered holder, so this only works once the placer type has been
        // registered.
        return FFPFoliagePlacerTypes.BANANA_TREE_FOLIAGE_PLACER.get();
    }

    /**
     * Each offset is relative to foliageAttachment.pos(), and negative y goes down. The crown
     * therefore hangs below the attachment, from one block down at the frond bases to four blocks
     * down at the lowest tufts.
     */
    protected void createFoliage(LevelSimulatedReader levelSimulatedReader, FoliagePlacer.FoliageSetter foliageSetter, RandomSource randomSource, TreeConfiguration treeConfiguration, int maxFreeTreeHeight, FoliagePlacer.FoliageAttachment foliageAttachment, int foliageHeight, int foliageRadius, int offset) {
        // +X frond: leaves at x = 1, 2 and 3 one block down, then the tip at x = 3 and 4 two
        // blocks down. The tip calls sit inside the loop, so they run with the same two positions
        // on each of the three passes.
        for(int reach = 1; reach < 4; reach++) {
            this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(reach, -1, 0));
            this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(3, -2, 0));
            this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(4, -2, 0));
        }

        // -X frond, mirroring the first loop with x negated.
        for(int reach = 1; reach < 4; reach++) {
            this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-reach, -1, 0));
            this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-3, -2, 0));
            this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-4, -2, 0));
        }

        // +Z frond: the same pattern, with z taking the role of x.
        for(int reach = 1; reach < 4; reach++) {
            this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(0, -1, reach));
            this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(0, -2, 3));
            this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(0, -2, 4));
        }

        // -Z frond, mirroring the +Z loop.
        for(int reach = 1; reach < 4; reach++) {
            this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(0, -1, -reach));
            this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(0, -2, -3));
            this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(0, -2, -4));
        }

        // Lower tufts between the fronds start three blocks down and step outward to four blocks
        // down, for example (2,-3,2), then (2,-4,2), (2,-4,3) and (3,-4,3). This group covers the
        // +X side in both z directions.
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(0, -3, 1));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(0, -3, -1));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(1, -3, 1));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(1, -3, -1));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(1, -3, -2));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(2, -3, 1));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(2, -3, 2));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(2, -3, -2));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(2, -4, 2));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(2, -4, 3));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(3, -4, 3));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(2, -4, -2));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(2, -4, -3));

        // Tuft toward -X and -Z, running from (-1,-3,-1) out to (-3,-4,-3).
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-1, -3, -1));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-2, -3, -1));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-2, -3, -2));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-2, -4, -2));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-3, -4, -2));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-3, -4, -3));

        // Tuft toward -X and +Z, running from (-1,-3,1) out to (-3,-4,2). It stops at z = 2, where
        // the -Z tuft reaches z = -3.
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-1, -3, 1));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-2, -3, 1));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-2, -3, 2));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-2, -4, 2));
        this.tryPlaceLeaf(levelSimulatedReader, foliageSetter, randomSource, treeConfiguration, foliageAttachment.pos().offset(-3, -4, 2));
    }

    /**
     * Subtracts a sampled trunk height from the full tree height, with a floor of 4. Height 10
     * with a sample of 3 gives 7, while a sample of 8 gives max(4, 2) = 4.
     */
    public int foliageHeight(RandomSource randomSource, int height, TreeConfiguration treeConfiguration) {
        return Math.max(4, height - trunkHeight.sample(randomSource));
    }

    @Override
    protected boolean shouldSkipLocation(RandomSource pRandom, int pLocalX, int pLocalY, int pLocalZ, int pRange, boolean pLarge) {
        // Skips the corner cell where local x and z both equal the range, but only when the range
        // is above zero. With range 2, (2, y, 2) is skipped and (2, y, 1) is kept; with range 0
        // nothing is skipped.
        return pLocalX == pRange && pLocalZ == pRange && pRange > 0;
    }
}
