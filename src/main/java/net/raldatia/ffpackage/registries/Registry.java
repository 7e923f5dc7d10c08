/*
 * Wires the mod's client-side rendering and input into NeoForge's mod-bus registration events.
 * Each static handler answers one event: entity and block entity renderers, GUI layers, model
 * layer definitions, key mappings and particle providers. The handlers read content through .get()
 * on registry holders, which works because these client events fire after the common registries
 * are populated. The renderers bound in registerRenderers bake their models from the layers
 * defined in registerLayer, so the two lists have to stay in step.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.resources.ResourceLocation;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.FFPModelLayers;
import net.raldatia.ffpackage.client.model.Endo01Model;
import net.raldatia.ffpackage.client.model.RatModel;
import net.raldatia.ffpackage.client.model.classic_suits.ClassicBonnieModel;
import net.raldatia.ffpackage.client.model.classic_suits.ClassicBubModel;
import net.raldatia.ffpackage.client.model.classic_suits.ClassicChicaModel;
import net.raldatia.ffpackage.client.model.classic_suits.ClassicFoxyModel;
import net.raldatia.ffpackage.client.model.classic_suits.ClassicFreddyModel;
import net.raldatia.ffpackage.client.model.classic_suits.ClassicMontyModel;
import net.raldatia.ffpackage.client.model.classic_suits.FreddyFrostbearModel;
import net.raldatia.ffpackage.client.model.player_suits.ClassicFreddyPlayerModel;
import net.raldatia.ffpackage.client.overlays.BallpitOverlay;
import net.raldatia.ffpackage.client.overlays.SuitHeadOverlay;
import net.raldatia.ffpackage.client.particle.OilBubbleParticle;
import net.raldatia.ffpackage.client.renderer.block.BalloonRenderer;
import net.raldatia.ffpackage.client.renderer.block.CardboardBoxRenderer;
import net.raldatia.ffpackage.client.renderer.block.CardboardCutoutRenderer;
import net.raldatia.ffpackage.client.renderer.block.CuttingBoardRenderer;
import net.raldatia.ffpackage.client.renderer.block.LiquidCauldronRenderer;
import net.raldatia.ffpackage.client.renderer.block.OilCauldronRenderer;
import net.raldatia.ffpackage.client.renderer.block.RedstoneHandMixerRenderer;
import net.raldatia.ffpackage.client.renderer.block.VintageSpotlightRenderer;
import net.raldatia.ffpackage.client.renderer.entity.ChairRenderer;
import net.raldatia.ffpackage.client.renderer.entity.Endo01Renderer;
import net.raldatia.ffpackage.client.renderer.entity.InvisibleItemFrameRenderer;
import net.raldatia.ffpackage.client.renderer.entity.RatRenderer;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.raldatia.ffpackage.util.FFPKeyBinds;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * value = Dist.CLIENT keeps these handlers from being registered on a dedicated server, where the
 * client classes they reference don't exist.
 */
