/*
 * Declares the mod's decorative blocks and pairs each one with a block item under the same id.
 * Every field goes through registerBlock, which queues a block supplier in the BLOCKS deferred
 * register and an item supplier in FFPItemRegistry.ITEMS. Nothing is built until those registers
 * handle their registry events, so the fields hold handles, not blocks. Colour and character
 * variants copy a base entry's properties through that entry's handle get(), so each base entry
 * must be declared above the variants that copy it. The one helper outside registration builds the
 * light function the sconce uses.
 */
package net.raldatia.ffpackage.registries;

import java.util.function.Supplier;
import java.util.function.ToIntFunction;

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
import net.raldatia.ffpackage.level.block.ClothTableBlock;
import net.raldatia.ffpackage.level.block.DecorativeBlock;
import net.raldatia.ffpackage.level.block.FreddyPlushieBlock;
import net.raldatia.ffpackage.level.block.HangingCloudBlock;
import net.raldatia.ffpackage.level.block.HangingCloudChainBlock;
import net.raldatia.ffpackage.level.block.HangingStarsBlock;
import net.raldatia.ffpackage.level.block.HangingStarsChainBlock;
import net.raldatia.ffpackage.level.block.MidnightMotorMachineBlock;
import net.raldatia.ffpackage.level.block.PartyHatBlock;
import net.raldatia.ffpackage.level.block.PosterBlock;
import net.raldatia.ffpackage.level.block.RedstoneSpotlightBlock;
import net.raldatia.ffpackage.level.block.SittableBlock;
import net.raldatia.ffpackage.level.block.SodaStandBlock;
import net.raldatia.ffpackage.level.block.TrashPileBlock;
import net.raldatia.ffpackage.level.block.WallPapersBlock;
import net.raldatia.ffpackage.level.block.WaterloggableDirectionalBlock;
import net.raldatia.ffpackage.level.block.WoodenSunBlock;
import net.raldatia.ffpackage.level.block.WoodenWallPizzaBlock;
import net.raldatia.ffpackage.util.FFPVoxelShapes;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Static initialisers run top to bottom, so entries are queued in field order. The property copies
 * below rely on that order: a variant's supplier calls get() on its base, and that works only if
 * the base was registered earlier.
 */
