/*
 * Appends one extra constant to the FogType enum during its static initialisation. The enum's
 * values array is shadowed and made writable, and the private constructor is reached through an
 * invoker. The array is then grown by one and the new constant is placed at the end.
 */
package net.raldatia.ffpackage.mixins;

import java.util.Arrays;

import net.minecraft.world.level.material.FogType;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds the BALLPIT fog type that CameraMixin reads by name.
 */
@Mixin(FogType.class)
public abstract class FogTypeMixin {
    @Shadow
    @Final
    @Mutable
    private static FogType[] $VALUES;

    @Invoker("<init>")
    private static FogType ffpackage$create(String name, int ordinal) {
        // The invoker body is replaced at load; the throw only guards against running it
        // unprocessed.
        throw new AssertionError();
    }

    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void ffpackage$addBallpit(CallbackInfo ci) {
        FogType[] values = Arrays.copyOf($VALUES, $VALUES.length + 1);
        // Using the old length as both the index and the ordinal keeps ordinal() matching the
        // constant's position in values().
        values[$VALUES.length] = ffpackage$create("BALLPIT", $VALUES.length);
        $VALUES = values;
    }
}
