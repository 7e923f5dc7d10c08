// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.food.Foods;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

/**
 * Registers only the items named here, under the default namespace, so any other vanilla item has
 * no entry in this stub's item registry, unlike the game, which registers every vanilla item.
 */
public class Items {
    /**
     * Items made through item() are plain Items with default properties, so here BREAD, COOKIE,
     * PUMPKIN_PIE and the like carry no food component, and BLUE_ICE or COCOA_BEANS place no
     * block, unlike the game.
     */
    public static final Item AIR = item("air");
    public static final Item AMETHYST_SHARD = item("amethyst_shard");
    public static final Item BEETROOT = item("beetroot");
    public static final Item BEETROOT_SEEDS = item("beetroot_seeds");
    public static final Item BLUE_ICE = item("blue_ice");
    public static final Item BOWL = item("bowl");
    public static final Item BREAD = item("bread");
    public static final Item CHERRY_SAPLING = item("cherry_sapling");
    public static final Item CHORUS_FRUIT = item("chorus_fruit");
    public static final Item COAL = item("coal");
    public static final Item COCOA_BEANS = item("cocoa_beans");
    public static final Item COOKIE = item("cookie");
    public static final Item DRIED_KELP = item("dried_kelp");
    public static final Item EMERALD = item("emerald");
    public static final Item ENCHANTED_GOLDEN_APPLE = item("enchanted_golden_apple");
    public static final Item GLASS_BOTTLE = item("glass_bottle");
    public static final Item GLASS_PANE = item("glass_pane");
    public static final Item GLOWSTONE_DUST = item("glowstone_dust");
    public static final Item GLOW_BERRIES = item("glow_berries");
    public static final Item GLOW_ITEM_FRAME = item("glow_item_frame");
    public static final Item GOLD_INGOT = item("gold_ingot");
    public static final Item IRON_INGOT = item("iron_ingot");
    public static final Item IRON_NUGGET = item("iron_nugget");
    public static final Item ITEM_FRAME = item("item_frame");
    public static final Item PAPER = item("paper");
    public static final Item PORKCHOP = item("porkchop");
    public static final Item PUFFERFISH = item("pufferfish");
    public static final Item PUMPKIN_PIE = item("pumpkin_pie");
    public static final Item RABBIT_STEW = item("rabbit_stew");
    public static final Item REDSTONE = item("redstone");
    public static final Item SALMON = item("salmon");
    public static final Item STICK = item("stick");
    public static final Item STRING = item("string");
    public static final Item SUGAR = item("sugar");
    public static final Item WHEAT = item("wheat");
    public static final Item APPLE = register("apple", new Item(new Item.Properties().food(Foods.APPLE)));
    public static final Item BEEF = register("beef", new Item(new Item.Properties().food(Foods.BEEF)));
    public static final Item COOKED_BEEF = register("cooked_beef", new Item(new Item.Properties().food(Foods.COOKED_BEEF)));
    public static final Item POTATO = register("potato", new Item(new Item.Properties().food(Foods.POTATO)));
    public static final Item BLUE_WOOL = register("blue_wool", new BlockItem(Blocks.BLUE_WOOL, new Item.Properties()));
    public static final Item BROWN_WOOL = register("brown_wool", new BlockItem(Blocks.BROWN_WOOL, new Item.Properties()));
    public static final Item GREEN_WOOL = register("green_wool", new BlockItem(Blocks.GREEN_WOOL, new Item.Properties()));
    public static final Item ORANGE_WOOL = register("orange_wool", new BlockItem(Blocks.ORANGE_WOOL, new Item.Properties()));
    public static final Item PURPLE_WOOL = register("purple_wool", new BlockItem(Blocks.PURPLE_WOOL, new Item.Properties()));
    public static final Item RED_WOOL = register("red_wool", new BlockItem(Blocks.RED_WOOL, new Item.Properties()));
    public static final Item YELLOW_WOOL = register("yellow_wool", new BlockItem(Blocks.YELLOW_WOOL, new Item.Properties()));
    public static final Item IRON_BLOCK = register("iron_block", new BlockItem(Blocks.IRON_BLOCK, new Item.Properties()));
    public static final Item REDSTONE_TORCH = register("redstone_torch", new BlockItem(Blocks.REDSTONE_TORCH, new Item.Properties()));
    /**
     * SWEET_BERRIES places the bush here but has no food component, which the game gives it.
     */
    public static final Item SWEET_BERRIES = register("sweet_berries", new ItemNameBlockItem(Blocks.SWEET_BERRY_BUSH, new Item.Properties()));
    public static final Item WHITE_DYE = register("white_dye", new DyeItem(DyeColor.WHITE, new Item.Properties()));
    public static final Item ORANGE_DYE = register("orange_dye", new DyeItem(DyeColor.ORANGE, new Item.Properties()));
    public static final Item MAGENTA_DYE = register("magenta_dye", new DyeItem(DyeColor.MAGENTA, new Item.Properties()));
    public static final Item LIGHT_BLUE_DYE = register("light_blue_dye", new DyeItem(DyeColor.LIGHT_BLUE, new Item.Properties()));
    public static final Item YELLOW_DYE = register("yellow_dye", new DyeItem(DyeColor.YELLOW, new Item.Properties()));
    public static final Item LIME_DYE = register("lime_dye", new DyeItem(DyeColor.LIME, new Item.Properties()));
    public static final Item PINK_DYE = register("pink_dye", new DyeItem(DyeColor.PINK, new Item.Properties()));
    public static final Item GRAY_DYE = register("gray_dye", new DyeItem(DyeColor.GRAY, new Item.Properties()));
    public static final Item LIGHT_GRAY_DYE = register("light_gray_dye", new DyeItem(DyeColor.LIGHT_GRAY, new Item.Properties()));
    public static final Item CYAN_DYE = register("cyan_dye", new DyeItem(DyeColor.CYAN, new Item.Properties()));
    public static final Item PURPLE_DYE = register("purple_dye", new DyeItem(DyeColor.PURPLE, new Item.Properties()));
    public static final Item BLUE_DYE = register("blue_dye", new DyeItem(DyeColor.BLUE, new Item.Properties()));
    public static final Item BROWN_DYE = register("brown_dye", new DyeItem(DyeColor.BROWN, new Item.Properties()));
    public static final Item GREEN_DYE = register("green_dye", new DyeItem(DyeColor.GREEN, new Item.Properties()));
    public static final Item RED_DYE = register("red_dye", new DyeItem(DyeColor.RED, new Item.Properties()));
    public static final Item BLACK_DYE = register("black_dye", new DyeItem(DyeColor.BLACK, new Item.Properties()));
    public static final Item BUCKET = register("bucket", new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16)));
    public static final Item WATER_BUCKET = register("water_bucket", new BucketItem(Fluids.WATER, new Item.Properties().craftRemainder(BUCKET).stacksTo(1)));
    public static final Item LAVA_BUCKET = register("lava_bucket", new BucketItem(Fluids.LAVA, new Item.Properties().craftRemainder(BUCKET).stacksTo(1)));
    public static final Item POWDER_SNOW_BUCKET = register("powder_snow_bucket", new SolidBucketItem(Blocks.POWDER_SNOW, SoundEvents.BUCKET_EMPTY, new Item.Properties().stacksTo(1)));
    /**
     * MILK_BUCKET and HONEY_BOTTLE are plain Items here, so they cannot be drunk, unlike in the
     * game.
     */
    public static final Item MILK_BUCKET = register("milk_bucket", new Item(new Item.Properties().craftRemainder(BUCKET).stacksTo(1)));
    public static final Item HONEY_BOTTLE = register("honey_bottle", new Item(new Item.Properties().craftRemainder(GLASS_BOTTLE).stacksTo(16)));
    /**
     * SHEARS and NETHERITE_HOE keep the game's durability but are plain Items without its shears
     * and hoe behaviour, and the hoe is not fire resistant here.
     */
    public static final Item SHEARS = register("shears", new Item(new Item.Properties().durability(238)));
    public static final Item NETHERITE_HOE = register("netherite_hoe", new Item(new Item.Properties().durability(2031)));
    public static final Item IRON_PICKAXE = register("iron_pickaxe", new DiggerItem(BlockTags.MINEABLE_WITH_PICKAXE, new Item.Properties().durability(250)));
    public static final Item HONEYCOMB = register("honeycomb", new HoneycombItem(new Item.Properties()));

    static {
        Item.BY_BLOCK.put(Blocks.AIR, AIR);
        // Each listed block gets a plain BlockItem under the block's id, so the doors here lack
        // the game's double-high block items, just as REDSTONE_TORCH above lacks its wall-torch
        // placement.
        for (Block b : new Block[]{
            Blocks.CAULDRON, Blocks.CHEST, Blocks.ICE, Blocks.SAND, Blocks.TUFF, Blocks.TERRACOTTA,
            Blocks.WHITE_CONCRETE, Blocks.WHITE_CONCRETE_POWDER, Blocks.PINK_GLAZED_TERRACOTTA, Blocks.CHISELED_TUFF,
            Blocks.BAMBOO_BUTTON, Blocks.POLISHED_DEEPSLATE, Blocks.POLISHED_DIORITE, Blocks.POLISHED_TUFF,
            Blocks.QUARTZ_BLOCK, Blocks.DARK_OAK_DOOR, Blocks.IRON_DOOR, Blocks.MANGROVE_DOOR, Blocks.OAK_DOOR,
            Blocks.SPRUCE_DOOR, Blocks.WHITE_TERRACOTTA, Blocks.ORANGE_TERRACOTTA, Blocks.MAGENTA_TERRACOTTA,
            Blocks.LIGHT_BLUE_TERRACOTTA, Blocks.YELLOW_TERRACOTTA, Blocks.LIME_TERRACOTTA, Blocks.PINK_TERRACOTTA,
            Blocks.GRAY_TERRACOTTA, Blocks.LIGHT_GRAY_TERRACOTTA, Blocks.CYAN_TERRACOTTA, Blocks.PURPLE_TERRACOTTA,
            Blocks.BLUE_TERRACOTTA, Blocks.BROWN_TERRACOTTA, Blocks.GREEN_TERRACOTTA, Blocks.RED_TERRACOTTA,
            Blocks.BLACK_TERRACOTTA, Blocks.WHITE_WOOL, Blocks.MAGENTA_WOOL, Blocks.LIGHT_BLUE_WOOL, Blocks.LIME_WOOL,
            Blocks.PINK_WOOL, Blocks.GRAY_WOOL, Blocks.LIGHT_GRAY_WOOL, Blocks.CYAN_WOOL, Blocks.BLACK_WOOL,
            Blocks.BLACK_CONCRETE, Blocks.BLUE_CONCRETE, Blocks.RED_CONCRETE, Blocks.BRICKS, Blocks.GRAVEL, Blocks.OAK_PLANKS,
            Blocks.SPRUCE_PLANKS, Blocks.DARK_OAK_PLANKS, Blocks.MANGROVE_PLANKS, Blocks.OAK_SLAB, Blocks.REDSTONE_LAMP, Blocks.WHITE_STAINED_GLASS})
            Registry.register(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK.getKey(b), new BlockItem(b, new Item.Properties()));
    }

    private static Item item(String name) { return register(name, new Item(new Item.Properties())); }

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
