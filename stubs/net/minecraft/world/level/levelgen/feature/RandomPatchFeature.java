// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

public class RandomPatchFeature extends Feature<RandomPatchConfiguration> {
    public RandomPatchFeature() { super(RandomPatchConfiguration.CODEC); }

    public boolean place(FeaturePlaceContext<RandomPatchConfiguration> context) {
        RandomPatchConfiguration c = context.config();
        RandomSource r = context.random();
        int placed = 0, xz = c.xzSpread() + 1, y = c.ySpread() + 1;
        for (int i = 0; i < c.tries(); i++) {
            BlockPos pos = context.origin().offset(r.nextInt(xz) - r.nextInt(xz), r.nextInt(y) - r.nextInt(y), r.nextInt(xz) - r.nextInt(xz));
            if (c.feature().value().place(context.level(), context.chunkGenerator(), r, pos)) placed++;
        }
        return placed > 0;
    }
}
