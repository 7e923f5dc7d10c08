/*
 * Declares the decorative blocks of the "ffpackage" namespace as lazily built DeferredBlock
 * entries in one DeferredRegister. Every entry except wooden_cloud goes through registerBlock,
 * which also queues a BlockItem of the same name in FFPItems.ITEMS. Each field holds only a
 * supplier, so no Block is constructed when the class loads; the constructors run later, when
 * NeoForge processes the register, and the item suppliers run after that. Colour and character
 * variants build their properties with ofFullCopy of a base entry's get(), which ties them to
 * declaration order. litBlockEmission supplies the light function that links the sconce's
 * brightness to its LIT state.
 */
package net.raldatia.ffpackage.registries.blocks;

import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.PushReaction;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.block.BalloonBlock;
import net.raldatia.ffpackage.level.block.BlackSconceBlock;
import net.raldatia.ffpackage.level.block.BonniePlushieBlock;
import net.raldatia.ffpackage.level.block.CardboardCutoutBlock;
import net.raldatia.ffpackage.level.block.ChildrensDrawingsBlock;
import net.raldatia.ffpackage.level.block.ClothChairBlock;
import net.raldatia.ffpackage.level.block.ClothTableBlock;
import net.raldatia.ffpackage.level.block.CurtainBlock;
import net.raldatia.ffpackage.level.block.DirectionalBlock;
import net.raldatia.ffpackage.level.block.FreddyPlushieBlock;
import net.raldatia.ffpackage.level.block.HangingCloudBlock;
import net.raldatia.ffpackage.level.block.HangingCloudChainBlock;
import net.raldatia.ffpackage.level.block.HangingStarsBlock;
import net.raldatia.ffpackage.level.block.HangingStarsChainBlock;
import net.raldatia.ffpackage.level.block.MidnightMotorMachineBlock;
import net.raldatia.ffpackage.level.block.PartyHatBlock;
import net.raldatia.ffpackage.level.block.PizzeriaSimulatorMachineBlock;
import net.raldatia.ffpackage.level.block.PosterBlock;
import net.raldatia.ffpackage.level.block.RedstoneSpotlightBlock;
import net.raldatia.ffpackage.level.block.SodaStandBlock;
import net.raldatia.ffpackage.level.block.SteelChairBlock;
import net.raldatia.ffpackage.level.block.TableBlock;
import net.raldatia.ffpackage.level.block.TrashPileBlock;
import net.raldatia.ffpackage.level.block.UnfinishedArcadeMachineBlock;
import net.raldatia.ffpackage.level.block.UnfinishedSmallArcadeMachineBlock;
import net.raldatia.ffpackage.level.block.WallHangingDecorBlock;
import net.raldatia.ffpackage.level.block.WallPapersBlock;
import net.raldatia.ffpackage.level.block.WaterloggableDirectionalBlock;
import net.raldatia.ffpackage.level.block.WoodenSunBlock;
import net.raldatia.ffpackage.level.block.WoodenWallPizzaBlock;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPSoundTypes;
import net.raldatia.ffpackage.util.FFPVoxelShapes;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Field order matters here. DeferredRegister registers entries in the order register was called,
 * and that order lets later suppliers call get() on WHITE_CLOTH_TABLE, WHITE_CLOTH_CHAIR,
 * BONNIE_CUTOUT, FREDDY_POSTER, FREDDY_PLUSHIE, WHITE_BALLOON and WHITE_PARTY_HAT. If a copy is
 * moved above its base, that get() runs before the base exists and registration fails.
 */
