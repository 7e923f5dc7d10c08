/*
 * Appends one extra constant to the ArmPose enum when the enum class is initialised. The values
 * array is shadowed and made writable, and an invoker reaches the enum's private constructor.
 * After static setup ends, the array is copied one slot longer and the new one-handed constant is
 * put last.
 */
package net.raldatia.ffpackage.mixins;

import java.util.Arrays;

import net.minecraft.client.model.HumanoidModel;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds the one-handed CUPCAKE arm pose that FFPArmPoses reads by name.
 */
@Mixin(HumanoidModel.ArmPose.class)
public abstract class ArmPoseMixin {
    @Shadow
    @Final
    @Mutable
    private static HumanoidModel.ArmPose[] $VALUES;

    @Invoker("<init>")
    private static HumanoidModel.ArmPose ffpackage$create(String name, int ordinal, boolean twoHanded) {
        // Mixin replaces this body; the throw is only reached if the invoker was never applied.
        throw new AssertionError();
    }

    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void ffpackage$addCupcake(CallbackInfo ci) {
        HumanoidModel.ArmPose[] values = Arrays.copyOf($VALUES, $VALUES.length + 1);
        // The ordinal equals the old length, so with N existing constants CUPCAKE takes ordinal N
        // at index N and ordinals stay contiguous.
        values[$VALUES.length] = ffpackage$create("CUPCAKE", $VALUES.length, false);
        $VALUES = values;
    }
}
