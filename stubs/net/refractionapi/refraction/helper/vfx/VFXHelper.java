// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.helper.vfx;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public final class VFXHelper {
    public static void particleLine(ParticleOptions particle, Vec3 from, Vec3 to, ServerLevel level) {
        Vec3 step = to.subtract(from);
        int n = Math.max(1, (int) (step.length() * 4));
        for (int i = 0; i <= n; i++) {
            Vec3 p = from.add(step.scale((double) i / n));
            level.sendParticles(particle, p.x, p.y, p.z, 1, 0, 0, 0, 0);
        }
    }
}
