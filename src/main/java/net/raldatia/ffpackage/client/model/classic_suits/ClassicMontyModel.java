/*
 * Builds the Monty suit from the endo mesh, inflated by one pixel, with an extra tail added under
 * the torso and baked at 128x128. The constructor fetches that tail once the base class has set up
 * Torso.
 */
package net.raldatia.ffpackage.client.model.classic_suits;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.raldatia.ffpackage.client.model.Endo01Model;
import net.raldatia.ffpackage.level.entity.Endo01;

public class ClassicMontyModel<T extends Endo01> extends AnimatronicClassicSuitModel<T> {
    /**
     * Hangs from the torso, so it shows with the chest piece.
     */
    public final ModelPart Tail;

    public ClassicMontyModel(ModelPart root) {
        super(root);
        // Torso is only set inside super(root), so this lookup has to come after it, and "Tail"
        // must match the name used in createBodyLayer.
        this.Tail = this.Torso.getChild("Tail");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = Endo01Model.createMesh(new CubeDeformation(1.0F));
        // The tail has no CubeDeformation, so it keeps its 2x2x8 size, and it is tipped -0.6 rad
        // about x from a point 4 px behind the torso's origin.
        meshdefinition.getRoot().getChild("Root").getChild("Torso").addOrReplaceChild("Tail", CubeListBuilder.create().texOffs(64, 0).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 8.0F), PartPose.offsetAndRotation(0.0F, -2.0F, 4.0F, -0.6F, 0.0F, 0.0F));
        return LayerDefinition.create(meshdefinition, 128, 128);
    }
}
