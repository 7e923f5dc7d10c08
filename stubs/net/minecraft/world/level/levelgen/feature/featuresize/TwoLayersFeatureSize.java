// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.feature.featuresize;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class TwoLayersFeatureSize extends FeatureSize {
    /**
     * All fields required, no ranges or min_clipped_height; real defaults are limit 1, lower 0,
     * upper 1.
     */
    public static final MapCodec<TwoLayersFeatureSize> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.INT.fieldOf("limit").forGetter((TwoLayersFeatureSize s) -> s.limit),
            Codec.INT.fieldOf("lower_size").forGetter((TwoLayersFeatureSize s) -> s.lowerSize),
            Codec.INT.fieldOf("upper_size").forGetter((TwoLayersFeatureSize s) -> s.upperSize)).apply(i, TwoLayersFeatureSize::new));
    private final int limit, lowerSize, upperSize;

    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) { this.limit = limit; this.lowerSize = lowerSize; this.upperSize = upperSize; }

    public int getSizeAtHeight(int height, int y) { return y < limit ? lowerSize : upperSize; }
}
