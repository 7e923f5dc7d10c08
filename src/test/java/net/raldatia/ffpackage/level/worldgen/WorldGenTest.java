/*
 * Checks the mod's world-generation entries against TestWorld's server level. One test renders
 * three registered biome modifiers as their biome and feature paths. The others place a configured
 * feature at a fresh spot and scan a box around it for the blocks it made. Placement uses seed 7,
 * so the random draws are the same on every run and exact offsets can be asserted.
 */
package net.raldatia.ffpackage.level.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.level.block.LettuceCropBlock;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.worldgen.FFPBiomeModifiers;
import net.raldatia.ffpackage.registries.worldgen.FFPConfiguredFeatures;
import net.neoforged.neoforge.common.world.BiomeModifiers.AddFeaturesBiomeModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class WorldGenTest {
    private static final ServerLevel LEVEL = TestWorld.level();

    @Test
    void theBiomeModifiersAddThePlacedFeaturesToTheirBiomes() {
        // Each expected string is built by modifier: the biome paths in set order, one space, then
        // the feature paths, each in List.toString form.
        assertEquals("[plains, sunflower_plains] [lettuce_crop_placed]", modifier(FFPBiomeModifiers.ADD_LETTUCE_CROP));
        assertEquals("[sparse_jungle, jungle] [pineapple_plant_placed]", modifier(FFPBiomeModifiers.ADD_PINEAPPLE_PLANT));
        assertEquals("[sparse_jungle, jungle] [banana_tree_placed]", modifier(FFPBiomeModifiers.ADD_BANANA_TREE));
    }

    @Test
    void theLettucePatchPlacesRipeLettuceOnGrassOnly() {
        BlockPos pos = TestWorld.freshSpot();
        // The floor one block below pos is 15 by 15. Columns with x below pos.getX() get grass and
        // the rest get stone, so the patch has both grounds under it and the loop below can show
        // which one the lettuce landed on.
        for (BlockPos floor : BlockPos.betweenClosed(pos.offset(-7, -1, -7), pos.offset(7, -1, 7))) TestWorld.place(floor, floor.getX() < pos.getX() ? Blocks.GRASS_BLOCK : Blocks.STONE);
        place(FFPConfiguredFeatures.LETTUCE_CROP_KEY, pos);
        List<BlockPos> lettuce = find(pos, FFPBlocks.LETTUCE_CROP.get());
        assertFalse(lettuce.isEmpty());
        for (BlockPos p : lettuce) {
            assertEquals(2, LEVEL.getBlockState(p).getValue(LettuceCropBlock.AGE));
            assertTrue(LEVEL.getBlockState(p.below()).is(Blocks.GRASS_BLOCK));
        }
    }

    @Test
    void theBananaTreeFeatureGrowsAStemFrondsAndAFlowerUnderALeafBesideTheTop() {
        BlockPos pos = TestWorld.freshSpot();
        place(FFPConfiguredFeatures.BANANA_TREE_KEY, pos);
        // betweenClosedStream varies x fastest and z slowest, so for one upright stem column
        // getLast is its highest block.
        BlockPos top = find(pos, FFPBlocks.BANANA_TREE_STEM.get()).getLast();
        assertEquals(pos.getX(), top.getX());
        assertTrue(LEVEL.getBlockState(top.offset(4, -1, 0)).is(Blocks.AZALEA_LEAVES));
        BlockPos flower = find(pos, FFPBlocks.BANANA_FLOWER.get()).getFirst();
        // A Manhattan distance of 1 means the block above the flower shares a face with the top
        // stem block, one step along a single axis.
        assertEquals(1, flower.above().distManhattan(top));
        assertTrue(LEVEL.getBlockState(flower.above()).is(Blocks.AZALEA_LEAVES));
    }

    private static String modifier(net.minecraft.resources.ResourceKey<net.neoforged.neoforge.common.world.BiomeModifier> key) {
        AddFeaturesBiomeModifier modifier = (AddFeaturesBiomeModifier) LEVEL.registryAccess().registryOrThrow(NeoForgeRegistries.Keys.BIOME_MODIFIERS).get(key);
        return paths(modifier.biomes()) + " " + paths(modifier.features());
    }

    private static String paths(HolderSet<?> set) {
        // unwrapKey is empty for a holder with no registry key, so orElseThrow makes an unnamed
        // biome or feature fail the test rather than drop out of the list.
        return set.stream().map(h -> h.unwrapKey().orElseThrow().location().getPath()).toList().toString();
    }

    private static void place(net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> key, BlockPos pos) {
        assertTrue(LEVEL.registryAccess().registryOrThrow(Registries.CONFIGURED_FEATURE).get(key).place(LEVEL, null, RandomSource.create(7), pos));
    }

    private static List<BlockPos> find(BlockPos pos, Block block) {
        // The box reaches 7 blocks each way sideways, 3 below and 9 above pos, which is 15 by 13
        // by 15 positions; blocks outside it are never found.
        Stream<BlockPos> box = BlockPos.betweenClosedStream(pos.offset(-7, -3, -7), pos.offset(7, 9, 7));
        return box.filter(p -> LEVEL.getBlockState(p).is(block)).toList();
    }
}
