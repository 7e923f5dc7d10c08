/*
 * Builds every per-facing array once, at class load, with horizontal. Each box given for the north
 * facing is rotated into the other three facings. The boxes for one facing are joined into a
 * single shape. The two plain shapes are single boxes because they are symmetric about the block's
 * centre, so their rotations would all be equal.
 */
package net.raldatia.ffpackage.util;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Block outlines in pixels. The arrays hold one shape per facing, indexed by get2DDataValue
 * (south, west, north, east); their boxes are written for a block facing north, back to the south.
 */
public class FFPVoxelShapes {
    /**
     * This box is symmetric on both horizontal axes, so all four entries come out the same.
     */
    public static final VoxelShape[] GENERIC = horizontal(new double[]{1, 0, 1, 15, 16, 15});
    public static final VoxelShape[] GENERIC_CHAIN = horizontal(new double[]{0, 0, 14, 16, 16, 16});
    /**
     * Turned by horizontal, z 15–16 (north) becomes z 0–1 for south, x 15–16 for west and x 0–1
     * for east, each spanning 2–14 on the other axis.
     */
    public static final VoxelShape[] UPPER_POSTER = horizontal(new double[]{2, 2, 15, 14, 16, 16});
    public static final VoxelShape[] LOWER_POSTER = horizontal(new double[]{3, 0, 15, 13, 14, 16});
    public static final VoxelShape[] PLUSHIE = horizontal(new double[]{4, 0, 4, 12, 11, 12}, new double[]{5, 11, 5, 11, 15, 11});
    public static final VoxelShape[] CUPCAKE_PLUSHIE = horizontal(new double[]{5, 0, 5, 11, 8, 11});
    public static final VoxelShape[] BALLOONS = horizontal(new double[]{7, 0, 7, 9, 8, 9}, new double[]{3, 8, 3, 13, 16, 13});
    public static final VoxelShape[] BROKEN_DUCT = horizontal(new double[]{3, 0, 3, 13, 16, 13});
    public static final VoxelShape[] BROKEN_DUCT_MIDDLE = horizontal(new double[]{3, 0, 3, 13, 16, 13});
    public static final VoxelShape[] WOOD_SUN = horizontal(new double[]{1, 1, 7, 15, 15, 9}, new double[]{7.5, 15, 7.5, 8.5, 16, 8.5});
    public static final VoxelShape[] STAGE_SPEAKER = horizontal(new double[]{2, 0, 3, 14, 16, 14});
    public static final VoxelShape[] CUTTING_BOARD = horizontal(new double[]{2, 0, 4, 14, 1, 12});
    public static final VoxelShape[] REDSTONE_HAND_MIXER = horizontal(new double[]{5, 0, 5, 11, 2, 11}, new double[]{6, 2, 6, 10, 14, 10});
    /**
     * Here 2–14 on both x and z is centred, so no facing array is needed.
     */
    public static final VoxelShape CHEESE_WHEEL = Block.box(2, 0, 2, 14, 6, 14);
    public static final VoxelShape SHOWTAPE_TERMINAL = Block.box(1, 0, 1, 15, 14, 15);

    // Each box is {x1, y1, z1, x2, y2, z2} for the north facing; turned about the block's centre.
    private static VoxelShape[] horizontal(double[]... boxes) {
        // Index 0 is south, 1 west, 2 north (boxes as written) and 3 east.
        VoxelShape[] shapes = new VoxelShape[4];
        for (int i = 0; i < 4; i++) {
            // Starting from the empty shape means an empty box list gives an empty shape for each
            // facing.
            VoxelShape shape = Shapes.empty();
            for (double[] b : boxes) {
                shape = Shapes.or(shape, switch (i) {
                    // South is a half turn: x becomes 16 - x and z becomes 16 - z, with the max
                    // and min swapped so each box keeps min before max.
                    case 0 -> Block.box(16 - b[3], b[1], 16 - b[5], 16 - b[0], b[4], 16 - b[2]);
                    // West maps (x, z) to (z, 16 - x); for example, x 2–14 with z 15–16 becomes x
                    // 15–16 with z 2–14.
                    case 1 -> Block.box(b[2], b[1], 16 - b[3], b[5], b[4], 16 - b[0]);
                    case 2 -> Block.box(b[0], b[1], b[2], b[3], b[4], b[5]);
                    // East maps (x, z) to (16 - z, x); the same poster box becomes x 0–1 with z
                    // 2–14.
                    default -> Block.box(16 - b[5], b[1], b[0], 16 - b[2], b[4], b[3]);
                });
            }
            shapes[i] = shape;
        }
        return shapes;
    }
}
