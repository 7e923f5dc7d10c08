/*
 * Immutable record pairing an item with its price and five integer ratings.
 */
package net.raldatia.ffpackage.util;

import net.minecraft.world.item.Item;

public record CatalogSoldItem(
	Item item,
	int price,
	int condition,
	int entertainment,
	int atmosphere,
	int safety,
	int liabilityRisk
) {
}
