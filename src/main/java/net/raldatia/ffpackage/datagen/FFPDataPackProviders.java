/*
 * Builds datapack registry entries for data generation: damage types, configured features, placed
 * features and biome modifiers. One static RegistrySetBuilder ties each registry key to a
 * bootstrap method that fills it. The NeoForge provider then writes those entries out as JSON.
 */
package net.raldatia.ffpackage.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.raldatia.ffpackage.registries.FFPDamageTypes;
import net.raldatia.ffpackage.registries.worldgen.FFPBiomeModifiers;
import net.raldatia.ffpackage.registries.worldgen.FFPConfiguredFeatures;
import net.raldatia.ffpackage.registries.worldgen.FFPPlacedFeatures;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class FFPDataPackProviders extends DatapackBuiltinEntriesProvider {


    /**
     * Each add pairs a registry key with the static bootstrap method that registers that
     * registry's entries. The builder is static, so every provider instance shares the same set.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder().
            add(Registries.DAMAGE_TYPE, FFPDamageTypes::bootstrap)
            .add(Registries.CONFIGURED_FEATURE, FFPConfiguredFeatures::bootStrap)
            .add(Registries.PLACED_FEATURE, FFPPlacedFeatures::bootStrap)
            .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, FFPBiomeModifiers::bootStrap);

    public FFPDataPackProviders(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The namespace set limits output to entries under "ffpackage". The registries future
        // supplies the existing lookup that the builder's entries are layered onto.
        super(output, registries, BUILDER, Set.of("ffpackage"));
    }
}
