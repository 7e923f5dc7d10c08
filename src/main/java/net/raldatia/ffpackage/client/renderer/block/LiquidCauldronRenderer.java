/*
 * Draws a cauldron block entity's contents: a flat textured quad for its fluid item, then each
 * stored item stacked above it. The fluid texture comes from the FFPackage.LIQUID map, keyed by
 * the fluid item's Item, and a tint is taken from the fluid type only when that item is a bucket.
 * Both parts share one pose stack, so the item transforms build on the first translation to the
 * block's horizontal center.
 */
package net.raldatia.ffpackage.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.block.entity.LiquidCauldronBlockEntity;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;

import org.jetbrains.annotations.NotNull;

public class LiquidCauldronRenderer implements BlockEntityRenderer<LiquidCauldronBlockEntity> {

    public LiquidCauldronRenderer(BlockEntityRendererProvider.Context context) { }

    @Override
    public void render(@NotNull LiquidCauldronBlockEntity liquidCauldronBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        // Moves to the block's horizontal center at height 1.5; the quad corners and item offsets
        // below are measured from here.
        poseStack.translate(0.5f, 1.5f, 0.5f);

        if (!liquidCauldronBlockEntity.fluidItem.isEmpty()) {
            // Fallback texture, used when the fluid item has no LIQUID entry.
            ResourceLocation liquidTexture = ResourceLocation.parse("block/stone");
            // -1 is opaque white in ARGB, which leaves the texture untinted unless a bucket's
            // fluid supplies a color.
            int tint = -1;
            if (FFPackage.LIQUID.containsKey(liquidCauldronBlockEntity.fluidItem.getItem())) {
                liquidTexture = FFPackage.LIQUID.get(liquidCauldronBlockEntity.fluidItem.getItem()).liquidTexture();
                if (liquidCauldronBlockEntity.fluidItem.getItem() instanceof BucketItem bucketItem) {
                    tint = IClientFluidTypeExtensions.of(bucketItem.content).getTintColor();
                }
            }
            Material liquidMaterial = new Material(TextureAtlas.LOCATION_BLOCKS, liquidTexture);

            // Uses the translucent, face-culled entity render type, so the surface is drawn from
            // one side only.
            VertexConsumer vertexConsumer = liquidMaterial.buffer(multiBufferSource, RenderType::entityTranslucentCull);
            // The four corners span ±0.4375 around the center, from 1/16 to 15/16 of the block, at
            // y 1.5 − 0.56 = 0.94, with the normal pointing up.
            vertexConsumer.addVertex(poseStack.last(), -0.4375f, -0.56f, 0.4375f).setColor(tint).setUv(1f, 0f).setOverlay(OverlayTexture.NO_OVERLAY).setLight(packedLight).setNormal(poseStack.last(), 0f, 1f, 0f);
            vertexConsumer.addVertex(poseStack.last(),  0.4375f, -0.56f, 0.4375f).setColor(tint).setUv(0f, 0f).setOverlay(OverlayTexture.NO_OVERLAY).setLight(packedLight).setNormal(poseStack.last(), 0f, 1f, 0f);
            vertexConsumer.addVertex(poseStack.last(),  0.4375f, -0.56f, -0.4375f).setColor(tint).setUv(0f, 1f).setOverlay(OverlayTexture.NO_OVERLAY).setLight(packedLight).setNormal(poseStack.last(), 0f, 1f, 0f);
            vertexConsumer.addVertex(poseStack.last(), -0.4375f, -0.56f, -0.4375f).setColor(tint).setUv(1f, 1f).setOverlay(OverlayTexture.NO_OVERLAY).setLight(packedLight).setNormal(poseStack.last(), 0f, 1f, 0f);
        }

        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();
        // Flipping 180° about X inverts local Y, so the positive translate below moves down: 2.47
        // × 0.5 = 1.235 below 1.5 puts the items at about y 0.265.
        poseStack.mulPose(Axis.XP.rotationDegrees(180.0f));
        poseStack.scale(0.5f, 0.5f, 0.5f);
        poseStack.translate(0.0f, 2.47f, 0.0f);
        // Turns the item models so they lie flat.
        poseStack.rotateAround(Axis.XP.rotationDegrees(-90f), 0f, 0f, 0f);
        for (int i = 0; i < liquidCauldronBlockEntity.items.size(); i++) {
            ItemStack itemStack = liquidCauldronBlockEntity.items.get(i);
            if (!itemStack.isEmpty()) {
                // Transforms are not reset between items, so they accumulate. The int -i is
                // clamped into [-0.062, 0]: index 0 adds no offset, and each later non-empty item
                // adds a further -0.062 on local Z and a further i×10° about Z. For example, with
                // items 0–2 all present, item 2 ends 0.124 deeper and turned 30° in total.
                poseStack.translate(0f, 0f, Math.clamp(-i, -0.062f, 0f));
                poseStack.rotateAround(Axis.ZP.rotationDegrees(i * 10), 0f, 0f, 0f);
                itemRenderer.renderStatic(itemStack, ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack, multiBufferSource, liquidCauldronBlockEntity.getLevel(), 0);
            }
        }
    }

}
