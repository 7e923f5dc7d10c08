/*
 * Draws outlines on the client after entities render, showing which showtape terminal a held Faz
 * wrench has selected and which Endo01 entities are linked to it. The one handler passes a chain
 * of early returns before it draws anything: the render stage, a present player, a wrench in
 * either hand, the wrench component, a non-zero selected position, and a terminal block actually
 * at that position. It then outlines the terminal's shape in cyan-blue and draws a box, coloured
 * by animatronic type, around each nearby entity linked to that terminal.
 */
package net.raldatia.ffpackage.events;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.level.item.FazWrenchItem;
import net.raldatia.ffpackage.level.item.components.FazWrenchComponent;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.util.FFPVoxelShapes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

@EventBusSubscriber(modid = "ffpackage", value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void renderLevel(RenderLevelStageEvent event) {
        if (!event.getStage().equals(RenderLevelStageEvent.Stage.AFTER_ENTITIES)) return;
        Player player = Minecraft.getInstance().player;
        if (player == null) return;
        if (!player.getMainHandItem().is(FFPItems.FAZ_WRENCH) && !player.getOffhandItem().is(FFPItems.FAZ_WRENCH)) return;
        // When both hands hold a wrench, the main hand's stack is used.
        ItemStack wrench = player.getMainHandItem().is(FFPItems.FAZ_WRENCH) ? player.getMainHandItem() : player.getOffhandItem();
        FazWrenchItem fazWrenchItem = (FazWrenchItem) wrench.getItem();
        FazWrenchComponent wrenchComponent = fazWrenchItem.components().get(FFPDataComponents.FAZ_WRENCH.get());
        if (wrenchComponent == null) return;
        BlockPos selectedPlayerPos = fazWrenchItem.getSelectedPlayer(wrench);
        // A selected position equal to BlockPos.ZERO is taken to mean that nothing is selected.
        if (selectedPlayerPos.equals(BlockPos.ZERO)) return;
        if (!player.level().getBlockState(selectedPlayerPos).is(FFPBlocks.SHOWTAPE_TERMINAL)) return;

        PoseStack pose = event.getPoseStack();
        MultiBufferSource.BufferSource bufferSource = Minecraft.getInstance().renderBuffers().bufferSource();
        // Drawing is camera-relative, so every world coordinate below has the camera position
        // subtracted from it.
        Vec3 vec3 = Minecraft.getInstance().gameRenderer.getMainCamera().getPosition();

        // The colour 6, 202, 246 is divided by 255 to give float RGB, and alpha 1 makes the lines
        // fully opaque.
        net.minecraft.client.renderer.LevelRenderer.renderVoxelShape(pose, bufferSource.getBuffer(RenderType.lines()), FFPVoxelShapes.SHOWTAPE_TERMINAL, selectedPlayerPos.getX() - vec3.x, selectedPlayerPos.getY() - vec3.y, selectedPlayerPos.getZ() - vec3.z, 6F / 255F, 202F / 255F, 246F / 255F, 1F, false);
        // Looks only at entities other than the player inside the player's bounding box grown by
        // 60 blocks on every side.
        for (Entity entity : player.level().getEntities(player, player.getBoundingBox().inflate(60))) {
            if (entity instanceof Endo01 endo01) {
                if (!endo01.getShowtapePlayerPos().equals(selectedPlayerPos)) continue;
                // Fallback colour for types not listed below: 1/255 on each channel, close to
                // black.
                Color eyeColor = new Color(1, 1, 1);
                switch (endo01.getAnimatronicType()) {
                    case 1 -> eyeColor = new Color(171, 220, 74);
                    case 2 -> eyeColor = new Color(127, 204, 241);
                    case 3 -> eyeColor = new Color(21, 33, 253);
                    case 4 -> eyeColor = new Color(10, 255, 247);
                }
                // Inflate widens the box by 0.1 on X and Z and by 0.5 at the bottom and top;
                // contract with a negative Y then raises the bottom by 0.5 again, so a box from
                // y=0 to y=2 ends up spanning y=0 to y=2.5 before the shift into camera space.
                AABB boundingBox = entity.getBoundingBox().inflate(0.1F, 0.5, 0.1F).contract(0, -0.5, 0).move(-vec3.x, -vec3.y, -vec3.z);
                net.minecraft.client.renderer.LevelRenderer.renderLineBox(pose, bufferSource.getBuffer(RenderType.lines()), boundingBox, eyeColor.getRed() / 255F, eyeColor.getGreen() / 255F, eyeColor.getBlue() / 255F, 1F);
            }
        }
    }
}
