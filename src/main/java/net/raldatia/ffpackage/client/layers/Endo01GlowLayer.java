/*
 * Draws an extra emissive pass over the Endo01 model for glowing eye decorations, choosing a
 * glowstone or redstone eye texture from the entity's eye decor, and otherwise a pupils texture
 * when the animatronic type is 4. Both branches redraw the parent renderer's model with the same
 * pose and light, so the pass lines up with the body already drawn. Nothing is drawn while the
 * entity is invisible.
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
import net.minecraft.util.FastColor;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.model.Endo01Model;
import net.raldatia.ffpackage.level.entity.Endo01;

public class Endo01GlowLayer extends RenderLayer<Endo01, Endo01Model<Endo01>> {
    public Endo01GlowLayer(RenderLayerParent<Endo01, Endo01Model<Endo01>> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Endo01 endo01, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!endo01.isInvisible()) {
            // FROZEN and TINTED are drawn by Endo01TintedLayer and NONE has no glow texture, so
            // this branch takes every other decor value; those three fall through to the pupil
            // check below.
            if (endo01.getEyeDecor() != Endo01.EndoEyeDecor.NONE && endo01.getEyeDecor() != Endo01.EndoEyeDecor.FROZEN && endo01.getEyeDecor() != Endo01.EndoEyeDecor.TINTED) {
                VertexConsumer vertexConsumer;

                // GLOWSTONE gets its own texture, and any other remaining decor value uses the
                // redstone eyes; translucent transparency lets the texture's alpha blend over the
                // body.
                if (endo01.getEyeDecor() == Endo01.EndoEyeDecor.GLOWSTONE)
                    vertexConsumer = buffer.getBuffer(RenderType.EYES.apply(FFPackage.resource("textures/entity/endo_01/endo_01_glowstone_eyes.png"), RenderStateShard.TRANSLUCENT_TRANSPARENCY));
                else
                    vertexConsumer = buffer.getBuffer(RenderType.EYES.apply(FFPackage.resource("textures/entity/endo_01/endo_01_redstone_eyes.png"), RenderStateShard.TRANSLUCENT_TRANSPARENCY));

                // Opaque white as the vertex color leaves the texture's colors unchanged.
                int white = FastColor.ARGB32.color(255, 255, 255);

                // The overlay lookup carries the entity's hurt tint, and 0.0F adds no white flash.
                getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(endo01, 0.0F), white);

            } else if (endo01.getAnimatronicType() == 4){
                VertexConsumer vertexConsumer;
                // Reached only for NONE, FROZEN or TINTED decor with type 4, and uses the plain
                // eyes render type with its default blending.
                vertexConsumer = buffer.getBuffer(RenderType.eyes(FFPackage.resource("textures/entity/endo_01/endo_01_pupils.png")));

                int white = FastColor.ARGB32.color(255, 255, 255);

                // Passes 0.5F to the overlay lookup, where the glow branch passes 0.0F.
                getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(endo01, 0.5F), white);
            }
        }
    }
}
