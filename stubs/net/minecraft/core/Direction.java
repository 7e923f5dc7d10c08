// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Predicate;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(1, -1, 0, -1, 0), UP(0, -1, 0, 1, 0), NORTH(3, 2, 0, 0, -1), SOUTH(2, 0, 0, 0, 1), WEST(5, 1, -1, 0, 0), EAST(4, 3, 1, 0, 0);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int opposite, data2d;
    private final Vec3i normal;

    Direction(int opposite, int data2d, int x, int y, int z) { this.opposite = opposite; this.data2d = data2d; this.normal = new Vec3i(x, y, z); }

    public int get3DDataValue() { return ordinal(); }
    public int get2DDataValue() { return data2d; }
    public Direction getOpposite() { return values()[opposite]; }
    public Direction getClockWise() { return from2D(1); }
    public Direction getCounterClockWise() { return from2D(3); }
    private Direction from2D(int turn) {
        if (data2d < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return BY_2D[(data2d + turn) & 3];
    }
    public float toYRot() { return (data2d & 3) * 90; }
    public int getStepX() { return normal.getX(); }
    public int getStepY() { return normal.getY(); }
    public int getStepZ() { return normal.getZ(); }
    public Axis getAxis() { return normal.getX() != 0 ? Axis.X : normal.getY() != 0 ? Axis.Y : Axis.Z; }
    public String getName() { return name().toLowerCase(); }
    public String getSerializedName() { return getName(); }
    /**
     * A negative index wraps with floorMod here, so -1 gives EAST, whereas Minecraft takes the
     * absolute remainder and gives UP; from2DDataValue differs in the same way.
     */
    public static Direction from3DDataValue(int i) { return values()[Math.floorMod(i, 6)]; }
    public static Direction from2DDataValue(int i) { return BY_2D[Math.floorMod(i, 4)]; }
    public static Direction fromYRot(double rot) { return from2DDataValue((int) Math.floor(rot / 90.0 + 0.5)); }
    @Override public String toString() { return getName(); }

    /**
     * No toString override, so an axis prints as X, Y or Z, whereas Minecraft prints the
     * lower-case name.
     */
    public enum Axis implements StringRepresentable, Predicate<Direction> {
        X, Y, Z;

        public String getName() { return name().toLowerCase(); }
        public String getSerializedName() { return getName(); }
        public boolean isHorizontal() { return this != Y; }
        public boolean test(Direction d) { return d != null && d.getAxis() == this; }
    }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST);

        private final Direction[] faces;

        Plane(Direction... faces) { this.faces = faces; }
        public boolean test(Direction d) { return d != null && Arrays.asList(faces).contains(d); }
        public Iterator<Direction> iterator() { return Arrays.asList(faces).iterator(); }
    }
}
