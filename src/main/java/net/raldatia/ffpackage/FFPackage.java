/*
 * Bootstraps the mod: the constructor hooks handler classes, the deferred registers, gamerules,
 * attached data, networking and the client config onto the mod bus, and schedules purchase setup
 * for server start. Oil cauldron behaviour is wired later, in the common-setup listener, because
 * it calls get() on items and blocks that only exist once registration has run. An oil bucket used
 * on an empty cauldron makes a full oil cauldron, and an empty bucket used on an oil cauldron
 * takes the oil back out.
 */
package net.raldatia.ffpackage;

import com.mojang.logging.LogUtils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.storage.LevelResource;
import net.raldatia.ffpackage.config.FFPClientConfig;
import net.raldatia.ffpackage.data.LiquidCauldronDefinition;
import net.raldatia.ffpackage.events.CommonModEvents;
import net.raldatia.ffpackage.networking.FFPMessages;
import net.raldatia.ffpackage.registries.FFPAnimatronicSuits;
import net.raldatia.ffpackage.registries.FFPAtda;
import net.raldatia.ffpackage.registries.FFPCatalogShops;
import net.raldatia.ffpackage.registries.FFPCatalogTabs;
import net.raldatia.ffpackage.registries.FFPCreativeTabs;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.raldatia.ffpackage.registries.FFPDecoratorTypes;
import net.raldatia.ffpackage.registries.FFPEntities;
import net.raldatia.ffpackage.registries.FFPFoliagePlacerTypes;
import net.raldatia.ffpackage.registries.FFPGamerules;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPMenuTypes;
import net.raldatia.ffpackage.registries.FFPParticles;
import net.raldatia.ffpackage.registries.FFPRecipeSerializers;
import net.raldatia.ffpackage.registries.FFPRecipeTypes;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.raldatia.ffpackage.registries.Registry;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPPizzeriaBlocks;
import net.raldatia.ffpackage.server.purchase.PurchaseSys;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.refractionapi.refraction.events.RefractionEvents;
import net.refractionapi.refraction.helper.clazz.RModRegistrar;
import net.refractionapi.refraction.util.FileUtil;

import org.slf4j.Logger;

@Mod(FFPackage.MODID)
public class FFPackage {
    public static final String MODID = "ffpackage";
    public static final Logger LOGGER = LogUtils.getLogger();
    public static final LevelResource FFP_DATA = FileUtil.createResource("ffpackage_data");
    /**
     * Interaction table for the oil cauldron; it starts empty and is filled only in
     * registerCauldronInteractions.
     */
    public static final CauldronInteraction.InteractionMap OIL = CauldronInteraction.newInteractionMap("oil");
    public static final Map<Item, LiquidCauldronDefinition> LIQUID = new HashMap<>();

    public FFPackage(IEventBus modEventBus, ModContainer modContainer) {

        RModRegistrar.registerSelf(MODID);

        // Subscribes the static @SubscribeEvent methods of these classes to the mod bus.
        modEventBus.register(CommonModEvents.class);
        modEventBus.register(Registry.class);

        // Each deferred register must join the mod bus here, in the constructor, so its entries
        // are created when the registry events fire; get() on them fails before that.
        FFPMenuTypes.MENU_TYPE.register(modEventBus);
        FFPAnimatronicSuits.SUITS.register(modEventBus);
        FFPSounds.SOUND_EVENT.register(modEventBus);
        FFPItems.ITEMS.register(modEventBus);
        FFPBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        FFPBlocks.BLOCKS.register(modEventBus);
        FFPPizzeriaBlocks.BLOCKS.register(modEventBus);
        FFPDecorBlocks.BLOCKS.register(modEventBus);
        FFPCreativeTabs.CREATIVE_TABS.register(modEventBus);
        FFPCatalogTabs.CATALOG_TABS.register(modEventBus);
        FFPCatalogShops.TAB_SHOPS.register(modEventBus);
        FFPEntities.ENTITIES.register(modEventBus);
        FFPDataComponents.DATA_COMPONENTS.register(modEventBus);
        FFPRecipeTypes.RECIPE_TYPES.register(modEventBus);
        FFPRecipeSerializers.RECIPE_SERIALIZERS.register(modEventBus);
        FFPFoliagePlacerTypes.FOLIAGE_PLACERS.register(modEventBus);
        FFPDecoratorTypes.TREE_DECORATORS.register(modEventBus);
        FFPParticles.PARTICLES.register(modEventBus);

        // Hooked to Refraction's server-started event rather than called now, so PurchaseSys
        // starts once a server is up instead of at mod construction.
        RefractionEvents.SERVER_STARTED.register(PurchaseSys::init);

        FFPGamerules.init();
        FFPAtda.init();
        FFPMessages.init(modEventBus);

        // Common setup runs after registration, which is why the interactions that resolve
        // OIL_BUCKET and OIL_CAULDRON are deferred to it.
        modEventBus.addListener(FFPackage::init);
        modContainer.registerConfig(ModConfig.Type.CLIENT, FFPClientConfig.SPEC, "ffpackage-client.toml");
    }

    public static void init(FMLCommonSetupEvent event) {
        registerCauldronInteractions();
    }

    public static void registerCauldronInteractions() {
        // Pouring an oil bucket swaps the cauldron for an oil cauldron at LEVEL 3, the full level
        // of a layered cauldron, and plays the bucket-empty sound.
        CauldronInteraction FILL_OIL = (blockState, level, pos, player, interactionHand, itemStack) -> CauldronInteraction.emptyBucket(level, pos, player, interactionHand, itemStack, FFPBlocks.OIL_CAULDRON.get().defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 3), SoundEvents.BUCKET_EMPTY);
        // Scooping yields an oil bucket; the always-true predicate accepts any level, so a
        // cauldron at level 1 still gives a full bucket.
        CauldronInteraction EMPTY_OIL = (blockState, level, pos, player, interactionHand, itemStack) -> CauldronInteraction.fillBucket(blockState, level, pos, player, interactionHand, itemStack, new ItemStack(FFPItems.OIL_BUCKET.get()), state -> true, SoundEvents.BUCKET_FILL);

        // The oil bucket goes into the shared empty-cauldron table before the vanilla bucket fills
        // are added; their keys differ, so the oil entry is not overwritten.
        Map<Item, CauldronInteraction> emptyMap = CauldronInteraction.EMPTY.map();
        emptyMap.put(FFPItems.OIL_BUCKET.get(), FILL_OIL);
        CauldronInteraction.addDefaultInteractions(emptyMap);


        // Defaults first let water, lava or powder snow buckets replace the oil; the plain bucket
        // is put afterwards, so EMPTY_OIL wins over any entry for it.
        Map<Item, CauldronInteraction> oilMap = OIL.map();
        CauldronInteraction.addDefaultInteractions(oilMap);
        oilMap.put(Items.BUCKET, EMPTY_OIL);
    }

    /**
     * tryBuild returns null rather than throwing when the path is invalid, for example one with an
     * uppercase letter such as "Oil".
     */
    public static ResourceLocation resource(String path) {
        return ResourceLocation.tryBuild(MODID, path);
    }
}
