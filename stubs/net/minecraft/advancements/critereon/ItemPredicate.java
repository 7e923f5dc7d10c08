// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public record ItemPredicate(List<Item> items, Optional<TagKey<Item>> tag, Optional<ResourceKey<Enchantment>> enchantment) {
    /**
     * Tag and enchantment get their own JSON keys here; Minecraft 1.21.1 puts a tag in items and
     * enchantments under predicates.
     */
    public static final Codec<ItemPredicate> CODEC = RecordCodecBuilder.create(i -> i.group(
            BuiltInRegistries.ITEM.byNameCodec().listOf().optionalFieldOf("items", List.of()).forGetter(ItemPredicate::items),
            ResourceLocation.CODEC.xmap(l -> TagKey.create(Registries.ITEM, l), TagKey::location).optionalFieldOf("tag").forGetter(ItemPredicate::tag),
            ResourceLocation.CODEC.xmap(l -> ResourceKey.create(Registries.ENCHANTMENT, l), ResourceKey::location).optionalFieldOf("enchantment").forGetter(ItemPredicate::enchantment))
            .apply(i, ItemPredicate::new));

    public boolean test(ItemStack stack) {
        return (items.isEmpty() || items.contains(stack.getItem())) && tag.map(stack::is).orElse(true) && enchantment.map(e -> enchantmentLevel(stack, e) > 0).orElse(true);
    }

    public static int enchantmentLevel(ItemStack stack, ResourceKey<Enchantment> key) {
        return stack.getEnchantments().levels().getOrDefault(key.location(), 0);
    }

    public static class Builder {
        private final List<Item> items = new ArrayList<>();
        private TagKey<Item> tag;
        private ResourceKey<Enchantment> enchantment;

        public static Builder item() { return new Builder(); }
        public Builder of(ItemLike... items) { for (ItemLike i : items) this.items.add(i.asItem()); return this; }
        /**
         * Keeps both the item list and the tag, and test requires both; Minecraft's of(tag)
         * replaces the item list.
         */
        public Builder of(TagKey<Item> tag) { this.tag = tag; return this; }
        public Builder hasEnchantment(ResourceKey<Enchantment> enchantment) { this.enchantment = enchantment; return this; }
        public ItemPredicate build() { return new ItemPredicate(List.copyOf(items), Optional.ofNullable(tag), Optional.ofNullable(enchantment)); }
    }
}
