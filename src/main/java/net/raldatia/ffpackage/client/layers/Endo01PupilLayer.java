/*
 * Tints one shared iris texture with the entity's dye color and draws it as a cutout pass over the
 * Endo01 model, skipping invisible entities.
 */
package net.raldatia.ffpackage.client.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.model.Endo01Model;
import net.raldatia.ffpackage.level.entity.Endo01;

public class Endo01PupilLayer extends RenderLayer<Endo01, Endo01Model<Endo01>> {
    /**
     * A single texture serves every dye color because the color is applied when drawing.
     */
    private static final ResourceLocation ENDO_PUPIL_TEXTURE = FFPackage.resource("textures/entity/endo_01/endo_01_iris.png");
    public Endo01PupilLayer(RenderLayerParent<Endo01, Endo01Model<Endo01>> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Endo01 endo01, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!endo01.isInvisible()) {
            // The dye's packed diffuse color becomes the tint multiplier for the iris texels.
            int color = endo01.getDyeColor().getTextureDiffuseColor();
            // The parent model is both source and target, so copying properties is a no-op and the
            // helper just animates and draws it with the dye tint.
            coloredCutoutModelCopyLayerRender(getParentModel(), getParentModel(), ENDO_PUPIL_TEXTURE, poseStack, buffer, packedLight, endo01, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTicks, color);
        }
    }
}
