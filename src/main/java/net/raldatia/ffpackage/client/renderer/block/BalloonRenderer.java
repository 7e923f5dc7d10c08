/*
 * Draws one to four balloon cubes for a balloon block, with the count taken from the block's
 * VARIANT property and the direction from FACING. All four share one white texture and one UV
 * area, and each is tinted by the dye colour stored in its own slot on the block entity.
 * createBalloonLayer defines the parts under the names the constructor looks up.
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
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.FFPModelLayers;
import net.raldatia.ffpackage.level.block.BalloonBlock;
import net.raldatia.ffpackage.level.block.entity.BalloonBlockEntity;

public class BalloonRenderer implements BlockEntityRenderer<BalloonBlockEntity> {
	/**
	 * The balloons get their colour from the tint passed at render time, so this one texture
	 * serves every colour.
	 */
	public static final ResourceLocation BALLOON = FFPackage.resource("textures/entity/white_balloon.png");
	private final ModelPart balloon1;
	private final ModelPart balloon2;
	private final ModelPart balloon3;
	private final ModelPart balloon4;
	public BalloonRenderer(BlockEntityRendererProvider.Context context) {
		ModelPart base = context.bakeLayer(FFPModelLayers.BALLOON);
		this.balloon1 = base.getChild("balloon1");
		this.balloon2 = base.getChild("balloon2");
		this.balloon3 = base.getChild("balloon3");
		this.balloon4 = base.getChild("balloon4");
	}

	/**
	 * The four boxes are the same 8x9x8 size at different positions so they form a cluster, and
	 * all are raised 24 pixels by their part offset.
	 */
	public static LayerDefinition createBalloonLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		partdefinition.addOrReplaceChild("balloon1", CubeListBuilder.create().texOffs(0, 0).addBox(-7.0F, -23.0F, 0.0F, 8.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		partdefinition.addOrReplaceChild("balloon2", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -25.0F, -7.0F, 8.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		partdefinition.addOrReplaceChild("balloon3", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -21.0F, -6.0F, 8.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		partdefinition.addOrReplaceChild("balloon4", CubeListBuilder.create().texOffs(0, 0).addBox(0.0F, -24.0F, -1.0F, 8.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		return LayerDefinition.create(meshdefinition, 32, 32);
	}
	@Override
	public void render(BalloonBlockEntity balloonBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Nothing is drawn for a block entity that is not attached to a level.
		if (balloonBlockEntity.getLevel() == null) return;
		int variant = balloonBlockEntity.getBlockState().getValue(BalloonBlock.VARIANT);
		Direction direction = balloonBlockEntity.getBlockState().getValue(BalloonBlock.FACING);
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(BALLOON));
		// Variant 0 is a single balloon at a fixed spot with no facing turn. The others are
		// centred and turned by 180 minus the facing yaw: north (yaw 180) gives 0 degrees and
		// south (yaw 0) gives 180.
		if (variant == 0) {
			poseStack.translate(0.31F, -1.375F, 0.25F);
		} else {
			poseStack.translate(0.5F, -1.5F, 0.5F);
			poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - direction.toYRot()));
		}
		// Balloon n reads colour slot n, and DyeColor.byId turns that stored id into a colour.
		this.balloon1.render(poseStack, vertexConsumer, packedLight, packedOverlay, DyeColor.byId(balloonBlockEntity.getColor(1)).getTextureDiffuseColor());
		// The variant sets the count: 0 draws one balloon, 1 draws two, 2 draws three, and 3 or
		// more draws four.
		if (variant >= 1)
			this.balloon2.render(poseStack, vertexConsumer, packedLight, packedOverlay, DyeColor.byId(balloonBlockEntity.getColor(2)).getTextureDiffuseColor());
		if (variant >= 2)
			this.balloon3.render(poseStack, vertexConsumer, packedLight, packedOverlay, DyeColor.byId(balloonBlockEntity.getColor(3)).getTextureDiffuseColor());
		if (variant >= 3)
			this.balloon4.render(poseStack, vertexConsumer, packedLight, packedOverlay, DyeColor.byId(balloonBlockEntity.getColor(4)).getTextureDiffuseColor());
		// The half turn about Z is stored after drawing, so it takes effect from the next render
		// call. With the flip, the -1.5 translation cancels the 24-pixel offset, and box y from
		// -23 to -14 ends up 14 to 23 pixels above the block.
		balloon1.zRot = 3.14F;
		balloon2.zRot = 3.14F;
		balloon3.zRot = 3.14F;
		balloon4.zRot = 3.14F;
	}
}
