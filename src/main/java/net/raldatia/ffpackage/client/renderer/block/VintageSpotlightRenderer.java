/*
 * createSpotlightLayer defines a base plate and pole, with a head child 8 px above the floor. The
 * constructor bakes that layer and keeps the base and head. Each frame, render moves to the block,
 * turns by ROTATION, flips if HANGING, sets the head's tilt and draws the base, which draws the
 * head along with it. The head part is shared by every spotlight, and its xRot is set on every
 * frame.
 */
package net.raldatia.ffpackage.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.FFPModelLayers;
import net.raldatia.ffpackage.level.block.RedstoneSpotlightBlock;
import net.raldatia.ffpackage.level.block.entity.RedstoneSpotlightBlockEntity;

/**
 * Draws the spotlight on its stand, turned to ROTATION and tilted 0.52 rad like its light: up when
 * standing, down when HANGING from the ceiling.
 */
public class VintageSpotlightRenderer implements BlockEntityRenderer<RedstoneSpotlightBlockEntity> {
    public static final ResourceLocation SPOTLIGHT = FFPackage.resource("textures/entity/redstone_spotlight.png");
    /**
     * Only the base is rendered directly; the head, as its child, is drawn with it.
     */
    private final ModelPart base;
    /**
     * Kept so its tilt can be set; since every spotlight shares it, it is set before each draw.
     */
    private final ModelPart head;

    public VintageSpotlightRenderer(BlockEntityRendererProvider.Context context) {
        ModelPart root = context.bakeLayer(FFPModelLayers.REDSTONE_SPOTLIGHT);
        this.base = root.getChild("base");
        // The head is a child of base, so the lookup goes through base, and the names must match
        // createSpotlightLayer.
        this.head = this.base.getChild("head");
    }

    public static LayerDefinition createSpotlightLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // Built with y up from the floor; the lens is on the head's north (-z) face.
        PartDefinition base = meshdefinition.getRoot().addOrReplaceChild("base", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-4.0F, 0.0F, -4.0F, 8.0F, 1.0F, 8.0F)
                .texOffs(0, 9).addBox(-0.5F, 1.0F, -0.5F, 1.0F, 4.0F, 1.0F), PartPose.ZERO);
        // The head box, from -3 to 3 and -5 to 5, is centred on its pivot at y 8, so the tilt
        // turns it about its own middle.
        base.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 16).addBox(-3.0F, -3.0F, -5.0F, 6.0F, 6.0F, 10.0F), PartPose.offset(0.0F, 8.0F, 0.0F));
        return LayerDefinition.create(meshdefinition, 64, 64);
    }

    @Override
    public void render(RedstoneSpotlightBlockEntity spotlight, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        BlockState blockState = spotlight.getBlockState();
        boolean hanging = blockState.getValue(RedstoneSpotlightBlock.HANGING);
        // When hanging, the origin moves to the top of the block, so once flipped the base rests
        // against the ceiling.
        poseStack.translate(0.5F, hanging ? 1.0F : 0.0F, 0.5F);
        // ROTATION is one of 16 segments of 22.5 degrees; for example, segment 4 gives 90, which
        // is negated here to -90 about y.
        poseStack.mulPose(Axis.YP.rotationDegrees(-RotationSegment.convertToDegrees(blockState.getValue(RedstoneSpotlightBlock.ROTATION))));
        if (hanging) {
            // Upside down from the ceiling, which also turns the upward tilt downward.
            poseStack.mulPose(Axis.ZP.rotationDegrees(180.0F));
        }
        // 0.52 rad is about 29.8 degrees, and it is set each frame because the head part is
        // shared.
        this.head.xRot = 0.52F;
        VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutout(SPOTLIGHT));
        // Rendering the base also draws the head with the tilt just set.
        this.base.render(poseStack, vertexConsumer, packedLight, packedOverlay);
    }
}
