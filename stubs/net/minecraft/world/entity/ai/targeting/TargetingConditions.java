// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class TargetingConditions {
    private final boolean isCombat;
    private double range = -1.0;
    private boolean checkLineOfSight = true, testInvisible = true;
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean isCombat) { this.isCombat = isCombat; }

    public static TargetingConditions forCombat() { return new TargetingConditions(true); }
    public static TargetingConditions forNonCombat() { return new TargetingConditions(false); }
    public TargetingConditions range(double r) { range = r; return this; }
    public TargetingConditions ignoreLineOfSight() { checkLineOfSight = false; return this; }
    public TargetingConditions ignoreInvisibilityTesting() { testInvisible = false; return this; }

    public boolean test(LivingEntity tester, LivingEntity target) {
        if (tester == target || !target.canBeSeenByAnyone() || isCombat && !target.canBeSeenAsEnemy()) return false;
        if (selector != null && !selector.test(target)) return false;
        if (tester == null) return true;
        if (range > 0 && tester.distanceToSqr(target) > range * range) return false;
        // An invisible target always fails here; Minecraft scales the range by its visibility, to
        // no less than 2 blocks, and also checks alliances and whether the tester can attack.
        if (testInvisible && target.isInvisible()) return false;
        return !checkLineOfSight || !(tester instanceof Mob m) || m.getSensing().hasLineOfSight(target);
    }
}
