/*
 * Declares the mod's block entity types in a deferred register under the "ffpackage" namespace,
 * each tied to the block or blocks it may sit on. Each holder wraps a supplier that builds its
 * BlockEntityType only when the block entity type registry event fires. The block holders from
 * FFPDecorBlocks, FFPBlocks and FFPPizzeriaBlocks are read inside those suppliers, so this relies
 * on blocks being registered before block entity types, which NeoForge does. Nothing here resolves
 * until register attaches the register to the mod event bus.
 */
package net.raldatia.ffpackage.registries.blocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.raldatia.ffpackage.level.block.entity.BalloonBlockEntity;
import net.raldatia.ffpackage.level.block.entity.BlackSconceBlockEntity;
import net.raldatia.ffpackage.level.block.entity.CardboardBoxBlockEntity;
import net.raldatia.ffpackage.level.block.entity.CardboardCutoutBlockEntity;
import net.raldatia.ffpackage.level.block.entity.CuttingBoardBlockEntity;
import net.raldatia.ffpackage.level.block.entity.LiquidCauldronBlockEntity;
import net.raldatia.ffpackage.level.block.entity.MetalCabinetBlockEntity;
import net.raldatia.ffpackage.level.block.entity.OilCauldronBlockEntity;
import net.raldatia.ffpackage.level.block.entity.PizzaBlockEntity;
import net.raldatia.ffpackage.level.block.entity.RedstoneHandMixerBlockEntity;
import net.raldatia.ffpackage.level.block.entity.RedstoneSpotlightBlockEntity;
import net.raldatia.ffpackage.level.block.entity.ShowtapeTerminalBlockEntity;
import net.raldatia.ffpackage.level.block.entity.SodaStandBlockEntity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPBlockEntities {
    /**
     * Must stay above the holder fields: static initialisers run in textual order, so a holder
     * declared earlier would call register on a null field.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "ffpackage");

    /**
     * The registry id "soda_machine" is what gets saved with placed block entities, so renaming
     * the string would detach existing soda stand data even though the field name stays
     * SODA_STAND.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SodaStandBlockEntity>> SODA_STAND =
            BLOCK_ENTITIES.register("soda_machine",
                    () -> BlockEntityType.Builder.of(SodaStandBlockEntity::new,
                            FFPDecorBlocks.SODA_STAND.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BlackSconceBlockEntity>> BLACK_SCONCE =
            BLOCK_ENTITIES.register("black_sconce",
                    () -> BlockEntityType.Builder.of(BlackSconceBlockEntity::new,
                            FFPDecorBlocks.BLACK_SCONCE.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RedstoneSpotlightBlockEntity>> REDSTONE_SPOTLIGHT =
            BLOCK_ENTITIES.register("redstone_spotlight",
                    () -> BlockEntityType.Builder.of(RedstoneSpotlightBlockEntity::new,
                            FFPDecorBlocks.REDSTONE_SPOTLIGHT.get()).build(null));

    /**
     * Unlike the decor entries, this valid block comes from FFPBlocks, the same holder that
     * FFPBlocks registers with a block item.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ShowtapeTerminalBlockEntity>> SHOWTAPE_TERMINAL =
            BLOCK_ENTITIES.register("showtape_terminal",
                    () -> BlockEntityType.Builder.of(ShowtapeTerminalBlockEntity::new,
                            FFPBlocks.SHOWTAPE_TERMINAL.get()).build(null));

    /**
     * One type serves all 16 balloon colours, so every balloon shares BalloonBlockEntity; a new
     * colour block needs adding to this list, since a block entity of this type is only valid on
     * the blocks named here.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BalloonBlockEntity>> BALLOONS =
            BLOCK_ENTITIES.register("balloon",
                    () -> BlockEntityType.Builder.of(BalloonBlockEntity::new,
                            FFPDecorBlocks.WHITE_BALLOON.get(), FFPDecorBlocks.LIGHT_GRAY_BALLOON.get(),
                            FFPDecorBlocks.GRAY_BALLOON.get(), FFPDecorBlocks.BLACK_BALLOON.get(),
                            FFPDecorBlocks.BROWN_BALLOON.get(), FFPDecorBlocks.RED_BALLOON.get(),
                            FFPDecorBlocks.ORANGE_BALLOON.get(), FFPDecorBlocks.YELLOW_BALLOON.get(),
                            FFPDecorBlocks.LIME_BALLOON.get(), FFPDecorBlocks.GREEN_BALLOON.get(),
                            FFPDecorBlocks.CYAN_BALLOON.get(), FFPDecorBlocks.LIGHT_BLUE_BALLOON.get(),
                            FFPDecorBlocks.BLUE_BALLOON.get(), FFPDecorBlocks.PURPLE_BALLOON.get(),
                            FFPDecorBlocks.MAGENTA_BALLOON.get(), FFPDecorBlocks.PINK_BALLOON.get())
                            .build(null));

    /**
     * Shared by the black and white cabinet variants from FFPPizzeriaBlocks, both using
     * MetalCabinetBlockEntity.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MetalCabinetBlockEntity>> METAL_CABINET =
            BLOCK_ENTITIES.register("metal_cabinet",
                    () -> BlockEntityType.Builder.of(MetalCabinetBlockEntity::new,
                            FFPPizzeriaBlocks.BLACK_METAL_CABINET.get(),
                            FFPPizzeriaBlocks.WHITE_METAL_CABINET.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CardboardBoxBlockEntity>> CARDBOARD_BOX =
            BLOCK_ENTITIES.register("cardboard_box",
                    () -> BlockEntityType.Builder.of(CardboardBoxBlockEntity::new,
                            FFPPizzeriaBlocks.CARDBOARD_BOX.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CuttingBoardBlockEntity>> CUTTING_BOARD =
            BLOCK_ENTITIES.register("cutting_board",
                    () -> BlockEntityType.Builder.of(CuttingBoardBlockEntity::new,
                            FFPBlocks.CUTTING_BOARD.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<OilCauldronBlockEntity>> OIL_CAULDRON =
            BLOCK_ENTITIES.register("oil_cauldron",
                    () -> BlockEntityType.Builder.of(OilCauldronBlockEntity::new,
                            FFPBlocks.OIL_CAULDRON.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LiquidCauldronBlockEntity>> LIQUID_CAULDRON =
            BLOCK_ENTITIES.register("liquid_cauldron",
                    () -> BlockEntityType.Builder.of(LiquidCauldronBlockEntity::new,
                            FFPBlocks.LIQUID_CAULDRON.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RedstoneHandMixerBlockEntity>> REDSTONE_HAND_MIXER =
            BLOCK_ENTITIES.register("redstone_hand_mixer",
                    () -> BlockEntityType.Builder.of(RedstoneHandMixerBlockEntity::new,
                            FFPBlocks.REDSTONE_HAND_MIXER.get()).build(null));

    /**
     * Eight cutout blocks share one CardboardCutoutBlockEntity type; the block entity code, not
     * the type, must tell the characters apart.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CardboardCutoutBlockEntity>> CARDBOARD_CUTOUT =
            BLOCK_ENTITIES.register("cardboard_cutout",
                    () -> BlockEntityType.Builder.of(CardboardCutoutBlockEntity::new,
                            FFPDecorBlocks.BONNIE_CUTOUT.get(), FFPDecorBlocks.FREDDY_CUTOUT.get(),
                            FFPDecorBlocks.CHICA_CUTOUT.get(), FFPDecorBlocks.FOXY_CUTOUT.get(),
                            FFPDecorBlocks.FREDBEAR_CUTOUT.get(), FFPDecorBlocks.SPRINGBONNIE_CUTOUT.get(),
                            FFPDecorBlocks.BUB_CUTOUT.get(), FFPDecorBlocks.MONTY_CUTOUT.get())
                            .build(null));

    /**
     * Covers eight pizza blocks, including GOLDEN_PIZZA, which has no "cooked_" prefix in
     * FFPBlocks; every block built as a PizzaBlock there should appear here if it is to hold a
     * PizzaBlockEntity.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PizzaBlockEntity>> PIZZA =
            BLOCK_ENTITIES.register("pizza",
                    () -> BlockEntityType.Builder.of(PizzaBlockEntity::new,
                            FFPBlocks.COOKED_CHEESE_PIZZA.get(), FFPBlocks.COOKED_PEPPERONI_PIZZA.get(),
                            FFPBlocks.COOKED_DRIED_KELP_PIZZA.get(), FFPBlocks.COOKED_SALMON_PIZZA.get(),
                            FFPBlocks.COOKED_COOKIE_PIZZA.get(), FFPBlocks.COOKED_PINEAPPLE_PIZZA.get(),
                            FFPBlocks.GOLDEN_PIZZA.get(), FFPBlocks.COOKED_CHORUS_PIZZA.get()).build(null));

    /**
     * Must be called once on the mod event bus during mod construction; until the registry event
     * has run, calling get on any holder above fails.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
