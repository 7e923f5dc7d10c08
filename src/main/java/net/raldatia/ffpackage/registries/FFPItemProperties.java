/*
 * Registers client-side item model properties that let the flashlight and wrench models switch on
 * data component state.
 */
package net.raldatia.ffpackage.registries;

import java.util.Objects;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.FFPackage;

public class FFPItemProperties {

    /**
     * is_on returns 1 when the flashlight component reports on, otherwise 0. is_charged returns 1
     * when the wrench's stored position differs from the zero vector, so a stored (0,0,0) reads as
     * 0. requireNonNull throws if the stack lacks the component.
     */
    public static void addItemProperties() {
        ItemProperties.register(FFPItems.FLASHLIGHT.get(), FFPackage.resource("is_on"),
                (itemStack, clientLevel, livingEntity, seed) ->
                Objects.requireNonNull(itemStack.get(FFPDataComponents.FLASHLIGHT)).isOn() ? 1.0F : 0.0F);

        ItemProperties.register(FFPItems.FAZ_WRENCH.get(), FFPackage.resource("is_charged"),
                (itemStack, clientLevel, livingEntity, seed) ->
                !Objects.requireNonNull(itemStack.get(FFPDataComponents.FAZ_WRENCH)).blockPos()
                        .equals(Vec3.ZERO.toVector3f()) ? 1.0F : 0.0F);
    }
}
