/*
 * Renders the Endo01 entity with its baked model, a fixed texture and five extra layers. It
 * changes two vanilla behaviors: the shadow disappears while the entity sits, and the nameplate
 * depends on distance and on the custom-name-visible flag.
 */
package net.raldatia.ffpackage.client.renderer.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.FFPModelLayers;
import net.raldatia.ffpackage.client.layers.Endo01GlowLayer;
import net.raldatia.ffpackage.client.layers.Endo01PupilLayer;
import net.raldatia.ffpackage.client.layers.Endo01TintedLayer;
import net.raldatia.ffpackage.client.layers.EndoItemInHandLayer;
import net.raldatia.ffpackage.client.layers.EndoSuitLayer;
import net.raldatia.ffpackage.client.model.Endo01Model;
import net.raldatia.ffpackage.level.entity.Endo01;

public class Endo01Renderer extends LivingEntityRenderer<Endo01, Endo01Model<Endo01>> {

    public Endo01Renderer(EntityRendererProvider.Context context) {
        // 0.5 is the shadow radius that super returns whenever the entity is not sitting.
        super(context, new Endo01Model<>(context.bakeLayer(FFPModelLayers.ENDO_01)), 0.5f);
        // Layers are rendered in the order they are added here.
        this.addLayer(new Endo01PupilLayer(this));
        this.addLayer(new Endo01GlowLayer(this));
        this.addLayer(new Endo01TintedLayer(this));
        this.addLayer(new EndoItemInHandLayer<>(this, context.getItemInHandRenderer()));
        this.addLayer(new EndoSuitLayer(this, context.getModelSet()));
    }

    @Override
    public ResourceLocation getTextureLocation(Endo01 endo_01) {
        return FFPackage.resource("textures/entity/endo_01.png");
    }

    @Override
    protected float getShadowRadius(Endo01 livingEntity) {
        // A SITTING pose gives radius 0, which removes the shadow.
        return livingEntity.getCurrentPose() == Endo01.EndoPose.SITTING ? 0F : super.getShadowRadius(livingEntity);
    }

    @Override
    protected boolean shouldShowName(Endo01 livingEntity) {
        double distanceSqr = this.entityRenderDispatcher.distanceToSqr(livingEntity);
        // Crouching halves the range. Because the check compares squared values, at 40 blocks a
        // crouching entity (1600 ≥ 1024) hides its name while a standing one (1600 < 4096) still
        // shows it.
        float maxDistance = livingEntity.isCrouching() ? 32.0F : 64.0F;
        return !(distanceSqr >= maxDistance * maxDistance) && livingEntity.isCustomNameVisible();
    }

}
