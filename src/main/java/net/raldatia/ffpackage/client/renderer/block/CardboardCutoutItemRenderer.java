/*
 * Renders cardboard cutout block items by drawing a cutout block entity through the block entity
 * render dispatcher, so the item looks like the placed block. One held block entity, first built
 * for the Bonnie cutout's default state, is rebuilt on each call for the item's block when that
 * block is a CardboardCutoutBlock. Otherwise the last one built is drawn again.
 */
package net.raldatia.ffpackage.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.level.block.CardboardCutoutBlock;
import net.raldatia.ffpackage.level.block.entity.CardboardCutoutBlockEntity;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;

public class CardboardCutoutItemRenderer extends BlockEntityWithoutLevelRenderer {

	/**
	 * Last block entity built, placed at BlockPos.ZERO and tied to no level; it is replaced rather
	 * than edited.
	 */
	private CardboardCutoutBlockEntity cardboardCutoutBlockEntity;
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;

	public CardboardCutoutItemRenderer() {
		super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
		this.blockEntityRenderDispatcher = Minecraft.getInstance().getBlockEntityRenderDispatcher();
		this.cardboardCutoutBlockEntity = new CardboardCutoutBlockEntity(BlockPos.ZERO, FFPDecorBlocks.BONNIE_CUTOUT.get().defaultBlockState());
	}

	@Override
	public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// The superclass draws first, and the cutout block entity is drawn on top in the same
		// pose.
		super.renderByItem(stack, displayContext, poseStack, buffer, packedLight, packedOverlay);
		// The cast means this renderer may only be given stacks whose item is a BlockItem.
		Block block = ((BlockItem) stack.getItem()).getBlock();
		BlockState blockstate = block.defaultBlockState();
		// A new block entity is made on each call for a cutout block; for any other block the
		// previous entity, and so the previous cutout's look, is reused.
		if (blockstate.getBlock() instanceof CardboardCutoutBlock cardboardCutout) {
			cardboardCutoutBlockEntity = new CardboardCutoutBlockEntity(BlockPos.ZERO, cardboardCutout.defaultBlockState());
		}
		this.blockEntityRenderDispatcher.renderItem(this.cardboardCutoutBlockEntity, poseStack, buffer, packedLight, packedOverlay);
	}
}
