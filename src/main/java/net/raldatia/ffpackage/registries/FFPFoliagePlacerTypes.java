/*
 * Registers a foliage placer type for banana trees. Tree feature data can then name
 * "banana_tree_foliage", and the game decodes it with BananaTreeFoliagePlacer.CODEC.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType;
import net.raldatia.ffpackage.level.worldgen.feature.foliageplacers.BananaTreeFoliagePlacer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPFoliagePlacerTypes {
    public static final DeferredRegister<FoliagePlacerType<?>> FOLIAGE_PLACERS =
            DeferredRegister.create(Registries.FOLIAGE_PLACER_TYPE, "ffpackage");
    
    /**
     * The codec must match the fields that tree feature data writes for this placer.
     */
    public static final DeferredHolder<FoliagePlacerType<?>, FoliagePlacerType<BananaTreeFoliagePlacer>> BANANA_TREE_FOLIAGE_PLACER =
            FOLIAGE_PLACERS
                    .register("banana_tree_foliage", () -> new FoliagePlacerType<>(BananaTreeFoliagePlacer.CODEC));
}
