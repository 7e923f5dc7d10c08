/*
 * Builds and animates a small rat model. createBodyLayer defines a body box with head and tail
 * children on a 32x32 texture, and the constructor finds those parts again by the same names.
 * setupAnim then turns the head to follow the look angles and swings the tail side to side on a
 * sine wave each frame.
 */
package net.raldatia.ffpackage.client.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class RatModel<T extends Entity> extends HierarchicalModel<T> {
    /**
     * Holds the "body" part rather than the baked root, so root() hands back the body and every
     * rendered part hangs under it.
     */
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart tail;

    /**
     * The child names must match the ones used in createBodyLayer.
     */
    public RatModel(ModelPart root) {
        this.root = root.getChild("body");
        this.head = this.root.getChild("head");
        this.tail = this.root.getChild("tail");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // The box spans y -3 to 0 from an offset of 24, so its underside sits at model y 24.
        PartDefinition body = meshdefinition.getRoot().addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, -3.0F, -3.0F, 4.0F, 3.0F, 6.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 9).addBox(-1.5F, -1.5F, -3.0F, 3.0F, 3.0F, 3.0F), PartPose.offset(0.0F, -1.5F, -3.0F));
        // A box of height 0 is a flat plane, 1 wide and 6 long, starting at the body's rear face
        // (z 3).
        body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(12, 9).addBox(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 6.0F), PartPose.offset(0.0F, -1.5F, 3.0F));
        return LayerDefinition.create(meshdefinition, 32, 32);
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The angles arrive in degrees and ModelPart wants radians; for example, a yaw of 90
        // becomes about 1.571.
        this.head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
        this.head.xRot = headPitch * Mth.DEG_TO_RAD;
        // The tail wags faster the faster the rat runs.
        this.tail.yRot = (float) Math.sin(ageInTicks * 0.3F + limbSwing) * (0.2F + limbSwingAmount);
    }

    @Override
    public ModelPart root() {
        return this.root;
    }
}
