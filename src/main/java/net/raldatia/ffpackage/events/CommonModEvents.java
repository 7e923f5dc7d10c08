/*
 * Fills in the mod-bus setup events. It gives the mod's two entity types their attribute sets,
 * registers three custom registries, and places the mod's items and blocks into vanilla creative
 * tabs. addCreative runs once for each tab being built, checks the tab key, and anchors each new
 * entry next to either a vanilla item or a mod item that an earlier line placed. These chains make
 * call order matter inside each block, because an entry can only be placed relative to an anchor
 * that is already in the tab. The two helpers turn any item or block into a default stack, so one
 * call shape covers both.
 */
package net.raldatia.ffpackage.events;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.level.entity.RatEntity;
import net.raldatia.ffpackage.registries.FFPEntities;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPRegistries;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPPizzeriaBlocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.NewRegistryEvent;

/**
 * Registered on the mod event bus, so these handlers receive loading-time events such as registry
 * creation and tab building rather than in-game events.
 */
@EventBusSubscriber(modid = "ffpackage", bus = EventBusSubscriber.Bus.MOD)
public class CommonModEvents {
    @SubscribeEvent
    public static void entityAttributes(EntityAttributeCreationEvent event)
    {
        // Each entity type gets the attribute set built from its own createAttributes builder, and
        // build() turns that builder into the supplier stored for the type.
        event.put(FFPEntities.ENDO_01.get(), Endo01.createAttributes().build());
        event.put(FFPEntities.RAT.get(), RatEntity.createAttributes().build());
    }


    @SubscribeEvent
    public static void registerRegistries(NewRegistryEvent event)
    {
        // Custom registries have to be declared during NewRegistryEvent, before any entries are
        // registered into them.
        event.register(FFPRegistries.SUIT_REGISTRY);
        event.register(FFPRegistries.CATALOG_TABS);
        event.register(FFPRegistries.TAB_SHOPS);
    }

