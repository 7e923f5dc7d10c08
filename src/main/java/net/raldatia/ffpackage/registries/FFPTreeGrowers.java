/*
 * Defines the banana tree grower, which grows only the configured banana tree feature because its
 * mega and flower-variant options are empty.
 */
package net.raldatia.ffpackage.registries;

import java.util.Optional;

import net.minecraft.world.level.block.grower.TreeGrower;
import net.raldatia.ffpackage.registries.worldgen.FFPConfiguredFeatures;

public class FFPTreeGrowers
{
    public static final TreeGrower BANANA_TREE = new TreeGrower("ffpackage:banana_tree", Optional.empty(), Optional.of(FFPConfiguredFeatures.BANANA_TREE_KEY), Optional.empty());
}
