/*
 * Declares the mod's block entity types in a deferred register under the ffpackage namespace. Each
 * holder pairs a block entity constructor with the blocks allowed to carry it. The suppliers run
 * only when the registry fires, so the block holders' get calls resolve after blocks exist. None
 * of these types exist until register is called with the mod event bus.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.raldatia.ffpackage.level.block.entity.BalloonBlockEntity;
import net.raldatia.ffpackage.level.block.entity.BlackSconceBlockEntity;
import net.raldatia.ffpackage.level.block.entity.CardboardBoxBlockEntity;
import net.raldatia.ffpackage.level.block.entity.CardboardCutoutBlockEntity;
import net.raldatia.ffpackage.level.block.entity.MetalCabinetBlockEntity;
import net.raldatia.ffpackage.level.block.entity.MidnightMotorMachineBlockEntity;
import net.raldatia.ffpackage.level.block.entity.RedstoneSpotlightBlockEntity;
import net.raldatia.ffpackage.level.block.entity.ShowtapeTerminalBlockEntity;
import net.raldatia.ffpackage.level.block.entity.SodaStandBlockEntity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPBlockEntityRegistry {

    /**
     * Every id below lives in this namespace. Saved block entities record their type id, so
     * renaming an id stops existing saved ones from loading as that type.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "ffpackage");

    /**
     * The saved id is "soda_machine_be", not the holder's name. build(null) supplies no data-fixer
     * type, as each entry here does.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SodaStandBlockEntity>> SODA_STAND_BE = BLOCK_ENTITIES.register(
            "soda_machine_be",
            () -> BlockEntityType.Builder.of(
                    SodaStandBlockEntity::new,
                    FFPDecorBlockRegistry.SODA_STAND.get()).build(null));

    /**
     * Type for the game machine block; MMBooleanSetPacket only acts on positions holding a block
     * entity of this class.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MidnightMotorMachineBlockEntity>> MM_MACHINE_BE = BLOCK_ENTITIES.register(
            "mm_machine_be",
            () -> BlockEntityType.Builder.of(
                    MidnightMotorMachineBlockEntity::new,
                    FFPDecorBlockRegistry.MM_MACHINE.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BlackSconceBlockEntity>> BLACK_SCONCE = BLOCK_ENTITIES.register(
            "black_sconce_be",
            () -> BlockEntityType.Builder.of(
                    BlackSconceBlockEntity::new,
                    FFPDecorBlockRegistry.BLACK_SCONCE.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RedstoneSpotlightBlockEntity>> REDSTONE_SPOTLIGHT = BLOCK_ENTITIES.register(
            "redstone_spotlight_be",
            () -> BlockEntityType.Builder.of(
                    RedstoneSpotlightBlockEntity::new,
                    FFPDecorBlockRegistry.REDSTONE_SPOTLIGHT.get()).build(null));

    /**
     * Takes its block from FFPBlockRegistry, while the other entries use the decor or pizzeria
     * registries.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ShowtapeTerminalBlockEntity>> SHOWTAPE_TERMINAL = BLOCK_ENTITIES.register(
            "showtape_terminal_be",
            () -> BlockEntityType.Builder.of(
                    ShowtapeTerminalBlockEntity::new,
                    FFPBlockRegistry.SHOWTAPE_TERMINAL.get()).build(null));

    /**
     * One type is shared by sixteen balloon color blocks. A balloon block not listed here is not a
     * valid holder for this type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BalloonBlockEntity>> BALLOONS = BLOCK_ENTITIES.register(
            "balloon_be",
            () -> BlockEntityType.Builder.of(
                    BalloonBlockEntity::new,
                    FFPDecorBlockRegistry.WHITE_BALLOON.get(),
                    FFPDecorBlockRegistry.LIGHT_GRAY_BALLOON.get(),
                    FFPDecorBlockRegistry.GRAY_BALLOON.get(),
                    FFPDecorBlockRegistry.BLACK_BALLOON.get(),
                    FFPDecorBlockRegistry.BROWN_BALLOON.get(),
                    FFPDecorBlockRegistry.RED_BALLOON.get(),
                    FFPDecorBlockRegistry.ORANGE_BALLOON.get(),
                    FFPDecorBlockRegistry.YELLOW_BALLOON.get(),
                    FFPDecorBlockRegistry.LIME_BALLOON.get(),
                    FFPDecorBlockRegistry.GREEN_BALLOON.get(),
                    FFPDecorBlockRegistry.CYAN_BALLOON.get(),
                    FFPDecorBlockRegistry.LIGHT_BLUE_BALLOON.get(),
                    FFPDecorBlockRegistry.BLUE_BALLOON.get(),
                    FFPDecorBlockRegistry.PURPLE_BALLOON.get(),
                    FFPDecorBlockRegistry.MAGENTA_BALLOON.get(),
                    FFPDecorBlockRegistry.PINK_BALLOON.get()).build(null));

    /**
     * The id "metal_cabinet" lacks the _be suffix the other ids use; the type is shared by the
     * black and white cabinets.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MetalCabinetBlockEntity>> METAL_CABINET = BLOCK_ENTITIES.register(
            "metal_cabinet",
            () -> BlockEntityType.Builder.of(
                    MetalCabinetBlockEntity::new,
                    FFPPizzeriaBlocks.BLACK_METAL_CABINET.get(),
                    FFPPizzeriaBlocks.WHITE_METAL_CABINET.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CardboardBoxBlockEntity>> CARDBOARD_BOX = BLOCK_ENTITIES.register(
            "cardboard_box_be",
            () -> BlockEntityType.Builder.of(
                    CardboardBoxBlockEntity::new,
                    FFPPizzeriaBlocks.CARDBOARD_BOX.get()).build(null));

    /**
     * Four cutout blocks share this one type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CardboardCutoutBlockEntity>> CARDBOARD_CUTOUT = BLOCK_ENTITIES.register(
            "cardboard_cutout_be",
            () -> BlockEntityType.Builder.of(
                    CardboardCutoutBlockEntity::new,
                    FFPDecorBlockRegistry.BONNIE_CUTOUT.get(),
                    FFPDecorBlockRegistry.FREDDY_CUTOUT.get(),
                    FFPDecorBlockRegistry.CHICA_CUTOUT.get(),
                    FFPDecorBlockRegistry.FOXY_CUTOUT.get()).build(null));

    /**
     * Attaches the deferred register to the bus; until this runs, none of the holders above
     * resolve.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
