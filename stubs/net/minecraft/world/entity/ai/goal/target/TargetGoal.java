// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected final boolean mustSee;

    public TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; this.mustSee = mustSee; }

    protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }

    @Override
    public boolean canContinueToUse() {
        LivingEntity t = mob.getTarget();
        double r = getFollowDistance();
        // With mustSee, losing sight ends the goal at once; Minecraft's allows 60 unseen ticks by
        // default.
        return t != null && t.canBeSeenAsEnemy() && mob.distanceToSqr(t) <= r * r && (!mustSee || mob.getSensing().hasLineOfSight(t));
    }

    @Override
    public void stop() { mob.setTarget(null); }
}
