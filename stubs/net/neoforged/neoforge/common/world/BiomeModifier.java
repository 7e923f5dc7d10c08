// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common.world;

import com.mojang.serialization.Codec;

public interface BiomeModifier {
    Codec<BiomeModifier> DIRECT_CODEC = Codec.lazyInitialized(() -> Codec.STRING.dispatch("type", m -> "neoforge:add_features", t -> BiomeModifiers.AddFeaturesBiomeModifier.CODEC));
}
