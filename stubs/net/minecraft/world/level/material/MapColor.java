// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor STONE = new MapColor(1);
    public static final MapColor METAL = new MapColor(2);
    public static final MapColor CLAY = new MapColor(3);
    public static final MapColor COLOR_ORANGE = new MapColor(4);
    public static final MapColor COLOR_GREEN = new MapColor(5);
    public static final MapColor COLOR_GRAY = new MapColor(6);
    public static final MapColor TERRACOTTA_WHITE = new MapColor(7);
    public static final MapColor TERRACOTTA_ORANGE = new MapColor(8);
    public static final MapColor TERRACOTTA_MAGENTA = new MapColor(9);
    public static final MapColor TERRACOTTA_LIGHT_BLUE = new MapColor(10);
    public static final MapColor TERRACOTTA_YELLOW = new MapColor(11);
    public static final MapColor TERRACOTTA_LIGHT_GREEN = new MapColor(12);
    public static final MapColor TERRACOTTA_PINK = new MapColor(13);
    public static final MapColor TERRACOTTA_GRAY = new MapColor(14);
    public static final MapColor TERRACOTTA_LIGHT_GRAY = new MapColor(15);
    public static final MapColor TERRACOTTA_CYAN = new MapColor(16);
    public static final MapColor TERRACOTTA_PURPLE = new MapColor(17);
    public static final MapColor TERRACOTTA_BLUE = new MapColor(18);
    public static final MapColor TERRACOTTA_BROWN = new MapColor(19);
    public static final MapColor TERRACOTTA_GREEN = new MapColor(20);
    public static final MapColor TERRACOTTA_RED = new MapColor(21);
    public static final MapColor TERRACOTTA_BLACK = new MapColor(22);
    public static final MapColor SNOW = new MapColor(23);
    public static final MapColor COLOR_MAGENTA = new MapColor(24);
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor(25);
    public static final MapColor COLOR_YELLOW = new MapColor(26);
    public static final MapColor COLOR_LIGHT_GREEN = new MapColor(27);
    public static final MapColor COLOR_PINK = new MapColor(28);
    public static final MapColor COLOR_LIGHT_GRAY = new MapColor(29);
    public static final MapColor COLOR_CYAN = new MapColor(30);
    public static final MapColor COLOR_PURPLE = new MapColor(31);
    public static final MapColor COLOR_BLUE = new MapColor(32);
    public static final MapColor COLOR_BROWN = new MapColor(33);
    public static final MapColor COLOR_RED = new MapColor(34);
    public static final MapColor COLOR_BLACK = new MapColor(35);

    /**
     * The id is dropped and no colour is kept, while the game's MapColor holds an id and an RGB
     * colour; these numbers are not the game's ids, and many of its colours, such as GRASS and
     * SAND, are absent.
     */
    private MapColor(int id) {}
}