    @SubscribeEvent
    public static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The tab keys all differ, so at most one of these blocks matches on any single call.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            putAfter(Items.NETHERITE_HOE, FFPItems.STEEL_KNIFE, event);
            putAfter(Items.BUCKET, FFPItems.OIL_BUCKET, event);
            putAfter(Items.POWDER_SNOW_BUCKET, FFPItems.COLORED_BALL_BUCKET, event);
            // accept appends the disc at the end of the tab instead of placing it next to an
            // anchor.
            event.accept(FFPItems.DAISY_BELL_DISC);

        }
        if (event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
            putAfter(Items.BEETROOT_SEEDS, FFPItems.TOMATO_SEEDS, event);
            // The seeds chain off one another, each anchored on the one just inserted, so the
            // block ends up reading beetroot seeds, tomato, banana, pineapple, lemon, lettuce
            // seeds.
            putAfter(FFPItems.TOMATO_SEEDS, FFPItems.BANANA_SEEDS, event);
            putAfter(FFPItems.BANANA_SEEDS, FFPItems.PINEAPPLE_SEEDS, event);
            putAfter(FFPItems.PINEAPPLE_SEEDS, FFPItems.LEMON_SEEDS, event);
            putAfter(FFPItems.LEMON_SEEDS, FFPItems.LETTUCE_SEEDS, event);
            putAfter(Items.CHERRY_SAPLING, FFPBlocks.BANANA_TREE_SAPLING, event);
        }
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            // Fruits
            putAfter(Items.ENCHANTED_GOLDEN_APPLE, FFPItems.PINEAPPLE, event);
            putAfter(FFPItems.PINEAPPLE, FFPItems.LEMON, event);
            // Banana starts a second chain after chorus fruit, and lettuce and sliced lettuce then
            // hang off it. This chain is separate from the pineapple and lemon group that follows
            // the enchanted golden apple.
            putAfter(Items.CHORUS_FRUIT, FFPItems.BANANA, event);
            // Raw Vegetables
            putAfter(FFPItems.BANANA, FFPItems.LETTUCE, event);
            putAfter(FFPItems.LETTUCE, FFPItems.SLICED_LETTUCE, event);
            // Carbs
            putAfter(Items.BREAD, FFPItems.TORTILLA, event);
            putAfter(FFPItems.TORTILLA, FFPItems.TORTILLA_CHIPS, event);
            putAfter(FFPItems.TORTILLA_CHIPS, FFPItems.TACO, event);

            // Bottles
            putBefore(Items.HONEY_BOTTLE, FFPItems.TOMATO_SAUCE_BOTTLE, event);
            // The putBefore above and this putAfter bracket the same anchor, giving tomato sauce,
            // honey bottle, then the jam, punch and lemonade chain.
            putAfter(Items.HONEY_BOTTLE, FFPItems.SWEET_BERRY_JAM_BOTTLE, event);
            putAfter(FFPItems.SWEET_BERRY_JAM_BOTTLE, FFPItems.GLOW_BERRY_JAM_BOTTLE, event);
            putAfter(FFPItems.GLOW_BERRY_JAM_BOTTLE, FFPItems.FRUIT_PUNCH_BOTTLE, event);
            putAfter(FFPItems.FRUIT_PUNCH_BOTTLE, FFPItems.LEMONADE_BOTTLE, event);

            // Meat
            putAfter(Items.BEEF, FFPItems.CUT_RAW_BEEF, event);
            putAfter(Items.COOKED_BEEF, FFPItems.CUT_COOKED_BEEF, event);
            // Fries
            putAfter(Items.POTATO, FFPItems.CUT_POTATO, event);
            putAfter(FFPItems.CUT_POTATO, FFPItems.FRENCH_FRIES, event);
            // Pepperoni
            putAfter(Items.DRIED_KELP, FFPItems.PEPPERONI, event);
            // The pizza chain runs from pumpkin pie through each uncooked pizza, its whole pizza
            // block and its slice, ending at the cookie pizza slice that the cheese group then
            // follows. Moving or removing any link shifts where every later link lands.
            putAfter(Items.PUMPKIN_PIE, FFPItems.UNCOOKED_PEPPERONI_PIZZA, event);
            putAfter(FFPItems.UNCOOKED_PEPPERONI_PIZZA, FFPBlocks.COOKED_PEPPERONI_PIZZA, event);
            putAfter(FFPBlocks.COOKED_PEPPERONI_PIZZA, FFPItems.PEPPERONI_PIZZA_SLICE, event);
            // Cheese Pizza
            putAfter(FFPItems.PEPPERONI_PIZZA_SLICE, FFPItems.UNCOOKED_CHEESE_PIZZA, event);
            putAfter(FFPItems.UNCOOKED_CHEESE_PIZZA, FFPBlocks.COOKED_CHEESE_PIZZA, event);
            putAfter(FFPBlocks.COOKED_CHEESE_PIZZA, FFPItems.CHEESE_PIZZA_SLICE, event);
            // Golden Pizza
            putAfter(FFPItems.CHEESE_PIZZA_SLICE, FFPBlocks.GOLDEN_PIZZA, event);
            putAfter(FFPBlocks.GOLDEN_PIZZA, FFPItems.GOLDEN_PIZZA_SLICE, event);
            // Dried Kelp Pizza
            putAfter(FFPItems.GOLDEN_PIZZA_SLICE, FFPItems.UNCOOKED_DRIED_KELP_PIZZA, event);
            putAfter(FFPItems.UNCOOKED_DRIED_KELP_PIZZA, FFPBlocks.COOKED_DRIED_KELP_PIZZA, event);
            putAfter(FFPBlocks.COOKED_DRIED_KELP_PIZZA, FFPItems.DRIED_KELP_PIZZA_SLICE, event);
            // Salmon Pizza
            putAfter(FFPItems.DRIED_KELP_PIZZA_SLICE, FFPItems.UNCOOKED_SALMON_PIZZA, event);
            putAfter(FFPItems.UNCOOKED_SALMON_PIZZA, FFPBlocks.COOKED_SALMON_PIZZA, event);
            putAfter(FFPBlocks.COOKED_SALMON_PIZZA, FFPItems.SALMON_PIZZA_SLICE, event);
            // Pineapple Pizza
            putAfter(FFPItems.SALMON_PIZZA_SLICE, FFPItems.UNCOOKED_PINEAPPLE_PIZZA, event);
            putAfter(FFPItems.UNCOOKED_PINEAPPLE_PIZZA, FFPBlocks.COOKED_PINEAPPLE_PIZZA, event);
            putAfter(FFPBlocks.COOKED_PINEAPPLE_PIZZA, FFPItems.PINEAPPLE_PIZZA_SLICE, event);
            // Chorus Pizza
            putAfter(FFPItems.PINEAPPLE_PIZZA_SLICE, FFPItems.UNCOOKED_CHORUS_PIZZA, event);
            putAfter(FFPItems.UNCOOKED_CHORUS_PIZZA, FFPBlocks.COOKED_CHORUS_PIZZA, event);
            putAfter(FFPBlocks.COOKED_CHORUS_PIZZA, FFPItems.CHORUS_PIZZA_SLICE, event);
            //Cookie Pizza
            putAfter(FFPItems.CHORUS_PIZZA_SLICE, FFPItems.UNCOOKED_COOKIE_PIZZA, event);
            putAfter(FFPItems.UNCOOKED_COOKIE_PIZZA, FFPBlocks.COOKED_COOKIE_PIZZA, event);
            putAfter(FFPBlocks.COOKED_COOKIE_PIZZA, FFPItems.COOKIE_PIZZA_SLICE, event);


            // Cheese
            putAfter(FFPItems.COOKIE_PIZZA_SLICE, FFPBlocks.CHEESE_BLOCK, event);
            putAfter(FFPBlocks.CHEESE_BLOCK, FFPBlocks.CHEESE_WHEEL, event);
            putAfter(FFPBlocks.CHEESE_WHEEL, FFPItems.SLICED_CHEESE, event);

            // Burger
            putAfter(Items.PUFFERFISH, FFPItems.BURGER, event);

            // Raw Vegetables
            putAfter(Items.BEETROOT, FFPItems.TOMATO, event);
            putAfter(FFPItems.TOMATO, FFPItems.SLICED_TOMATO, event);
            // Melted cheese bucket and butter go after the milk bucket, and the cup chain below
            // continues from butter.
            putAfter(Items.MILK_BUCKET, FFPItems.MELTED_CHEESE_BUCKET, event);
            putAfter(FFPItems.MELTED_CHEESE_BUCKET, FFPItems.BUTTER, event);
            // Cups
            putAfter(FFPItems.BUTTER, FFPItems.EMPTY_CUP, event);
            putAfter(FFPItems.EMPTY_CUP, FFPItems.FIZZY_FAZ_CUP, event);
            putAfter(FFPItems.FIZZY_FAZ_CUP, FFPItems.CHICA_CHUG_CUP, event);
            putAfter(FFPItems.CHICA_CHUG_CUP, FFPItems.COVE_COOLER_CUP, event);
            putAfter(FFPItems.COVE_COOLER_CUP, FFPItems.EXOTIC_BEVERAGE_CUP, event);
            putAfter(FFPItems.EXOTIC_BEVERAGE_CUP, FFPItems.SODARONI_CUP, event);

            // Desserts
            putAfter(Items.COOKIE, FFPItems.CHOCOLATE, event);
            putAfter(FFPItems.CHOCOLATE, FFPItems.WAFER, event);
            // Two items share the wafer anchor, so the later insert lands closer to it. After this
            // line the order is chocolate, wafer, banana split. The next line puts vanilla between
            // wafer and banana split, and the following inserts extend from vanilla, so banana
            // split ends up after the glow berry grotta.
            putAfter(FFPItems.WAFER, FFPItems.BANANA_SPLIT, event);
            putAfter(FFPItems.WAFER, FFPItems.VANILLA_ICE_CREAM, event);
            putAfter(FFPItems.VANILLA_ICE_CREAM, FFPItems.CHOCOLATE_ICE_CREAM, event);
            putAfter(FFPItems.CHOCOLATE_ICE_CREAM, FFPItems.SWEET_BERRY_GROTTA, event);
            putAfter(FFPItems.SWEET_BERRY_GROTTA, FFPItems.GLOW_BERRY_GROTTA, event);
            // Cheese
            putAfter(Items.RABBIT_STEW, FFPItems.NACHO_CHEESE, event);
        }
        if (event.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            // Both go ahead of the white entry of their run, whereas the pillars below are
            // appended after the last glazed terracotta.
            putBefore(Blocks.WHITE_CONCRETE, FFPPizzeriaBlocks.CONCRETE, event);
            putBefore(Blocks.WHITE_CONCRETE_POWDER, FFPPizzeriaBlocks.CONCRETE_POWDER, event);
            // The pillar chain starts after pink glazed terracotta with the base pillar and then
            // adds one pillar per colour in the listed order, each anchored on the one before it.
            putAfter(Blocks.PINK_GLAZED_TERRACOTTA, FFPPizzeriaBlocks.TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.TERRACOTTA_PILLAR, FFPPizzeriaBlocks.WHITE_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.WHITE_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.LIGHT_GRAY_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.LIGHT_GRAY_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.GRAY_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.GRAY_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.BLACK_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.BLACK_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.BROWN_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.BROWN_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.RED_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.RED_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.ORANGE_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.ORANGE_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.YELLOW_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.YELLOW_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.LIME_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.LIME_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.GREEN_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.GREEN_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.CYAN_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.CYAN_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.LIGHT_BLUE_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.LIGHT_BLUE_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.BLUE_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.BLUE_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.PURPLE_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.PURPLE_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.MAGENTA_TERRACOTTA_PILLAR, event);
            putAfter(FFPPizzeriaBlocks.MAGENTA_TERRACOTTA_PILLAR, FFPPizzeriaBlocks.PINK_TERRACOTTA_PILLAR, event);
        }
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            putAfter(Blocks.CHISELED_TUFF, FFPPizzeriaBlocks.CUT_TUFF, event);
            // The banana stem goes after the bamboo button, and the root then follows the stem.
            putAfter(Blocks.BAMBOO_BUTTON, FFPBlocks.BANANA_TREE_STEM, event);
            putAfter(FFPBlocks.BANANA_TREE_STEM, FFPBlocks.BANANA_TREE_ROOT, event);
        }

        if(event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS)
        {
            // The invisible item frame sits right after the glow item frame in the functional
            // blocks tab.
            putAfter(Items.GLOW_ITEM_FRAME, FFPItems.INVISIBLE_ITEM_FRAME, event);
        }


        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            putAfter(Items.EMERALD, FFPItems.RUBY, event);
            putAfter(Items.IRON_INGOT, FFPItems.STEEL_INGOT, event);
            putAfter(Items.WHEAT, FFPItems.DOUGH, event);
        }
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            // The spawn egg is appended with accept, so it lands at the end of the spawn egg tab.
            event.accept(FFPItems.RAT_SPAWN_EGG.get());
        }
    }

    /**
     * The anchor and the new entry are both passed as default one-item stacks from asItem, so
     * blocks and items take the same path. PARENT_AND_SEARCH_TABS makes the new entry show both in
     * this tab and in creative search.
     */
    public static void putAfter(ItemLike existingItem, ItemLike newItem, BuildCreativeModeTabContentsEvent event)
    {
        event.insertAfter(existingItem.asItem().getDefaultInstance(), newItem.asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }

    /**
     * Works like putAfter but places the new entry immediately ahead of the anchor.
     */
    public static void putBefore(ItemLike existingItem, ItemLike newItem, BuildCreativeModeTabContentsEvent event)
    {
        event.insertBefore(existingItem.asItem().getDefaultInstance(), newItem.asItem().getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }


}
