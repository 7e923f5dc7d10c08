// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class FoliagePlacer {
    public static final Codec<FoliagePlacer> CODEC = Codec.lazyInitialized(() -> BuiltInRegistries.FOLIAGE_PLACER_TYPE.byNameCodec().dispatch(FoliagePlacer::type, FoliagePlacerType::codec));
    protected final IntProvider radius, offset;

    public FoliagePlacer(IntProvider radius, IntProvider offset) { this.radius = radius; this.offset = offset; }

    protected static <P extends FoliagePlacer> Products.P2<RecordCodecBuilder.Mu<P>, IntProvider, IntProvider> foliagePlacerParts(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(IntProvider.codec(0, 16).fieldOf("radius").forGetter(p -> p.radius), IntProvider.codec(0, 16).fieldOf("offset").forGetter(p -> p.offset));
    }

    protected abstract FoliagePlacerType<?> type();

    public void createFoliage(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config, int maxFreeTreeHeight, FoliageAttachment attachment, int foliageHeight, int foliageRadius) {
        createFoliage(level, setter, random, config, maxFreeTreeHeight, attachment, foliageHeight, foliageRadius, offset.sample(random));
    }

    protected abstract void createFoliage(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config, int maxFreeTreeHeight, FoliageAttachment attachment, int foliageHeight, int foliageRadius, int offset);
    public abstract int foliageHeight(RandomSource random, int height, TreeConfiguration config);
    public int foliageRadius(RandomSource random, int trunkHeight) { return radius.sample(random); }
    protected abstract boolean shouldSkipLocation(RandomSource random, int localX, int localY, int localZ, int range, boolean large);

    protected static boolean tryPlaceLeaf(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config, BlockPos pos) {
        // Places the provider's state as is; the real method also sets waterlogged from water at
        // pos.
        if (!TreeFeature.validTreePos(level, pos)) return false;
        setter.set(pos, config.foliageProvider.getState(random, pos));
        return true;
    }

    public interface FoliageSetter {
        void set(BlockPos pos, BlockState state);
        boolean isSet(BlockPos pos);
    }

    public static final class FoliageAttachment {
        private final BlockPos pos;

        /**
         * radiusOffset and doubleTrunk are dropped here; the real class keeps them with getters.
         */
        public FoliageAttachment(BlockPos pos, int radiusOffset, boolean doubleTrunk) { this.pos = pos; }
        public BlockPos pos() { return pos; }
    }
}
