/*
 * Wraps the configured features from FFPConfiguredFeatures in placement rules that decide how
 * often and where in a chunk they generate; FFPBiomeModifiers then adds these placed features to
 * biomes. bootStrap resolves each configured feature through the context lookup and registers it
 * under a static key together with its modifier list.
 */
package net.raldatia.ffpackage.registries.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;

public class FFPPlacedFeatures {
    public static final ResourceKey<PlacedFeature> BANANA_TREE_PLACED = registerKey("banana_tree_placed");
    public static final ResourceKey<PlacedFeature> PINEAPPLE_PLANT_PLACED = registerKey("pineapple_plant_placed");
    public static final ResourceKey<PlacedFeature> LETTUCE_CROP_PLACED = registerKey("lettuce_crop_placed");

    public static void bootStrap(BootstrapContext<PlacedFeature> boot) {
        HolderGetter<ConfiguredFeature<?, ?>> features = boot.lookup(Registries.CONFIGURED_FEATURE);

        // Modifiers apply in order: a 1-in-40 chance per chunk, a random x/z inside the chunk, the
        // world-surface height there, then a check that the biome at that spot lists this feature.
        register(boot, LETTUCE_CROP_PLACED, features.getOrThrow(FFPConfiguredFeatures.LETTUCE_CROP_KEY),
                List.of(RarityFilter.onAverageOnceEvery(40), InSquarePlacement.spread(),
                        PlacementUtils.HEIGHTMAP_WORLD_SURFACE,
                BiomeFilter.biome()));

        // Same chain as lettuce except the chance is 1 in 32, so pineapples turn up slightly more
        // often.
        register(boot, PINEAPPLE_PLANT_PLACED, features.getOrThrow(FFPConfiguredFeatures.PINEAPPLE_PLANT_KEY),
                List.of(RarityFilter.onAverageOnceEvery(32), InSquarePlacement.spread(),
                        PlacementUtils.HEIGHTMAP_WORLD_SURFACE,
                        BiomeFilter.biome()));

        // countExtra(0, 0.04F, 1) yields no trees normally and one extra tree with a 4% chance,
        // about one banana tree per 25 chunks; treePlacement also skips spots where the sapling
        // block could not survive.
        register(boot, BANANA_TREE_PLACED, features.getOrThrow(FFPConfiguredFeatures.BANANA_TREE_KEY),
                VegetationPlacements.treePlacement(PlacementUtils.countExtra(0, 0.04F, 1),
                        FFPBlocks.BANANA_TREE_SAPLING.get()));
    }

    public static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, FFPackage.resource(name));
    }

    private static void register(BootstrapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?,?>> configuration,
                                 List<PlacementModifier> modifiers) {
        // List.copyOf stores an unmodifiable copy, so later changes to the caller's list cannot
        // reach the registered feature.
        context.register(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
