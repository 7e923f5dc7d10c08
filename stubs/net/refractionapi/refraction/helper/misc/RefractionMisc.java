// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.helper.misc;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

public final class RefractionMisc {
    public static DamageSource damageSource(ResourceKey<DamageType> type, Level level) {
        return new DamageSources(level.registryAccess()).source(type);
    }
}
