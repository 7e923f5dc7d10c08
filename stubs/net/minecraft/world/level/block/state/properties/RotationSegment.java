// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.block.state.properties;

public class RotationSegment {
    public static float convertToDegrees(int segment) { return segment * 22.5F; }
    public static int convertToSegment(float degrees) { return Math.floorMod(Math.round(degrees / 22.5F), 16); }
}
