/*
 * Draws the Endo01 entity with its baked model and a fixed texture, then stacks pupil, glow, tint,
 * held-item and suit layers on top. The shadow disappears in one pose. The name tag shows only for
 * a visible custom name, and only within a range that shrinks while the entity crouches.
 */
package net.raldatia.ffpackage.client.renderer;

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

    /**
     * Layers render in the order they are added, so the held item and suit draw over the earlier
     * eye and tint passes; 0.5 is the shadow radius in every other case.
     */
    public Endo01Renderer(EntityRendererProvider.Context pContext) {
        super(pContext, new Endo01Model<>(pContext.bakeLayer(FFPModelLayers.ENDO_01)), 0.5f);
        this.addLayer(new Endo01PupilLayer(this));
        this.addLayer(new Endo01GlowLayer(this));
        this.addLayer(new Endo01TintedLayer(this));
        this.addLayer(new EndoItemInHandLayer<>(this, pContext.getItemInHandRenderer()));
        this.addLayer(new EndoSuitLayer(this, pContext.getModelSet()));
    }

    @Override
    public ResourceLocation getTextureLocation(Endo01 pEntity) {
        return FFPackage.resource("textures/entity/endo_01.png");
    }

    @Override
    protected float getShadowRadius(Endo01 pEntity) {
        // Pose ordinal 1 drops the shadow entirely; every other pose keeps the 0.5 radius.
        if (pEntity.getCurrentPose().ordinal() == 1) {
            return 0.0f;
        } else {
            return super.getShadowRadius(pEntity);
        }
    }

    @Override
    protected boolean shouldShowName(Endo01 pEntity) {
        // Squared distances avoid a square root. Crouching allows 32 squared = 1024, so an entity
        // 40 blocks away (1600) hides its name. Standing allows up to 64 squared = 4096.
        double distanceSqr = this.entityRenderDispatcher.distanceToSqr(pEntity);
        float maxDistance = pEntity.isCrouching() ? 32.0f : 64.0f;
        if (distanceSqr >= maxDistance * maxDistance) {
            return false;
        }

        return pEntity.isCustomNameVisible();
    }

}
