// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.Mob;

public final class EventHooks {
    public static boolean checkMobDespawn(Mob mob) {
        return false;
    }
}
