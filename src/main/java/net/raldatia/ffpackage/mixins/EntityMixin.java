/*
 * Makes Entity.getBbHeight return entityBbHeightOverride, which here reads the height from
 * Entity's own dimensions field. An entity class that overrides entityBbHeightOverride changes
 * what getBbHeight reports.
 */
package net.raldatia.ffpackage.mixins;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.raldatia.ffpackage.mixininterfaces.IEntityBbHeightOverride;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class EntityMixin implements IEntityBbHeightOverride {

    /**
     * Shadows Entity's private dimensions field so the override can read the current size.
     */
    @Shadow private EntityDimensions dimensions;

    @Inject(
            method = "getBbHeight",
            at = @At("HEAD"),
            cancellable = true
    )
    public void entityBbHeight(CallbackInfoReturnable<Float> cir) {
        cir.setReturnValue(entityBbHeightOverride());
    }

    @Override
    public float entityBbHeightOverride() {
        return dimensions.height();
    }
}
