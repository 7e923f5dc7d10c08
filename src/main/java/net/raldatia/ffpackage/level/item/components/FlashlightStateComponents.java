/*
 * Item data holding one boolean on/off flag named isOn.
 */
package net.raldatia.ffpackage.level.item.components;

public record FlashlightStateComponents(boolean isOn) {
}