@EventBusSubscriber(modid = "ffpackage", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Registry {

    /**
     * Binds each entity type and block entity type to the constructor of its renderer; the
     * constructors receive a context when the renderers are built, not at this point.
     */
    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(FFPEntities.ENDO_01.get(), Endo01Renderer::new);
        event.registerEntityRenderer(FFPEntities.CHAIR.get(), ChairRenderer::new);
        event.registerEntityRenderer(FFPEntities.INVISIBLE_ITEM_FRAME.get(), InvisibleItemFrameRenderer::new);
        event.registerEntityRenderer(FFPEntities.RAT.get(), RatRenderer::new);

        // A block entity renderer applies only to block entities of the exact type passed here; a
        // block entity type with no entry here gets no renderer.
        event.registerBlockEntityRenderer(FFPBlockEntities.BALLOONS.get(), BalloonRenderer::new);
        event.registerBlockEntityRenderer(FFPBlockEntities.REDSTONE_SPOTLIGHT.get(), VintageSpotlightRenderer::new);

        event.registerBlockEntityRenderer(FFPBlockEntities.CARDBOARD_BOX.get(), CardboardBoxRenderer::new);
        event.registerBlockEntityRenderer(FFPBlockEntities.CARDBOARD_CUTOUT.get(), CardboardCutoutRenderer::new);

        event.registerBlockEntityRenderer(FFPBlockEntities.CUTTING_BOARD.get(), CuttingBoardRenderer::new);

        event.registerBlockEntityRenderer(FFPBlockEntities.OIL_CAULDRON.get(), OilCauldronRenderer::new);

        event.registerBlockEntityRenderer(FFPBlockEntities.REDSTONE_HAND_MIXER.get(), RedstoneHandMixerRenderer::new);

        event.registerBlockEntityRenderer(FFPBlockEntities.LIQUID_CAULDRON.get(), LiquidCauldronRenderer::new);
    }

    /**
     * Both layers are inserted below the vanilla hotbar layer, so the hotbar is drawn over the
     * suit head and ballpit overlays; render is called each frame the GUI is drawn.
     */
    @SubscribeEvent
    public static void registerGuiOverlays(RegisterGuiLayersEvent event){
        event.registerBelow(ResourceLocation.withDefaultNamespace("hotbar"), FFPackage.resource("suit_head_overlay"), SuitHeadOverlay::render);
        event.registerBelow(ResourceLocation.withDefaultNamespace("hotbar"), FFPackage.resource("ballpit_overlay"), BallpitOverlay::render);
    }

    /**
     * Maps each model layer location to the method that builds its mesh; a renderer that bakes a
     * layer with no definition here fails when models are loaded.
     */
    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event){
        event.registerLayerDefinition(FFPModelLayers.RAT, RatModel::createBodyLayer);
        event.registerLayerDefinition(FFPModelLayers.ENDO_01, Endo01Model::createBodyLayer);
        event.registerLayerDefinition(FFPModelLayers.CLASSIC_FREDDY, ClassicFreddyModel::createBodyLayer);
        event.registerLayerDefinition(FFPModelLayers.CLASSIC_BONNIE, ClassicBonnieModel::createBodyLayer);
        event.registerLayerDefinition(FFPModelLayers.CLASSIC_CHICA, ClassicChicaModel::createBodyLayer);
        event.registerLayerDefinition(FFPModelLayers.CLASSIC_FOXY, ClassicFoxyModel::createBodyLayer);
        event.registerLayerDefinition(FFPModelLayers.CLASSIC_BUB, ClassicBubModel::createBodyLayer);
        event.registerLayerDefinition(FFPModelLayers.CLASSIC_MONTY, ClassicMontyModel::createBodyLayer);
        event.registerLayerDefinition(FFPModelLayers.FREDDY_FROSTBEAR, FreddyFrostbearModel::createBodyLayer);
        // The player suit needs two layers, outer and inner, each from its own builder on
        // ClassicFreddyPlayerModel.
        event.registerLayerDefinition(FFPModelLayers.CLASSIC_FREDDY_PLAYER, ClassicFreddyPlayerModel::createOuterLayer);
        event.registerLayerDefinition(FFPModelLayers.CLASSIC_FREDDY_PLAYER_INNER, ClassicFreddyPlayerModel::createInnerLayer);
        // Block entity renderers supply their own layer builders as static methods, the same way
        // entity models do.
        event.registerLayerDefinition(FFPModelLayers.BALLOON, BalloonRenderer::createBalloonLayer);
        event.registerLayerDefinition(FFPModelLayers.REDSTONE_SPOTLIGHT, VintageSpotlightRenderer::createSpotlightLayer);
        event.registerLayerDefinition(FFPModelLayers.CARDBOARD_CUTOUT, CardboardCutoutRenderer::createCutoutLayer);
        event.registerLayerDefinition(FFPModelLayers.REDSTONE_HAND_MIXER, RedstoneHandMixerRenderer::createHandLayer);
    }

    /**
     * A KeyMapping appears in the controls screen and receives key presses only once it is
     * registered here.
     */
    @SubscribeEvent
    public static void registerKeybinds(RegisterKeyMappingsEvent event){
        event.register(FFPKeyBinds.CRAWL_KEY);
    }

    /**
     * Both particle types use the same provider class; each still gets the sprite set loaded for
     * its own particle id, so they can look different while behaving the same.
     */
    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event){
        event.registerSpriteSet(FFPParticles.OIL_BUBBLE.get(), OilBubbleParticle.Provider::new);
        event.registerSpriteSet(FFPParticles.BOIL_BUBBLE.get(), OilBubbleParticle.Provider::new);
    }
}
