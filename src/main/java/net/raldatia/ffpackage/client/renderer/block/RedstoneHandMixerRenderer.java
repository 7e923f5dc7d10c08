/*
 * createHandLayer defines two 1x6x1 beaters under a "hand" part, and the constructor bakes that
 * layer and keeps the part. Each frame, render blends the block entity's previous and current
 * lower and spin values, sinks and turns the beaters to match FACING, sets their spin and draws
 * them. That one baked part is shared by every mixer, and its yRot is written again before each
 * draw.
 */
package net.raldatia.ffpackage.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.FFPModelLayers;
import net.raldatia.ffpackage.level.block.RedstoneHandMixerBlock;
import net.raldatia.ffpackage.level.block.entity.RedstoneHandMixerBlockEntity;

/**
 * Draws the mixer's beaters, which sink into the bowl and spin while the block is powered.
 */
public class RedstoneHandMixerRenderer implements BlockEntityRenderer<RedstoneHandMixerBlockEntity> {
    public static final ResourceLocation HAND = FFPackage.resource("textures/entity/redstone_hand_mixer.png");
    /**
     * This single instance serves every mixer, so setting yRot before each render stops one
     * mixer's spin from leaking into the next.
     */
    private final ModelPart hand;

    public RedstoneHandMixerRenderer(BlockEntityRendererProvider.Context context) {
        // "hand" must match the part name used in createHandLayer.
        this.hand = context.bakeLayer(FFPModelLayers.REDSTONE_HAND_MIXER).getChild("hand");
    }

    public static LayerDefinition createHandLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // Two beaters side by side, hanging down from the mixer head.
        meshdefinition.getRoot().addOrReplaceChild("hand", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-2.5F, 0.0F, -0.5F, 1.0F, 6.0F, 1.0F)
                .texOffs(4, 0).addBox(1.5F, 0.0F, -0.5F, 1.0F, 6.0F, 1.0F), PartPose.ZERO);
        return LayerDefinition.create(meshdefinition, 16, 16);
    }

    @Override
    public void render(RedstoneHandMixerBlockEntity mixer, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        // lower keeps counting while powered, so the beaters stop after sinking 3 px.
        float lower = Math.min(Mth.lerp(partialTick, mixer.oLower, mixer.lower), 3.0F);
        // Spin is in degrees; for example, an oSpin of 30, a spin of 40 and a partialTick of 0.5
        // give 35.
        float spin = Mth.lerp(partialTick, mixer.oSpin, mixer.spin);
        // 0.625 is 10/16 of a block, and lower is in pixels; at the full 3 px, y becomes 0.625 -
        // 0.1875 = 0.4375.
        poseStack.translate(0.5F, 0.625F - lower / 16.0F, 0.5F);
        // For example, NORTH (toYRot 180) gives no turn, while SOUTH (toYRot 0) gives a 180 degree
        // turn.
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - mixer.getBlockState().getValue(RedstoneHandMixerBlock.FACING).toYRot()));
        // Turned over so the beaters hang from the head down into the bowl.
        poseStack.mulPose(Axis.XP.rotationDegrees(180.0F));
        // Converted to radians because ModelPart angles are in radians.
        this.hand.yRot = spin * Mth.DEG_TO_RAD;
        // Cutout render type: transparent texels in the texture are skipped rather than blended.
        this.hand.render(poseStack, multiBufferSource.getBuffer(RenderType.entityCutout(HAND)), packedLight, packedOverlay);
    }
}
