// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public class ComponentSerialization {
    public static final Codec<Component> CODEC = Codec.lazyInitialized(ComponentSerialization::create);
    public static final Codec<Component> FLAT_CODEC = Codec.STRING.comapFlatMap(s -> CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(s)),
            c -> CODEC.encodeStart(JsonOps.INSTANCE, c).getOrThrow().toString());
    public static final StreamCodec<RegistryFriendlyByteBuf, Component> STREAM_CODEC = ByteBufCodecs.fromCodecWithRegistries(CODEC);

    private static Codec<Component> create() {
        MapCodec<MutableComponent> object = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.STRING.optionalFieldOf("text").forGetter(c -> Optional.ofNullable(c.text)),
                Codec.STRING.optionalFieldOf("translate").forGetter(c -> Optional.ofNullable(c.key)),
                Codec.STRING.optionalFieldOf("fallback").forGetter(c -> Optional.ofNullable(c.fallback)),
                CODEC.listOf().optionalFieldOf("with").forGetter(c -> c.args == null || c.args.length == 0 ? Optional.empty()
                        : Optional.of(Arrays.stream(c.args).map(a -> a instanceof Component x ? x : Component.literal(String.valueOf(a))).toList())),
                CODEC.listOf().optionalFieldOf("extra").forGetter(c -> c.getSiblings().isEmpty() ? Optional.empty() : Optional.of(c.getSiblings())),
                Style.MAP_CODEC.forGetter(MutableComponent::getStyle)
        ).apply(i, (text, key, fallback, with, extra, style) -> {
            MutableComponent c = new MutableComponent(text.orElse(key.isPresent() ? null : ""), key.orElse(null), fallback.orElse(null), with.map(List::toArray).orElse(new Object[0]));
            extra.ifPresent(l -> l.forEach(c::append));
            return c.setStyle(style);
        }));
        // This accepts only a string or an object, whereas Minecraft also reads a JSON array as a
        // component with siblings, plus content types beyond text and translate.
        return Codec.either(Codec.STRING, object.codec()).xmap(e -> e.map(Component::literal, c -> c), c -> {
            MutableComponent m = (MutableComponent) c;
            return m.text != null && m.getStyle().isEmpty() && m.getSiblings().isEmpty() ? Either.left(m.text) : Either.right(m);
        });
    }
}
