/*
 * Item data holding one integer overheat value, encoded by ComponentCodecs.
 */
package net.raldatia.ffpackage.level.item.components;

public record CPUOverheatComponent(int overheat) {
}
