/*
 * Draws the spotlight item by passing one spotlight block entity, made once in the constructor, to
 * the block entity dispatcher. The item therefore shows the same model the placed block uses. The
 * stack and display context are ignored, so every stack looks alike.
 */
package net.raldatia.ffpackage.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.level.block.entity.RedstoneSpotlightBlockEntity;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;

/**
 * Draws the spotlight item as a standing spotlight block entity.
 */
public class VintageSpotlightItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Created once and reused for every stack; it sits at BlockPos.ZERO and is never added to a
     * level.
     */
    private final RedstoneSpotlightBlockEntity spotlight;

    public VintageSpotlightItemRenderer() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
        // The default block state decides the HANGING and ROTATION values that the item form is
        // drawn with.
        this.spotlight = new RedstoneSpotlightBlockEntity(BlockPos.ZERO, FFPDecorBlocks.REDSTONE_SPOTLIGHT.get().defaultBlockState());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Goes through the dispatcher's item path, which finds the renderer registered for this
        // block entity type.
        this.blockEntityRenderDispatcher.renderItem(this.spotlight, poseStack, buffer, packedLight, packedOverlay);
    }
}
