/*
 * EntityMixin returns this value from Entity.getBbHeight.
 */
package net.raldatia.ffpackage.mixininterfaces;

public interface IEntityBbHeightOverride {
    float entityBbHeightOverride();
}
