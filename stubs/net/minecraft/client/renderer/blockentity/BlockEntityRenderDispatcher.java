// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
        // Built lazily on first lookup; Minecraft builds all renderers on resource reload. A
        // missing provider caches nothing, so it is retried.
        return (BlockEntityRenderer<E>) renderers.computeIfAbsent(blockEntity.getType(), t -> {
            BlockEntityRendererProvider<?> p = EntityRenderersEvent.RegisterRenderers.BLOCK_ENTITY_RENDERERS.get(t);
            Minecraft mc = Minecraft.getInstance();
            return p == null ? null : p.create(new BlockEntityRendererProvider.Context(this, mc.getItemRenderer(), mc.getEntityModels()));
        });
    }

    public <E extends BlockEntity> void renderItem(E blockEntity, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        BlockEntityRenderer<E> r = getRenderer(blockEntity);
        if (r != null) r.render(blockEntity, 0, pose, buffers, light, overlay);
    }
}
