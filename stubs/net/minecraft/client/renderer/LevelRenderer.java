// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.joml.Matrix4f;

public class LevelRenderer {
    // Named by the mod's LevelRendererAccessor and uniform.LevelRendererMixin, so that they apply.
    private ClientLevel level;
    private Frustum cullingFrustum;
    private EntityRenderDispatcher entityRenderDispatcher;
    private RenderBuffers renderBuffers;

    private void renderSectionLayer(RenderType renderType, double x, double y, double z, Matrix4f frustumMatrix, Matrix4f projectionMatrix) {
    }

    private void setupRender(Camera camera, Frustum frustum, boolean hasCapturedFrustum, boolean isSpectator) {
    }

    private void renderEntity(Entity entity, double camX, double camY, double camZ, float partialTick, PoseStack pose, MultiBufferSource buffers) {
    }

    /**
     * Draws nothing; Minecraft adds the box's twelve edges to the consumer.
     */
    public static void renderLineBox(PoseStack pose, VertexConsumer consumer, AABB box, float r, float g, float b, float a) {
    }

    /**
     * Draws nothing; Minecraft adds every edge of the shape, offset by x, y, z.
     */
    public static void renderVoxelShape(PoseStack pose, VertexConsumer consumer, VoxelShape shape, double x, double y, double z, float r, float g, float b, float a, boolean colorPerSegment) {
    }
}
