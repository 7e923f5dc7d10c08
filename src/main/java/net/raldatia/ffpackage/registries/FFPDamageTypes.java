/*
 * Defines resource keys for three custom damage types, plus a bootstrap that registers each one
 * during data generation. The keys are plain identifiers; the types exist in game only once the
 * generated data is loaded.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.raldatia.ffpackage.FFPackage;

public class FFPDamageTypes {

    public static final ResourceKey<DamageType> STUFFED_IN_SUIT = register("stuffed_in_suit");
    public static final ResourceKey<DamageType> DEEP_FRIED = register("deep_fried");
    public static final ResourceKey<DamageType> BOILED = register("boiled");

    /**
     * Each DamageType gets a message id prefixed with "ffpackage." and an exhaustion value of 1.0.
     */
    public static void bootstrap(BootstrapContext<DamageType> context) {
        context.register(STUFFED_IN_SUIT, new DamageType("ffpackage.stuffed_in_suit", 1f));
        context.register(DEEP_FRIED, new DamageType("ffpackage.deep_fried", 1f));
        context.register(BOILED, new DamageType("ffpackage.boiled", 1f));
    }
    
    /**
     * Builds a key in the damage-type registry from the location FFPackage.resource gives; nothing
     * is registered here.
     */
    private static ResourceKey<DamageType> register(String name) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, FFPackage.resource(name));
    }
}
