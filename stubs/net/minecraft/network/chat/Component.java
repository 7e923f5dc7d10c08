// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.util.List;
import net.minecraft.core.HolderLookup;
import net.minecraft.util.FormattedCharSequence;

public interface Component extends FormattedText {
    Style getStyle();
    List<Component> getSiblings();
    MutableComponent plainCopy();

    default MutableComponent copy() {
        MutableComponent c = plainCopy().setStyle(getStyle());
        getSiblings().forEach(c::append);
        return c;
    }
    /**
     * All the text gets the root style here, and sibling styles are dropped.
     */
    default FormattedCharSequence getVisualOrderText() { return FormattedCharSequence.forward(getString(), getStyle()); }

    static MutableComponent empty() { return literal(""); }
    static MutableComponent literal(String text) { return new MutableComponent(text, null, null); }
    static MutableComponent translatable(String key) { return new MutableComponent(null, key, null); }
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(null, key, null, args); }

    class Serializer {
        public static String toJson(Component c, HolderLookup.Provider registries) {
            return ComponentSerialization.CODEC.encodeStart(registries.createSerializationContext(JsonOps.INSTANCE), c).getOrThrow().toString();
        }
        public static MutableComponent fromJson(String json, HolderLookup.Provider registries) {
            // JSON that the codec rejects gives null here, where Minecraft throws
            // JsonParseException.
            return json == null ? null : ComponentSerialization.CODEC.parse(registries.createSerializationContext(JsonOps.INSTANCE), JsonParser.parseString(json))
                    .map(Component::copy).result().orElse(null);
        }
    }
}
