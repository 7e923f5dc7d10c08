/*
 * Builds item and block tag keys under the mod's resource names, so gameplay code can test
 * membership through a constant instead of a string. TagKey.create only forms an identifier. Which
 * items or blocks belong to each tag is read from data-pack tag files, so a tag's contents can
 * change without touching this class.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.raldatia.ffpackage.FFPackage;

public class FFPTagsRegistry {
    public static final TagKey<Item> CPUS = FFPTagsRegistry.getItemTag("cpus");
    public static final TagKey<Item> SYRUP = FFPTagsRegistry.getItemTag("syrup");
    public static final TagKey<Item> CLASSIC_FREDDY = FFPTagsRegistry.getItemTag("classic_freddy_suit");
    public static final TagKey<Item> CLASSIC_BONNIE = FFPTagsRegistry.getItemTag("classic_bonnie_suit");
    public static final TagKey<Item> CLASSIC_CHICA = FFPTagsRegistry.getItemTag("classic_chica_suit");
    public static final TagKey<Item> CLASSIC_FOXY = FFPTagsRegistry.getItemTag("classic_foxy_suit");
    public static final TagKey<Item> CLASSIC_BUB = FFPTagsRegistry.getItemTag("classic_bub_suit");
    public static final TagKey<Item> SHOWTAPES = FFPTagsRegistry.getItemTag("showtapes");
    public static final TagKey<Item> BALLOON_ITEMS = FFPTagsRegistry.getItemTag("balloon_items");
    public static final TagKey<Block> BALLOON_BLOCKS = FFPTagsRegistry.getBlockTag("balloon_blocks");
    public static final TagKey<Block> SHEARS_EFFICIENT = FFPTagsRegistry.getBlockTag("shears_efficient");
    public static final TagKey<Item> HAS_HOOK = FFPTagsRegistry.getItemTag("has_hook");
    public static final TagKey<Item> HIDES_ENDO_FEET = FFPTagsRegistry.getItemTag("hides_endo_feet");

    /**
     * getItemTag and getBlockTag differ only in the registry they use. The same name passed to
     * each gives two distinct keys, because a tag key is bound to its registry.
     */
    private static TagKey<Item> getItemTag(String tag) {
        return TagKey.create(Registries.ITEM, FFPackage.resource(tag));
    }

    private static TagKey<Block> getBlockTag(String tag) {
        return TagKey.create(Registries.BLOCK, FFPackage.resource(tag));
    }
}
