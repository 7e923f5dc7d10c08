/*
 * Plain item with no behaviour beyond the base item.
 */
package net.raldatia.ffpackage.level.item;

import net.minecraft.world.item.Item;

public class ScrewDriverItem extends Item {

	public ScrewDriverItem(Properties pProperties) {
		super(pProperties);
	}
}
