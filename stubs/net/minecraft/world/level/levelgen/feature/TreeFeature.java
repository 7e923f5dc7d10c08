// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.feature;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature() { super(TreeConfiguration.CODEC); }

    /**
     * Air or replaceable states pass here; the real check uses the replaceable_by_trees tag.
     */
    public static boolean validTreePos(LevelSimulatedReader level, BlockPos pos) { return level.isStateAtPosition(pos, s -> s.isAir() || s.canBeReplaced()); }

    public boolean place(FeaturePlaceContext<TreeConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        TreeConfiguration config = context.config();
        int height = config.trunkPlacer.getTreeHeight(random);
        int foliageHeight = config.foliagePlacer.foliageHeight(random, height, config);
        int radius = config.foliagePlacer.foliageRadius(random, height - foliageHeight);
        // No build-height check here; one blocked spot rejects the tree, where the real feature
        // may clip its height.
        for (int y = 0; y <= height + 1; y++) {
            int size = config.minimumSize.getSizeAtHeight(height, y);
            for (int x = -size; x <= size; x++) for (int z = -size; z <= size; z++)
                if ((y > 0 || x != 0 || z != 0) && !validTreePos(level, origin.offset(x, y, z))) return false;
        }
        Set<BlockPos> logs = new HashSet<>(), leaves = new HashSet<>();
        BiConsumer<BlockPos, BlockState> logSetter = (p, s) -> { logs.add(p.immutable()); level.setBlock(p, s, 19); };
        FoliagePlacer.FoliageSetter leafSetter = new FoliagePlacer.FoliageSetter() {
            public void set(BlockPos p, BlockState s) { leaves.add(p.immutable()); level.setBlock(p, s, 19); }
            public boolean isSet(BlockPos p) { return leaves.contains(p); }
        };
        List<FoliagePlacer.FoliageAttachment> attachments = config.trunkPlacer.placeTrunk(level, logSetter, random, height, origin, config);
        for (FoliagePlacer.FoliageAttachment a : attachments) config.foliagePlacer.createFoliage(level, leafSetter, random, config, height, a, foliageHeight, radius);
        // Leaf distances are not recomputed afterwards, as the real feature does.
        if (!config.decorators.isEmpty()) {
            TreeDecorator.Context dc = new TreeDecorator.Context(level, (p, s) -> level.setBlock(p, s, 19), random, logs, leaves, Set.of());
            for (TreeDecorator d : config.decorators) d.place(dc);
        }
        return !logs.isEmpty();
    }
}
