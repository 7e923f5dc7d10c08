package net.raldatia.ffpackage.client.model.classic_suits;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.raldatia.ffpackage.client.model.Endo01Model;
import net.raldatia.ffpackage.level.entity.Endo01;

public class ClassicBonnieModel<T extends Endo01> extends AnimatronicClassicSuitModel<T> {

    public ClassicBonnieModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // The endo's cubes grown by one pixel, as the plush shell around the skeleton.
        return LayerDefinition.create(Endo01Model.createMesh(new CubeDeformation(1.0F)), 128, 128);
    }
}
