/*
 * Reports a BALLPIT fog type when any of five near-plane points (the centre and four corners) lies
 * in a colored ball block whose BALLPIT_LAYER exceeds 3. Otherwise no return value is set and
 * vanilla fluid detection runs.
 */
package net.raldatia.ffpackage.mixins;

import java.util.Arrays;

import net.minecraft.client.Camera;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.level.block.ColoredBallBlock;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Camera.class)
public class CameraMixin {
    @Inject(
            method = "getFluidInCamera",
            at = @At("HEAD"),
            cancellable = true
    )
    public void getFluidInCamera(CallbackInfoReturnable<FogType> cir) {
        Camera camera = (Camera) (Object) this;
        Camera.NearPlane nearPlane = camera.getNearPlane();

        if (camera.level != null) {
            for (Vec3 point : Arrays.asList(
                    nearPlane.getPointOnPlane(0.0F, 0.0F),
                    nearPlane.getTopLeft(),
                    nearPlane.getTopRight(),
                    nearPlane.getBottomLeft(),
                    nearPlane.getBottomRight()
            )) {
                // Near-plane points are offsets from the camera, so they are added to its position
                // before the block is looked up.
                Vec3 worldPoint = camera.getPosition().add(point);
                BlockPos blockPos = BlockPos.containing(worldPoint);
                BlockState blockState = camera.level.getBlockState(blockPos);

                // Layer 4 and above trigger the fog, while layer 3 does not. valueOf throws
                // IllegalArgumentException if FogType has no BALLPIT constant at runtime.
                if (blockState.is(FFPBlocks.COLORED_BALLS) && blockState.getValue(ColoredBallBlock.BALLPIT_LAYER) > 3)
                    cir.setReturnValue(FogType.valueOf("BALLPIT"));
            }
        }
    }
}
