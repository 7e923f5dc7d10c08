/*
 * Declares item and block tag keys in the ffpackage namespace through two helpers that differ only
 * in the registry they target. The keys hold no members themselves; which items or blocks belong
 * to each tag comes from data pack tag files with the matching id.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.raldatia.ffpackage.FFPackage;

public class FFPTags
{
    public static final TagKey<Item> CPUS = getItemTag("cpus");
    public static final TagKey<Item> SYRUP = getItemTag("syrup");

    /**
     * One item tag per classic suit, as in ffpackage:classic_freddy_suit.
     */
    public static final TagKey<Item> CLASSIC_FREDDY = getItemTag("classic_freddy_suit");
    public static final TagKey<Item> CLASSIC_BONNIE = getItemTag("classic_bonnie_suit");
    public static final TagKey<Item> CLASSIC_CHICA = getItemTag("classic_chica_suit");
    public static final TagKey<Item> CLASSIC_FOXY = getItemTag("classic_foxy_suit");
    public static final TagKey<Item> CLASSIC_BUB = getItemTag("classic_bub_suit");

    public static final TagKey<Item> SHOWTAPES = getItemTag("showtapes");

    public static final TagKey<Item> BALLOON_ITEMS = getItemTag("balloon_items");
    /**
     * BALLOON_ITEMS and BALLOON_BLOCKS are separate tags in different registries, so an entry in
     * one puts nothing in the other.
     */
    public static final TagKey<Block> BALLOON_BLOCKS = getBlockTag("balloon_blocks");

    public static final TagKey<Block> SHEARS_EFFICIENT = getBlockTag("shears_efficient");

    public static final TagKey<Block> BALLPIT = getBlockTag("ballpit");

    public static final TagKey<Item> HAS_HOOK = getItemTag("has_hook");

    public static final TagKey<Item> HIDES_ENDO_FEET = getItemTag("hides_endo_feet");

    private static TagKey<Item> getItemTag(String tag)
    {
        return TagKey.create(Registries.ITEM, FFPackage.resource(tag));
    }

    private static TagKey<Block> getBlockTag(String tag)
    {
        return TagKey.create(Registries.BLOCK, FFPackage.resource(tag));
    }
}
