/*
 * Builds the endoskeleton mesh and body layer, and tells held-item layers where the hands are.
 * createMesh defines each part with a CubeDeformation that is passed through to every cube;
 * createBodyLayer calls it with no growth and a 128 by 128 texture. The constructor hands the
 * baked root to AnimatronicClassicSuitModel. translateToHand walks Root, Torso and one arm, so
 * items are placed at that arm's pivot after all three poses are applied.
 */
package net.raldatia.ffpackage.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.HumanoidArm;
import net.raldatia.ffpackage.client.model.classic_suits.AnimatronicClassicSuitModel;
import net.raldatia.ffpackage.level.entity.Endo01;

/**
 * The endoskeleton: the suit rig with cubes on every part, so it animates exactly like the suits
 * drawn over it.
 */
public class Endo01Model<T extends Endo01> extends AnimatronicClassicSuitModel<T> implements ArmedModel {

    public Endo01Model(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // The u, v offsets in createMesh index into this 128 by 128 texture; the lowest row is the
        // legs, at v = 40.
        return LayerDefinition.create(createMesh(CubeDeformation.NONE), 128, 128);
    }

    /**
     * The rig's parts with the same names, nesting and pivots as AnimatronicClassicSuitModel. The
     * suit models grow these cubes to cover the skeleton.
     */
    public static MeshDefinition createMesh(CubeDeformation grow) {
        MeshDefinition meshdefinition = new MeshDefinition();
        // y = 24 is the feet line in model space, so the parts below use negative offsets to move
        // upward from it.
        PartDefinition Root = meshdefinition.getRoot().addOrReplaceChild("Root", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
        // The torso pivots 16 px above the feet, at its bottom, and its cube reaches 15 px up from
        // there. Rotating it therefore bends at the waist.
        PartDefinition Torso = Root.addOrReplaceChild("Torso", box(0, 0, -5.0F, -15.0F, -3.0F, 10.0F, 15.0F, 6.0F, grow), PartPose.offset(0.0F, -16.0F, 0.0F));
        // The arms pivot at the shoulders, 7 px to either side and 11 px above the torso pivot,
        // and hang 14 px down. Left is +x and right is -x.
        Torso.addOrReplaceChild("LeftArm", box(32, 0, -1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F, grow), PartPose.offset(7.0F, -11.0F, 0.0F));
        Torso.addOrReplaceChild("RightArm", box(44, 0, -1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F, grow), PartPose.offset(-7.0F, -11.0F, 0.0F));
        // Head is a child of Torso, so torso rotation carries the head along. Its pivot sits at
        // the top of the torso cube, y = -15, with the 8 px cube above it.
        PartDefinition Head = Torso.addOrReplaceChild("Head", box(0, 24, -4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, grow), PartPose.offset(0.0F, -15.0F, 0.0F));
        // The jaw hinges 2 px toward -z from the head pivot. An x rotation, as in the jaw
        // keyframes, swings its 2 px slab open below the head.
        Head.addOrReplaceChild("Jaw", box(32, 24, -3.0F, 0.0F, -3.0F, 6.0F, 2.0F, 5.0F, grow), PartPose.offset(0.0F, 0.0F, -2.0F));
        Head.addOrReplaceChild("RightEar", box(56, 0, -1.0F, -3.0F, -0.5F, 2.0F, 3.0F, 1.0F, grow), PartPose.offset(-3.0F, -8.0F, 0.0F));
        Head.addOrReplaceChild("LeftEar", box(56, 4, -1.0F, -3.0F, -0.5F, 2.0F, 3.0F, 1.0F, grow), PartPose.offset(3.0F, -8.0F, 0.0F));
        // Both leg parts pivot at the hip; the lower cube starts where the upper one ends.
        PartDefinition RightLeg = Root.addOrReplaceChild("RightLeg", box(0, 40, -1.5F, 0.0F, -1.5F, 3.0F, 7.0F, 3.0F, grow), PartPose.offset(-3.0F, -14.0F, 0.0F));
        // With PartPose.ZERO the lower leg shares the hip pivot. A lower-leg rotation, as in
        // CROUCH, therefore turns it about the hip, not about a knee at y = 7.
        RightLeg.addOrReplaceChild("LowerRightLeg", box(12, 40, -1.5F, 7.0F, -1.5F, 3.0F, 7.0F, 3.0F, grow), PartPose.ZERO);
        PartDefinition LeftLeg = Root.addOrReplaceChild("LeftLeg", box(24, 40, -1.5F, 0.0F, -1.5F, 3.0F, 7.0F, 3.0F, grow), PartPose.offset(3.0F, -14.0F, 0.0F));
        LeftLeg.addOrReplaceChild("LowerLeftLeg", box(36, 40, -1.5F, 7.0F, -1.5F, 3.0F, 7.0F, 3.0F, grow), PartPose.ZERO);
        return meshdefinition;
    }

    private static CubeListBuilder box(int u, int v, float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
        // grow inflates each cube on every side; it moves neither the pivot nor the texture
        // offset.
        return CubeListBuilder.create().texOffs(u, v).addBox(x, y, z, width, height, depth, grow);
    }

    @Override
    public void translateToHand(HumanoidArm side, PoseStack poseStack) {
        // Root and Torso are applied first because the arms are Torso's children. Without them,
        // items would sit at the arm's local pivot and ignore the body's pose.
        this.Root.translateAndRotate(poseStack);
        this.Torso.translateAndRotate(poseStack);
        (side == HumanoidArm.LEFT ? this.LeftArm : this.RightArm).translateAndRotate(poseStack);
    }
}
