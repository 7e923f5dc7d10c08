/*
 * Exposes private members of the vanilla LevelRenderer through a Mixin interface. Mixin implements
 * it on LevelRenderer at load time, so callers cast a LevelRenderer to this type and then run its
 * private rendering steps or read and replace its fields.
 */
package net.raldatia.ffpackage.mixins.shadows;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(LevelRenderer.class)
public interface LevelRendererAccessor {

    @Invoker("renderSectionLayer")
    void invokeRenderLayer(RenderType renderType, double x, double y, double z,
                           Matrix4f frustrumMatrix, Matrix4f projectionMatrix);
    @Invoker("setupRender")
    void invokeSetupRender(Camera camera, Frustum frustum, boolean captureFrustum, boolean isSpectator);
    @Invoker("renderEntity")
    void invokeRenderEntity(Entity entity, double camX, double camY, double camZ, float partialTick,
                             PoseStack poseStack,MultiBufferSource bufferSource);
    @Accessor("cullingFrustum")
    Frustum getFrustum();

    @Accessor("entityRenderDispatcher")
    EntityRenderDispatcher getEntityRenderDispatcher();

    /**
     * Writes the same cullingFrustum field that getFrustum reads.
     */
    @Accessor("cullingFrustum")
    void setFrustum(Frustum frustum);
    @Accessor("renderBuffers")
    RenderBuffers getRenderBuffers();
}
