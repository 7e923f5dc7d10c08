/*
 * Builds the biome modifiers that add this package's crop and tree features to vanilla biomes
 * during data generation. bootStrap takes the placed-feature and biome lookups from the bootstrap
 * context and registers one AddFeaturesBiomeModifier per static key, each pairing a fixed set of
 * two biomes with one placed feature from FFPPlacedFeatures at the vegetal decoration step. The
 * keys are built once by registerKey, so other code can refer to the same entries.
 */
package net.raldatia.ffpackage.registries.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.raldatia.ffpackage.FFPackage;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class FFPBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_BANANA_TREE = registerKey("add_banana_tree");
    public static final ResourceKey<BiomeModifier> ADD_PINEAPPLE_PLANT = registerKey("add_pineapple_plant");
    public static final ResourceKey<BiomeModifier> ADD_LETTUCE_CROP = registerKey("add_lettuce_crop");

    /**
     * getOrThrow fails when a placed feature or biome key has no entry in the lookup, so the
     * FFPPlacedFeatures entries must be resolvable from this context when bootStrap runs.
     */
    public static void bootStrap(BootstrapContext<BiomeModifier> boot) {
        HolderGetter<PlacedFeature> features = boot.lookup(Registries.PLACED_FEATURE);
        HolderGetter<Biome> biomes = boot.lookup(Registries.BIOME);

        // Lettuce goes only into plains and sunflower plains.
        boot.register(ADD_LETTUCE_CROP, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.PLAINS), biomes.getOrThrow(Biomes.SUNFLOWER_PLAINS)),
                HolderSet.direct(features.getOrThrow(FFPPlacedFeatures.LETTUCE_CROP_PLACED)),
                GenerationStep.Decoration.VEGETAL_DECORATION));
        // Pineapple and banana share the same two jungle biomes and the same step; they differ
        // only in the placed feature they add.
        boot.register(ADD_PINEAPPLE_PLANT, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.SPARSE_JUNGLE), biomes.getOrThrow(Biomes.JUNGLE)),
                HolderSet.direct(features.getOrThrow(FFPPlacedFeatures.PINEAPPLE_PLANT_PLACED)),
                GenerationStep.Decoration.VEGETAL_DECORATION));
        boot.register(ADD_BANANA_TREE, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(Biomes.SPARSE_JUNGLE), biomes.getOrThrow(Biomes.JUNGLE)),
                HolderSet.direct(features.getOrThrow(FFPPlacedFeatures.BANANA_TREE_PLACED)),
                GenerationStep.Decoration.VEGETAL_DECORATION));
    }

    public static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, FFPackage.resource(name));
    }

}
