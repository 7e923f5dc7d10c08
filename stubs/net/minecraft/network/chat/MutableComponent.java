// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
    final String text, key, fallback;
    final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String text, String key, String fallback, Object... args) {
        this.text = text;
        this.key = key;
        this.fallback = fallback;
        this.args = args;
    }

    public Style getStyle() { return style; }
    public List<Component> getSiblings() { return siblings; }
    public MutableComponent plainCopy() { return new MutableComponent(text, key, fallback, args); }
    public MutableComponent setStyle(Style s) { style = s; return this; }
    public MutableComponent withStyle(ChatFormatting... fs) { return setStyle(style.applyFormats(fs)); }
    public MutableComponent withColor(int rgb) { return setStyle(style.withColor(rgb)); }
    public MutableComponent append(Component c) { siblings.add(c); return this; }

    /**
     * No language file is consulted here: the fallback is formatted, or else the key is returned,
     * where Minecraft shows the translation of a known key.
     */
    public String getContentString() {
        if (text != null) return text;
        if (fallback == null) return key;
        Matcher m = FORMAT.matcher(fallback);
        StringBuilder sb = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String r = "%";
            if (!m.group(2).equals("%")) {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                r = i < args.length ? args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]) : "";
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        return m.appendTail(sb).toString();
    }

    public String getString() {
        StringBuilder sb = new StringBuilder(getContentString());
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    @Override public boolean equals(Object o) {
        return o instanceof MutableComponent c && java.util.Objects.equals(c.text, text) && java.util.Objects.equals(c.key, key)
                && java.util.Objects.equals(c.fallback, fallback) && java.util.Arrays.equals(c.args, args) && c.style.equals(style) && c.siblings.equals(siblings);
    }
    @Override public int hashCode() { return java.util.Objects.hash(text, key, style, siblings); }
    /**
     * This gives the plain text, while Minecraft's toString prints the contents, style and
     * siblings.
     */
    @Override public String toString() { return getString(); }
}
