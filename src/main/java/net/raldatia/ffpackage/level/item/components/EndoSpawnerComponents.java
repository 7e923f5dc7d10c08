/*
 * Item data pairing a possessed flag with a byte eye colour.
 */
package net.raldatia.ffpackage.level.item.components;

public record EndoSpawnerComponents(boolean isPossessed, byte eyeColor) {
}
