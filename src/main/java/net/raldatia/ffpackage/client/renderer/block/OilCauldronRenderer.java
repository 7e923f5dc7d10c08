/*
 * Each frame, if the block entity holds a stack, moves to the centre of the block 0.8 up, turns
 * the item 90 degrees about x so it lies flat, halves its size and draws it as a fixed-display
 * item.
 */
package net.raldatia.ffpackage.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;
import net.raldatia.ffpackage.level.block.entity.OilCauldronBlockEntity;

/**
 * Draws the stack being fried lying flat in the oil, in the middle of the cauldron.
 */
public class OilCauldronRenderer implements BlockEntityRenderer<OilCauldronBlockEntity> {

    /**
     * The renderer keeps no state, so the context is not used.
     */
    public OilCauldronRenderer(BlockEntityRendererProvider.Context context) { }

    @Override
    public void render(OilCauldronBlockEntity oilCauldronBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        // An empty stack draws nothing, and the pose stack is left untouched.
        if (oilCauldronBlockEntity.getItemStack().isEmpty()) return;
        poseStack.translate(0.5F, 0.8F, 0.5F);
        poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));
        poseStack.scale(0.5F, 0.5F, 0.5F);
        // Passing a seed of 0 gives every cauldron the same item variant.
        Minecraft.getInstance().getItemRenderer().renderStatic(oilCauldronBlockEntity.getItemStack(), ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack, multiBufferSource, oilCauldronBlockEntity.getLevel(), 0);
    }
}
