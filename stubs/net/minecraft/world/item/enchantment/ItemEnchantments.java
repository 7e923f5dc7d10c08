// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.item.enchantment;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * Levels are keyed by enchantment id here, not by enchantment holder as in Minecraft.
 */
public record ItemEnchantments(Map<ResourceLocation, Integer> levels) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    public static final Codec<ItemEnchantments> CODEC = Codec.unboundedMap(ResourceLocation.CODEC, Codec.INT).xmap(ItemEnchantments::new, ItemEnchantments::levels);

    public ItemEnchantments with(Holder<Enchantment> enchantment, int level) {
        Map<ResourceLocation, Integer> m = new LinkedHashMap<>(levels);
        enchantment.unwrapKey().ifPresent(k -> m.merge(k.location(), level, Math::max));
        return new ItemEnchantments(Map.copyOf(m));
    }
}
