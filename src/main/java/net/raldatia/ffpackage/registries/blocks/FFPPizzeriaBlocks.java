/*
 * Declares the "ffpackage" block registry and fills it with building and decoration blocks: steel,
 * concrete, colored bricks and terracotta pillars, quartz tiles with stairs and slabs, stained and
 * fluorescent lamps, curtains, cardboard, metal cabinets and big doors. Each field holds a
 * DeferredBlock whose supplier builds the block only when NeoForge fires the block registry event,
 * so every entry has to be added before that event. Most entries go through registerBlock, which
 * also queues a BlockItem with the same name in FFPItems.ITEMS. The curtains and the cardboard box
 * call BLOCKS.register directly and get no item from this class. Many suppliers copy properties or
 * a base state from an entry declared above them, so those entries depend on declaration order.
 */
package net.raldatia.ffpackage.registries.blocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ConcretePowderBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WaterloggedTransparentBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.raldatia.ffpackage.level.block.BigDoorBlock;
import net.raldatia.ffpackage.level.block.CardboardBoxBlock;
import net.raldatia.ffpackage.level.block.CurtainBlock;
import net.raldatia.ffpackage.level.block.FluorescentLampBlock;
import net.raldatia.ffpackage.level.block.MetalCabinetBlock;
import net.raldatia.ffpackage.level.block.StainedRedstoneLampBlock;
import net.raldatia.ffpackage.level.block.WeatheringBigDoorBlock;
import net.raldatia.ffpackage.registries.FFPItems;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static registry holders and private helpers. Loading the class runs every field
 * initializer in order, and that is what adds all entries to BLOCKS and to FFPItems.ITEMS.
 */
