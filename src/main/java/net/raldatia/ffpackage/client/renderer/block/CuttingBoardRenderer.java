/*
 * Draws the item held by a cutting board block entity lying flat on the board, turned to match the
 * block's FACING property, using the vanilla item renderer in the FIXED display context.
 */
package net.raldatia.ffpackage.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.raldatia.ffpackage.level.block.CuttingBoardBlock;
import net.raldatia.ffpackage.level.block.entity.CuttingBoardBlockEntity;

public class CuttingBoardRenderer implements BlockEntityRenderer<CuttingBoardBlockEntity> {

    public CuttingBoardRenderer(BlockEntityRendererProvider.Context context) { }

    @Override
    public void render(CuttingBoardBlockEntity cuttingBoardBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();
        // Scaling comes before the translate, so the offset is in scaled units: (0.7, 0.11, 0.715)
        // × 0.7 puts the item at about (0.49, 0.077, 0.50) inside the block.
        poseStack.scale(0.7f, 0.7f, 0.7f);
        poseStack.translate(0.7f, 0.11f, 0.715f);
        Direction direction = cuttingBoardBlockEntity.getBlockState().getValue(CuttingBoardBlock.FACING);
        // The angle is 180 minus the facing yaw: north (180) gives 0°, south (0) gives 180°, west
        // (90) gives 90°, east (270) gives -90°.
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0f - direction.toYRot()));
        // Tipping 90° about X lays the upright item model flat on the board.
        poseStack.rotateAround(Axis.XP.rotationDegrees(90f), 0f, 0f, 0f);
        itemRenderer.renderStatic(cuttingBoardBlockEntity.getItemStack(), ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack, multiBufferSource, cuttingBoardBlockEntity.getLevel(), 0);
    }

}
