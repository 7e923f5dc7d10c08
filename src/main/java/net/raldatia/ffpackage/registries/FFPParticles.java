/*
 * Registers two simple particle types, oil bubbles and boil bubbles, under "ffpackage". The false
 * argument leaves both subject to the client's normal particle limits.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPParticles {

    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, "ffpackage");

    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> OIL_BUBBLE = PARTICLES.register("oil_bubble",
            () -> new SimpleParticleType(false));

    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BOIL_BUBBLE = PARTICLES.register("boil_bubble",
            () -> new SimpleParticleType(false));
}
