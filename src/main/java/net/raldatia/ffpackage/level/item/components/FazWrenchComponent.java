/*
 * Item data storing a float vector position under the name blockPos.
 */
package net.raldatia.ffpackage.level.item.components;

import org.joml.Vector3f;

public record FazWrenchComponent(Vector3f blockPos) {
}
