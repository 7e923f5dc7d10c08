/*
 * Mod-bus client registrations made while the game loads. Setup registers item properties and
 * gives two pizzeria blocks the cutout render layer. Item extensions give certain items a held arm
 * pose, a custom item renderer or a suit armour model. Each menu type is then bound to the screen
 * that opens for it. The handlers share no state and each runs when the mod loader fires its
 * event.
 */
package net.raldatia.ffpackage.events;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.client.FFPModelLayers;
import net.raldatia.ffpackage.client.gui.SewingTableScreen;
import net.raldatia.ffpackage.client.gui.ShowtapeTerminalScreen;
import net.raldatia.ffpackage.client.gui.SodaMachineConfigScreen;
import net.raldatia.ffpackage.client.gui.SodaMachineFillScreen;
import net.raldatia.ffpackage.client.gui.minigames.FazbearOnTheRunScreen;
import net.raldatia.ffpackage.client.gui.minigames.MidnightMotoristScreen;
import net.raldatia.ffpackage.client.gui.minigames.PizzeriaSimulatorScreen;
import net.raldatia.ffpackage.client.model.player_suits.ClassicFreddyPlayerModel;
import net.raldatia.ffpackage.client.renderer.block.CardboardCutoutItemRenderer;
import net.raldatia.ffpackage.client.renderer.block.VintageSpotlightItemRenderer;
import net.raldatia.ffpackage.level.inventory.FazbearOnTheRunMenu;
import net.raldatia.ffpackage.level.inventory.PizzeraSimulatorMenu;
import net.raldatia.ffpackage.level.inventory.SewingTableMenu;
import net.raldatia.ffpackage.level.inventory.ShowtapeTerminalMenu;
import net.raldatia.ffpackage.level.inventory.SmallArcadeMachineMenu;
import net.raldatia.ffpackage.level.inventory.SodaMachineConfigMenu;
import net.raldatia.ffpackage.level.inventory.SodaMachineFillMenu;
import net.raldatia.ffpackage.registries.FFPItemProperties;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPMenuTypes;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPPizzeriaBlocks;
import net.raldatia.ffpackage.util.FFPArmPoses;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import org.jetbrains.annotations.Nullable;

