// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class EntityRenderDispatcher {
    public Camera camera = new Camera();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    public double distanceToSqr(Entity entity) {
        Vec3 p = camera.getPosition();
        return entity.distanceToSqr(p.x, p.y, p.z);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        // Built lazily; players always get one default PlayerRenderer, where Minecraft picks the
        // wide or slim model by skin.
        return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.getType(), t -> {
            EntityRendererProvider<?> p = EntityRenderersEvent.RegisterRenderers.ENTITY_RENDERERS.get(t);
            Minecraft mc = Minecraft.getInstance();
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(this, mc.getItemRenderer(), new ItemInHandRenderer(), mc.getEntityModels());
            if (t == EntityType.PLAYER) return new PlayerRenderer(context);
            return p == null ? null : p.create(context);
        });
    }

    /**
     * No shadow, flames or position offset here, unlike Minecraft's render.
     */
    public <T extends Entity> void render(T entity, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        EntityRenderer<? super T> r = getRenderer(entity);
        if (r != null) r.render(entity, entity.getYRot(), partialTick, pose, buffers, light);
    }
}