public class FFPDecorBlockRegistry {
    /**
     * Deferred register for the "ffpackage" namespace. Each registerBlock call adds a supplier
     * here, and the suppliers run only when this register handles the block registry event.
     * Calling get() on any handle below before that point fails because the handle is not yet
     * bound.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("ffpackage");

    //region Main Blocks
    public static final DeferredBlock<Block> SODA_STAND = registerBlock("soda_stand",
            () -> new SodaStandBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                    .noOcclusion()
                    .requiresCorrectToolForDrops()
                    .pushReaction(PushReaction.IGNORE)
                    .strength(2.0f)
                    .explosionResistance(4.0f))
    );

    /**
     * strength(3.0f) sets both destroy time and explosion resistance to 3. The
     * explosionResistance(5.0f) after it is what leaves resistance at 5; swapping the two calls
     * would leave it at 3. The soda stand above follows the same order (2, then 4). Saved worlds
     * and asset files use the registry id "midnight_motorist_machine", not the field name.
     */
    public static final DeferredBlock<Block> MM_MACHINE = registerBlock("midnight_motorist_machine",
            () -> new MidnightMotorMachineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                    .noOcclusion()
                    .strength(3.0f)
                    .explosionResistance(5.0f)
                    .pushReaction(PushReaction.IGNORE)
                    .requiresCorrectToolForDrops())
    );

    /**
     * Starts from oak plank properties and overrides only the settings that follow.
     * PushReaction.DESTROY makes a piston break the block instead of moving it.
     */
    public static final DeferredBlock<Block> WOOD_CLOUD = registerBlock("wooden_cloud",
            () -> new HangingCloudBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .mapColor(DyeColor.WHITE)
                    .strength(1f)
                    .explosionResistance(3.0f)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * Copies the vanilla chain's properties, gives it a black map colour and removes its collision
     * box, so entities pass through it.
     */
    public static final DeferredBlock<Block> WOOD_CLOUD_CHAIN = registerBlock("wooden_cloud_chain",
            () -> new HangingCloudChainBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHAIN)
                    .mapColor(DyeColor.BLACK)
                    .pushReaction(PushReaction.DESTROY)
                    .noCollission())
    );

    /**
     * Here explosionResistance(0.0f) comes before strength(0.0f), and strength would overwrite it.
     * Both values are 0, so the block still ends with zero resistance and breaks instantly.
     */
    public static final DeferredBlock<Block> HANGING_STARS = registerBlock("hanging_stars",
            () -> new HangingStarsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL)
                    .mapColor(DyeColor.WHITE)
                    .explosionResistance(0.0f)
                    .strength(0.0f)
                    .pushReaction(PushReaction.DESTROY)
                    .noCollission())
    );

    /**
     * Shares the hanging stars' wool-based settings except for the map colour, and uses its own
     * block class.
     */
    public static final DeferredBlock<Block> STARS_CHAIN = registerBlock("hanging_stars_chain",
            () -> new HangingStarsChainBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL)
                    .mapColor(DyeColor.BLACK)
                    .explosionResistance(0.0f)
                    .strength(0.0f)
                    .pushReaction(PushReaction.DESTROY)
                    .noCollission())
    );

    /**
     * Unlike the cloud, the sun block receives its outline shape from FFPVoxelShapes as a
     * constructor argument.
     */
    public static final DeferredBlock<Block> WOOD_SUN = registerBlock("wooden_sun",
            () -> new WoodenSunBlock(FFPVoxelShapes.WOOD_SUN, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .mapColor(DyeColor.YELLOW)
                    .strength(1f)
                    .explosionResistance(3.0f)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * noOcclusion stops this non-full block from hiding the faces of its neighbours, so the faces
     * behind the pizza still render.
     */
    public static final DeferredBlock<Block> WOOD_PEPPERONI_PIZZA = registerBlock("wooden_pepperoni_wall_pizza",
            () -> new WoodenWallPizzaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .mapColor(DyeColor.YELLOW)
                    .strength(1f)
                    .explosionResistance(3.0f)
                    .pushReaction(PushReaction.DESTROY)
                    .noOcclusion())
    );

    /**
     * Uses the same class and the same properties as the pepperoni pizza; the two differ only by
     * registry id.
     */
    public static final DeferredBlock<Block> WOOD_OLIVE_PIZZA = registerBlock("wooden_black_olive_wall_pizza",
            () -> new WoodenWallPizzaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .mapColor(DyeColor.YELLOW)
                    .strength(1f)
                    .explosionResistance(3.0f)
                    .pushReaction(PushReaction.DESTROY)
                    .noOcclusion())
    );

    /**
     * Built from fresh Properties.of() defaults, not a vanilla copy, and given its shape from
     * FFPVoxelShapes. requiresCorrectToolForDrops means that breaking it without a suitable tool
     * drops nothing.
     */
    public static final DeferredBlock<Block> STAGE_SPEAKER = registerBlock("stage_speaker",
            () -> new WaterloggableDirectionalBlock(FFPVoxelShapes.STAGE_SPEAKER, BlockBehaviour.Properties.of()
                    .sound(SoundType.COPPER)
                    .requiresCorrectToolForDrops()
                    .strength(1f)
                    .explosionResistance(3.0f)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * Same settings as the stage speaker, but RedstoneSpotlightBlock takes no shape argument.
     */
    public static final DeferredBlock<Block> REDSTONE_SPOTLIGHT = registerBlock("redstone_spotlight",
            () -> new RedstoneSpotlightBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.COPPER)
                    .requiresCorrectToolForDrops()
                    .strength(1f)
                    .explosionResistance(3.0f)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * With noCollission, entities walk through the chair instead of standing on it. strength(2f)
     * gives a destroy time of 2, and explosionResistance then raises resistance from 2 to 3.
     */
    public static final DeferredBlock<Block> STARRED_BLACK_CHAIR = registerBlock("starred_black_chair",
            () -> new SittableBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.WOOD)
                    .noCollission()
                    .strength(2f)
                    .explosionResistance(3.0f)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * Gives light only while the state's LIT value is true: litBlockEmission(7) yields 7 when lit
     * and 0 otherwise. BlackSconceBlock must therefore declare the LIT property, or the light
     * lookup throws.
     */
    public static final DeferredBlock<Block> BLACK_SCONCE = registerBlock("black_sconce",
            () -> new BlackSconceBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.COPPER)
                    .lightLevel(litBlockEmission(7))
                    .requiresCorrectToolForDrops()
                    .strength(1f)
                    .explosionResistance(3.0f)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * Base cloth table. Every other cloth table copies these properties through
     * WHITE_CLOTH_TABLE.get(), so changing the sound or strength here changes all of them.
     */
    public static final DeferredBlock<Block> WHITE_CLOTH_TABLE = registerBlock("white_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.SCAFFOLDING)
                    .noOcclusion()
                    .strength(2f)
                    .explosionResistance(3.0f)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * The copy calls WHITE_CLOTH_TABLE.get() when this supplier runs, which works because the
     * white table was queued first. The coloured and starred tables use the same ClothTableBlock
     * class and differ from the white table only by id.
     */
    public static final DeferredBlock<Block> STARRED_WHITE_CLOTH_TABLE = registerBlock("starred_white_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> LIGHT_GRAY_CLOTH_TABLE = registerBlock("light_gray_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_LIGHT_GRAY_CLOTH_TABLE = registerBlock("starred_light_gray_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> GRAY_CLOTH_TABLE = registerBlock("gray_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_GRAY_CLOTH_TABLE = registerBlock("starred_gray_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> BLACK_CLOTH_TABLE = registerBlock("black_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_BLACK_CLOTH_TABLE = registerBlock("starred_black_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> BROWN_CLOTH_TABLE = registerBlock("brown_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_BROWN_CLOTH_TABLE = registerBlock("starred_brown_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> RED_CLOTH_TABLE = registerBlock("red_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_RED_CLOTH_TABLE = registerBlock("starred_red_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> ORANGE_CLOTH_TABLE = registerBlock("orange_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_ORANGE_CLOTH_TABLE = registerBlock("starred_orange_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> YELLOW_CLOTH_TABLE = registerBlock("yellow_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_YELLOW_CLOTH_TABLE = registerBlock("starred_yellow_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> LIME_CLOTH_TABLE = registerBlock("lime_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_LIME_CLOTH_TABLE = registerBlock("starred_lime_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> GREEN_CLOTH_TABLE = registerBlock("green_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_GREEN_CLOTH_TABLE = registerBlock("starred_green_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> CYAN_CLOTH_TABLE = registerBlock("cyan_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_CYAN_CLOTH_TABLE = registerBlock("starred_cyan_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> LIGHT_BLUE_CLOTH_TABLE = registerBlock("light_blue_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_LIGHT_BLUE_CLOTH_TABLE = registerBlock("starred_light_blue_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> BLUE_CLOTH_TABLE = registerBlock("blue_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_BLUE_CLOTH_TABLE = registerBlock("starred_blue_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> PURPLE_CLOTH_TABLE = registerBlock("purple_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_PURPLE_CLOTH_TABLE = registerBlock("starred_purple_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> MAGENTA_CLOTH_TABLE = registerBlock("magenta_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> STARRED_MAGENTA_CLOTH_TABLE = registerBlock("starred_magenta_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    public static final DeferredBlock<Block> PINK_CLOTH_TABLE = registerBlock("pink_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    /**
     * Last of the cloth tables: sixteen colours, each in a plain and a starred form, all with the
     * white table's properties.
     */
    public static final DeferredBlock<Block> STARRED_PINK_CLOTH_TABLE = registerBlock("starred_pink_cloth_table",
            () -> new ClothTableBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_CLOTH_TABLE.get()))
    );

    /**
     * The four cutouts share the same properties and differ only in the texture location passed to
     * CardboardCutoutBlock. They set no strength, explosion resistance or push reaction, so those
     * keep the Properties.of() defaults.
     */
    public static final DeferredBlock<Block> BONNIE_CUTOUT = registerBlock("bonnie_cutout",
            () -> new CardboardCutoutBlock(FFPackage.resource("textures/entity/bonnie_cutout.png"), BlockBehaviour.Properties.of()
                    .noCollission()
                    .noOcclusion()
                    .sound(SoundType.WOOD))
    );
    public static final DeferredBlock<Block> FREDDY_CUTOUT = registerBlock("freddy_cutout",
            () -> new CardboardCutoutBlock(FFPackage.resource("textures/entity/freddy_cutout.png"), BlockBehaviour.Properties.of()
                    .noCollission()
                    .noOcclusion()
                    .sound(SoundType.WOOD))
    );
    public static final DeferredBlock<Block> CHICA_CUTOUT = registerBlock("chica_cutout",
            () -> new CardboardCutoutBlock(FFPackage.resource("textures/entity/chica_cutout.png"), BlockBehaviour.Properties.of()
                    .noCollission()
                    .noOcclusion()
                    .sound(SoundType.WOOD))
    );
    public static final DeferredBlock<Block> FOXY_CUTOUT = registerBlock("foxy_cutout",
            () -> new CardboardCutoutBlock(FFPackage.resource("textures/entity/foxy_cutout.png"), BlockBehaviour.Properties.of()
                    .noCollission()
                    .noOcclusion()
                    .sound(SoundType.WOOD))
    );

    /**
     * Base poster whose properties the other posters copy. Each poster passes PosterBlock a shape
     * from FFPVoxelShapes and three strings, and those arguments are all that differs between
     * posters.
     */
    public static final DeferredBlock<Block> FREDDY_POSTER = registerBlock("freddy_poster",
            () -> new PosterBlock(FFPVoxelShapes.UPPER_POSTER, "Medium", "'Fun Time!'", "freddy", BlockBehaviour.Properties.of().noCollission().noOcclusion()
                    .sound(FFPSoundTypes.POSTER)
                    .explosionResistance(0.0f)
                    .strength(0.0f)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * Copies the Freddy poster's properties, so FREDDY_POSTER must be registered before this
     * supplier runs. Only the shape and the three strings change.
     */
    public static final DeferredBlock<Block> BONNIE_POSTER = registerBlock("bonnie_poster",
            () -> new PosterBlock(FFPVoxelShapes.LOWER_POSTER, "Medium", "'Party Time!'", "bonnie", BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get()))
    );

    public static final DeferredBlock<Block> CHICA_POSTER = registerBlock("chica_poster",
            () -> new PosterBlock(FFPVoxelShapes.LOWER_POSTER, "Medium", "'Eating Time!'", "chica", BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get()))
    );

    public static final DeferredBlock<Block> FOXY_POSTER = registerBlock("foxy_poster",
            () -> new PosterBlock(FFPVoxelShapes.LOWER_POSTER, "Medium", "'Play Time!'", "foxy", BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get()))
    );

    public static final DeferredBlock<Block> PARTY_POSTER = registerBlock("party_poster",
            () -> new PosterBlock(FFPVoxelShapes.LOWER_POSTER, "Small", "'Let's Party!'", "party", BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get()))
    );

    /**
     * Passes GENERIC_CHAIN from FFPVoxelShapes as its shape and "Large" as its first string.
     */
    public static final DeferredBlock<Block> CELEBRATE_POSTER = registerBlock("celebrate_poster",
            () -> new PosterBlock(FFPVoxelShapes.GENERIC_CHAIN, "Large", "'Celebrate'", "celebrate", BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get()))
    );

    public static final DeferredBlock<Block> RULES_POSTER = registerBlock("rules_poster",
            () -> new PosterBlock(FFPVoxelShapes.UPPER_POSTER, "Small", "'Rules For Safety'", "rules", BlockBehaviour.Properties.ofFullCopy(FREDDY_POSTER.get()))
    );

    /**
     * Base plushie: every plushie below copies these properties. The block class varies
     * (FreddyPlushieBlock, BonniePlushieBlock or DecorativeBlock), so behaviour can differ per
     * class even though strength and sound are shared.
     */
    public static final DeferredBlock<Block> FREDDY_PLUSHIE = registerBlock("freddy_fazbear_plushie",
            () -> new FreddyPlushieBlock(FFPVoxelShapes.PLUSHIE, BlockBehaviour.Properties.of()
                    .noOcclusion()
                    .strength(0.5f)
                    .explosionResistance(0.8f)
                    .pushReaction(PushReaction.DESTROY)
                    .sound(SoundType.WOOL))
    );

    /**
     * This is the only entry that uses BonniePlushieBlock. Its properties still come from
     * FREDDY_PLUSHIE, so that field must stay above it.
     */
    public static final DeferredBlock<Block> BONNIE_PLUSHIE = registerBlock("bonnie_the_bunny_plushie",
            () -> new BonniePlushieBlock(FFPVoxelShapes.PLUSHIE, BlockBehaviour.Properties.ofFullCopy(FREDDY_PLUSHIE.get()))
    );

    public static final DeferredBlock<Block> CHICA_PLUSHIE = registerBlock("chica_the_chicken_plushie",
            () -> new DecorativeBlock(FFPVoxelShapes.PLUSHIE, BlockBehaviour.Properties.ofFullCopy(FREDDY_PLUSHIE.get()))
    );

    public static final DeferredBlock<Block> FOXY_PLUSHIE = registerBlock("foxy_the_pirate_plushie",
            () -> new DecorativeBlock(FFPVoxelShapes.PLUSHIE, BlockBehaviour.Properties.ofFullCopy(FREDDY_PLUSHIE.get()))
    );

    /**
     * Reuses FreddyPlushieBlock rather than DecorativeBlock, so it shares the Freddy plushie's
     * class as well as its properties.
     */
    public static final DeferredBlock<Block> FREDBEAR_PLUSHIE = registerBlock("fredbear_plushie",
            () -> new FreddyPlushieBlock(FFPVoxelShapes.PLUSHIE, BlockBehaviour.Properties.ofFullCopy(FREDDY_PLUSHIE.get()))
    );

    public static final DeferredBlock<Block> SPRINGBONNIE_PLUSHIE = registerBlock("springbonnie_plushie",
            () -> new DecorativeBlock(FFPVoxelShapes.PLUSHIE, BlockBehaviour.Properties.ofFullCopy(FREDDY_PLUSHIE.get()))
    );

    /**
     * The only plushie whose shape is CUPCAKE_PLUSHIE; the others pass PLUSHIE.
     */
    public static final DeferredBlock<Block> MR_CUPCAKE_PLUSHIE = registerBlock("mr_cupcake_plushie",
            () -> new DecorativeBlock(FFPVoxelShapes.CUPCAKE_PLUSHIE, BlockBehaviour.Properties.ofFullCopy(FREDDY_PLUSHIE.get()))
    );

    /**
     * Base balloon. The DyeColor argument goes to BalloonBlock, and the same colour is set as the
     * map colour. The other balloons copy this one and pass their own colour to both places.
     */
    public static final DeferredBlock<Block> WHITE_BALLOON = registerBlock("white_balloon",
            () -> new BalloonBlock(DyeColor.WHITE, BlockBehaviour.Properties.of()
                    .sound(FFPSoundTypes.BALLOONS)
                    .noCollission()
                    .noOcclusion()
                    .mapColor(DyeColor.WHITE)
                    .strength(0.5f)
                    .explosionResistance(0.0f)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * ofFullCopy also copies the white balloon's map colour, so the mapColor call after it is
     * needed; without it this balloon would show as white on maps. For example, this entry passes
     * DyeColor.LIGHT_GRAY both to the block and to mapColor.
     */
    public static final DeferredBlock<Block> LIGHT_GRAY_BALLOON = registerBlock("light_gray_balloon",
            () -> new BalloonBlock(DyeColor.LIGHT_GRAY, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.LIGHT_GRAY))
    );

    public static final DeferredBlock<Block> GRAY_BALLOON = registerBlock("gray_balloon",
            () -> new BalloonBlock(DyeColor.GRAY, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.GRAY))
    );

    public static final DeferredBlock<Block> BLACK_BALLOON = registerBlock("black_balloon",
            () -> new BalloonBlock(DyeColor.BLACK, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.BLACK))
    );

    public static final DeferredBlock<Block> BROWN_BALLOON = registerBlock("brown_balloon",
            () -> new BalloonBlock(DyeColor.BROWN, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.BROWN))
    );

    public static final DeferredBlock<Block> RED_BALLOON = registerBlock("red_balloon",
            () -> new BalloonBlock(DyeColor.RED, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.RED))
    );

    public static final DeferredBlock<Block> ORANGE_BALLOON = registerBlock("orange_balloon",
            () -> new BalloonBlock(DyeColor.ORANGE, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.ORANGE))
    );

    public static final DeferredBlock<Block> YELLOW_BALLOON = registerBlock("yellow_balloon",
            () -> new BalloonBlock(DyeColor.YELLOW, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.YELLOW))
    );

    public static final DeferredBlock<Block> LIME_BALLOON = registerBlock("lime_balloon",
            () -> new BalloonBlock(DyeColor.LIME, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.LIME))
    );

    public static final DeferredBlock<Block> GREEN_BALLOON = registerBlock("green_balloon",
            () -> new BalloonBlock(DyeColor.GREEN, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.GREEN))
    );

    public static final DeferredBlock<Block> CYAN_BALLOON = registerBlock("cyan_balloon",
            () -> new BalloonBlock(DyeColor.CYAN, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.CYAN))
    );

    public static final DeferredBlock<Block> LIGHT_BLUE_BALLOON = registerBlock("light_blue_balloon",
            () -> new BalloonBlock(DyeColor.LIGHT_BLUE, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.LIGHT_BLUE))
    );

    public static final DeferredBlock<Block> BLUE_BALLOON = registerBlock("blue_balloon",
            () -> new BalloonBlock(DyeColor.BLUE, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.BLUE))
    );

    public static final DeferredBlock<Block> PURPLE_BALLOON = registerBlock("purple_balloon",
            () -> new BalloonBlock(DyeColor.PURPLE, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.PURPLE))
    );

    public static final DeferredBlock<Block> MAGENTA_BALLOON = registerBlock("magenta_balloon",
            () -> new BalloonBlock(DyeColor.MAGENTA, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.MAGENTA))
    );

    /**
     * Last of the sixteen balloons. A new colour needs its DyeColor in both places, in the
     * constructor and in mapColor.
     */
    public static final DeferredBlock<Block> PINK_BALLOON = registerBlock("pink_balloon",
            () -> new BalloonBlock(DyeColor.PINK, BlockBehaviour.Properties.ofFullCopy(WHITE_BALLOON.get())
                    .mapColor(DyeColor.PINK))
    );

    /**
     * Base party hat with zero strength and zero resistance. It sets no sound, so it keeps the
     * Properties.of() default. PartyHatBlock takes no colour argument, so the hats below differ
     * from this one only by registry id.
     */
    public static final DeferredBlock<Block> WHITE_PARTY_HAT = registerBlock("white_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.of()
                    .explosionResistance(0.0f)
                    .strength(0.0f)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * Copies the white hat's properties, so WHITE_PARTY_HAT must be registered first, as with the
     * other copied groups.
     */
    public static final DeferredBlock<Block> LIGHT_GRAY_PARTY_HAT = registerBlock("light_gray_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    public static final DeferredBlock<Block> GRAY_PARTY_HAT = registerBlock("gray_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    public static final DeferredBlock<Block> BLACK_PARTY_HAT = registerBlock("black_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    public static final DeferredBlock<Block> BROWN_PARTY_HAT = registerBlock("brown_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    public static final DeferredBlock<Block> RED_PARTY_HAT = registerBlock("red_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    public static final DeferredBlock<Block> ORANGE_PARTY_HAT = registerBlock("orange_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    public static final DeferredBlock<Block> YELLOW_PARTY_HAT = registerBlock("yellow_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    public static final DeferredBlock<Block> LIME_PARTY_HAT = registerBlock("lime_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    public static final DeferredBlock<Block> GREEN_PARTY_HAT = registerBlock("green_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    public static final DeferredBlock<Block> CYAN_PARTY_HAT = registerBlock("cyan_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    public static final DeferredBlock<Block> LIGHT_BLUE_PARTY_HAT = registerBlock("light_blue_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    public static final DeferredBlock<Block> BLUE_PARTY_HAT = registerBlock("blue_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    public static final DeferredBlock<Block> PURPLE_PARTY_HAT = registerBlock("purple_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    public static final DeferredBlock<Block> MAGENTA_PARTY_HAT = registerBlock("magenta_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    /**
     * Last of the sixteen party hats, all alike in class and properties.
     */
    public static final DeferredBlock<Block> PINK_PARTY_HAT = registerBlock("pink_party_hat",
            () -> new PartyHatBlock(BlockBehaviour.Properties.ofFullCopy(WHITE_PARTY_HAT.get()))
    );

    /**
     * No collision, no occlusion and zero strength: the pile breaks instantly, and pistons destroy
     * it.
     */
    public static final DeferredBlock<Block> TRASH_PILE = registerBlock("trash_pile",
            () -> new TrashPileBlock(BlockBehaviour.Properties.of()
                    .noOcclusion()
                    .sound(SoundType.GRAVEL)
                    .noCollission()
                    .explosionResistance(0.0f)
                    .strength(0.0f)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * The registry id is "paper_cluster" even though the field is WALL_PAPERS. Worlds store the
     * id, and asset and data files are named after it, so changing the string would orphan blocks
     * already placed.
     */
    public static final DeferredBlock<Block> WALL_PAPERS = registerBlock("paper_cluster",
            () -> new WallPapersBlock(BlockBehaviour.Properties.of()
                    .noOcclusion()
                    .noCollission()
                    .sound(FFPSoundTypes.POSTER)
                    .explosionResistance(0.0f)
                    .strength(0.0f)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * Same settings as the paper cluster, under its own block class.
     */
    public static final DeferredBlock<Block> CHILDRENS_DRAWINGS = registerBlock("childrens_drawings",
            () -> new ChildrensDrawingsBlock(BlockBehaviour.Properties.of()
                    .noOcclusion()
                    .noCollission()
                    .sound(FFPSoundTypes.POSTER)
                    .explosionResistance(0.0f)
                    .strength(0.0f)
                    .pushReaction(PushReaction.DESTROY))
    );

    //endregion

    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        // Queues the block supplier first, so that a handle exists to give to the item; the block
        // itself is not built until the register fires.
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        // The item is registered under the same name as the block, so each block here gets an item
        // with the matching id.
        registerBlockItem(name, toReturn);
        // The static fields hold this handle. Its type parameter follows the field's declared
        // type, which is Block for every entry here.
        return toReturn;
    }

    /**
     * Queues a BlockItem with default Item.Properties in the shared item register. block.get() is
     * called inside the supplier, at item registration, which runs after blocks are registered, so
     * the handle is bound by then. Calling get() outside the lambda would fail during class
     * loading.
     */
    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        FFPItemRegistry.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Builds a per-state light function for lightLevel. The returned lambda reads LIT from each
     * state, so it must only be used with blocks whose state definition includes
     * BlockStateProperties.LIT; otherwise getValue throws IllegalArgumentException. Example: with
     * lightValue 7, a lit state emits 7 and an unlit one emits 0.
     */
    private static ToIntFunction<BlockState> litBlockEmission(int lightValue) {
        // The parameter isLit holds the whole BlockState, not a boolean; the boolean comes from
        // getValue.
        return (isLit) -> isLit.getValue(BlockStateProperties.LIT) ? lightValue : 0;
    }
}
