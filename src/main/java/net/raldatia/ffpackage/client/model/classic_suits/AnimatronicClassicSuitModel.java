/*
 * Builds and poses a cube-less bone rig for the Endo01 entity: createBodyLayer defines only named
 * pivots (Root carries Torso and both legs, Torso carries the arms and Head, Head carries Jaw and
 * ears, each leg carries its lower leg). The constructor finds those parts by the same names, so
 * the two must stay in step. Each frame, setupAnim clears every pose, then stacks keyframe
 * animations driven by the entity's animation states, and last sets fixed arm angles for held
 * items. setAllVisible shows or hides every part below Root together.
 */
package net.raldatia.ffpackage.client.model.classic_suits;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.raldatia.ffpackage.client.animation.Endo01Animations;
import net.raldatia.ffpackage.client.animation.Endo01GlitchAnimations;
import net.raldatia.ffpackage.client.animation.StageAnimations;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.registries.FFPItems;

public class AnimatronicClassicSuitModel<T extends Endo01> extends HierarchicalModel<T> {


	public final ModelPart Root;
	public final ModelPart Torso;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart Head;
	public final ModelPart Jaw;
	public final ModelPart RightEar;
	public final ModelPart LeftEar;
	public final ModelPart RightLeg;
	public final ModelPart LowerRightLeg;
	public final ModelPart LeftLeg;
	public final ModelPart LowerLeftLeg;

	/**
	 * Every lookup uses a name created in createBodyLayer, so renaming a part in one place and not
	 * the other makes the lookup fail.
	 */
	public AnimatronicClassicSuitModel(ModelPart root) {
		this.Root = root.getChild("Root");
		this.Torso = Root.getChild("Torso");
		this.LeftArm = Torso.getChild("LeftArm");
		this.RightArm = Torso.getChild("RightArm");
		this.Head = Torso.getChild("Head");
		this.Jaw = Head.getChild("Jaw");
		this.RightEar = Head.getChild("RightEar");
		this.LeftEar = Head.getChild("LeftEar");
		this.RightLeg = Root.getChild("RightLeg");
		this.LowerRightLeg = RightLeg.getChild("LowerRightLeg");
		this.LeftLeg = Root.getChild("LeftLeg");
		this.LowerLeftLeg = LeftLeg.getChild("LowerLeftLeg");
	}

