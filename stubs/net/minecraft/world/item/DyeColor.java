// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.item;

import net.minecraft.world.level.material.MapColor;

/**
 * Some diffuse colors, such as WHITE's and ORANGE's, differ from Minecraft's values, so tints will
 * not match the game.
 */
public enum DyeColor {
    WHITE(0xFFFFFFFF, MapColor.SNOW), ORANGE(0xFFF08020, MapColor.COLOR_ORANGE), MAGENTA(0xFFC050C0, MapColor.COLOR_MAGENTA),
    LIGHT_BLUE(0xFF40B0E0, MapColor.COLOR_LIGHT_BLUE), YELLOW(0xFFF8D040, MapColor.COLOR_YELLOW), LIME(0xFF80C020, MapColor.COLOR_LIGHT_GREEN),
    PINK(0xFFF090B0, MapColor.COLOR_PINK), GRAY(0xFF484850, MapColor.COLOR_GRAY), LIGHT_GRAY(0xFF9C9C98, MapColor.COLOR_LIGHT_GRAY),
    CYAN(0xFF18A0A0, MapColor.COLOR_CYAN), PURPLE(0xFF8030B0, MapColor.COLOR_PURPLE), BLUE(0xFF3040A0, MapColor.COLOR_BLUE),
    BROWN(0xFF805030, MapColor.COLOR_BROWN), GREEN(0xFF5E7C16, MapColor.COLOR_GREEN), RED(0xFFB02E26, MapColor.COLOR_RED), BLACK(0xFF1D1D21, MapColor.COLOR_BLACK);

    private final int textureDiffuseColor;
    private final MapColor mapColor;

    DyeColor(int textureDiffuseColor, MapColor mapColor) {
        this.textureDiffuseColor = textureDiffuseColor;
        this.mapColor = mapColor;
    }

    public int getId() { return ordinal(); }
    public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
    public int getTextureDiffuseColor() { return textureDiffuseColor; }
    public MapColor getMapColor() { return mapColor; }
    public static DyeColor byId(int id) { return id >= 0 && id < values().length ? values()[id] : WHITE; }
    @Override public String toString() { return getName(); }
}
