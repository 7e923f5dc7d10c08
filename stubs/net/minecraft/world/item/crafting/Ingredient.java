// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.item.crafting;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of());
    private static final Codec<Value> VALUE_CODEC = Codec.either(ItemValue.CODEC, TagValue.CODEC)
        .xmap(e -> e.map(v -> v, v -> v), v -> v instanceof ItemValue iv ? Either.left(iv) : Either.right((TagValue) v));
    public static final Codec<Ingredient> CODEC = Codec.either(VALUE_CODEC, VALUE_CODEC.listOf())
        .xmap(e -> e.map(v -> new Ingredient(List.of(v)), Ingredient::new), i -> i.values.size() == 1 ? Either.left(i.values.get(0)) : Either.right(i.values));
    public static final Codec<Ingredient> CODEC_NONEMPTY = CODEC.flatXmap(Ingredient::nonEmpty, Ingredient::nonEmpty);
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = ItemStack.OPTIONAL_STREAM_CODEC
        .apply(ByteBufCodecs.collection(ArrayList::new)).map(l -> Ingredient.of(l.stream()), i -> new ArrayList<>(Arrays.asList(i.getItems())));

    private final List<Value> values;

    private Ingredient(List<? extends Value> values) { this.values = List.copyOf(values); }

    private static DataResult<Ingredient> nonEmpty(Ingredient i) {
        return i.values.isEmpty() ? DataResult.error(() -> "Item array cannot be empty, at least one item must be defined") : DataResult.success(i);
    }

    public static Ingredient of(ItemLike... items) { return of(Arrays.stream(items).map(ItemStack::new)); }
    public static Ingredient of(ItemStack... stacks) { return of(Arrays.stream(stacks)); }
    public static Ingredient of(Stream<ItemStack> stacks) { return new Ingredient(stacks.filter(s -> !s.isEmpty()).map(ItemValue::new).toList()); }
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(new TagValue(tag))); }

    /**
     * Rebuilds the array on every call, whereas the game builds it once and caches it.
     */
    public ItemStack[] getItems() {
        List<ItemStack> all = new ArrayList<>();
        for (Value v : values) all.addAll(v.getItems());
        return all.toArray(ItemStack[]::new);
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (isEmpty()) return stack.isEmpty();
        for (ItemStack s : getItems()) if (s.is(stack.getItem())) return true;
        return false;
    }

    public boolean isEmpty() { return values.isEmpty(); }
    @Override public boolean equals(Object o) { return o instanceof Ingredient i && i.values.equals(values); }
    @Override public int hashCode() { return values.hashCode(); }
    public boolean hasNoItems() { return getItems().length == 0; }

    public interface Value {
        List<ItemStack> getItems();
    }

    public record ItemValue(ItemStack item) implements Value {
        static final Codec<ItemValue> CODEC = RecordCodecBuilder.create(i -> i.group(
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(v -> v.item().getItem())).apply(i, it -> new ItemValue(new ItemStack(it))));

        @Override public List<ItemStack> getItems() { return List.of(item); }
        @Override public boolean equals(Object o) { return o instanceof ItemValue v && v.item.is(item.getItem()) && v.item.getCount() == item.getCount(); }
        @Override public int hashCode() { return item.getItem().hashCode(); }
    }

    public record TagValue(TagKey<Item> tag) implements Value {
        static final Codec<TagValue> CODEC = RecordCodecBuilder.create(i -> i.group(
            TagKey.codec(Registries.ITEM).fieldOf("tag").forGetter(TagValue::tag)).apply(i, TagValue::new));

        @Override
        public List<ItemStack> getItems() {
            List<ItemStack> r = new ArrayList<>();
            for (Holder<Item> h : BuiltInRegistries.ITEM.getTagOrEmpty(tag)) r.add(new ItemStack(h.value()));
            return r;
        }
    }
}