	/**
	 * Parts get no boxes, only offsets relative to their parent; for example Root sits at y 24,
	 * Torso -16 below that gives 8, and Head another -15 gives -7.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition Root = partdefinition.addOrReplaceChild("Root", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		PartDefinition Torso = Root.addOrReplaceChild("Torso", CubeListBuilder.create(), PartPose.offset(0.0F, -16.0F, 0.0F));

		Torso.addOrReplaceChild("LeftArm", CubeListBuilder.create(), PartPose.offset(7.0F, -11.0F, 0.0F));

		Torso.addOrReplaceChild("RightArm", CubeListBuilder.create(), PartPose.offset(-7.0F, -11.0F, 0.0F));

		PartDefinition Head = Torso.addOrReplaceChild("Head", CubeListBuilder.create(), PartPose.offset(0.0F, -15.0F, 0.0F));

		Head.addOrReplaceChild("Jaw", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, -2.0F));

		Head.addOrReplaceChild("RightEar", CubeListBuilder.create(), PartPose.offset(-3.0F, -8.0F, 0.0F));

		Head.addOrReplaceChild("LeftEar", CubeListBuilder.create(), PartPose.offset(3.0F, -8.0F, 0.0F));

		PartDefinition RightLeg = Root.addOrReplaceChild("RightLeg", CubeListBuilder.create(), PartPose.offset(-3.0F, -14.0F, 0.0F));

		RightLeg.addOrReplaceChild("LowerRightLeg", CubeListBuilder.create(), PartPose.ZERO);

		PartDefinition LeftLeg = Root.addOrReplaceChild("LeftLeg", CubeListBuilder.create(), PartPose.offset(3.0F, -14.0F, 0.0F));

		LeftLeg.addOrReplaceChild("LowerLeftLeg", CubeListBuilder.create(), PartPose.ZERO);

		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Keyframe animation adds onto the current pose, so without this reset each frame's
		// rotations and offsets would pile on top of the last frame's.
		this.root().getAllParts().forEach(ModelPart::resetPose);
		// When this is true, the idle animation below is always POSSESSED_IDLE, whatever the
		// animatronic type.
		boolean possessedAtNight = entity.isPossessed() && entity.level().isNight();

		// Several animations can move the same part in one frame; their effects add up in call
		// order.
		this.animate(entity.jumpscareState, Endo01Animations.JUMPSCARE, ageInTicks);
		this.animate(entity.attackState, Endo01Animations.ATTACK, ageInTicks);

		// Per-type offset so stage animations don't play in sync
		int animOffset = 0;
		// Types 1 to 4 get 6, 2, 15 and 8; any other type keeps 0. The offset is multiplied by 10
		// before it is added to ageInTicks, so type 3 runs 150 ticks ahead of type 0.
		if (entity.getAnimatronicType() == 1) {
			animOffset = 6;
		}
		else if (entity.getAnimatronicType() == 2) {
			animOffset = 2;
		}
		else if (entity.getAnimatronicType() == 3) {
			animOffset = 15;
		}
		else if (entity.getAnimatronicType() == 4) {
			animOffset = 8;
		}

		// The possessed-at-night check comes first, then type 4 gets FOXY_IDLE_1, and all other
		// types get IDLE.
		this.animate(entity.idleState, possessedAtNight ? Endo01Animations.POSSESSED_IDLE : entity.getAnimatronicType() == 4 ? Endo01Animations.FOXY_IDLE_1 : Endo01Animations.IDLE, ageInTicks);

		// Type 4 always uses FOXY_RUN, even when aggressive; other types switch from WALK to CHASE
		// while aggressive.
		if (entity.getAnimatronicType() != 4) {
			this.animateWalk(entity.isAggressive() ? Endo01Animations.CHASE : Endo01Animations.WALK, limbSwing, limbSwingAmount, 2.0F, 1.5F);
		}
		else {
			this.animateWalk(Endo01Animations.FOXY_RUN, limbSwing, limbSwingAmount, 2.0F, 1.5F);
		}

		this.animate(entity.danceState, StageAnimations.STAGE_IDLE, ageInTicks + animOffset * 10);
		this.animate(entity.crouchState, Endo01Animations.CROUCH, ageInTicks);
		this.animate(entity.pose1, Endo01Animations.POSE1, ageInTicks);
		this.animate(entity.pose2, Endo01Animations.POSE2, ageInTicks);
		this.animate(entity.pose3, Endo01Animations.POSE3, ageInTicks);
		this.animate(entity.glitchState, Endo01GlitchAnimations.GLITCH, ageInTicks);
		this.animate(entity.overheatState, Endo01GlitchAnimations.CPU_OVERHEAT, ageInTicks);
		this.animate(entity.foxy_idle_1, Endo01Animations.FOXY_IDLE_2, ageInTicks);
		this.animate(entity.foxy_idle_2, Endo01Animations.FOXY_IDLE_3, ageInTicks);

		// These arm angles are assigned, not added, after all animations, so on the axes they set
		// they replace whatever the animations produced; slouched entities keep their animated
		// arms.
		if (entity.getCurrentPose() != Endo01.EndoPose.SLOUCHED) {

			if (entity.getMainHandItem().is(FFPItems.CLASSIC_MICROPHONE)) {
				this.RightArm.xRot = -0.75F;
				this.RightArm.yRot = -0.3F;
			}

			if (entity.getOffhandItem().is(FFPItems.CLASSIC_MICROPHONE)) {
				this.LeftArm.xRot = -0.75F;
				this.LeftArm.yRot = 0.3F;
			}

			// Checks run in order and later ones overwrite earlier ones: a main-hand guitar with
			// an off-hand microphone ends with LeftArm at (-0.45, 0, -0.07), because setRotation
			// replaces all three angles set by the microphone.
			if (entity.getMainHandItem().is(FFPItems.CLASSIC_GUITAR)) {
				this.RightArm.setRotation(-0.45F, 0.0F, 0.07F);
				this.LeftArm.setRotation(-0.45F, 0.0F, -0.07F);
			}

			// Only RightArm.xRot is set here, so that arm keeps the y and z rotation from the
			// animations.
			if (entity.getOffhandItem().is(FFPItems.CLASSIC_GUITAR)) {
				this.RightArm.xRot = -0.4F;
				this.LeftArm.setRotation(-0.45F, 0.0F, -0.07F);
			}

			if (entity.getMainHandItem().is(FFPItems.CLASSIC_MR_CUPCAKE)) {
				this.RightArm.xRot = -1.3F;
				this.RightArm.yRot = 0.15F;
			}

			if (entity.getOffhandItem().is(FFPItems.CLASSIC_MR_CUPCAKE)) {
				this.LeftArm.xRot = -1.3F;
				this.LeftArm.yRot = -0.15F;
			}
		}
	}

	@Override
	public ModelPart root() {
		return this.Root;
	}


	/**
	 * Root is left as it is; only its descendants are switched.
	 */
	public void setAllVisible(boolean visible) {
		this.Torso.visible = visible;
		this.LeftArm.visible = visible;
		this.RightArm.visible = visible;
		this.Head.visible = visible;
		this.Jaw.visible = visible;
		this.RightEar.visible = visible;
		this.LeftEar.visible = visible;
		this.RightLeg.visible = visible;
		this.LowerRightLeg.visible = visible;
		this.LeftLeg.visible = visible;
		this.LowerLeftLeg.visible = visible;
	}
}
