// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.feature.featuresize;

import com.mojang.serialization.Codec;

public abstract class FeatureSize {
    public static final Codec<FeatureSize> CODEC = Codec.lazyInitialized(() -> Codec.STRING.dispatch("type", s -> "minecraft:two_layers_feature_size", t -> TwoLayersFeatureSize.CODEC));

    public abstract int getSizeAtHeight(int height, int y);
}
