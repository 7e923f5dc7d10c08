/*
 * Draws only the stack held by the frame. It takes the stack and hanging direction, turns the item
 * to face out from its wall, floor or ceiling, adds the frame's own step rotation, halves the size
 * and draws it as a fixed-display item, all inside a push/pop. An empty frame draws nothing.
 */
package net.raldatia.ffpackage.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemFrameRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.level.entity.InvisibleItemFrame;

/**
 * Draws only the framed item, never the frame itself.
 */
public class InvisibleItemFrameRenderer extends ItemFrameRenderer<InvisibleItemFrame> {
    /**
     * Taken from the context in the constructor so render can draw the item directly.
     */
    private final ItemRenderer itemRenderer;

    public InvisibleItemFrameRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemRenderer = context.getItemRenderer();
    }

    @Override
    public void render(InvisibleItemFrame frame, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        ItemStack itemStack = frame.getItem();
        // This returns before pushPose, so the stack stays balanced.
        if (itemStack.isEmpty()) return;
        Direction direction = frame.getDirection();
        // Keeps these turns and the scale from affecting anything drawn after this frame.
        poseStack.pushPose();
        // The item faces away from the block the frame hangs on.
        if (direction.getAxis().isHorizontal()) {
            // For example, SOUTH (toYRot 0) turns 180 degrees and NORTH (toYRot 180) turns 0.
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - direction.toYRot()));
        } else {
            // A frame facing UP tips -90 degrees about x and one facing DOWN tips +90.
            poseStack.mulPose(Axis.XP.rotationDegrees(direction == Direction.UP ? -90.0F : 90.0F));
        }
        // Each rotation step is 45 degrees; for example, a rotation of 3 gives 135.
        poseStack.mulPose(Axis.ZP.rotationDegrees(frame.getRotation() * 360.0F / 8.0F));
        poseStack.scale(0.5F, 0.5F, 0.5F);
        // The entity id seeds the render, so identical items in different frames can pick
        // different variants.
        this.itemRenderer.renderStatic(itemStack, ItemDisplayContext.FIXED, packedLight, OverlayTexture.NO_OVERLAY, poseStack, buffer, frame.level(), frame.getId());
        poseStack.popPose();
    }
}
