/*
 * Registers the mod's blocks in a deferred register under "ffpackage", most of them paired with a
 * plain BlockItem of the same name added to FFPItems.ITEMS. Each block is built lazily from a
 * supplier, mostly copying the properties of a vanilla block and then adjusting hardness, map
 * colour, tool needs or piston behaviour. Entries go through registerBlock when they need an item
 * and straight through BLOCKS.register when they do not, as for the two cauldrons. The pizza
 * variants copy their properties from COOKED_PEPPERONI_PIZZA, so that entry has to be registered
 * before them.
 */
package net.raldatia.ffpackage.registries.blocks;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.block.AssemblyStandBlock;
import net.raldatia.ffpackage.level.block.BananaFlowerBlock;
import net.raldatia.ffpackage.level.block.BananaTreeSaplingBlock;
import net.raldatia.ffpackage.level.block.CheeseWheelBlock;
import net.raldatia.ffpackage.level.block.ColoredBallBlock;
import net.raldatia.ffpackage.level.block.CrateBlock;
import net.raldatia.ffpackage.level.block.CuttingBoardBlock;
import net.raldatia.ffpackage.level.block.LemonTreeBlock;
import net.raldatia.ffpackage.level.block.LettuceCropBlock;
import net.raldatia.ffpackage.level.block.LiquidCauldronBlock;
import net.raldatia.ffpackage.level.block.OilCauldronBlock;
import net.raldatia.ffpackage.level.block.PineapplePlantBlock;
import net.raldatia.ffpackage.level.block.PizzaBlock;
import net.raldatia.ffpackage.level.block.RedstoneHandMixerBlock;
import net.raldatia.ffpackage.level.block.SewingTableBlock;
import net.raldatia.ffpackage.level.block.ShowtapeTerminalBlock;
import net.raldatia.ffpackage.level.block.TomatoBushBlock;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPTreeGrowers;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPBlocks {
    /**
     * Declared before every block field, because the static initialisers below call registerBlock,
     * which reads this field; placed lower, it would still be null.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("ffpackage");

    public static final DeferredBlock<Block> CRATE = registerBlock("crate",
            () -> new CrateBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL)));
    public static final DeferredBlock<Block> TOMATO_BUSH = registerBlock("tomato_bush",
            () -> new TomatoBushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH)));
    public static final DeferredBlock<Block> LEMON_TREE = registerBlock("lemon_tree",
            () -> new LemonTreeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH)));
    public static final DeferredBlock<Block> PINEAPPLE_PLANT = registerBlock("pineapple_plant",
            () -> new PineapplePlantBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH)));
    public static final DeferredBlock<Block> LETTUCE_CROP = registerBlock("lettuce_crop",
            () -> new LettuceCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)));
    /**
     * strength(3f) sets hardness and blast resistance to 3, and the explicit
     * explosionResistance(3f) keeps the same value; requiresCorrectToolForDrops means breaking it
     * without the right tool drops nothing.
     */
    public static final DeferredBlock<Block> SHOWTAPE_TERMINAL = registerBlock("showtape_terminal",
            () -> new ShowtapeTerminalBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)
                    .requiresCorrectToolForDrops().pushReaction(PushReaction.IGNORE).strength(3f).explosionResistance(3f)));
    /**
     * Here the later explosionResistance(5f) overrides the resistance of 3 that strength(3f) set,
     * giving hardness 3 and resistance 5; PushReaction.DESTROY makes a piston break the block
     * instead of moving it.
     */
    public static final DeferredBlock<Block> ASSEMBLY_STAND = registerBlock("assembly_stand",
            () -> new AssemblyStandBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)
                    .strength(3f).explosionResistance(5f).pushReaction(PushReaction.DESTROY).requiresCorrectToolForDrops()));
    /**
     * The registry id is "sewing_stand", which also becomes the block item's id, although the
     * field is SEWING_TABLE.
     */
    public static final DeferredBlock<Block> SEWING_TABLE = registerBlock("sewing_stand",
            () -> new SewingTableBlock(BlockBehaviour.Properties.of().mapColor(MapColor.METAL)
                    .requiresCorrectToolForDrops().strength(0.8f)));
    public static final DeferredBlock<Block> CUTTING_BOARD = registerBlock("cutting_board",
            () -> new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS)));
    /**
     * Registered without registerBlock, so no block item exists for this cauldron; it is built
     * with no precipitation and the FFPackage.OIL value, over a copy of the vanilla water
     * cauldron's properties.
     */
    public static final DeferredBlock<Block> OIL_CAULDRON = BLOCKS.register("oil_cauldron",
            () -> new OilCauldronBlock(Biome.Precipitation.NONE, FFPackage.OIL,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.WATER_CAULDRON)));
    /**
     * Also registered directly, so it has no item form of its own.
     */
    public static final DeferredBlock<Block> LIQUID_CAULDRON = BLOCKS.register("liquid_cauldron",
            () -> new LiquidCauldronBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WATER_CAULDRON)));
    public static final DeferredBlock<Block> REDSTONE_HAND_MIXER = registerBlock("redstone_hand_mixer",
            () -> new RedstoneHandMixerBlock(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5f)));
    /**
     * The base pizza: it uses the constructor without a slice item, and its properties are the
     * source every other pizza below copies through COOKED_PEPPERONI_PIZZA.get().
     */
    public static final DeferredBlock<Block> COOKED_PEPPERONI_PIZZA = registerBlock("cooked_pepperoni_pizza",
            () -> new PizzaBlock(BlockBehaviour.Properties.of().pushReaction(PushReaction.DESTROY).sound(SoundType.WOOL)));
    /**
     * Calling get on the pepperoni holder works only inside this supplier, because deferred
     * entries are built in the order they were registered, and pepperoni comes first; moving these
     * entries above it would make get fail.
     */
    public static final DeferredBlock<Block> COOKED_CHEESE_PIZZA = registerBlock("cooked_cheese_pizza",
            () -> new PizzaBlock(FFPItems.CHEESE_PIZZA_SLICE, BlockBehaviour.Properties.ofFullCopy(COOKED_PEPPERONI_PIZZA.get())));
    public static final DeferredBlock<Block> COOKED_DRIED_KELP_PIZZA = registerBlock("cooked_dried_kelp_pizza",
            () -> new PizzaBlock(FFPItems.DRIED_KELP_PIZZA_SLICE, BlockBehaviour.Properties.ofFullCopy(COOKED_PEPPERONI_PIZZA.get())));
    public static final DeferredBlock<Block> COOKED_SALMON_PIZZA = registerBlock("cooked_salmon_pizza",
            () -> new PizzaBlock(FFPItems.SALMON_PIZZA_SLICE, BlockBehaviour.Properties.ofFullCopy(COOKED_PEPPERONI_PIZZA.get())));
    public static final DeferredBlock<Block> COOKED_COOKIE_PIZZA = registerBlock("cooked_cookie_pizza",
            () -> new PizzaBlock(FFPItems.COOKIE_PIZZA_SLICE, BlockBehaviour.Properties.ofFullCopy(COOKED_PEPPERONI_PIZZA.get())));
    public static final DeferredBlock<Block> COOKED_PINEAPPLE_PIZZA = registerBlock("cooked_pineapple_pizza",
            () -> new PizzaBlock(FFPItems.PINEAPPLE_PIZZA_SLICE, BlockBehaviour.Properties.ofFullCopy(COOKED_PEPPERONI_PIZZA.get())));
    public static final DeferredBlock<Block> GOLDEN_PIZZA = registerBlock("golden_pizza",
            () -> new PizzaBlock(FFPItems.GOLDEN_PIZZA_SLICE, BlockBehaviour.Properties.ofFullCopy(COOKED_PEPPERONI_PIZZA.get())));
    public static final DeferredBlock<Block> COOKED_CHORUS_PIZZA = registerBlock("cooked_chorus_pizza",
            () -> new PizzaBlock(FFPItems.CHORUS_PIZZA_SLICE, BlockBehaviour.Properties.ofFullCopy(COOKED_PEPPERONI_PIZZA.get())));
    /**
     * noLootTable means breaking this block never drops anything, overriding the drops that the
     * copied powder snow properties would give.
     */
    public static final DeferredBlock<Block> COLORED_BALLS = registerBlock("colored_balls",
            () -> new ColoredBallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.POWDER_SNOW).noLootTable()));
    /**
     * Properties.mapColor also accepts a DyeColor, which it maps to that dye's map colour.
     */
    public static final DeferredBlock<Block> CHEESE_BLOCK = registerBlock("cheese_block",
            () -> new Block(BlockBehaviour.Properties.of().mapColor(DyeColor.YELLOW).strength(0.6f)));
    public static final DeferredBlock<Block> CHEESE_WHEEL = registerBlock("cheese_wheel",
            () -> new CheeseWheelBlock(BlockBehaviour.Properties.of().mapColor(DyeColor.YELLOW).strength(0.6f)));
    public static final DeferredBlock<Block> BANANA_TREE_SAPLING = registerBlock("banana_tree_sapling",
            () -> new BananaTreeSaplingBlock(FFPTreeGrowers.BANANA_TREE, BlockBehaviour.Properties.ofFullCopy(Blocks.BAMBOO_SAPLING)));
    /**
     * Copies the oak log, including its axis-based placement through RotatedPillarBlock, but shows
     * green on maps instead of the oak colour.
     */
    public static final DeferredBlock<Block> BANANA_TREE_STEM = registerBlock("banana_tree_stem",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).mapColor(MapColor.COLOR_GREEN)));
    public static final DeferredBlock<Block> BANANA_TREE_ROOT = registerBlock("banana_tree_root",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).mapColor(MapColor.COLOR_GREEN)));
    public static final DeferredBlock<Block> BANANA_FLOWER = registerBlock("banana_flower",
            () -> new BananaFlowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH)));

    /**
     * Registers the block, then a same-named block item pointing at it, and returns the block
     * holder so the field can reference it; both entries share the name, so the block id and item
     * id always match.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        // block.get() runs inside the item supplier, so the block is read only when items are
        // registered, after the blocks exist; calling it directly here, during static
        // initialisation, would fail because the block is not yet registered.
        FFPItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
