/*
 * Defines the configured features behind the lettuce, pineapple and banana tree worldgen. Two of
 * them are random patches of a single crop block placed already partly grown, and one is a tree
 * built from vanilla trunk and size rules plus this package's foliage placer and flower decorator.
 * bootStrap registers each under a static key from registerKey, and FFPPlacedFeatures later
 * resolves those keys to attach placement rules.
 */
package net.raldatia.ffpackage.registries.worldgen;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.block.LettuceCropBlock;
import net.raldatia.ffpackage.level.block.PineapplePlantBlock;
import net.raldatia.ffpackage.level.worldgen.feature.foliageplacers.BananaTreeFoliagePlacer;
import net.raldatia.ffpackage.level.worldgen.feature.treedecorators.BananaFlowerDecorator;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;

public class FFPConfiguredFeatures {

    public static final ResourceKey<ConfiguredFeature<?, ?>> BANANA_TREE_KEY = registerKey("banana_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PINEAPPLE_PLANT_KEY = registerKey("pineapple_plant");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LETTUCE_CROP_KEY = registerKey("lettuce_crop");

    public static void bootStrap(BootstrapContext<ConfiguredFeature<?, ?>> boot) {
        // Lettuce is placed at AGE 2 instead of its default state, so patches appear partly grown;
        // the block list limits the patch to spots resting on grass blocks.
        register(boot, LETTUCE_CROP_KEY, Feature.RANDOM_PATCH, FeatureUtils.simplePatchConfiguration(Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(BlockStateProvider.simple(FFPBlocks.LETTUCE_CROP.get().defaultBlockState().setValue(
                        LettuceCropBlock.AGE, 2))), List.of(Blocks.GRASS_BLOCK)));

        // StraightTrunkPlacer(3, 3, 2) gives 3 base stem blocks plus up to 3 and up to 2 random
        // extra, so trunks of 3 to 8 blocks; the leaves are azalea leaves, and the flower
        // decorator runs on the finished tree.
        register(boot, BANANA_TREE_KEY, Feature.TREE, new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.simple(FFPBlocks.BANANA_TREE_STEM.get()), new StraightTrunkPlacer(3, 3, 2),
                BlockStateProvider.simple(Blocks.AZALEA_LEAVES), new BananaTreeFoliagePlacer(
                ConstantInt.of(2), ConstantInt.of(3), ConstantInt.of(3)), new TwoLayersFeatureSize(
                        1, 0, 2)).decorators(List.of(new BananaFlowerDecorator(.85f))).build());
        // Same patch shape and grass-only rule as lettuce, but pineapple plants start at AGE 4.
        register(boot, PINEAPPLE_PLANT_KEY, Feature.RANDOM_PATCH, FeatureUtils.simplePatchConfiguration(Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(BlockStateProvider.simple(FFPBlocks.PINEAPPLE_PLANT.get().defaultBlockState().setValue(
                        PineapplePlantBlock.AGE, 4))), List.of(Blocks.GRASS_BLOCK)));
    }

    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, FFPackage.resource(name));
    }

    /**
     * The type parameters tie the configuration type to the one the feature expects, so a
     * mismatched pair fails at compile time instead of during registration.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstrapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.register(key, new ConfiguredFeature<>(feature, configuration));
    }
}
