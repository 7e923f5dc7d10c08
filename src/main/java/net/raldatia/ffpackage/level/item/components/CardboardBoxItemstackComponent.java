/*
 * Item data wrapping a single ItemStack, encoded by ComponentCodecs.
 */
package net.raldatia.ffpackage.level.item.components;

import net.minecraft.world.item.ItemStack;

public record CardboardBoxItemstackComponent(ItemStack itemStack) {
}
