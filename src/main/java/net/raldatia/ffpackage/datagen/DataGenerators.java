/*
 * Registers the mod's data providers when GatherDataEvent fires on the mod bus, in two groups:
 * server-side data (recipes, block loot, advancements, data-pack entries) and client-side assets.
 * Every provider writes through the same pack output. Providers that need registry access get the
 * shared lookup future, and several also get the event's ExistingFileHelper.
 */
package net.raldatia.ffpackage.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Adds every provider to the data generator: data-pack files on the server pass, assets on the
 * client pass.
 */
@EventBusSubscriber(modid = "ffpackage", bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // Passed on as an unresolved future, so this method never waits for the registries to
        // load.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // The boolean decides whether the provider runs. includeServer() is true only when the run
        // asks for server data, so an asset-only run skips these four.
        generator.addProvider(event.includeServer(), new FFPRecipeProvider(output, lookupProvider));
        // Block loot tables come from FFPBlockLootTables under the BLOCK parameter set. The empty
        // set names no extra table ids that must be generated.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(FFPBlockLootTables::new, LootContextParamSets.BLOCK)), lookupProvider));
        generator.addProvider(event.includeServer(), new FFPAdvancementsProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new FFPDataPackProviders(output, lookupProvider));

        // These five run only when includeClient() is true. Some receive the ExistingFileHelper so
        // they can refer to files that are already present.
        generator.addProvider(event.includeClient(), new FFPBlockStateProvider(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new FFPItemModelProvider(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new FFPLanguageProvider(output));
        generator.addProvider(event.includeClient(), new FFPSoundProvider(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new FFPParticleProvider(output, existingFileHelper));
    }
}
