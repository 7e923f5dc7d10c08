/*
 * Applies a fixed right-arm rotation when the model's right arm pose is the mod's CUPCAKE pose.
 */
package net.raldatia.ffpackage.mixins;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.LivingEntity;
import net.raldatia.ffpackage.util.FFPArmPoses;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidModel.class)
public class HumanoidModelMixin {



    @Inject(
        method = "poseRightArm",
            at = @At("HEAD")
    )
    private void poseRightArm(LivingEntity livingEntity, CallbackInfo ci) {
        HumanoidModel<LivingEntity> humanoidModel = (HumanoidModel<LivingEntity>) (Object) this;

        // Rotations are in radians: -1.3 is about -74° on x and 0.15 is about 9° on y. The
        // injection does not cancel, so the vanilla method body still runs after these values are
        // set.
        if (humanoidModel.rightArmPose == FFPArmPoses.CUPCAKE) {
            humanoidModel.rightArm.xRot = -1.3F;
            humanoidModel.rightArm.yRot = 0.15F;
        }
    }
}
