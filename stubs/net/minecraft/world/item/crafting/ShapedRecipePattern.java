// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.Map;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public record ShapedRecipePattern(Map<Character, Ingredient> key, List<String> pattern) {
    /**
     * Unlike Minecraft, this codec checks nothing: uneven rows, grids over 3x3, a space key or
     * unused keys all decode.
     */
    public static final MapCodec<ShapedRecipePattern> MAP_CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
        Codec.unboundedMap(Codec.STRING.xmap(s -> s.charAt(0), String::valueOf), Ingredient.CODEC_NONEMPTY).fieldOf("key").forGetter(ShapedRecipePattern::key),
        Codec.STRING.listOf().fieldOf("pattern").forGetter(ShapedRecipePattern::pattern)
    ).apply(i, ShapedRecipePattern::new));

    public static ShapedRecipePattern of(Map<Character, Ingredient> key, List<String> pattern) { return new ShapedRecipePattern(Map.copyOf(key), List.copyOf(pattern)); }
    public int width() { return pattern.isEmpty() ? 0 : pattern.get(0).length(); }
    public int height() { return pattern.size(); }

    public NonNullList<Ingredient> ingredients() {
        NonNullList<Ingredient> r = NonNullList.create();
        for (String row : pattern) for (char c : row.toCharArray()) r.add(c == ' ' ? Ingredient.EMPTY : key.get(c));
        return r;
    }

    /**
     * Unlike Minecraft, no mirrored match is tried; the pattern slides over every offset of the
     * grid instead.
     */
    public boolean matches(CraftingInput input) {
        for (int ox = 0; ox + width() <= input.width(); ox++)
            for (int oy = 0; oy + height() <= input.height(); oy++) if (matches(input, ox, oy)) return true;
        return false;
    }

    private boolean matches(CraftingInput input, int ox, int oy) {
        for (int x = 0; x < input.width(); x++)
            for (int y = 0; y < input.height(); y++) {
                int px = x - ox, py = y - oy;
                char c = px >= 0 && py >= 0 && px < width() && py < height() ? pattern.get(py).charAt(px) : ' ';
                ItemStack s = input.getItem(x, y);
                if (c == ' ' ? !s.isEmpty() : !key.get(c).test(s)) return false;
            }
        return true;
    }
}
