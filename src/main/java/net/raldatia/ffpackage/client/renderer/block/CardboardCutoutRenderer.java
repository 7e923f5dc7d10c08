/*
 * Renders a standing cardboard cutout: a flat 28x32-pixel panel with a zero-width prop 7 pixels
 * deep behind it. The cutout is turned to the block's 16-step ROTATION property and textured with
 * the texture its own CardboardCutoutBlock supplies. createCutoutLayer defines the single part
 * "bone" that the constructor looks up.
 */
package net.raldatia.ffpackage.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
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
import net.raldatia.ffpackage.level.block.CardboardCutoutBlock;
import net.raldatia.ffpackage.level.block.entity.CardboardCutoutBlockEntity;

public class CardboardCutoutRenderer implements BlockEntityRenderer<CardboardCutoutBlockEntity> {

	public static final ResourceLocation CARDBOARD_CUTOUT = FFPackage.resource("textures/entity/bonnie_cutout.png");
	private final ModelPart bone;
	public CardboardCutoutRenderer(BlockEntityRendererProvider.Context context) {
		this.bone = context.bakeLayer(FFPModelLayers.CARDBOARD_CUTOUT).getChild("bone");
	}
	/**
	 * Both boxes have zero thickness in one axis (the panel in z, the prop in x), so each is a
	 * single plane. The prop's UV starts at row 25 of the 64x64 texture.
	 */
	public static LayerDefinition createCutoutLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		partdefinition.addOrReplaceChild("bone", CubeListBuilder.create()
				.texOffs(0, 0).addBox(-14.0F, -32.0F, -2.0F, 28.0F, 32.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(0, 25).addBox(0.0F, -13.0F, -2.0F, 0.0F, 13.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void render(CardboardCutoutBlockEntity cardboardCutoutBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
		BlockState blockstate = cardboardCutoutBlockEntity.getBlockState();
		// The translation comes before the 1.05 scale, so the 24-pixel part offset becomes 1.575
		// blocks. Adding -1.58 leaves the base 0.005 blocks below the block bottom once the flip
		// below points the panel upward.
		poseStack.translate(0.5, -1.58, 0.5);
		poseStack.scale(1.05F, 1.05F, 1.05F);
		// RotationSegment maps each of the 16 steps to 22.5 degrees, so step 4 gives 90, which is
		// negated to -90 before it is applied about Y.
		float rotation = -RotationSegment.convertToDegrees(blockstate.getValue(CardboardCutoutBlock.ROTATION));
		poseStack.mulPose(Axis.YP.rotationDegrees(rotation));
		// The cast means the block entity's block must be a CardboardCutoutBlock; that block
		// supplies the texture.
		VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutout(((CardboardCutoutBlock) blockstate.getBlock()).getCutoutTexture()));
		// The half turn about Z is set before every draw, which flips the boxes (built in negative
		// y) to stand upright. The tint -1 has all ARGB bits set, which is opaque white, so the
		// texture shows with no tint.
		this.bone.setRotation(0.0F, 0.0F, 3.14F);
		this.bone.render(poseStack, vertexConsumer, packedLight, packedOverlay, -1);
	}
}
