/*
 * Renders the seat entity as nothing at all. The texture method returns the block atlas, which no
 * drawing here ever uses.
 */
package net.raldatia.ffpackage.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.raldatia.ffpackage.level.entity.ChairEntity;

/**
 * The seat entity is invisible: only its rider is seen.
 */
public class ChairRenderer extends EntityRenderer<ChairEntity> {

    public ChairRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The body is empty and super is not called, so nothing is drawn for the seat, not even a name
     * tag.
     */
    @Override
    public void render(ChairEntity chairEntity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
    }

    @Override
    public ResourceLocation getTextureLocation(ChairEntity chairEntity) {
        // A non-null location is returned, although render never binds it.
        return TextureAtlas.LOCATION_BLOCKS;
    }
}