public class FFPDecorBlocks {
    /**
     * Block register bound to the "ffpackage" namespace, so the name "soda_stand" below becomes
     * ffpackage:soda_stand. register() only queues entries. Nothing reaches the game registry
     * until this register is attached to the mod event bus, which this class does not do itself.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("ffpackage");

    /**
     * Starts from a full copy of stone's properties (sound, map colour, hardness, tool
     * requirement) and then overrides some of them. strength(2) sets both hardness and blast
     * resistance to 2, and the later explosionResistance(4) raises only the resistance. The
     * finished block has hardness 2 and resistance 4; swapping those two calls would leave
     * resistance at 2.
     */
    public static final DeferredBlock<Block> SODA_STAND = registerBlock(
            "soda_stand",
            () -> new SodaStandBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                            .noOcclusion()
                            .requiresCorrectToolForDrops()
                            .pushReaction(PushReaction.IGNORE)
                            .strength(2)
                            .explosionResistance(4)));
    /**
     * noOcclusion stops this non-cube model from counting as a full face for culling; without it,
     * faces of neighbouring blocks hidden behind a full cube would be skipped and show as
     * see-through gaps around the machine. requiresCorrectToolForDrops means breaking it with an
     * unsuitable tool yields no drop.
     */
    public static final DeferredBlock<Block> MM_MACHINE = registerBlock(
            "midnight_motorist_machine",
            () -> new MidnightMotorMachineBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                            .noOcclusion()
                            .strength(3)
                            .explosionResistance(5)
                            .pushReaction(PushReaction.IGNORE)
                            .requiresCorrectToolForDrops()
            )
    );
    /**
     * Uses UnfinishedSmallArcadeMachineBlock rather than a dedicated class, so its shape and
     * behaviour come from that class. The properties match the other arcade machines: strength(3)
     * then explosionResistance(5) gives hardness 3 and resistance 5.
     */
    public static final DeferredBlock<Block> FM_MACHINE = registerBlock(
            "fruity_maze_machine",
            () -> new UnfinishedSmallArcadeMachineBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                            .noOcclusion()
                            .strength(3)
                            .explosionResistance(5)
                            .pushReaction(PushReaction.IGNORE)
                            .requiresCorrectToolForDrops()
            )
    );
    /**
     * Same stone-based properties as the other machines; only the block class differs, so shape
     * and interaction come from PizzeriaSimulatorMachineBlock.
     */
    public static final DeferredBlock<Block> PS_MACHINE = registerBlock(
            "pizzeria_simulator_machine",
            () -> new PizzeriaSimulatorMachineBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                            .noOcclusion()
                            .strength(3)
                            .explosionResistance(5)
                            .pushReaction(PushReaction.IGNORE)
                            .requiresCorrectToolForDrops()
            )
    );
    /**
     * This entry and take_cake_machine share UnfinishedArcadeMachineBlock. Each supplier
     * constructs its own instance because one Block object cannot back two registry entries, so
     * the two lambdas must not be collapsed into a shared object.
     */
    public static final DeferredBlock<Block> FOTR_MACHINE = registerBlock(
            "fazbear_on_the_run_machine",
            () -> new UnfinishedArcadeMachineBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                            .noOcclusion()
                            .strength(3)
                            .explosionResistance(5)
                            .pushReaction(PushReaction.IGNORE)
                            .requiresCorrectToolForDrops()
            )
    );
    /**
     * Identical to fazbear_on_the_run_machine in class and properties. Anything that tells the two
     * apart in game comes from data keyed by their registry names.
     */
    public static final DeferredBlock<Block> TC_MACHINE = registerBlock(
            "take_cake_machine",
            () -> new UnfinishedArcadeMachineBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                            .noOcclusion()
                            .strength(3)
                            .explosionResistance(5)
                            .pushReaction(PushReaction.IGNORE)
                            .requiresCorrectToolForDrops()
            )
    );

    //DECORATIVE COMPOSITE
    public static final DeferredBlock<Block> WOOD_CLOUD = BLOCKS.register(
            "wooden_cloud",
            () -> new HangingCloudBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .mapColor(DyeColor.WHITE)
                    .strength(1.0F)
                    .explosionResistance(3)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * Unlike wooden_cloud above, which uses BLOCKS.register directly and so gets no BlockItem from
     * this class, the chain goes through registerBlock. It copies the vanilla chain's properties,
     * switches the map colour to black and drops collision. PushReaction.DESTROY makes a piston
     * break it instead of moving it.
     */
    public static final DeferredBlock<Block> WOOD_CLOUD_CHAIN = registerBlock(
            "wooden_cloud_chain",
            () -> new HangingCloudChainBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHAIN)
                    .mapColor(DyeColor.BLACK)
                    .pushReaction(PushReaction.DESTROY)
                    .noCollission())
    );

    /**
     * explosionResistance(0) comes before strength(0). Because strength also sets resistance, the
     * later call wins; that is harmless here only because both values are 0. Hardness 0 makes the
     * block break instantly.
     */
    public static final DeferredBlock<Block> HANGING_STARS = registerBlock(
            "hanging_stars",
            () -> new HangingStarsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL)
                    .mapColor(DyeColor.WHITE)
                    .explosionResistance(0)
                    .strength(0)
                    .pushReaction(PushReaction.DESTROY)
                    .noCollission())
    );

    /**
     * Copies white wool, so it inherits wool's sound and other wool settings. Only the map colour
     * changes to black, with zero hardness and resistance and no collision.
     */
    public static final DeferredBlock<Block> STARS_CHAIN = registerBlock(
            "hanging_stars_chain",
            () -> new HangingStarsChainBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL)
                    .mapColor(DyeColor.BLACK)
                    .explosionResistance(0)
                    .strength(0)
                    .pushReaction(PushReaction.DESTROY)
                    .noCollission())
    );

    /**
     * The shape from FFPVoxelShapes is handed to the constructor rather than set through
     * properties, so WoodenSunBlock decides its outline from that value. Copying oak planks gives
     * a wooden sound, then hardness 1 and resistance 3 override the planks' values.
     */
    public static final DeferredBlock<Block> WOOD_SUN = registerBlock(
            "wooden_sun",
            () -> new WoodenSunBlock(
                    FFPVoxelShapes.WOOD_SUN,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                            .mapColor(DyeColor.YELLOW)
                            .noOcclusion()
                            .strength(1)
                            .explosionResistance(3)
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * The pepperoni and black-olive pizzas share WoodenWallPizzaBlock and identical properties. In
     * this code they differ only by registry name.
     */
    public static final DeferredBlock<Block> WOOD_PEPPERONI_PIZZA = registerBlock(
            "wooden_pepperoni_wall_pizza",
            () -> new WoodenWallPizzaBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                            .mapColor(DyeColor.YELLOW)
                            .strength(1)
                            .explosionResistance(3)
                            .pushReaction(PushReaction.DESTROY)
                            .noOcclusion()));

    /**
     * Property chain identical to the pepperoni pizza, repeated rather than copied with
     * ofFullCopy. A change to one of them does not carry over to the other.
     */
    public static final DeferredBlock<Block> WOOD_OLIVE_PIZZA = registerBlock(
            "wooden_black_olive_wall_pizza",
            () -> new WoodenWallPizzaBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                            .mapColor(DyeColor.YELLOW)
                            .strength(1)
                            .explosionResistance(3)
                            .pushReaction(PushReaction.DESTROY)
                            .noOcclusion()));

    /**
     * Properties.of() starts from defaults instead of a copy, so every non-default setting is
     * explicit: copper sound, tool requirement, hardness 1, resistance 3, destroyed by pistons.
     * The shape constant goes to the constructor.
     */
    public static final DeferredBlock<Block> STAGE_SPEAKER = registerBlock(
            "stage_speaker",
            () -> new WaterloggableDirectionalBlock(
                    FFPVoxelShapes.STAGE_SPEAKER,
                    BlockBehaviour.Properties.of()
                            .sound(SoundType.COPPER)
                            .requiresCorrectToolForDrops()
                            .strength(1)
                            .explosionResistance(3)
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Unlike black_sconce, no lightLevel is configured here. Properties leave emission at 0 unless
     * RedstoneSpotlightBlock provides light itself.
     */
    public static final DeferredBlock<Block> REDSTONE_SPOTLIGHT = registerBlock(
            "redstone_spotlight",
            () -> new RedstoneSpotlightBlock(
                    BlockBehaviour.Properties.of()
                            .sound(SoundType.COPPER)
                            .requiresCorrectToolForDrops()
                            .strength(1)
                            .explosionResistance(3)
                            .pushReaction(PushReaction.DESTROY)));

    //CHAIR
    public static final DeferredBlock<Block> STEEL_CHAIR = registerBlock(
            "steel_chair",
            () -> new SteelChairBlock(BlockBehaviour.Properties.of()
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER)
                    .noCollission()
                    .strength(2)
                    .explosionResistance(3)
                    .pushReaction(PushReaction.DESTROY)));

    /**
     * litBlockEmission(7) makes a state with LIT=true emit light level 7 and one with LIT=false
     * emit 0. The emission is evaluated for each state when the block's states are built, so
     * BlackSconceBlock must add LIT to its state definition or that lookup throws.
     */
    public static final DeferredBlock<Block> BLACK_SCONCE = registerBlock(
            "black_sconce",
            () -> new BlackSconceBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.COPPER)
                    .lightLevel(litBlockEmission(7))
                    .requiresCorrectToolForDrops()
                    .strength(1)
                    .explosionResistance(3)
                    .pushReaction(PushReaction.DESTROY)));
    //TABLE
    public static final DeferredBlock<Block> DIORITE_TABLE = registerBlock(
            "diorite_table",
            () -> new TableBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.COPPER)
                    .noOcclusion()
                    .requiresCorrectToolForDrops()
                    .strength(3)
                    .explosionResistance(4)
                    .pushReaction(PushReaction.DESTROY)));

    /**
     * Same settings as diorite_table above: copper sound, hardness 3, resistance 4, tool required,
     * destroyed by pistons. Both tables use the same TableBlock class.
     */
    public static final DeferredBlock<Block> DEEPSLATE_TABLE = registerBlock(
            "deepslate_table",
            () -> new TableBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.COPPER)
                    .noOcclusion()
                    .requiresCorrectToolForDrops()
                    .strength(3)
                    .explosionResistance(4)
                    .pushReaction(PushReaction.DESTROY)));

    /**
     * Base for all cloth tables below. It has scaffolding sound, hardness 2 and resistance 3, and
     * is destroyed by pistons. It does not call requiresCorrectToolForDrops, so no tool check
     * gates its drops.
     */
    public static final DeferredBlock<Block> WHITE_CLOTH_TABLE = registerBlock(
            "white_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.SCAFFOLDING)
                    .noOcclusion()
                    .strength(2)
                    .explosionResistance(3)
                    .pushReaction(PushReaction.DESTROY)));

    /**
     * Copies every property of the built white table through get() when this supplier runs. Any
     * change to WHITE_CLOTH_TABLE's properties therefore carries over to all 31 variants that copy
     * it.
     */
    public static final DeferredBlock<Block> STARRED_WHITE_CLOTH_TABLE = registerBlock(
            "starred_white_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> LIGHT_GRAY_CLOTH_TABLE = registerBlock(
            "light_gray_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));


    /**
     * Starred and plain variants use the same ClothTableBlock class and the same copied
     * properties. In this code they differ only by registry name.
     */
    public static final DeferredBlock<Block> STARRED_LIGHT_GRAY_CLOTH_TABLE = registerBlock(
            "starred_light_gray_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> GRAY_CLOTH_TABLE = registerBlock(
            "gray_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> STARRED_GRAY_CLOTH_TABLE = registerBlock(
            "starred_gray_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> BLACK_CLOTH_TABLE = registerBlock(
            "black_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> STARRED_BLACK_CLOTH_TABLE = registerBlock(
            "starred_black_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> BROWN_CLOTH_TABLE = registerBlock(
            "brown_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));


    public static final DeferredBlock<Block> STARRED_BROWN_CLOTH_TABLE = registerBlock(
            "starred_brown_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    /**
     * Like the other cloth tables, the colour appears only in the name. No map colour is set, so
     * every table shares the white table's map colour.
     */
    public static final DeferredBlock<Block> RED_CLOTH_TABLE = registerBlock(
            "red_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> STARRED_RED_CLOTH_TABLE = registerBlock(
            "starred_red_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> ORANGE_CLOTH_TABLE = registerBlock(
            "orange_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));


    public static final DeferredBlock<Block> STARRED_ORANGE_CLOTH_TABLE = registerBlock(
            "starred_orange_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> YELLOW_CLOTH_TABLE = registerBlock(
            "yellow_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> STARRED_YELLOW_CLOTH_TABLE = registerBlock(
            "starred_yellow_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> LIME_CLOTH_TABLE = registerBlock(
            "lime_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));


    public static final DeferredBlock<Block> STARRED_LIME_CLOTH_TABLE = registerBlock(
            "starred_lime_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> GREEN_CLOTH_TABLE = registerBlock(
            "green_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> STARRED_GREEN_CLOTH_TABLE = registerBlock(
            "starred_green_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));


    public static final DeferredBlock<Block> CYAN_CLOTH_TABLE = registerBlock(
            "cyan_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));


    public static final DeferredBlock<Block> STARRED_CYAN_CLOTH_TABLE = registerBlock(
            "starred_cyan_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> LIGHT_BLUE_CLOTH_TABLE = registerBlock(
            "light_blue_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> STARRED_LIGHT_BLUE_CLOTH_TABLE = registerBlock(
            "starred_light_blue_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));


    public static final DeferredBlock<Block> BLUE_CLOTH_TABLE = registerBlock(
            "blue_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> STARRED_BLUE_CLOTH_TABLE = registerBlock(
            "starred_blue_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> PURPLE_CLOTH_TABLE = registerBlock(
            "purple_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> STARRED_PURPLE_CLOTH_TABLE = registerBlock(
            "starred_purple_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> MAGENTA_CLOTH_TABLE = registerBlock(
            "magenta_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    public static final DeferredBlock<Block> STARRED_MAGENTA_CLOTH_TABLE = registerBlock(
            "starred_magenta_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));


    public static final DeferredBlock<Block> PINK_CLOTH_TABLE = registerBlock(
            "pink_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));


    /**
     * Last of the 31 copies. A new colour needs both a plain and a starred entry declared below
     * WHITE_CLOTH_TABLE to keep the copy order valid.
     */
    public static final DeferredBlock<Block> STARRED_PINK_CLOTH_TABLE = registerBlock(
            "starred_pink_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get())));

    /**
     * Base for the cloth chairs. Unlike the cloth tables, it requires the correct tool and is
     * harder (hardness 3, resistance 4). It sets no pushReaction, so pistons treat it with the
     * default behaviour.
     */
    public static final DeferredBlock<Block> WHITE_CLOTH_CHAIR = registerBlock(
            "white_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties
                    .of()
                    .requiresCorrectToolForDrops()
                    .strength(3)
                    .explosionResistance(4)
                    .noOcclusion()
                    .sound(SoundType.COPPER)));

    /**
     * Copies the built white chair's properties, so the tool requirement, hardness and copper
     * sound apply to every chair variant.
     */
    public static final DeferredBlock<Block> LIGHT_GRAY_CLOTH_CHAIR = registerBlock(
            "light_gray_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    public static final DeferredBlock<Block> GRAY_CLOTH_CHAIR = registerBlock(
            "gray_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    public static final DeferredBlock<Block> BLACK_CLOTH_CHAIR = registerBlock(
            "black_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    public static final DeferredBlock<Block> BROWN_CLOTH_CHAIR = registerBlock(
            "brown_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    public static final DeferredBlock<Block> RED_CLOTH_CHAIR = registerBlock(
            "red_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    public static final DeferredBlock<Block> ORANGE_CLOTH_CHAIR = registerBlock(
            "orange_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    public static final DeferredBlock<Block> YELLOW_CLOTH_CHAIR = registerBlock(
            "yellow_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    public static final DeferredBlock<Block> LIME_CLOTH_CHAIR = registerBlock(
            "lime_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    public static final DeferredBlock<Block> GREEN_CLOTH_CHAIR = registerBlock(
            "green_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    public static final DeferredBlock<Block> CYAN_CLOTH_CHAIR = registerBlock(
            "cyan_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    public static final DeferredBlock<Block> LIGHT_BLUE_CLOTH_CHAIR = registerBlock(
            "light_blue_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    public static final DeferredBlock<Block> BLUE_CLOTH_CHAIR = registerBlock(
            "blue_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    public static final DeferredBlock<Block> PURPLE_CLOTH_CHAIR = registerBlock(
            "purple_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    public static final DeferredBlock<Block> MAGENTA_CLOTH_CHAIR = registerBlock(
            "magenta_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    /**
     * Final chair variant. Like the others, it carries no colour in its properties, only in its
     * name.
     */
    public static final DeferredBlock<Block> PINK_CLOTH_CHAIR = registerBlock(
            "pink_cloth_chair",
            () -> new ClothChairBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_CHAIR.get())));

    /**
     * Base for the cutouts. It passes a texture path built by FFPackage.resource to
     * CardboardCutoutBlock and sets no strength, so hardness stays at the default 0 and the cutout
     * breaks instantly. noCollission lets entities walk through it.
     */
    public static final DeferredBlock<Block> BONNIE_CUTOUT = registerBlock(
            "bonnie_cutout",
            () -> new CardboardCutoutBlock(FFPackage.resource("textures/entity/bonnie_cutout.png"), BlockBehaviour.Properties.of().noCollission().noOcclusion().sound(SoundType.WOOD))
    );

    /**
     * Only the texture path differs from bonnie_cutout. The properties come from its built Block,
     * which requires bonnie_cutout to stay declared first.
     */
    public static final DeferredBlock<Block> FREDDY_CUTOUT = registerBlock(
            "freddy_cutout",
            () -> new CardboardCutoutBlock(FFPackage.resource("textures/entity/freddy_cutout.png"), BlockBehaviour.Properties.ofFullCopy(BONNIE_CUTOUT.get()))
    );

    public static final DeferredBlock<Block> CHICA_CUTOUT = registerBlock(
            "chica_cutout",
            () -> new CardboardCutoutBlock(FFPackage.resource("textures/entity/chica_cutout.png"), BlockBehaviour.Properties.ofFullCopy(BONNIE_CUTOUT.get()))
    );

    public static final DeferredBlock<Block> FOXY_CUTOUT = registerBlock(
            "foxy_cutout",
            () -> new CardboardCutoutBlock(FFPackage.resource("textures/entity/foxy_cutout.png"), BlockBehaviour.Properties.ofFullCopy(BONNIE_CUTOUT.get()))
    );

    public static final DeferredBlock<Block> MONTY_CUTOUT = registerBlock(
            "monty_cutout",
            () -> new CardboardCutoutBlock(FFPackage.resource("textures/entity/monty_cutout.png"), BlockBehaviour.Properties.ofFullCopy(BONNIE_CUTOUT.get()))
    );

    public static final DeferredBlock<Block> BUB_CUTOUT = registerBlock(
            "bub_cutout",
            () -> new CardboardCutoutBlock(FFPackage.resource("textures/entity/bub_cutout.png"), BlockBehaviour.Properties.ofFullCopy(BONNIE_CUTOUT.get()))
    );

    public static final DeferredBlock<Block> FREDBEAR_CUTOUT = registerBlock(
            "fredbear_cutout",
            () -> new CardboardCutoutBlock(FFPackage.resource("textures/entity/fredbear_cutout.png"), BlockBehaviour.Properties.ofFullCopy(BONNIE_CUTOUT.get()))
    );

    public static final DeferredBlock<Block> SPRINGBONNIE_CUTOUT = registerBlock(
            "springbonnie_cutout",
            () -> new CardboardCutoutBlock(FFPackage.resource("textures/entity/springbonnie_cutout.png"), BlockBehaviour.Properties.ofFullCopy(BONNIE_CUTOUT.get()))
    );
    /**
     * Base poster. PosterBlock receives a shape, a translatable type key and a translatable name
     * key (both resolved from language files when displayed), an identifier string, and properties
     * with zero hardness and resistance plus DESTROY.
     */
    public static final DeferredBlock<Block> FREDDY_POSTER = registerBlock(
            "freddy_poster",
            () -> new PosterBlock(FFPVoxelShapes.UPPER_POSTER,
                    Component.translatable("ffpackage.poster.type.medium"),
                    Component.translatable("ffpackage.poster.name.fun_time"),
                    "freddy",
                    BlockBehaviour.Properties.of().noCollission().noOcclusion().sound(FFPSoundTypes.POSTER).explosionResistance(0).strength(0).pushReaction(PushReaction.DESTROY)));

    /**
     * Uses LOWER_POSTER where freddy uses UPPER_POSTER. The shape is chosen per poster and is not
     * part of the copied properties.
     */
    public static final DeferredBlock<Block> BONNIE_POSTER = registerBlock(
            "bonnie_poster",
            () -> new PosterBlock(FFPVoxelShapes.LOWER_POSTER,
                    Component.translatable("ffpackage.poster.type.medium"),
                    Component.translatable("ffpackage.poster.name.party_time"),
                    "bonnie",
                    BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get())));

    public static final DeferredBlock<Block> CHICA_POSTER = registerBlock(
            "chica_poster",
            () -> new PosterBlock(FFPVoxelShapes.LOWER_POSTER,
                    Component.translatable("ffpackage.poster.type.medium"),
                    Component.translatable("ffpackage.poster.name.eating_time"),
                    "chica",
                    BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get())));

    public static final DeferredBlock<Block> FOXY_POSTER = registerBlock(
            "foxy_poster",
            () -> new PosterBlock(FFPVoxelShapes.LOWER_POSTER,
                    Component.translatable("ffpackage.poster.type.medium"),
                    Component.translatable("ffpackage.poster.name.play_time"),
                    "foxy",
                    BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get())));

    /**
     * Differs from the other medium posters in its type key. The keys are only translation
     * lookups, so a missing entry in the language file shows the raw key.
     */
    public static final DeferredBlock<Block> MONTY_POSTER = registerBlock(
            "monty_poster",
            () -> new PosterBlock(FFPVoxelShapes.UPPER_POSTER,
                    Component.translatable("ffpackage.poster.type.medium_tarnow"),
                    Component.translatable("ffpackage.poster.name.jam"),
                    "monty",
                    BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get())));

    public static final DeferredBlock<Block> PUPPET_POSTER = registerBlock(
            "puppet_poster",
            () -> new PosterBlock(FFPVoxelShapes.LOWER_POSTER,
                    Component.translatable("ffpackage.poster.type.medium_pellick"),
                    Component.translatable("ffpackage.poster.name.prizes"),
                    "puppet",
                    BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get())));

    public static final DeferredBlock<Block> SPRINGBONNIE_POSTER = registerBlock(
            "springbonnie_poster",
            () -> new PosterBlock(FFPVoxelShapes.LOWER_POSTER,
                    Component.translatable("ffpackage.poster.type.medium"),
                    Component.translatable("ffpackage.poster.name.springbonnie_fredbears_family_diner"),
                    "springbonnie",
                    BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get())));

    public static final DeferredBlock<Block> FREDBEAR_POSTER = registerBlock(
            "fredbear_poster",
            () -> new PosterBlock(FFPVoxelShapes.UPPER_POSTER,
                    Component.translatable("ffpackage.poster.type.medium"),
                    Component.translatable("ffpackage.poster.name.fredbear_fredbears_family_diner"),
                    "fredbear",
                    BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get())));

    public static final DeferredBlock<Block> PARTY_POSTER = registerBlock(
            "party_poster",
            () -> new PosterBlock(FFPVoxelShapes.LOWER_POSTER,
                    Component.translatable("ffpackage.poster.type.small"),
                    Component.translatable("ffpackage.poster.name.lets_party"),
                    "party",
                    BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get())));

    /**
     * Uses GENERIC_CHAIN as its shape, the same constant WREATH passes to WallHangingDecorBlock.
     */
    public static final DeferredBlock<Block> CELEBRATE_POSTER = registerBlock(
            "celebrate_poster",
            () -> new PosterBlock(FFPVoxelShapes.GENERIC_CHAIN,
                    Component.translatable("ffpackage.poster.type.large"),
                    Component.translatable("ffpackage.poster.name.celebrate"),
                    "celebrate",
                    BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get())));

    public static final DeferredBlock<Block> RULES_POSTER = registerBlock(
            "rules_poster",
            () -> new PosterBlock(FFPVoxelShapes.UPPER_POSTER,
                    Component.translatable("ffpackage.poster.type.small"),
                    Component.translatable("ffpackage.poster.name.rules_for_safety"),
                    "rules",
                    BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get())));

    /**
     * Base plushie. strength(0.5f) followed by explosionResistance(0.8f) gives hardness 0.5 and
     * resistance 0.8. Wool sound, and it is destroyed by pistons.
     */
    public static final DeferredBlock<Block> FREDDY_PLUSHIE = registerBlock(
            "freddy_fazbear_plushie",
            () -> new FreddyPlushieBlock(FFPVoxelShapes.PLUSHIE, BlockBehaviour.Properties.of()
                    .noOcclusion()
                    .strength(0.5f)
                    .explosionResistance(0.8f)
                    .pushReaction(PushReaction.DESTROY)
                    .sound(SoundType.WOOL))
    );

    /**
     * Has its own BonniePlushieBlock class but still uses the shared PLUSHIE shape and copies the
     * freddy plushie's properties.
     */
    public static final DeferredBlock<Block> BONNIE_PLUSHIE = registerBlock(
            "bonnie_the_bunny_plushie",
            () -> new BonniePlushieBlock(FFPVoxelShapes.PLUSHIE, BlockBehaviour.Properties.ofFullCopy(FREDDY_PLUSHIE.get()))
    );

    /**
     * Built as a plain DirectionalBlock, so it gets only the behaviour that class provides, unlike
     * the freddy and bonnie plushies.
     */
    public static final DeferredBlock<Block> CHICA_PLUSHIE = registerBlock(
            "chica_the_chicken_plushie",
            () -> new DirectionalBlock(FFPVoxelShapes.PLUSHIE, BlockBehaviour.Properties.ofFullCopy(FREDDY_PLUSHIE.get()))
    );

    public static final DeferredBlock<Block> FOXY_PLUSHIE = registerBlock(
            "foxy_the_pirate_plushie",
            () -> new DirectionalBlock(FFPVoxelShapes.PLUSHIE, BlockBehaviour.Properties.ofFullCopy(FREDDY_PLUSHIE.get()))
    );

    /**
     * Reuses FreddyPlushieBlock, so it behaves exactly like the freddy plushie apart from its
     * registry name.
     */
    public static final DeferredBlock<Block> FREDBEAR_PLUSHIE = registerBlock(
            "fredbear_plushie",
            () -> new FreddyPlushieBlock(FFPVoxelShapes.PLUSHIE, BlockBehaviour.Properties.ofFullCopy(FREDDY_PLUSHIE.get()))
    );

    public static final DeferredBlock<Block> SPRINGBONNIE_PLUSHIE = registerBlock(
            "springbonnie_plushie",
            () -> new DirectionalBlock(FFPVoxelShapes.PLUSHIE, BlockBehaviour.Properties.ofFullCopy(FREDDY_PLUSHIE.get()))
    );

    /**
     * The only plushie with a different shape, CUPCAKE_PLUSHIE; its properties are still copied
     * from the freddy plushie.
     */
    public static final DeferredBlock<Block> MR_CUPCAKE_PLUSHIE = registerBlock(
            "mr_cupcake_plushie",
            () -> new DirectionalBlock(FFPVoxelShapes.CUPCAKE_PLUSHIE, BlockBehaviour.Properties.ofFullCopy(FREDDY_PLUSHIE.get()))
    );

    //BALLOONS
    public static final DeferredBlock<Block> WHITE_BALLOON = registerBlock(
            "white_balloon",
            () -> new BalloonBlock(DyeColor.WHITE, BlockBehaviour.Properties.of()
                    .sound(FFPSoundTypes.BALLOONS)
                    .noCollission()
                    .noOcclusion()
                    .mapColor(DyeColor.WHITE)
                    .strength(0.5f)
                    .explosionResistance(0)
                    .pushReaction(PushReaction.DESTROY)));

    /**
     * ofFullCopy also copies white's map colour, so mapColor is set again after the copy. The
     * DyeColor passed to the constructor and the map colour are separate settings, and a new
     * colour must change both.
     */
    public static final DeferredBlock<Block> LIGHT_GRAY_BALLOON = registerBlock(
            "light_gray_balloon",
            () -> new BalloonBlock(DyeColor.LIGHT_GRAY, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.LIGHT_GRAY)));

    public static final DeferredBlock<Block> GRAY_BALLOON = registerBlock(
            "gray_balloon",
            () -> new BalloonBlock(DyeColor.GRAY, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.GRAY)));

    public static final DeferredBlock<Block> BLACK_BALLOON = registerBlock(
            "black_balloon",
            () -> new BalloonBlock(DyeColor.BLACK, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.BLACK)));

    public static final DeferredBlock<Block> BROWN_BALLOON = registerBlock(
            "brown_balloon",
            () -> new BalloonBlock(DyeColor.BROWN, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.BROWN)));

    public static final DeferredBlock<Block> RED_BALLOON = registerBlock(
            "red_balloon",
            () -> new BalloonBlock(DyeColor.RED, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.RED)));

    public static final DeferredBlock<Block> ORANGE_BALLOON = registerBlock(
            "orange_balloon",
            () -> new BalloonBlock(DyeColor.ORANGE, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.ORANGE)));

    public static final DeferredBlock<Block> YELLOW_BALLOON = registerBlock(
            "yellow_balloon",
            () -> new BalloonBlock(DyeColor.YELLOW, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.YELLOW)));

    public static final DeferredBlock<Block> LIME_BALLOON = registerBlock(
            "lime_balloon",
            () -> new BalloonBlock(DyeColor.LIME, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.LIME)));

    public static final DeferredBlock<Block> GREEN_BALLOON = registerBlock(
            "green_balloon",
            () -> new BalloonBlock(DyeColor.GREEN, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.GREEN)));

    public static final DeferredBlock<Block> CYAN_BALLOON = registerBlock(
            "cyan_balloon",
            () -> new BalloonBlock(DyeColor.CYAN, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.CYAN)));

    public static final DeferredBlock<Block> LIGHT_BLUE_BALLOON = registerBlock(
            "light_blue_balloon",
            () -> new BalloonBlock(DyeColor.LIGHT_BLUE, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.LIGHT_BLUE)));

    public static final DeferredBlock<Block> BLUE_BALLOON = registerBlock(
            "blue_balloon",
            () -> new BalloonBlock(DyeColor.BLUE, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.BLUE)));

    public static final DeferredBlock<Block> PURPLE_BALLOON = registerBlock(
            "purple_balloon",
            () -> new BalloonBlock(DyeColor.PURPLE, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.PURPLE)));

    public static final DeferredBlock<Block> MAGENTA_BALLOON = registerBlock(
            "magenta_balloon",
            () -> new BalloonBlock(DyeColor.MAGENTA, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.MAGENTA)));

    /**
     * Same pattern as the other balloons. The constructor colour and the map colour must match for
     * the block to show consistently on maps.
     */
    public static final DeferredBlock<Block> PINK_BALLOON = registerBlock(
            "pink_balloon",
            () -> new BalloonBlock(DyeColor.PINK, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get()).mapColor(DyeColor.PINK)));

    //PARTY HATS
    public static final DeferredBlock<Block> WHITE_PARTY_HAT = registerBlock(
            "white_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.of()
                    .explosionResistance(0)
                    .strength(0)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * Copies WHITE_PARTY_HAT: zero hardness and resistance, DESTROY, and the default sound, since
     * none is set. Unlike the balloons, no colour reaches the constructor or the map colour, so in
     * this code the hat variants differ only by name.
     */
    public static final DeferredBlock<Block> LIGHT_GRAY_PARTY_HAT = registerBlock(
            "light_gray_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    public static final DeferredBlock<Block> GRAY_PARTY_HAT = registerBlock(
            "gray_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    public static final DeferredBlock<Block> BLACK_PARTY_HAT = registerBlock(
            "black_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    public static final DeferredBlock<Block> BROWN_PARTY_HAT = registerBlock(
            "brown_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    public static final DeferredBlock<Block> RED_PARTY_HAT = registerBlock(
            "red_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    public static final DeferredBlock<Block> ORANGE_PARTY_HAT = registerBlock(
            "orange_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    public static final DeferredBlock<Block> YELLOW_PARTY_HAT = registerBlock(
            "yellow_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    public static final DeferredBlock<Block> LIME_PARTY_HAT = registerBlock(
            "lime_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    public static final DeferredBlock<Block> GREEN_PARTY_HAT = registerBlock(
            "green_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    public static final DeferredBlock<Block> CYAN_PARTY_HAT = registerBlock(
            "cyan_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    public static final DeferredBlock<Block> LIGHT_BLUE_PARTY_HAT = registerBlock(
            "light_blue_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    public static final DeferredBlock<Block> BLUE_PARTY_HAT = registerBlock(
            "blue_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    public static final DeferredBlock<Block> PURPLE_PARTY_HAT = registerBlock(
            "purple_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    public static final DeferredBlock<Block> MAGENTA_PARTY_HAT = registerBlock(
            "magenta_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );
    /**
     * Last coloured hat. It copies the white hat like the others, so the white hat must stay
     * declared above it.
     */
    public static final DeferredBlock<Block> PINK_PARTY_HAT = registerBlock(
            "pink_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    /**
     * Copies oak leaves' properties, so it inherits the leaves' sound, hardness and other leaf
     * settings. The shape and boolean flag are handed to WallHangingDecorBlock unchanged.
     */
    public static final DeferredBlock<Block> WREATH = registerBlock(
            "wreath",
            () -> new WallHangingDecorBlock(FFPVoxelShapes.GENERIC_CHAIN,
                    true,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES))
    );

    /**
     * Same class and copied properties as the party hats, so it behaves like one apart from its
     * name.
     */
    public static final DeferredBlock<Block> SANTA_HAT = registerBlock(
            "santa_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    /**
     * A CurtainBlock with chain sound, no collision, black map colour and zero hardness. It sets
     * no lightLevel here.
     */
    public static final DeferredBlock<Block> HANGING_LIGHTS = registerBlock(
            "hanging_lights",
            () -> new CurtainBlock(BlockBehaviour.Properties.of()
                    .noCollission()
                    .sound(SoundType.CHAIN)
                    .noOcclusion()
                    .mapColor(DyeColor.BLACK)
                    .explosionResistance(0)
                    .strength(0)
                    .pushReaction(PushReaction.DESTROY)));

    /**
     * Gravel sound and no collision, so entities walk through it. Hardness 0 breaks it instantly,
     * and pistons destroy it.
     */
    public static final DeferredBlock<Block> TRASH_PILE = registerBlock(
            "trash_pile",
            () -> new TrashPileBlock(BlockBehaviour.Properties.of()
                    .noOcclusion()
                    .sound(SoundType.GRAVEL)
                    .noCollission()
                    .explosionResistance(0)
                    .strength(0)
                    .pushReaction(PushReaction.DESTROY)));

    /**
     * The registry name is "paper_cluster", not the field name. Both the block id and its item id
     * use "paper_cluster".
     */
    public static final DeferredBlock<Block> WALL_PAPERS = registerBlock(
            "paper_cluster",
            () -> new WallPapersBlock(BlockBehaviour.Properties.of()
                    .noOcclusion()
                    .noCollission()
                    .sound(FFPSoundTypes.POSTER)
                    .explosionResistance(0)
                    .strength(0)
                    .pushReaction(PushReaction.DESTROY)));

    /**
     * Same property values as paper_cluster but built fresh instead of copied, so a change to one
     * does not reach the other.
     */
    public static final DeferredBlock<Block> CHILDRENS_DRAWINGS = registerBlock(
            "childrens_drawings",
            () -> new ChildrensDrawingsBlock(BlockBehaviour.Properties.of()
                    .noOcclusion()
                    .noCollission()
                    .sound(FFPSoundTypes.POSTER)
                    .explosionResistance(0)
                    .strength(0)
                    .pushReaction(PushReaction.DESTROY)));

    /**
     * Queues the block, then a BlockItem under the same name, and returns the DeferredBlock so the
     * field can supply the block once registration has run. Because both use one name, the item id
     * equals the block id. A name already used in either register makes that register's register
     * call throw.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        // Only stores the supplier; the Block is not created until the register is processed.
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        // The item's supplier calls block.get(). That works because NeoForge fills the block
        // registry before the item registry, not because of the order of these two calls.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * new Item.Properties() gives the default settings, such as a stack size of 64. The item goes
     * into FFPItems.ITEMS, a separate register that must also be attached for these items to
     * exist.
     */
    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        FFPItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Builds a light function for lightLevel. For pLightValue 7, a state with LIT=true yields 7
     * and LIT=false yields 0.
     */
    private static ToIntFunction<BlockState> litBlockEmission(int pLightValue) {
        // getValue throws IllegalArgumentException for a state that lacks LIT. Any block using
        // this function must declare that property.
        return state -> state.getValue(BlockStateProperties.LIT) ? pLightValue : 0;
    }
}
