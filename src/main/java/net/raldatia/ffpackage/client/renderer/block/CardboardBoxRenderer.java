/*
 * Draws the item stack held by a cardboard box block entity as a small pile lying inside the box,
 * facing the block's FACING direction. Up to six copies are drawn, each lifted a little and turned
 * further than the one before.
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
import net.raldatia.ffpackage.level.block.CardboardBoxBlock;
import net.raldatia.ffpackage.level.block.entity.CardboardBoxBlockEntity;

public class CardboardBoxRenderer implements BlockEntityRenderer<CardboardBoxBlockEntity> {

	public CardboardBoxRenderer(BlockEntityRendererProvider.Context context) {}

	@Override
	public void render(CardboardBoxBlockEntity cardboardBoxBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();
		// Scaling comes before translating, so the 0.7 translation is in scaled units and lands at
		// 0.49 blocks, close to the block centre.
		poseStack.scale(0.7F, 0.7F, 0.7F);
		poseStack.translate(0.7F, 0.65F, 0.7F);
		Direction direction = cardboardBoxBlockEntity.getBlockState().getValue(CardboardBoxBlock.FACING);
		poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - direction.toYRot()));
		poseStack.rotateAround(Axis.XP.rotationDegrees(90.0F), 0, 0, 0);
		// The loop stops at the stack count or after copy 5, so at most six copies are drawn; an
		// empty stack (count 0) draws none.
		for (int copy = 0; copy != cardboardBoxBlockEntity.getItemStack().getCount() && copy <= 5; copy++) {
			// clamp gives 0 for copy 0 and 0.045 for every later copy. The turns add up, so the
			// copies sit at 0, 10, 30, 60, 100 and 150 degrees.
			poseStack.translate(0.0D, 0.0D, -Math.clamp(copy, 0.0D, 0.045D));
			poseStack.rotateAround(Axis.ZP.rotationDegrees(copy * 10), 0, 0, 0);
			itemRenderer.renderStatic(cardboardBoxBlockEntity.getItemStack(), ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack, bufferSource, cardboardBoxBlockEntity.getLevel(), 0);

		}
	}
}
