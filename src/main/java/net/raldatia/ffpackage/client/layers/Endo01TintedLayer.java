/*
 * Draws the translucent emissive eye pass for the two decorations Endo01GlowLayer leaves out,
 * TINTED and FROZEN, each with its own fixed texture. The parent model is redrawn with the same
 * pose and light so the eyes sit on the body already drawn. Invisible entities and every other
 * decor value get nothing from this layer.
 */
package net.raldatia.ffpackage.client.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.model.Endo01Model;
import net.raldatia.ffpackage.level.entity.Endo01;

public class Endo01TintedLayer extends RenderLayer<Endo01, Endo01Model<Endo01>> {

    /**
     * Built once as static constants, so no texture location is created per frame.
     */
    private static final ResourceLocation TINTED_EYE_TEXTURE = FFPackage.resource("textures/entity/endo_01/endo_01_tinted_eyes.png");
    private static final ResourceLocation FROZEN_EYE_TEXTURE = FFPackage.resource("textures/entity/endo_01/endo_01_frozen_eyes.png");
    public Endo01TintedLayer(RenderLayerParent<Endo01, Endo01Model<Endo01>> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Endo01 endo01, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!endo01.isInvisible()) {
            if(endo01.getEyeDecor() == Endo01.EndoEyeDecor.TINTED){
                // Translucent transparency blends the texture's alpha over the body, as the glow
                // layer does for its eye textures.
                VertexConsumer glowVertexConsumer = buffer.getBuffer(RenderType.EYES.apply(TINTED_EYE_TEXTURE, RenderStateShard.TRANSLUCENT_TRANSPARENCY));
                // Opaque white leaves the texture's colors unchanged.
                int white = FastColor.ARGB32.color(255, 255, 255);

                // Overlay coordinates keep the hurt tint, and 0.0F adds no white flash.
                getParentModel().renderToBuffer(poseStack, glowVertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(endo01, 0.0F), white);

            }else if(endo01.getEyeDecor() == Endo01.EndoEyeDecor.FROZEN){
                // Same draw as the TINTED branch; only the texture differs.
                VertexConsumer glowVertexConsumer = buffer.getBuffer(RenderType.EYES.apply(FROZEN_EYE_TEXTURE, RenderStateShard.TRANSLUCENT_TRANSPARENCY));
                int white = FastColor.ARGB32.color(255, 255, 255);

                getParentModel().renderToBuffer(poseStack, glowVertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(endo01, 0.0F), white);
            }
        }
    }
}
