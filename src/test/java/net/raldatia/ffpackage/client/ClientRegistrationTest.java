/*
 * Exercises the mod's client-side registrations through the events' static tables (layer
 * definitions, renderers, GUI layers, particle providers, key mappings and item extensions), then
 * drives some of them in the running client. Each test starts with client(), which gets the shared
 * world running before Minecraft.getInstance() is used. Item properties are read from the client
 * player's copy of the held stack, so a server-side change is followed by a tick before it is
 * checked. drawn records blit calls instead of drawing, so the HUD layer tests compare the
 * textures a layer asks for.
 */
package net.raldatia.ffpackage.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.client.particle.OilBubbleParticle;
import net.raldatia.ffpackage.client.renderer.block.CardboardCutoutItemRenderer;
import net.raldatia.ffpackage.client.renderer.block.VintageSpotlightItemRenderer;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.registries.FFPBlockstateProperties;
import net.raldatia.ffpackage.registries.FFPEntities;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPParticles;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.util.FFPKeyBinds;
import net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions;
import net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClientRegistrationTest {
    @Test
    void everyRendererAndLayerDefinitionTheModNamesIsRegisteredAndBakes() throws Exception {
        Minecraft mc = client();
        // Reflection walks every public field of FFPModelLayers and casts each one to
        // ModelLayerLocation, so a field of any other type fails the cast. bakeRoot must succeed
        // for each layer, and the field name labels a failing assertion.
        for (Field f : FFPModelLayers.class.getFields()) assertNotNull(RegisterLayerDefinitions.LAYER_DEFINITIONS.get((ModelLayerLocation) f.get(null)).get().bakeRoot(), f.getName());
        for (var type : List.of(FFPEntities.ENDO_01, FFPEntities.CHAIR, FFPEntities.INVISIBLE_ITEM_FRAME, FFPEntities.RAT))
            assertNotNull(RegisterRenderers.ENTITY_RENDERERS.get(type.get()).create(new EntityRendererProvider.Context(new EntityRenderDispatcher(), mc.getItemRenderer(), new ItemInHandRenderer(), mc.getEntityModels())));
        for (var type : List.of(FFPBlockEntities.BALLOONS, FFPBlockEntities.REDSTONE_SPOTLIGHT, FFPBlockEntities.CARDBOARD_BOX, FFPBlockEntities.CARDBOARD_CUTOUT,
                FFPBlockEntities.CUTTING_BOARD, FFPBlockEntities.OIL_CAULDRON, FFPBlockEntities.REDSTONE_HAND_MIXER, FFPBlockEntities.LIQUID_CAULDRON))
            assertNotNull(mc.getBlockEntityRenderDispatcher().getRenderer(type.get().create(BlockPos.ZERO, type.get().getValidBlocks().iterator().next().defaultBlockState())));
    }

    @Test
    void theHudLayersParticlesCrawlKeyAndItemExtensionsAreRegistered() {
        client();
        List<ResourceLocation> order = RegisterGuiLayersEvent.ORDER;
        // The two mod layers must sit directly before vanilla's hotbar, suit head first and then
        // ballpit; subList(hotbar - 2, hotbar) takes exactly those two slots.
        int hotbar = order.indexOf(ResourceLocation.withDefaultNamespace("hotbar"));
        assertEquals(List.of(FFPackage.resource("suit_head_overlay"), FFPackage.resource("ballpit_overlay")), order.subList(hotbar - 2, hotbar));
        for (var type : List.of(FFPParticles.OIL_BUBBLE, FFPParticles.BOIL_BUBBLE))
            assertInstanceOf(OilBubbleParticle.class, ((OilBubbleParticle.Provider) RegisterParticleProvidersEvent.PROVIDERS.get(type.get())).createParticle(type.get(), Minecraft.getInstance().level, 0, 64, 0, 0, 0, 0));
        // CRAWL_KEY must be the first mapping registered, bound to Z by default, in the mod's own
        // key category.
        assertSame(FFPKeyBinds.CRAWL_KEY, RegisterKeyMappingsEvent.MAPPINGS.getFirst());
        assertEquals(InputConstants.Type.KEYSYM.getOrCreate(GLFW.GLFW_KEY_Z), FFPKeyBinds.CRAWL_KEY.getKey());
        assertEquals("key.category.ffpackage", FFPKeyBinds.CRAWL_KEY.getCategory());
        var items = RegisterClientExtensionsEvent.ITEMS;
        // assertSame requires both balloon items to get the very same extension object, not just
        // equal ones.
        assertSame(items.get(FFPDecorBlocks.WHITE_BALLOON.asItem()), items.get(FFPDecorBlocks.PINK_BALLOON.asItem()));
        assertNotNull(items.get(FFPItems.CLASSIC_MR_CUPCAKE.get()));
        assertInstanceOf(CardboardCutoutItemRenderer.class, items.get(FFPDecorBlocks.BUB_CUTOUT.asItem()).getCustomRenderer());
        // Rendering the spotlight item in the GUI context only has to finish without throwing;
        // 0xF000F0 is passed as the packed light and 0 as the overlay.
        items.get(FFPDecorBlocks.REDSTONE_SPOTLIGHT.asItem()).getCustomRenderer().renderByItem(new ItemStack(FFPDecorBlocks.REDSTONE_SPOTLIGHT), ItemDisplayContext.GUI,
                new PoseStack(), Minecraft.getInstance().renderBuffers().bufferSource(), 0xF000F0, 0);
    }

    @Test
    void aFlashlightSwitchedOnReadsIsOnAndAStoredWrenchPositionReadsIsCharged() {
        Minecraft mc = client();
        TestWorld.player().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FFPItems.FLASHLIGHT));
        // The tick carries the server's change to the hand over to the client player before the
        // property is read.
        TestWorld.tick(1);
        ItemStack held = mc.player.getMainHandItem();
        // is_on reads 0 for a fresh flashlight and 1 after the client uses it once.
        assertEquals(0F, ItemProperties.getProperty(held, FFPackage.resource("is_on")).call(held, mc.level, mc.player, 0));
        mc.gameMode.useItem(mc.player, InteractionHand.MAIN_HAND);
        TestWorld.tick(1);
        held = mc.player.getMainHandItem();
        assertEquals(1F, ItemProperties.getProperty(held, FFPackage.resource("is_on")).call(held, mc.level, mc.player, 0));
        ItemStack wrench = new ItemStack(FFPItems.FAZ_WRENCH);
        var isCharged = ItemProperties.getProperty(wrench, FFPackage.resource("is_charged"));
        assertEquals(0F, isCharged.call(wrench, mc.level, mc.player, 0));
        // Storing any position in the FAZ_WRENCH component is enough to flip is_charged from 0 to
        // 1; this stack never leaves the test, so no tick is needed.
        wrench.set(net.raldatia.ffpackage.registries.FFPDataComponents.FAZ_WRENCH, new net.raldatia.ffpackage.level.item.components.FazWrenchComponent(new Vec3(3, 64, 5).toVector3f()));
        assertEquals(1F, isCharged.call(wrench, mc.level, mc.player, 0));
    }

    @Test
    void anEndoHoldingAnItemRenders() {
        Minecraft mc = client();
        Endo01 endo = FFPEntities.ENDO_01.get().create(mc.level);
        endo.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FFPItems.CLASSIC_MR_CUPCAKE));
        // Passes only if rendering an Endo01 that holds an item completes without an exception.
        new EntityRenderDispatcher().render(endo, 0, new PoseStack(), mc.renderBuffers().bufferSource(), 0xF000F0);
    }

    @Test
    void theSuitHeadOverlayShowsWithASuitHeadOnAndTheBallpitOverlayOnlyDeeperThanThreeLayers() {
        Minecraft mc = client();
        // With nothing on the head, the suit head layer blits nothing.
        assertEquals(List.of(), drawn("suit_head_overlay"));
        mc.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(FFPItems.FREDDY_SUIT_HEAD));
        assertEquals(List.of(FFPackage.resource("textures/misc/suit_head_overlay.png")), drawn("suit_head_overlay"));
        mc.player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);

        BlockPos pos = TestWorld.freshSpot();
        // Puts the camera at the centre of pos, inside the ball pit block placed next.
        mc.gameRenderer.getMainCamera().setup(mc.level, Vec3.atCenterOf(pos), 0, 0);
        TestWorld.place(pos, FFPBlocks.COLORED_BALLS.get().defaultBlockState().setValue(FFPBlockstateProperties.BALLPIT_LAYER, 3));
        TestWorld.tick(1);
        // Layer 3 draws nothing and layer 4 draws the overlay, so the cut-off lies between them.
        assertEquals(List.of(), drawn("ballpit_overlay"));
        TestWorld.place(pos, FFPBlocks.COLORED_BALLS.get().defaultBlockState().setValue(FFPBlockstateProperties.BALLPIT_LAYER, 4));
        TestWorld.tick(1);
        assertEquals(List.of(FFPackage.resource("textures/misc/ballpit_overlay.png")), drawn("ballpit_overlay"));
    }

    private static Minecraft client() {
        // Called for its side effect of starting the shared world.
        TestWorld.level();
        return Minecraft.getInstance();
    }

    // The textures the registered HUD layer blits when drawn once.
    private static List<ResourceLocation> drawn(String layer) {
        List<ResourceLocation> textures = new ArrayList<>();
        // An anonymous GuiGraphics overrides the nine-argument blit to collect texture ids, and
        // null is passed as the layer's second render argument.
        RegisterGuiLayersEvent.LAYERS.get(FFPackage.resource(layer)).render(new GuiGraphics() {
            @Override
            public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
                textures.add(texture);
            }
        }, null);
        return textures;
    }
}
