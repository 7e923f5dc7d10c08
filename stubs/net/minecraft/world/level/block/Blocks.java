// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;

public class Blocks {
    public static final Block AIR = register("air", new AirBlock(Properties.of().noCollission().noLootTable().replaceable()));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().noCollission().replaceable().noLootTable()));
    public static final Block STONE = register("stone", new Block(stone()));
    public static final Block POLISHED_DIORITE = register("polished_diorite", new Block(stone()));
    /**
     * Polished deepslate gets stone's 1.5 hardness here, where the game copies cobbled deepslate's
     * 3.5.
     */
    public static final Block POLISHED_DEEPSLATE = register("polished_deepslate", new Block(stone()));
    public static final Block TUFF = register("tuff", new Block(stone()));
    public static final Block POLISHED_TUFF = register("polished_tuff", new Block(stone()));
    public static final Block CHISELED_TUFF = register("chiseled_tuff", new Block(stone()));
    /**
     * Bricks get 1.5 hardness here; the game uses 2.0.
     */
    public static final Block BRICKS = register("bricks", new Block(stone()));
    /**
     * Quartz block gets stone's 1.5 hardness and 6.0 resistance here; the game uses 0.8 for both.
     */
    public static final Block QUARTZ_BLOCK = register("quartz_block", new Block(stone()));
    public static final Block IRON_BLOCK = register("iron_block", new Block(stone().strength(5.0F, 6.0F).sound(SoundType.METAL)));
    public static final Block CUT_COPPER = register("cut_copper", new Block(stone().strength(3.0F, 6.0F).sound(SoundType.COPPER)));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of().strength(0.6F).randomTicks().sound(SoundType.GRASS)));
    public static final Block DIRT = register("dirt", new Block(Properties.of().strength(0.5F).sound(SoundType.GRAVEL)));
    /**
     * A plain Block here, with no moisture property; the game's farmland is its own class.
     */
    public static final Block FARMLAND = register("farmland", new Block(Properties.of().strength(0.6F).sound(SoundType.GRAVEL)));
    /**
     * Sand and gravel are plain blocks here and do not fall as they do in the game.
     */
    public static final Block SAND = register("sand", new Block(Properties.of().strength(0.5F).sound(SoundType.SAND)));
    public static final Block GRAVEL = register("gravel", new Block(Properties.of().strength(0.6F).sound(SoundType.GRAVEL)));
    /**
     * A plain Block, so ice keeps default slipperiness rather than the game's 0.98 friction and
     * never melts.
     */
    public static final Block ICE = register("ice", new Block(Properties.of().strength(0.5F).randomTicks().noOcclusion().sound(SoundType.GLASS)));
    public static final Block POWDER_SNOW = register("powder_snow", new Block(Properties.of().strength(0.25F).noCollission()));
    public static final Block WHITE_STAINED_GLASS = register("white_stained_glass", new Block(Properties.of().strength(0.3F).noOcclusion().sound(SoundType.GLASS)));
    public static final Block OAK_PLANKS = register("oak_planks", new Block(wood()));
    public static final Block SPRUCE_PLANKS = register("spruce_planks", new Block(wood()));
    public static final Block DARK_OAK_PLANKS = register("dark_oak_planks", new Block(wood()));
    public static final Block MANGROVE_PLANKS = register("mangrove_planks", new Block(wood()));
    public static final Block OAK_SLAB = register("oak_slab", new SlabBlock(wood()));
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(wood()));
    public static final Block OAK_WOOD = register("oak_wood", new RotatedPillarBlock(wood()));
    /**
     * Leaves are plain blocks here, with no distance or persistent properties and no decay.
     */
    public static final Block OAK_LEAVES = register("oak_leaves", new Block(leaves()));
    public static final Block AZALEA_LEAVES = register("azalea_leaves", new Block(leaves()));
    public static final Block OAK_DOOR = register("oak_door", new DoorBlock(BlockSetType.OAK, door().sound(SoundType.WOOD)));
    public static final Block SPRUCE_DOOR = register("spruce_door", new DoorBlock(BlockSetType.SPRUCE, door().sound(SoundType.WOOD)));
    public static final Block BIRCH_DOOR = register("birch_door", new DoorBlock(BlockSetType.BIRCH, door().sound(SoundType.WOOD)));
    public static final Block DARK_OAK_DOOR = register("dark_oak_door", new DoorBlock(BlockSetType.DARK_OAK, door().sound(SoundType.WOOD)));
    public static final Block MANGROVE_DOOR = register("mangrove_door", new DoorBlock(BlockSetType.MANGROVE, door().sound(SoundType.WOOD)));
    public static final Block IRON_DOOR = register("iron_door", new DoorBlock(BlockSetType.IRON, door().strength(5.0F).requiresCorrectToolForDrops().sound(SoundType.METAL)));
    public static final Block COPPER_DOOR = register("copper_door", new DoorBlock(BlockSetType.COPPER, door().strength(3.0F, 6.0F).requiresCorrectToolForDrops().sound(SoundType.COPPER)));
    /**
     * The button, bamboo sapling, berry bush and wheat are plain blocks with no power, age or
     * growth, unlike the game's own classes for them.
     */
    public static final Block BAMBOO_BUTTON = register("bamboo_button", new Block(plant()));
    public static final Block BAMBOO_SAPLING = register("bamboo_sapling", new Block(plant().randomTicks()));
    public static final Block SWEET_BERRY_BUSH = register("sweet_berry_bush", new Block(plant().randomTicks()));
    public static final Block WHEAT = register("wheat", new Block(plant().randomTicks()));
    /**
     * Chest, barrel, furnace and smoker are plain blocks here with no block entity or inventory,
     * unlike the game.
     */
    public static final Block CHEST = register("chest", new Block(wood().strength(2.5F)));
    public static final Block BARREL = register("barrel", new Block(wood().strength(2.5F)));
    public static final Block FURNACE = register("furnace", new Block(stone().strength(3.5F)));
    public static final Block SMOKER = register("smoker", new Block(stone().strength(3.5F)));
    /**
     * Cake has no bites property here and cannot be eaten.
     */
    public static final Block CAKE = register("cake", new Block(Properties.of().strength(0.5F).pushReaction(PushReaction.DESTROY)));
    /**
     * Chain has no axis or waterlogged property here, unlike the game's chain block.
     */
    public static final Block CHAIN = register("chain", new Block(stone().strength(5.0F, 6.0F).noOcclusion().sound(SoundType.CHAIN)));
    public static final Block CAMPFIRE = register("campfire", new CampfireBlock(true, 1, wood().noOcclusion().lightLevel(s -> s.getValue(CampfireBlock.LIT) ? 15 : 0)));
    public static final Block REDSTONE_LAMP = register("redstone_lamp", new RedstoneLampBlock(Properties.of().strength(0.3F).sound(SoundType.GLASS).lightLevel(s -> s.getValue(RedstoneLampBlock.LIT) ? 15 : 0)));
    public static final Block REDSTONE_TORCH = register("redstone_torch", new RedstoneTorchBlock(plant().sound(SoundType.WOOD).lightLevel(s -> s.getValue(RedstoneTorchBlock.LIT) ? 7 : 0)));
    public static final Block CAULDRON = register("cauldron", new CauldronBlock(stone().strength(2.0F).noOcclusion()));
    public static final Block WATER_CAULDRON = register("water_cauldron", new LayeredCauldronBlock(Biome.Precipitation.RAIN, CauldronInteraction.WATER, Properties.ofFullCopy(CAULDRON)));
    public static final Block LAVA_CAULDRON = register("lava_cauldron", new LavaCauldronBlock(Properties.ofFullCopy(CAULDRON).lightLevel(s -> 15)));
    public static final Block POWDER_SNOW_CAULDRON = register("powder_snow_cauldron", new LayeredCauldronBlock(Biome.Precipitation.SNOW, CauldronInteraction.POWDER_SNOW, Properties.ofFullCopy(CAULDRON)));
    public static final Block WHITE_WOOL = register("white_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block ORANGE_WOOL = register("orange_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block MAGENTA_WOOL = register("magenta_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block LIGHT_BLUE_WOOL = register("light_blue_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block YELLOW_WOOL = register("yellow_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block LIME_WOOL = register("lime_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block PINK_WOOL = register("pink_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block GRAY_WOOL = register("gray_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block LIGHT_GRAY_WOOL = register("light_gray_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block CYAN_WOOL = register("cyan_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block PURPLE_WOOL = register("purple_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block BLUE_WOOL = register("blue_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block BROWN_WOOL = register("brown_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block GREEN_WOOL = register("green_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block RED_WOOL = register("red_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block BLACK_WOOL = register("black_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL)));
    public static final Block TERRACOTTA = register("terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block WHITE_TERRACOTTA = register("white_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block ORANGE_TERRACOTTA = register("orange_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block MAGENTA_TERRACOTTA = register("magenta_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block LIGHT_BLUE_TERRACOTTA = register("light_blue_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block YELLOW_TERRACOTTA = register("yellow_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block LIME_TERRACOTTA = register("lime_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block PINK_TERRACOTTA = register("pink_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block GRAY_TERRACOTTA = register("gray_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block LIGHT_GRAY_TERRACOTTA = register("light_gray_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block CYAN_TERRACOTTA = register("cyan_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block PURPLE_TERRACOTTA = register("purple_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block BLUE_TERRACOTTA = register("blue_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block BROWN_TERRACOTTA = register("brown_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block GREEN_TERRACOTTA = register("green_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block RED_TERRACOTTA = register("red_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    public static final Block BLACK_TERRACOTTA = register("black_terracotta", new Block(stone().strength(1.25F, 4.2F)));
    /**
     * Glazed terracotta has no facing property here, unlike the game.
     */
    public static final Block PINK_GLAZED_TERRACOTTA = register("pink_glazed_terracotta", new Block(stone().strength(1.4F)));
    public static final Block WHITE_CONCRETE = register("white_concrete", new Block(stone().strength(1.8F)));
    public static final Block RED_CONCRETE = register("red_concrete", new Block(stone().strength(1.8F)));
    public static final Block BLUE_CONCRETE = register("blue_concrete", new Block(stone().strength(1.8F)));
    public static final Block BLACK_CONCRETE = register("black_concrete", new Block(stone().strength(1.8F)));
    public static final Block WHITE_CONCRETE_POWDER = register("white_concrete_powder", new ConcretePowderBlock(WHITE_CONCRETE, Properties.of().strength(0.5F).sound(SoundType.SAND)));

    private static Properties stone() { return Properties.of().strength(1.5F, 6.0F).requiresCorrectToolForDrops(); }
    private static Properties wood() { return Properties.of().strength(2.0F, 3.0F).sound(SoundType.WOOD); }
    private static Properties leaves() { return Properties.of().strength(0.2F).randomTicks().noOcclusion().sound(SoundType.GRASS); }
    private static Properties door() { return Properties.of().strength(3.0F).noOcclusion().pushReaction(PushReaction.DESTROY); }
    private static Properties plant() { return Properties.of().noCollission().instabreak().pushReaction(PushReaction.DESTROY).sound(SoundType.GRASS); }

    public static boolean never(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> type) { return false; }

    private static <T extends Block> T register(String name, T block) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block); }
}
