/*
 * Builds both layers of a worn suit from one mesh builder. createOuterLayer inflates the cubes by
 * 1.0 and adds the ears and snout, while createInnerLayer inflates them by 0.5 with neither, both
 * on a 64x64 texture. The part names are the ones HumanoidModel looks up, so the constructor can
 * pass the baked root straight to super and inherit its posing.
 */
package net.raldatia.ffpackage.client.model.player_suits;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * The Freddy suit worn by a player, shaped like armour: the outer layer covers head, body, arms and
 * feet, the inner layer the legs.
 */
public class ClassicFreddyPlayerModel<T extends LivingEntity> extends HumanoidModel<T> {

    public ClassicFreddyPlayerModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createOuterLayer() {
        return LayerDefinition.create(createMesh(new CubeDeformation(1.0F), true), 64, 64);
    }

    public static LayerDefinition createInnerLayer() {
        return LayerDefinition.create(createMesh(new CubeDeformation(0.5F), false), 64, 64);
    }

    /**
     * grow is applied only to the head, body, arm and leg boxes; the ears and snout are built
     * without it.
     */
    private static MeshDefinition createMesh(CubeDeformation grow, boolean outer) {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition root = meshdefinition.getRoot();
        PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, grow), PartPose.ZERO);
        // The outer flag adds only these two extras, and every other part is built in both layers.
        if (outer) {
            // Bear ears and snout on the suit head.
            head.addOrReplaceChild("ears", CubeListBuilder.create().texOffs(32, 0).addBox(-6.0F, -12.0F, -1.0F, 3.0F, 3.0F, 1.0F).addBox(3.0F, -12.0F, -1.0F, 3.0F, 3.0F, 1.0F), PartPose.ZERO);
            head.addOrReplaceChild("snout", CubeListBuilder.create().texOffs(32, 4).addBox(-2.0F, -4.0F, -7.0F, 4.0F, 3.0F, 2.0F), PartPose.ZERO);
        }
        // HumanoidModel looks up a "hat" child, so an empty part is added that fills that lookup
        // and draws nothing.
        root.addOrReplaceChild("hat", CubeListBuilder.create(), PartPose.ZERO);
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 16).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, grow), PartPose.ZERO);
        // The arms pivot at the shoulders, 5 px either side and 2 px down, and each box hangs 12
        // px below its pivot.
        root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.offset(-5.0F, 2.0F, 0.0F));
        // mirror() flips the texture so one region of the sheet serves both arms; the legs below
        // do the same.
        root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(40, 16).mirror().addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.offset(5.0F, 2.0F, 0.0F));
        // The legs pivot at the hips, 1.9 px either side of centre at y 12.
        root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.offset(-1.9F, 12.0F, 0.0F));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(0, 16).mirror().addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.offset(1.9F, 12.0F, 0.0F));
        return meshdefinition;
    }
}