public class FFPPizzeriaBlocks {
    /**
     * Deferred register for the "ffpackage" namespace. It has to stay the first field: static
     * fields initialize top to bottom and registerBlock reads BLOCKS, so a field declared above it
     * would call register on null and throw. Each name passed to it becomes the path of the block
     * id and must be unique within this register, because a repeated name is rejected with an
     * exception. It must also stay stable, since saved worlds and resources look blocks up by that
     * id, not by the field name.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("ffpackage");

    //#region Steel Blocks
    public static final DeferredBlock<Block> STEEL_BLOCK = registerBlock("steel_block",
                () -> new Block(BlockBehaviour.Properties.of()
                        .requiresCorrectToolForDrops()
                        .strength(7.0F, 9.5F)
                        .sound(SoundType.COPPER)
                        .mapColor(MapColor.COLOR_GRAY)));
    /**
     * Same settings as STEEL_BLOCK, written out again rather than copied: hardness 7, blast
     * resistance 9.5, copper sounds and a gray map color. requiresCorrectToolForDrops makes it
     * drop nothing when broken without a suitable tool; which tool counts is decided by block
     * tags, not here.
     */
    public static final DeferredBlock<Block> CUT_STEEL = registerBlock("cut_steel",
            () -> new Block(BlockBehaviour.Properties.of()
                    .requiresCorrectToolForDrops()
                    .strength(7.0F, 9.5F)
                    .sound(SoundType.COPPER)
                    .mapColor(MapColor.COLOR_GRAY)));
    /**
     * A see-through, waterloggable grate built on the vanilla WaterloggedTransparentBlock class,
     * with hardness 4 and resistance 8. noOcclusion keeps the faces of neighbouring blocks
     * rendered behind it. The spawn rule uses Blocks::never because isValidSpawn takes a
     * four-argument predicate that includes the entity type. The other three predicates take three
     * arguments and use the local never, so the grate never conducts redstone, never suffocates
     * entities inside it and never blocks the view.
     */
    public static final DeferredBlock<Block> STEEL_GRATE = registerBlock("steel_grate",
            () -> new WaterloggedTransparentBlock(BlockBehaviour.Properties.of()
                    .strength(4.0F, 8.0F)
                    .sound(SoundType.COPPER)
                    .mapColor(MapColor.COLOR_GRAY)
                    .noOcclusion()
                    .requiresCorrectToolForDrops()
                    .isValidSpawn(Blocks::never)
                    .isRedstoneConductor(FFPPizzeriaBlocks::never)
                    .isSuffocating(FFPPizzeriaBlocks::never)
                    .isViewBlocking(FFPPizzeriaBlocks::never)));
    /**
     * Big door using the custom BigDoorBlock, which receives its open and close sounds as
     * arguments instead of a BlockSetType; here they are the copper door sounds. Hardness 4 and
     * resistance 8 match the grate. Its push reaction is IGNORE, unlike the small STEEL_DOOR
     * below, which uses DESTROY.
     */
    public static final DeferredBlock<Block> BIG_STEEL_DOOR = registerBlock("big_steel_door",
            () -> new BigDoorBlock(SoundEvents.COPPER_DOOR_OPEN,
                    SoundEvents.COPPER_DOOR_CLOSE,
                    BlockBehaviour.Properties.of()
                            .strength(4.0F, 8.0F)
                            .sound(SoundType.COPPER)
                            .mapColor(MapColor.COLOR_GRAY)
                            .noOcclusion()
                            .requiresCorrectToolForDrops()
                            .pushReaction(PushReaction.IGNORE)));
    /**
     * Uses the vanilla DoorBlock, where the COPPER block set type supplies the open and close
     * sounds and decides whether a hand click can open the door. PushReaction.DESTROY makes a
     * piston break the door instead of moving it, as vanilla doors do.
     */
    public static final DeferredBlock<Block> STEEL_DOOR = registerBlock("steel_door",
            () -> new DoorBlock(BlockSetType.COPPER,
                    BlockBehaviour.Properties.of()
                            .strength(4.0F, 8.0F)
                            .sound(SoundType.COPPER)
                            .mapColor(MapColor.COLOR_GRAY)
                            .noOcclusion()
                            .requiresCorrectToolForDrops()
                            .pushReaction(PushReaction.DESTROY)));
    /**
     * Vanilla trapdoor with the copper set type and the same hardness 4 and resistance 8 as the
     * other steel pieces. Blocks::never on isValidSpawn stops mobs from spawning on top of it. No
     * push reaction is set, so it keeps the default from Properties.of().
     */
    public static final DeferredBlock<Block> STEEL_TRAPDOOR = registerBlock("steel_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.COPPER,
                    BlockBehaviour.Properties.of()
                            .strength(4.0F, 8.0F)
                            .sound(SoundType.COPPER)
                            .mapColor(MapColor.COLOR_GRAY)
                            .noOcclusion()
                            .requiresCorrectToolForDrops()
                            .isValidSpawn(Blocks::never)));
    //#endregion

    //#region Concrete blocks
    public static final DeferredBlock<Block> CONCRETE = registerBlock("concrete",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CONCRETE)
                    .requiresCorrectToolForDrops()
                    .mapColor(MapColor.CLAY)));

    /**
     * StairBlock takes the default state of CONCRETE as its base state and a full copy of
     * CONCRETE's properties, so it inherits the CLAY map color and the tool requirement.
     * CONCRETE.get() runs inside the supplier at registration time, and it resolves because
     * CONCRETE was added to BLOCKS before this entry; the copy must stay declared below its
     * source.
     */
    public static final DeferredBlock<Block> CONCRETE_STAIRS = registerBlock("concrete_stairs",
            () -> new StairBlock(CONCRETE.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(CONCRETE.get())));

    /**
     * Slab with the same copied concrete properties; SlabBlock needs no base state.
     */
    public static final DeferredBlock<Block> CONCRETE_SLAB = registerBlock("concrete_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(CONCRETE.get())));

    /**
     * ConcretePowderBlock is handed CONCRETE as the block it turns into on contact with water, so
     * this powder hardens into the custom concrete rather than vanilla white concrete. Its own
     * properties come from vanilla white concrete powder, with only the map color changed to CLAY
     * to match CONCRETE.
     */
    public static final DeferredBlock<Block> CONCRETE_POWDER = registerBlock("concrete_powder",
            () -> new ConcretePowderBlock(CONCRETE.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CONCRETE_POWDER)
                    .mapColor(MapColor.CLAY)));

    /**
     * A plain block with every property copied from CONCRETE. It differs only by id, which is what
     * selects its model and texture.
     */
    public static final DeferredBlock<Block> CUT_CONCRETE = registerBlock("cut_concrete",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(CONCRETE.get())));
    //#endregion

    public static final DeferredBlock<Block> CUT_TUFF = registerBlock("cut_tuff",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.POLISHED_TUFF)));

    //#region Brick blocks
    public static final DeferredBlock<Block> WHITE_BRICKS = registerBlock("white_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.BRICKS)
                    .mapColor(MapColor.TERRACOTTA_WHITE)
                    .strength(1.2F)
                    .explosionResistance(6.0F)));
    /**
     * Copies WHITE_BRICKS, whose chain starts from vanilla bricks. In that chain strength(1.2F)
     * sets hardness and resistance to 1.2, and explosionResistance(6.0F) then raises resistance to
     * 6. This brick and every colored brick below therefore end at hardness 1.2 and resistance 6,
     * and each one only replaces the map color. Changing WHITE_BRICKS changes all of them.
     */
    public static final DeferredBlock<Block> LIGHT_GRAY_BRICKS = registerBlock("light_gray_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_LIGHT_GRAY)));
    public static final DeferredBlock<Block> GRAY_BRICKS = registerBlock("gray_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_GRAY)));
    public static final DeferredBlock<Block> BLACK_BRICKS = registerBlock("black_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_BLACK)));
    public static final DeferredBlock<Block> BROWN_BRICKS = registerBlock("brown_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_BROWN)));
    public static final DeferredBlock<Block> RED_BRICKS = registerBlock("red_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_RED)));
    public static final DeferredBlock<Block> ORANGE_BRICKS = registerBlock("orange_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_ORANGE)));
    public static final DeferredBlock<Block> YELLOW_BRICKS = registerBlock("yellow_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_YELLOW)));
    /**
     * Lime uses TERRACOTTA_LIGHT_GREEN because MapColor has no constant named for lime;
     * LIME_TERRACOTTA_PILLAR makes the same choice.
     */
    public static final DeferredBlock<Block> LIME_BRICKS = registerBlock("lime_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_LIGHT_GREEN)));
    public static final DeferredBlock<Block> GREEN_BRICKS = registerBlock("green_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_GREEN)));
    public static final DeferredBlock<Block> CYAN_BRICKS = registerBlock("cyan_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_CYAN)));
    public static final DeferredBlock<Block> LIGHT_BLUE_BRICKS = registerBlock("light_blue_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_LIGHT_BLUE)));
    public static final DeferredBlock<Block> BLUE_BRICKS = registerBlock("blue_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_BLUE)));
    public static final DeferredBlock<Block> PURPLE_BRICKS = registerBlock("purple_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_PURPLE)));
    public static final DeferredBlock<Block> MAGENTA_BRICKS = registerBlock("magenta_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_MAGENTA)));
    public static final DeferredBlock<Block> PINK_BRICKS = registerBlock("pink_bricks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_BRICKS.get())
                    .mapColor(MapColor.TERRACOTTA_PINK)));
    //#endregion

    //#region Terracotta pillars
    public static final DeferredBlock<Block> TERRACOTTA_PILLAR = registerBlock("terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA)
                    .requiresCorrectToolForDrops()
                    .strength(1.2F)
                    .explosionResistance(6.0F)
                    .mapColor(MapColor.COLOR_ORANGE)));
    /**
     * First colored pillar. It copies TERRACOTTA_PILLAR, which is vanilla terracotta with a tool
     * requirement, hardness 1.2, resistance 6 and an orange map color, and it overrides only the
     * map color. RotatedPillarBlock adds an axis property that is set from the clicked face on
     * placement, so each pillar can stand upright or lie along either horizontal axis.
     */
    public static final DeferredBlock<Block> WHITE_TERRACOTTA_PILLAR = registerBlock("white_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_WHITE)));
    public static final DeferredBlock<Block> LIGHT_GRAY_TERRACOTTA_PILLAR = registerBlock("light_gray_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_LIGHT_GRAY)));
    public static final DeferredBlock<Block> GRAY_TERRACOTTA_PILLAR = registerBlock("gray_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_GRAY)));
    public static final DeferredBlock<Block> BLACK_TERRACOTTA_PILLAR = registerBlock("black_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_BLACK)));
    public static final DeferredBlock<Block> BROWN_TERRACOTTA_PILLAR = registerBlock("brown_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_BROWN)));
    public static final DeferredBlock<Block> RED_TERRACOTTA_PILLAR = registerBlock("red_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_RED)));
    public static final DeferredBlock<Block> ORANGE_TERRACOTTA_PILLAR = registerBlock("orange_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_ORANGE)));
    public static final DeferredBlock<Block> YELLOW_TERRACOTTA_PILLAR = registerBlock("yellow_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_YELLOW)));
    public static final DeferredBlock<Block> LIME_TERRACOTTA_PILLAR = registerBlock("lime_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_LIGHT_GREEN)));
    public static final DeferredBlock<Block> GREEN_TERRACOTTA_PILLAR = registerBlock("green_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_GREEN)));
    public static final DeferredBlock<Block> CYAN_TERRACOTTA_PILLAR = registerBlock("cyan_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_CYAN)));
    public static final DeferredBlock<Block> LIGHT_BLUE_TERRACOTTA_PILLAR = registerBlock("light_blue_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_LIGHT_BLUE)));
    public static final DeferredBlock<Block> BLUE_TERRACOTTA_PILLAR = registerBlock("blue_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_BLUE)));
    public static final DeferredBlock<Block> PURPLE_TERRACOTTA_PILLAR = registerBlock("purple_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_PURPLE)));
    public static final DeferredBlock<Block> MAGENTA_TERRACOTTA_PILLAR = registerBlock("magenta_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_MAGENTA)));
    public static final DeferredBlock<Block> PINK_TERRACOTTA_PILLAR = registerBlock("pink_terracotta_pillar",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(TERRACOTTA_PILLAR.get())
                    .mapColor(MapColor.TERRACOTTA_PINK)));
    //#endregion

    //#region Quartz tile blocks
    public static final DeferredBlock<Block> WHITE_TILES = registerBlock("white_quartz_tiles",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.CUT_COPPER)
                    .sound(SoundType.DECORATED_POT)
                    .strength(4.0F)
                    .explosionResistance(8.0F)
                    .requiresCorrectToolForDrops()));
    /**
     * Stairs for WHITE_TILES: the base state and the properties both come from WHITE_TILES. They
     * therefore share its hardness 4, resistance 8, decorated-pot sound and tool requirement, all
     * laid over a full copy of cut copper.
     */
    public static final DeferredBlock<Block> WHITE_TILE_STAIRS = registerBlock("white_quartz_tile_stairs",
            () -> new StairBlock(WHITE_TILES.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> WHITE_TILE_SLAB = registerBlock("white_quartz_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    /**
     * Every patterned tile block is a plain copy of WHITE_TILES; the patterns differ only by id,
     * which selects the model and texture.
     */
    public static final DeferredBlock<Block> BLACK_WHITE_TILES = registerBlock("black_white_quartz_tiles",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    /**
     * These stairs take their base state from BLACK_WHITE_TILES but their properties from
     * WHITE_TILES. BLACK_WHITE_TILES is an unchanged full copy of WHITE_TILES, so the result is
     * the same. If a patterned tile ever gets its own overrides, its stairs and slab will not pick
     * them up unless they copy from that tile instead.
     */
    public static final DeferredBlock<Block> BLACK_WHITE_TILE_STAIRS = registerBlock("black_white_quartz_tile_stairs",
            () -> new StairBlock(BLACK_WHITE_TILES.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    /**
     * Slab that copies WHITE_TILES rather than BLACK_WHITE_TILES, following the same pattern as
     * the stairs.
     */
    public static final DeferredBlock<Block> BLACK_WHITE_TILE_SLAB = registerBlock("black_white_quartz_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));

    /**
     * The field name lists the colors as BLUE_BLACK while the id reads black_blue. Resources and
     * saved worlds look blocks up by the id string, so renaming the field is harmless but changing
     * the id is not.
     */
    public static final DeferredBlock<Block> BLUE_BLACK_TILES = registerBlock("black_blue_quartz_tiles",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> BLUE_BLACK_TILE_STAIRS = registerBlock("black_blue_quartz_tile_stairs",
            () -> new StairBlock(BLUE_BLACK_TILES.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> BLUE_BLACK_TILE_SLAB = registerBlock("black_blue_quartz_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));

    /**
     * The same swap applies here: the fields say BLUE_WHITE while the ids say white_blue. The
     * green and red pairs below follow the same reversed order.
     */
    public static final DeferredBlock<Block> BLUE_WHITE_TILES = registerBlock("white_blue_quartz_tiles",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> BLUE_WHITE_TILE_STAIRS = registerBlock("white_blue_quartz_tile_stairs",
            () -> new StairBlock(BLUE_WHITE_TILES.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> BLUE_WHITE_TILE_SLAB = registerBlock("white_blue_quartz_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));

    public static final DeferredBlock<Block> GREEN_BLACK_TILES = registerBlock("black_green_quartz_tiles",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> GREEN_BLACK_TILE_STAIRS = registerBlock("black_green_quartz_tile_stairs",
            () -> new StairBlock(GREEN_BLACK_TILES.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> GREEN_BLACK_TILE_SLAB = registerBlock("black_green_quartz_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));

    public static final DeferredBlock<Block> GREEN_WHITE_TILES = registerBlock("white_green_quartz_tiles",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> GREEN_WHITE_TILE_STAIRS = registerBlock("white_green_quartz_tile_stairs",
            () -> new StairBlock(GREEN_WHITE_TILES.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> GREEN_WHITE_TILE_SLAB = registerBlock("white_green_quartz_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));

    public static final DeferredBlock<Block> RED_BLACK_TILES = registerBlock("black_red_quartz_tiles",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> RED_BLACK_TILE_STAIRS = registerBlock("black_red_quartz_tile_stairs",
            () -> new StairBlock(RED_BLACK_TILES.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> RED_BLACK_TILE_SLAB = registerBlock("black_red_quartz_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));

    public static final DeferredBlock<Block> RED_WHITE_TILES = registerBlock("white_red_quartz_tiles",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> RED_WHITE_TILE_STAIRS = registerBlock("white_red_quartz_tile_stairs",
            () -> new StairBlock(RED_WHITE_TILES.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> RED_WHITE_TILE_SLAB = registerBlock("white_red_quartz_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));

    /**
     * RED_BLUE and YELLOW_GRAY below keep the same color order in both the field name and the id.
     */
    public static final DeferredBlock<Block> RED_BLUE_TILES = registerBlock("red_blue_quartz_tiles",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> RED_BLUE_TILE_STAIRS = registerBlock("red_blue_quartz_tile_stairs",
            () -> new StairBlock(RED_BLUE_TILES.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> RED_BLUE_TILE_SLAB = registerBlock("red_blue_quartz_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));

    public static final DeferredBlock<Block> YELLOW_GRAY_TILES = registerBlock("yellow_gray_quartz_tiles",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> YELLOW_GRAY_TILE_STAIRS = registerBlock("yellow_gray_quartz_tile_stairs",
            () -> new StairBlock(YELLOW_GRAY_TILES.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> YELLOW_GRAY_TILE_SLAB = registerBlock("yellow_gray_quartz_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));

    /**
     * Mosaic tiles follow the same three-entry pattern as the others: a plain copy, stairs based
     * on this block's state, and a slab. All of their properties come from WHITE_TILES.
     */
    public static final DeferredBlock<Block> MOSAIC_TILES = registerBlock("mosaic_quartz_tiles",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> MOSAIC_TILE_STAIRS = registerBlock("mosaic_quartz_tile_stairs",
            () -> new StairBlock(MOSAIC_TILES.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    public static final DeferredBlock<Block> MOSAIC_TILE_SLAB = registerBlock("mosaic_quartz_tile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_TILES.get())));
    //#endregion

    public static final DeferredBlock<Block> BLACK_CHECKER_TRIM = registerBlock("black_checker_trim",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CONCRETE)
                    .requiresCorrectToolForDrops()
                    .strength(1.2F)
                    .explosionResistance(6.0F)));
    /**
     * Does not copy BLACK_CHECKER_TRIM. Each trim repeats the whole chain from vanilla white
     * concrete: tool required, strength(1.2F) for hardness and resistance 1.2, then
     * explosionResistance(6.0F) to lift resistance to 6. A change meant for all three trims must
     * be made in each one.
     */
    public static final DeferredBlock<Block> RED_CHECKER_TRIM = registerBlock("red_checker_trim",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CONCRETE)
                    .requiresCorrectToolForDrops()
                    .strength(1.2F)
                    .explosionResistance(6.0F)));
    /**
     * Same chain as the other two trims. None of the trims sets a map color, so all three keep the
     * one copied from vanilla white concrete.
     */
    public static final DeferredBlock<Block> BLUE_CHECKER_TRIM = registerBlock("blue_checker_trim",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CONCRETE)
                    .requiresCorrectToolForDrops()
                    .strength(1.2F)
                    .explosionResistance(6.0F)));


    //#region Stained Lamps
    public static final DeferredBlock<Block> WHITE_STAINED_REDSTONE_LAMP = registerBlock("white_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.WHITE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.REDSTONE_LAMP)
                    .strength(0.3F)
                    .explosionResistance(0.5F)));
    /**
     * Copies WHITE_STAINED_REDSTONE_LAMP, which starts from the vanilla redstone lamp, including
     * its light emission settings. That chain then sets hardness 0.3 with strength and resistance
     * 0.5 with explosionResistance. Only the DyeColor argument changes from lamp to lamp, and what
     * StainedRedstoneLampBlock does with it is decided inside that class.
     */
    public static final DeferredBlock<Block> LIGHT_GRAY_STAINED_REDSTONE_LAMP = registerBlock("light_gray_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.LIGHT_GRAY,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    public static final DeferredBlock<Block> GRAY_STAINED_REDSTONE_LAMP = registerBlock("gray_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.GRAY,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    public static final DeferredBlock<Block> BROWN_STAINED_REDSTONE_LAMP = registerBlock("brown_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.BROWN,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    public static final DeferredBlock<Block> RED_STAINED_REDSTONE_LAMP = registerBlock("red_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.RED,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    public static final DeferredBlock<Block> ORANGE_STAINED_REDSTONE_LAMP = registerBlock("orange_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.ORANGE,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    public static final DeferredBlock<Block> YELLOW_STAINED_REDSTONE_LAMP = registerBlock("yellow_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.YELLOW,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    public static final DeferredBlock<Block> LIME_STAINED_REDSTONE_LAMP = registerBlock("lime_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.LIME,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    public static final DeferredBlock<Block> GREEN_STAINED_REDSTONE_LAMP = registerBlock("green_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.GREEN,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    public static final DeferredBlock<Block> CYAN_STAINED_REDSTONE_LAMP = registerBlock("cyan_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.CYAN,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    public static final DeferredBlock<Block> LIGHT_BLUE_STAINED_REDSTONE_LAMP = registerBlock("light_blue_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.LIGHT_BLUE,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    public static final DeferredBlock<Block> BLUE_STAINED_REDSTONE_LAMP = registerBlock("blue_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.BLUE,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    public static final DeferredBlock<Block> PURPLE_STAINED_REDSTONE_LAMP = registerBlock("purple_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.PURPLE,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    public static final DeferredBlock<Block> MAGENTA_STAINED_REDSTONE_LAMP = registerBlock("magenta_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.MAGENTA,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    public static final DeferredBlock<Block> PINK_STAINED_REDSTONE_LAMP = registerBlock("pink_stained_redstone_lamp",
            () -> new StainedRedstoneLampBlock(DyeColor.PINK,
                    BlockBehaviour.Properties.ofFullCopy(WHITE_STAINED_REDSTONE_LAMP.get())));
    //#endregion

    public static final DeferredBlock<Block> FLUORESCENT_LAMP = registerBlock("fluorescent_lamp",
            () -> new FluorescentLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.REDSTONE_LAMP)
                    .noOcclusion()
                    .strength(0.5F)
                    .explosionResistance(1.0F)
                    .pushReaction(PushReaction.DESTROY)));

    //#region Curtains
    public static final DeferredBlock<Block> WHITE_CURTAIN = BLOCKS.register("white_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL)
                    .noOcclusion()
                    .explosionResistance(0.1F)
                    .strength(0.1F)
                    .pushReaction(PushReaction.DESTROY)));
    /**
     * Registered with BLOCKS.register instead of registerBlock, as every curtain is, so no
     * BlockItem is queued for it here. It copies WHITE_CURTAIN: white wool as the base,
     * noOcclusion, and DESTROY so pistons break it. In that chain explosionResistance(0.1F) is
     * followed by strength(0.1F), which sets both hardness and resistance to 0.1.
     */
    public static final DeferredBlock<Block> STARRED_WHITE_CURTAIN = BLOCKS.register("starred_white_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    /**
     * No curtain sets a map color or sound, so every color here keeps white wool's values, copied
     * through WHITE_CURTAIN, and differs from WHITE_CURTAIN only by id.
     */
    public static final DeferredBlock<Block> LIGHT_GRAY_CURTAIN = BLOCKS.register("light_gray_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    /**
     * Each color is paired with a starred variant, and both are plain copies of WHITE_CURTAIN.
     */
    public static final DeferredBlock<Block> STARRED_LIGHT_GRAY_CURTAIN = BLOCKS.register("starred_light_gray_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> GRAY_CURTAIN = BLOCKS.register("gray_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_GRAY_CURTAIN = BLOCKS.register("starred_gray_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> BLACK_CURTAIN = BLOCKS.register("black_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_BLACK_CURTAIN = BLOCKS.register("starred_black_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> BROWN_CURTAIN = BLOCKS.register("brown_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_BROWN_CURTAIN = BLOCKS.register("starred_brown_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> RED_CURTAIN = BLOCKS.register("red_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_RED_CURTAIN = BLOCKS.register("starred_red_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> ORANGE_CURTAIN = BLOCKS.register("orange_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_ORANGE_CURTAIN = BLOCKS.register("starred_orange_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> YELLOW_CURTAIN = BLOCKS.register("yellow_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_YELLOW_CURTAIN = BLOCKS.register("starred_yellow_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> LIME_CURTAIN = BLOCKS.register("lime_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_LIME_CURTAIN = BLOCKS.register("starred_lime_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> GREEN_CURTAIN = BLOCKS.register("green_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_GREEN_CURTAIN = BLOCKS.register("starred_green_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> CYAN_CURTAIN = BLOCKS.register("cyan_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_CYAN_CURTAIN = BLOCKS.register("starred_cyan_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> LIGHT_BLUE_CURTAIN = BLOCKS.register("light_blue_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_LIGHT_BLUE_CURTAIN = BLOCKS.register("starred_light_blue_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> BLUE_CURTAIN = BLOCKS.register("blue_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_BLUE_CURTAIN = BLOCKS.register("starred_blue_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> PURPLE_CURTAIN = BLOCKS.register("purple_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_PURPLE_CURTAIN = BLOCKS.register("starred_purple_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> MAGENTA_CURTAIN = BLOCKS.register("magenta_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_MAGENTA_CURTAIN = BLOCKS.register("starred_magenta_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));

    public static final DeferredBlock<Block> PINK_CURTAIN = BLOCKS.register("pink_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    public static final DeferredBlock<Block> STARRED_PINK_CURTAIN = BLOCKS.register("starred_pink_curtain",
            () -> new CurtainBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CURTAIN.get())));
    //#endregion

    public static final DeferredBlock<Block> BLACK_STAGE = registerBlock("black_stage_block",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)
                    .strength(4.0F)
                    .explosionResistance(7.0F)));

    /**
     * Registered directly on BLOCKS, so no BlockItem comes from this class. It copies oak planks,
     * adds noOcclusion, and uses the same strength 1.2 then resistance 1.5 chain as the bundled
     * cardboard below. Its map color and sound are the ones copied from oak planks.
     */
    public static final DeferredBlock<Block> CARDBOARD_BOX = BLOCKS.register("cardboard_box",
            () -> new CardboardBoxBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .noOcclusion()
                    .strength(1.2F)
                    .explosionResistance(1.5F)
                    .pushReaction(PushReaction.IGNORE)));

    /**
     * strength(1.2F) sets both values, and explosionResistance(1.5F) after it raises resistance to
     * 1.5. Every cardboard block copied from this inherits that.
     */
    public static final DeferredBlock<Block> BUNDLED_CARDBOARD = registerBlock("bundled_cardboard",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .noOcclusion()
                    .strength(1.2F)
                    .explosionResistance(1.5F)));
    /**
     * Full copy of BUNDLED_CARDBOARD, so it gets hardness 1.2, resistance 1.5 and noOcclusion.
     */
    public static final DeferredBlock<Block> CARDBOARD_BLOCK = registerBlock("cardboard_block",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(BUNDLED_CARDBOARD.get())));
    /**
     * Stairs based on CARDBOARD_BLOCK's state. Their properties come from BUNDLED_CARDBOARD, which
     * match CARDBOARD_BLOCK because that block is a full copy.
     */
    public static final DeferredBlock<Block> CARDBOARD_STAIRS = registerBlock("cardboard_stairs",
            () -> new StairBlock(CARDBOARD_BLOCK.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(BUNDLED_CARDBOARD.get())));
    public static final DeferredBlock<Block> CARDBOARD_SLAB  = registerBlock("cardboard_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(BUNDLED_CARDBOARD.get())));
    /**
     * WoodType.OAK.setType() gives oak's block set type, which supplies the trapdoor sounds and
     * lets players open it by hand. Unlike STEEL_TRAPDOOR, it keeps the spawn rule copied through
     * the planks.
     */
    public static final DeferredBlock<Block> CARDBOARD_TRAPDOOR  = registerBlock("cardboard_trapdoor",
            () -> new TrapDoorBlock(WoodType.OAK.setType(),
                    BlockBehaviour.Properties.ofFullCopy(BUNDLED_CARDBOARD.get())));


    /**
     * Starts from Blocks.IRON_BLOCK. strength(5.0F) sets both values and explosionResistance(6.0F)
     * follows it, so the cabinet ends with hardness 5 and resistance 6.
     * PushReaction.IGNORE keeps pistons from moving it.
     */
    public static final DeferredBlock<Block> BLACK_METAL_CABINET = registerBlock("black_metal_cabinet",
            () -> new MetalCabinetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)
                    .strength(5.0F)
                    .explosionResistance(6.0F)
                    .pushReaction(PushReaction.IGNORE)));
    /**
     * Copies BLACK_METAL_CABINET, so hardness 5, resistance 6 and the IGNORE push reaction carry
     * over; only the id differs.
     */
    public static final DeferredBlock<Block> WHITE_METAL_CABINET = registerBlock("white_metal_cabinet",
            () -> new MetalCabinetBlock(BlockBehaviour.Properties.ofFullCopy(BLACK_METAL_CABINET.get())));

    /**
     * Starts from the vanilla iron door, then calls explosionResistance(5.0F) and strength(5.0F).
     * strength sets hardness and resistance together, so it overwrites the resistance set one call
     * earlier, 5 with 5, ending at hardness 5 and resistance 5. A different resistance would need
     * its call placed after strength. The open and close sounds come from the arguments, not from
     * the copied door.
     */
    public static final DeferredBlock<Block> BIG_IRON_DOOR = registerBlock("big_iron_door",
            () -> new BigDoorBlock(SoundEvents.IRON_DOOR_OPEN,
                    SoundEvents.IRON_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_DOOR)
                            .requiresCorrectToolForDrops()
                            .explosionResistance(5.0F)
                            .strength(5.0F)
                            .pushReaction(PushReaction.IGNORE)));
    /**
     * Same order as the iron door: explosionResistance(3.0F) is overwritten by strength(3.0F),
     * leaving hardness 3 and resistance 3. The copied oak door supplies the map color, sound type
     * and remaining properties, while the wooden door sounds are passed in separately.
     */
    public static final DeferredBlock<Block> BIG_OAK_DOOR = registerBlock("big_oak_door",
            () -> new BigDoorBlock(SoundEvents.WOODEN_DOOR_OPEN,
                    SoundEvents.WOODEN_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
                            .explosionResistance(3.0F)
                            .strength(3.0F)
                            .pushReaction(PushReaction.IGNORE)));
    /**
     * Same chain as BIG_OAK_DOOR. Only the vanilla door it copies differs, and that changes the
     * inherited map color and related properties.
     */
    public static final DeferredBlock<Block> BIG_BIRCH_DOOR = registerBlock("big_birch_door",
            () -> new BigDoorBlock(SoundEvents.WOODEN_DOOR_OPEN,
                    SoundEvents.WOODEN_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_DOOR)
                            .explosionResistance(3.0F)
                            .strength(3.0F)
                            .pushReaction(PushReaction.IGNORE)));
    public static final DeferredBlock<Block> BIG_SPRUCE_DOOR = registerBlock("big_spruce_door",
            () -> new BigDoorBlock(SoundEvents.WOODEN_DOOR_OPEN,
                    SoundEvents.WOODEN_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_DOOR)
                            .explosionResistance(3.0F)
                            .strength(3.0F)
                            .pushReaction(PushReaction.IGNORE)));
    public static final DeferredBlock<Block> BIG_DARK_OAK_DOOR = registerBlock("big_dark_oak_door",
            () -> new BigDoorBlock(SoundEvents.WOODEN_DOOR_OPEN,
                    SoundEvents.WOODEN_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_DOOR)
                            .explosionResistance(3.0F)
                            .strength(3.0F)
                            .pushReaction(PushReaction.IGNORE)));
    /**
     * Last of the wooden big doors. It uses the same 3.0 values and IGNORE push reaction, copied
     * from the mangrove door.
     */
    public static final DeferredBlock<Block> BIG_MANGROVE_DOOR = registerBlock("big_mangrove_door",
            () -> new BigDoorBlock(SoundEvents.WOODEN_DOOR_OPEN,
                    SoundEvents.WOODEN_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_DOOR)
                            .explosionResistance(3.0F)
                            .strength(3.0F)
                            .pushReaction(PushReaction.IGNORE)));

    /**
     * Unwaxed copper door at the first weathering stage; WeatheringBigDoorBlock takes the stage as
     * its first argument. strength(4.0F, 7.0F) sets hardness 4 and resistance 7 separately, so no
     * later call is needed for resistance.
     */
    public static final DeferredBlock<Block> BIG_COPPER_DOOR = registerBlock("big_copper_door",
            () -> new WeatheringBigDoorBlock(WeatheringCopper.WeatherState.UNAFFECTED,
                    SoundEvents.COPPER_DOOR_OPEN,
                    SoundEvents.COPPER_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_DOOR)
                            .strength(4.0F, 7.0F)
                            .noOcclusion()
                            .requiresCorrectToolForDrops()
                            .pushReaction(PushReaction.IGNORE)));
    /**
     * Same properties as BIG_COPPER_DOOR, with the EXPOSED stage.
     */
    public static final DeferredBlock<Block> EXPOSED_BIG_COPPER_DOOR = registerBlock("exposed_big_copper_door",
            () -> new WeatheringBigDoorBlock(WeatheringCopper.WeatherState.EXPOSED,
                    SoundEvents.COPPER_DOOR_OPEN,
                    SoundEvents.COPPER_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_DOOR)
                            .strength(4.0F, 7.0F)
                            .noOcclusion()
                            .requiresCorrectToolForDrops()
                            .pushReaction(PushReaction.IGNORE)));
    /**
     * Same properties, with the WEATHERED stage.
     */
    public static final DeferredBlock<Block> WEATHERED_BIG_COPPER_DOOR = registerBlock("weathered_big_copper_door",
            () -> new WeatheringBigDoorBlock(WeatheringCopper.WeatherState.WEATHERED,
                    SoundEvents.COPPER_DOOR_OPEN,
                    SoundEvents.COPPER_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_DOOR)
                            .strength(4.0F, 7.0F)
                            .noOcclusion()
                            .requiresCorrectToolForDrops()
                            .pushReaction(PushReaction.IGNORE)));
    /**
     * Same properties, with OXIDIZED, the last of vanilla's four stages.
     */
    public static final DeferredBlock<Block> OXIDIZED_BIG_COPPER_DOOR = registerBlock("oxidized_big_copper_door",
            () -> new WeatheringBigDoorBlock(WeatheringCopper.WeatherState.OXIDIZED,
                    SoundEvents.COPPER_DOOR_OPEN,
                    SoundEvents.COPPER_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_DOOR)
                            .strength(4.0F, 7.0F)
                            .noOcclusion()
                            .requiresCorrectToolForDrops()
                            .pushReaction(PushReaction.IGNORE)));

    /**
     * The waxed variants use plain BigDoorBlock and pass no weather stage; otherwise their
     * properties are identical to the unwaxed doors.
     */
    public static final DeferredBlock<Block> WAXED_BIG_COPPER_DOOR = registerBlock("waxed_big_copper_door",
            () -> new BigDoorBlock(SoundEvents.COPPER_DOOR_OPEN,
                    SoundEvents.COPPER_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_DOOR)
                            .strength(4.0F, 7.0F)
                            .noOcclusion()
                            .requiresCorrectToolForDrops()
                            .pushReaction(PushReaction.IGNORE)));
    /**
     * Differs from WAXED_BIG_COPPER_DOOR only by id.
     */
    public static final DeferredBlock<Block> WAXED_EXPOSED_BIG_COPPER_DOOR = registerBlock("waxed_exposed_big_copper_door",
            () -> new BigDoorBlock(SoundEvents.COPPER_DOOR_OPEN,
                    SoundEvents.COPPER_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_DOOR)
                            .strength(4.0F, 7.0F)
                            .noOcclusion()
                            .requiresCorrectToolForDrops()
                            .pushReaction(PushReaction.IGNORE)));
    public static final DeferredBlock<Block> WAXED_WEATHERED_BIG_COPPER_DOOR = registerBlock("waxed_weathered_big_copper_door",
            () -> new BigDoorBlock(SoundEvents.COPPER_DOOR_OPEN,
                    SoundEvents.COPPER_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_DOOR)
                            .strength(4.0F, 7.0F)
                            .noOcclusion()
                            .requiresCorrectToolForDrops()
                            .pushReaction(PushReaction.IGNORE)));
    public static final DeferredBlock<Block> WAXED_OXIDIZED_BIG_COPPER_DOOR = registerBlock("waxed_oxidized_big_copper_door",
            () -> new BigDoorBlock(SoundEvents.COPPER_DOOR_OPEN,
                    SoundEvents.COPPER_DOOR_CLOSE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_DOOR)
                            .strength(4.0F, 7.0F)
                            .noOcclusion()
                            .requiresCorrectToolForDrops()
                            .pushReaction(PushReaction.IGNORE)));

    //#region Block Registration Helpers
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        // register stores the supplier and returns a holder at once; the block itself is built
        // when the registry event runs the supplier. A name already used in BLOCKS makes this
        // throw.
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        // Queues an item under the same name, so every block made through this helper has an item
        // id equal to its block id. A name already used in FFPItems.ITEMS would clash here.
        registerBlockItem(name, toReturn);
        // The fields store this holder; callers get the block through get() once registration has
        // run.
        return toReturn;
    }

    /**
     * Matches the three-argument predicate shape of state, level and position that
     * isRedstoneConductor, isSuffocating and isViewBlocking expect, which is why STEEL_GRATE uses
     * it for those three.
     */
    private static boolean never(BlockState state, BlockGetter getter, BlockPos position) {
        // Ignores all of its arguments and answers false for every state and position.
        return false;
    }

    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        // The BlockItem is built inside a supplier, so block.get() runs during item registration.
        // That works because the platform fills the block registry before the item registry. Items
        // get default Item.Properties with nothing set beyond the defaults.
        FFPItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }
    //#endregion
}
