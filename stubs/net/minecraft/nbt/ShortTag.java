// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
    private final short data;

    private ShortTag(short data) { this.data = data; }
    public static ShortTag valueOf(short data) { return new ShortTag(data); }
    public byte getId() { return TAG_SHORT; }
    public Number getAsNumber() { return data; }
    @Override public String toString() { return data + "s"; }
}
