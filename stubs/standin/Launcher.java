// Stand-in host launcher: does the part of NeoForge's loader and of Minecraft that starts ffpackage, and no more.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;
import java.util.stream.Stream;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.host.JeiHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.MultiPackResourceManager;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.HoneycombItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.NewRegistryEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Launcher {
    public static IEventBus modBus;
    public static ModContainer container;
    public static MinecraftServer server;
    public static ServerPlayer player;
    public static Minecraft client;
    public static JeiHost jei;
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> CREATIVE_TABS = new LinkedHashMap<>();
    static Path classes;

    // java standin.Launcher [gameDir] | data <outputDir>
    public static void main(String[] args) throws Exception {
        // The game runs inside the class loader that applies the mod's mixins (MixinHost).
        ClassLoader game = MixinHost.loader();
        if (Launcher.class.getClassLoader() != game) {
            Thread.currentThread().setContextClassLoader(game);
            try {
                game.loadClass(Launcher.class.getName()).getMethod("main", String[].class).invoke(null, (Object) args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                if (e.getCause() instanceof Exception cause) throw cause;
                throw (Error) e.getCause();
            }
            return;
        }
        if (args.length == 2 && args[0].equals("data")) {
            runData(Path.of(args[1]));
            return;
        }
        start(Path.of(args.length > 0 ? args[0] : "run"));
        String modId = container.getModId();
        System.out.println("Registered by " + modId + ", per registry:");
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            long n = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
            if (n > 0) System.out.println("  " + registry.key().location() + ": " + n);
        }
        System.out.println("Client registrations: " + EntityRenderersEvent.RegisterRenderers.ENTITY_RENDERERS.size() + " entity renderers, "
                + EntityRenderersEvent.RegisterRenderers.BLOCK_ENTITY_RENDERERS.size() + " block entity renderers, "
                + EntityRenderersEvent.RegisterLayerDefinitions.LAYER_DEFINITIONS.size() + " layer definitions, "
                + RegisterGuiLayersEvent.LAYERS.size() + " GUI layers, " + RegisterParticleProvidersEvent.PROVIDERS.size() + " particle providers, "
                + RegisterKeyMappingsEvent.MAPPINGS.size() + " key mappings, " + RegisterMenuScreensEvent.SCREENS.size() + " menu screens");
        System.out.println("JEI: " + jei.categories.size() + " categories, " + jei.layouts.size() + " recipes laid out");
        System.out.println("Catalog: " + net.raldatia.ffpackage.server.purchase.PurchaseSys.items().size() + " items for sale");
        System.out.println(player.getGameProfile().getName() + " logged in at " + player.blockPosition());
    }

    // Starts the mod, a server with its data, and a client whose player is logged in.
    public static synchronized void start(Path gameDir) throws Exception {
        if (server != null) return;
        loadMod(true);
        // Every config, server ones included, is read from gameDir/config here, whereas NeoForge
        // keeps server configs per world in its serverconfig folder and loads them when that world
        // starts.
        for (ModConfig config : container.configs) config.spec().load(gameDir.resolve("config").resolve(config.fileName()));
        server = new MinecraftServer(gameDir.resolve("world"));
        // Biomes and the other entries of the game's own data exist once a world does.
        List<Path> data = List.of(classes.resolve("data"), Path.of(System.getProperty("standin.generated", "target/generated-data")).resolve("data"));
        MultiPackResourceManager resources = new MultiPackResourceManager(data);
        bootstrapBuiltInData();
        loadDatapackRegistries(resources);
        loadTags(resources);
        loadDataMaps(resources);
        server.reloadResources(resources);
        loadVillagerTrades();
        NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));

        ClientLevel level = new ClientLevel();
        client.level = level;
        // The UUID is made from the bare name. The game's offline-mode UUID is made from
        // "OfflinePlayer:" followed by the name, so the two differ for the same name.
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes()), "Dev");
        player = new ServerPlayer(server, server.overworld(), profile);
        client.player = new LocalPlayer(level, profile);
        client.player.setId(player.getId());
        level.addFreshEntity(client.player);
        level.getRecipeManager().replaceRecipes(server.getRecipeManager().getRecipes());
        NetworkRegistry.clientPlayer = player;
        server.getPlayerList().placeNewPlayer(player);
        ClientSync.sync();
        // JEI's part once the player has joined: its plugins fill it from the client's recipes.
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> type : annotated(JeiPlugin.class)) plugins.add((IModPlugin) type.getConstructor().newInstance());
        jei = JeiHost.load(plugins.toArray(IModPlugin[]::new));
    }

    // One game tick: the server, what it sends to the client, then the client.
    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Server, sync and client run one after another on one thread, so the client sees
            // every server change within the same tick. In the game they run apart, and updates
            // arrive over a connection.
            server.tickServer();
            ClientSync.sync();
            client.tick();
        }
    }

    // Runs data generation the way the host does: GatherDataEvent, then every provider.
    public static void runData(Path output) throws Exception {
        loadMod(false);
        bootstrapBuiltInData();
        DataGenerator generator = new DataGenerator(output);
        RegistryAccess access = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
        HolderLookup.Provider lookup = new HolderLookup.Provider() {
            @Override
            public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
                // Biomes come from the game's own data, which data generation does not load.
                return key.equals(Registries.BIOME) ? Optional.empty() : access.lookup(key);
            }
        };
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(List.of(), false), CompletableFuture.completedFuture(lookup), true, true));
        generator.run();
    }

    static void loadMod(boolean startClient) throws Exception {
        if (modBus != null) return;
        classes = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Dist dist = startClient ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        String modId = readModId();
        modBus = BusBuilder.builder().build();
        container = new ModContainer(modId);
        Class<?> modClass = null;
        for (Class<?> type : scan()) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) modClass = type;
            EventBusSubscriber sub = type.getAnnotation(EventBusSubscriber.class);
            if (sub != null && sub.modid().equals(modId) && List.of(sub.value()).contains(dist))
                (sub.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }
        // Only a public constructor taking (IEventBus, ModContainer) in that order is used,
        // whereas NeoForge also accepts mod constructors with other combinations of IEventBus,
        // ModContainer and Dist.
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        modBus.post(new NewRegistryEvent());
        List<ResourceKey<?>> order = new ArrayList<>(List.of(Registries.SOUND_EVENT, Registries.DATA_COMPONENT_TYPE, Registries.PARTICLE_TYPE,
                Registries.FLUID, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE));
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) if (!order.contains(registry.key())) order.add(registry.key());
        for (ResourceKey<?> key : order) {
            Registry<?> registry = BuiltInRegistries.REGISTRY.get(key.location());
            modBus.post(new RegisterEvent(registry.key(), registry));
        }
        Feature.TREE.getClass();
        Map<net.minecraft.world.entity.EntityType<? extends net.minecraft.world.entity.LivingEntity>, net.minecraft.world.entity.ai.attributes.AttributeSupplier> attributes = new HashMap<>();
        modBus.post(new EntityAttributeCreationEvent(attributes));
        attributes.forEach(DefaultAttributes::put);
        CauldronInteraction.bootStrap();
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        buildCreativeTabs();
        if (!startClient) return;
        client = new Minecraft();
        client.gameRenderer = new GameRenderer();
        client.itemRenderer = new ItemRenderer();
        client.blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
        client.entityModels = new EntityModelSet();
        client.renderBuffers = new RenderBuffers();
        for (Event event : List.of(new EntityRenderersEvent.RegisterLayerDefinitions(), new EntityRenderersEvent.RegisterRenderers(),
                new RegisterGuiLayersEvent(), new RegisterParticleProvidersEvent(), new RegisterKeyMappingsEvent(),
                new RegisterMenuScreensEvent(), new RegisterClientExtensionsEvent(), new FMLClientSetupEvent())) modBus.post(event);
    }

    static void buildCreativeTabs() {
        List<ResourceKey<CreativeModeTab>> keys = new ArrayList<>(List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.COLORED_BLOCKS,
                CreativeModeTabs.NATURAL_BLOCKS, CreativeModeTabs.FUNCTIONAL_BLOCKS, CreativeModeTabs.TOOLS_AND_UTILITIES,
                CreativeModeTabs.FOOD_AND_DRINKS, CreativeModeTabs.INGREDIENTS, CreativeModeTabs.SPAWN_EGGS));
        BuiltInRegistries.CREATIVE_MODE_TAB.entrySet().forEach(e -> { if (!keys.contains(e.getKey())) keys.add(e.getKey()); });
        CreativeModeTab.ItemDisplayParameters parameters = new CreativeModeTab.ItemDisplayParameters(true, RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY));
        for (ResourceKey<CreativeModeTab> key : keys) {
            List<ItemStack> entries = new ArrayList<>();
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(key);
            if (tab != null) {
                tab.buildContents(parameters);
                entries.addAll(tab.getDisplayItems());
            }
            CREATIVE_TABS.put(key, modBus.post(new BuildCreativeModeTabContentsEvent(key, entries)).getEntries());
        }
    }

    // Each profession's trades by level, as mods leave them after VillagerTradesEvent.
    static void loadVillagerTrades() {
        VillagerTrades.TRADES.replaceAll((profession, offers) -> {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>(List.of(offers.getOrDefault(level, new VillagerTrades.ItemListing[0]))));
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            Int2ObjectMap<VillagerTrades.ItemListing[]> out = new Int2ObjectOpenHashMap<>();
            trades.forEach((level, list) -> out.put(level.intValue(), list.toArray(VillagerTrades.ItemListing[]::new)));
            return out;
        });
    }

    // The game's own data entries that the mod's data refers to.
    static void bootstrapBuiltInData() {
        DamageTypes.bootstrap(context(Registries.DAMAGE_TYPE));
        Enchantments.bootstrap(context(Registries.ENCHANTMENT));
        if (server != null) net.minecraft.world.level.biome.Biomes.bootstrap(context(Registries.BIOME));
        // The game's own item tags that the mod's code and data name, from the vanilla items held here.
        bindVanillaTag(ItemTags.WOOL, path -> path.endsWith("_wool"));
        bindVanillaTag(ItemTags.PLANKS, path -> path.endsWith("_planks"));
        bindVanillaTag(ItemTags.WOODEN_SLABS, path -> path.endsWith("_slab") && BuiltInRegistries.ITEM.containsKey(ResourceLocation.withDefaultNamespace(path.replace("_slab", "_planks"))));
        // The game's mineable/pickaxe: of its blocks held here, those that need a tool are all mined with a pickaxe.
        BuiltInRegistries.BLOCK.bindTag(BlockTags.MINEABLE_WITH_PICKAXE, BuiltInRegistries.BLOCK.holders()
                .filter(h -> h.key().location().getNamespace().equals("minecraft") && h.value().defaultBlockState().requiresCorrectToolForDrops()).<Holder<Block>>map(h -> h).toList());
    }

    static void bindVanillaTag(TagKey<Item> tag, Predicate<String> path) {
        BuiltInRegistries.ITEM.bindTag(tag, BuiltInRegistries.ITEM.holders()
                .filter(h -> h.key().location().getNamespace().equals("minecraft") && path.test(h.key().location().getPath())).<Holder<Item>>map(h -> h).toList());
    }

    static <T> BootstrapContext<T> context(ResourceKey<? extends Registry<T>> key) {
        @SuppressWarnings("unchecked") Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(key.location());
        RegistryAccess access = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
        return new BootstrapContext<>() {
            @Override
            public Holder.Reference<T> register(ResourceKey<T> id, T value) {
                // An id already in the registry keeps its holder and the new value is dropped, so
                // a data pack file cannot override a built-in entry here as it can in the game.
                return registry.containsKey(id.location()) ? registry.getHolderOrThrow(id) : Registry.registerForHolder(registry, id, value);
            }
            @Override
            public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> other) { return access.lookupOrThrow(other); }
        };
    }

    // Entries of the data-driven registries, read from the data packs in dependency order.
    static void loadDatapackRegistries(MultiPackResourceManager resources) throws IOException {
        // Only these five data-driven registries are read from the packs, whereas the game reads
        // every data-driven registry from its data packs.
        load(resources, Registries.DAMAGE_TYPE, DamageType.DIRECT_CODEC);
        load(resources, Registries.JUKEBOX_SONG, JukeboxSong.DIRECT_CODEC);
        load(resources, Registries.CONFIGURED_FEATURE, ConfiguredFeature.DIRECT_CODEC);
        load(resources, Registries.PLACED_FEATURE, PlacedFeature.DIRECT_CODEC);
        load(resources, NeoForgeRegistries.Keys.BIOME_MODIFIERS, BiomeModifier.DIRECT_CODEC);
    }

    static <T> void load(MultiPackResourceManager resources, ResourceKey<? extends Registry<T>> key, Codec<T> codec) throws IOException {
        BootstrapContext<T> context = context(key);
        for (Map.Entry<ResourceLocation, JsonElement> e : readJson(resources, directory(key.location())).entrySet())
            context.register(ResourceKey.create(key, e.getKey()), codec.parse(JsonOps.INSTANCE, e.getValue()).getOrThrow());
    }

    // data/<namespace>/tags/<registry>/<path>.json: {"values": ["id", "#other_tag", {"id": ..., "required": false}]}
    static void loadTags(MultiPackResourceManager resources) throws IOException {
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            // readJson keeps one file per id, so a tag file with the same name in both data
            // folders is read from only one of them. The game merges same-named tag files across
            // packs.
            Map<ResourceLocation, JsonElement> files = readJson(resources, "tags/" + directory(registry.key().location()));
            Map<ResourceLocation, List<Holder<?>>> resolved = new HashMap<>();
            for (ResourceLocation id : files.keySet()) bindTag(registry, id, files, resolved);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<Holder<?>> bindTag(Registry registry, ResourceLocation id, Map<ResourceLocation, JsonElement> files, Map<ResourceLocation, List<Holder<?>>> resolved) {
        if (resolved.containsKey(id)) return resolved.get(id);
        List<Holder<?>> holders = new ArrayList<>();
        resolved.put(id, holders);
        for (JsonElement value : files.get(id).getAsJsonObject().getAsJsonArray("values")) {
            // Entries marked "required": false are read the same as required ones, and any entry
            // that does not resolve is skipped. The game instead fails to load a tag with a
            // missing required entry.
            String name = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
            if (name.startsWith("#")) {
                ResourceLocation other = ResourceLocation.parse(name.substring(1));
                if (files.containsKey(other)) holders.addAll(bindTag(registry, other, files, resolved));
                else registry.getTag(TagKey.create(registry.key(), other)).ifPresent(set -> ((Iterable<Holder<?>>) set).forEach(holders::add));
            } else registry.getHolder(ResourceKey.create(registry.key(), ResourceLocation.parse(name))).ifPresent(h -> holders.add((Holder<?>) h));
        }
        // A tag file adds to the tag of that name that the game already has.
        registry.getTag(TagKey.create(registry.key(), id)).ifPresent(set -> ((Iterable<Holder<?>>) set).forEach(holders::add));
        // Holders are kept in a list, so an entry both in the file and in the existing tag is
        // bound twice, and a "replace" field is never read. The game keeps each entry once and
        // lets "replace": true drop lower packs' entries.
        registry.bindTag(TagKey.create(registry.key(), id), holders);
        return holders;
    }

    // NeoForge's block data maps in data/neoforge/data_maps/block: oxidizables.json, the block each copper block
    // weathers into, and waxables.json, the block that honeycomb waxes it into.
    static void loadDataMaps(MultiPackResourceManager resources) throws IOException {
        Map<ResourceLocation, JsonElement> maps = readJson(resources, "data_maps/block");
        loadBlockMap(maps.get(ResourceLocation.fromNamespaceAndPath("neoforge", "oxidizables")), "next_oxidation_stage", WeatheringCopper.NEXT_BY_BLOCK);
        loadBlockMap(maps.get(ResourceLocation.fromNamespaceAndPath("neoforge", "waxables")), "waxed", HoneycombItem.WAXABLES);
    }

    static void loadBlockMap(JsonElement map, String field, Map<Block, Block> into) {
        if (map != null) for (Map.Entry<String, JsonElement> e : map.getAsJsonObject().getAsJsonObject("values").entrySet())
            into.put(BuiltInRegistries.BLOCK.get(ResourceLocation.parse(e.getKey())),
                    BuiltInRegistries.BLOCK.get(ResourceLocation.parse(e.getValue().getAsJsonObject().get(field).getAsString())));
    }

    static String directory(ResourceLocation registry) {
        return registry.getNamespace().equals("minecraft") ? registry.getPath() : registry.getNamespace() + "/" + registry.getPath();
    }

    static Map<ResourceLocation, JsonElement> readJson(MultiPackResourceManager resources, String directory) throws IOException {
        Map<ResourceLocation, JsonElement> out = new LinkedHashMap<>();
        for (Map.Entry<ResourceLocation, Resource> e : resources.listResources(directory, id -> id.getPath().endsWith(".json")).entrySet()) {
            String path = e.getKey().getPath();
            try (Reader reader = e.getValue().openAsReader()) {
                out.put(ResourceLocation.fromNamespaceAndPath(e.getKey().getNamespace(), path.substring(directory.length() + 1, path.length() - 5)), JsonParser.parseReader(reader));
            }
        }
        return out;
    }

    static String readModId() throws IOException {
        // Only the first line starting with modId is read, taking the text between its first and
        // last quote (modId="ffpackage" gives ffpackage), so a file declaring several mods yields
        // one, whereas NeoForge loads every [[mods]] entry.
        for (String line : Files.readAllLines(classes.resolve("META-INF/neoforge.mods.toml")))
            if (line.trim().startsWith("modId")) return line.substring(line.indexOf('"') + 1, line.lastIndexOf('"'));
        throw new IllegalStateException("no modId in neoforge.mods.toml");
    }

    // Every class of the mod's code location, loaded without being initialised, for its annotations.
    static List<Class<?>> scan() throws IOException {
        List<Class<?>> out = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = classes.relativize(file).toString().replace('/', '.').replace('\\', '.');
                try {
                    // NeoForge reads annotations from class files without loading them; here each
                    // class is loaded, and one that fails to load or link is skipped, so its
                    // annotations are never seen.
                    out.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
                } catch (ClassNotFoundException | LinkageError ignored) {
                }
            }
        }
        return out;
    }

    public static <A extends Annotation> List<Class<?>> annotated(Class<A> annotation) throws IOException {
        return scan().stream().filter(c -> c.isAnnotationPresent(annotation)).toList();
    }
}