@EventBusSubscriber(modid = "ffpackage", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientModEvents {


    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {
        FFPItemProperties.addItemProperties();
        // The cutout layer discards fully transparent pixels, so the openings in the grate and the
        // trapdoor show through instead of rendering solid.
        ItemBlockRenderTypes.setRenderLayer(FFPPizzeriaBlocks.STEEL_GRATE.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(FFPPizzeriaBlocks.STEEL_TRAPDOOR.get(), RenderType.cutout());
    }

    /**
     * Each registerItem call attaches one anonymous IClientItemExtensions object to every item
     * listed after it; the overridden method changes just that aspect of how those items behave on
     * the client.
     */
    @SubscribeEvent
    public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
        event.registerItem(new IClientItemExtensions() {
            @Override
            public @Nullable HumanoidModel.ArmPose getArmPose(LivingEntity entityLiving, InteractionHand hand, ItemStack itemStack) {
                // The same pose is returned whatever the entity, hand or stack.
                return FFPArmPoses.CUPCAKE;
            }
        }, FFPItems.CLASSIC_MR_CUPCAKE);

        // A separate extension object gives the cupcake arm pose to the balloon items of all
        // sixteen colours.
        event.registerItem(new IClientItemExtensions() {
            @Override
            public @Nullable HumanoidModel.ArmPose getArmPose(LivingEntity entityLiving, InteractionHand hand, ItemStack itemStack) {
                return FFPArmPoses.CUPCAKE;
            }
        }, FFPDecorBlocks.WHITE_BALLOON.asItem(), FFPDecorBlocks.LIGHT_GRAY_BALLOON.asItem(), FFPDecorBlocks.GRAY_BALLOON.asItem(), FFPDecorBlocks.BLACK_BALLOON.asItem(), FFPDecorBlocks.BROWN_BALLOON.asItem(), FFPDecorBlocks.RED_BALLOON.asItem(), FFPDecorBlocks.ORANGE_BALLOON.asItem(), FFPDecorBlocks.YELLOW_BALLOON.asItem(), FFPDecorBlocks.LIME_BALLOON.asItem(), FFPDecorBlocks.GREEN_BALLOON.asItem(), FFPDecorBlocks.CYAN_BALLOON.asItem(), FFPDecorBlocks.LIGHT_BLUE_BALLOON.asItem(), FFPDecorBlocks.BLUE_BALLOON.asItem(), FFPDecorBlocks.PURPLE_BALLOON.asItem(), FFPDecorBlocks.MAGENTA_BALLOON.asItem(), FFPDecorBlocks.PINK_BALLOON.asItem());

        event.registerItem(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // A new renderer is built on every call to this method.
                return new VintageSpotlightItemRenderer();
            }
        }, FFPDecorBlocks.REDSTONE_SPOTLIGHT.asItem());

        event.registerItem(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // One extension serves all eight cutout items, and each call builds a new
                // CardboardCutoutItemRenderer.
                return new CardboardCutoutItemRenderer();
            }
        }, FFPDecorBlocks.BONNIE_CUTOUT.asItem(), FFPDecorBlocks.FREDDY_CUTOUT.asItem(), FFPDecorBlocks.CHICA_CUTOUT.asItem(), FFPDecorBlocks.FOXY_CUTOUT.asItem(), FFPDecorBlocks.FREDBEAR_CUTOUT.asItem(), FFPDecorBlocks.SPRINGBONNIE_CUTOUT.asItem(), FFPDecorBlocks.MONTY_CUTOUT.asItem(), FFPDecorBlocks.BUB_CUTOUT.asItem());

        // A player wearing the classic Freddy suit is drawn with its own model: the outer layer for
        // head, chest and feet, the inner layer for the legs.
        event.registerItem(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // The layer is baked and a fresh model built on every call, and the original model
                // passed in is never used.
                return new ClassicFreddyPlayerModel<>(Minecraft.getInstance().getEntityModels().bakeLayer(equipmentSlot == EquipmentSlot.LEGS ? FFPModelLayers.CLASSIC_FREDDY_PLAYER_INNER : FFPModelLayers.CLASSIC_FREDDY_PLAYER));
            }
        }, FFPItems.FREDDY_SUIT_HEAD, FFPItems.FREDDY_SUIT_TORSO, FFPItems.FREDDY_SUIT_LEGS, FFPItems.FREDDY_SUIT_FEET);
    }

    /**
     * Binds each menu type to its screen's constructor, so when that menu opens on the client the
     * matching screen is shown.
     */
    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event){
        // The cast to ScreenConstructor fixes the menu and screen type arguments for the generic
        // register method; the same pattern repeats for every menu below.
        event.register(FFPMenuTypes.MIDNIGHT_MOTOR.get(), (MenuScreens.ScreenConstructor<SmallArcadeMachineMenu, MidnightMotoristScreen>) MidnightMotoristScreen::new);
        event.register(FFPMenuTypes.PIZZERIA_SIMULATOR.get(), (MenuScreens.ScreenConstructor<PizzeraSimulatorMenu, PizzeriaSimulatorScreen>) PizzeriaSimulatorScreen::new);
        event.register(FFPMenuTypes.FAZBEAR_ON_THE_RUN.get(), (MenuScreens.ScreenConstructor<FazbearOnTheRunMenu, FazbearOnTheRunScreen>) FazbearOnTheRunScreen::new);
        event.register(FFPMenuTypes.SODA_FILLER.get(), (MenuScreens.ScreenConstructor<SodaMachineFillMenu, SodaMachineFillScreen>) SodaMachineFillScreen::new);
        event.register(FFPMenuTypes.SODA_CONFIG.get(), (MenuScreens.ScreenConstructor<SodaMachineConfigMenu, SodaMachineConfigScreen>) SodaMachineConfigScreen::new);
        event.register(FFPMenuTypes.SHOWTAPE_TERMINAL.get(), (MenuScreens.ScreenConstructor<ShowtapeTerminalMenu, ShowtapeTerminalScreen>) ShowtapeTerminalScreen::new);
        event.register(FFPMenuTypes.SEWING_TABLE.get(), (MenuScreens.ScreenConstructor<SewingTableMenu, SewingTableScreen>) SewingTableScreen::new);
    }
}
