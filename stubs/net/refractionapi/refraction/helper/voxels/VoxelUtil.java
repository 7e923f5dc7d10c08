// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.helper.voxels;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class VoxelUtil {
    // The shape is drawn facing north; the result is indexed by Direction.get2DDataValue() (S, W, N, E).
    public static VoxelShape[] makeHorizontalShapes(VoxelShape north) {
        VoxelShape east = rotate(north), south = rotate(east), west = rotate(south);
        return new VoxelShape[]{south, west, north, east};
    }

    private static VoxelShape rotate(VoxelShape shape) {
        VoxelShape out = Shapes.empty();
        for (AABB b : shape.toAabbs()) out = Shapes.or(out, Shapes.box(1 - b.maxZ, b.minY, b.minX, 1 - b.minZ, b.maxY, b.maxX));
        return out;
    }
}
