// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client;

import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

public class Camera {
    public BlockGetter level; // private in the game; public by the mod's access transformer
    private Vec3 position = Vec3.ZERO;
    private float xRot, yRot;

    public void setup(BlockGetter level, Vec3 position, float xRot, float yRot) {
        this.level = level;
        this.position = position;
        this.xRot = xRot;
        this.yRot = yRot;
    }

    public Vec3 getPosition() {
        return position;
    }

    public FogType getFluidInCamera() {
        // Always NONE in this stub; Minecraft reports the fluid or powder snow at the camera
        // position.
        return FogType.NONE;
    }

    public NearPlane getNearPlane() {
        // Uses a fixed 70-degree vertical view and 16:9 aspect, where Minecraft reads the FOV
        // option and the window size.
        double y = Math.toRadians(yRot), x = Math.toRadians(xRot), h = Math.tan(Math.toRadians(35)) * 0.05, w = h * 16 / 9;
        Vec3 forward = new Vec3(-Math.sin(y) * Math.cos(x), -Math.sin(x), Math.cos(y) * Math.cos(x)).scale(0.05);
        Vec3 up = new Vec3(-Math.sin(y) * Math.sin(x), Math.cos(x), Math.cos(y) * Math.sin(x)).scale(h);
        return new NearPlane(forward, new Vec3(Math.cos(y), 0, Math.sin(y)).scale(w), up);
    }

    public static class NearPlane {
        private final Vec3 forward, left, up;

        NearPlane(Vec3 forward, Vec3 left, Vec3 up) {
            this.forward = forward;
            this.left = left;
            this.up = up;
        }

        public Vec3 getPointOnPlane(float leftScale, float upScale) {
            return forward.add(up.scale(upScale)).add(left.scale(leftScale));
        }

        public Vec3 getTopLeft() {
            return getPointOnPlane(1, 1);
        }

        public Vec3 getTopRight() {
            return getPointOnPlane(-1, 1);
        }

        public Vec3 getBottomLeft() {
            return getPointOnPlane(1, -1);
        }

        public Vec3 getBottomRight() {
            return getPointOnPlane(-1, -1);
        }
    }
}
