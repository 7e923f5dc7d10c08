/*
 * A MobRenderer that pairs a RatModel, baked from the RAT layer, with the rat texture and a small
 * shadow.
 */
package net.raldatia.ffpackage.client.renderer.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.FFPModelLayers;
import net.raldatia.ffpackage.client.model.RatModel;
import net.raldatia.ffpackage.level.entity.RatEntity;

public class RatRenderer extends MobRenderer<RatEntity, RatModel<RatEntity>> {
    /**
     * Every rat returns this same texture.
     */
    private static final ResourceLocation RAT_TEXTURE = FFPackage.resource("textures/entity/rat.png");

    public RatRenderer(EntityRendererProvider.Context context) {
        // 0.25 is the shadow radius; the model is built from the RAT layer, which has to be
        // defined by RatModel.createBodyLayer.
        super(context, new RatModel<>(context.bakeLayer(FFPModelLayers.RAT)), 0.25F);
    }

    @Override
    public ResourceLocation getTextureLocation(RatEntity ratEntity) {
        return RAT_TEXTURE;
    }
}
