// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public final int lineHeight = 9;

    /**
     * Every character counts as six wide here, while the game adds up each glyph's own advance, so
     * measured widths and wrapped lines can differ.
     */
    public int width(String text) { return text.length() * 6; }

    public int width(FormattedText text) { return width(text.getString()); }

    public List<FormattedCharSequence> split(FormattedText text, int maxWidth) {
        int max = Math.max(1, maxWidth / 6);
        List<FormattedCharSequence> lines = new ArrayList<>();
        for (String para : text.getString().split("\n", -1)) {
            String line = "";
            for (String word : para.split(" ", -1)) {
                if (!line.isEmpty() && line.length() + 1 + word.length() > max) {
                    lines.add(Component.literal(line).getVisualOrderText());
                    line = "";
                }
                line = line.isEmpty() ? word : line + " " + word;
                for (; line.length() > max; line = line.substring(max)) lines.add(Component.literal(line.substring(0, max)).getVisualOrderText());
            }
            lines.add(Component.literal(line).getVisualOrderText());
        }
        return lines;
    }
}
