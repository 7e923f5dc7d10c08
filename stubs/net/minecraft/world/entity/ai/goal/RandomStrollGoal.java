// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected double wantedX, wantedY, wantedZ;
    protected final double speedModifier;
    protected int interval = 120;
    protected boolean forceTrigger;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        // Skips Minecraft's check that stops strolling after 100 ticks without action.
        if (mob.hasControllingPassenger() || !forceTrigger && mob.getRandom().nextInt(reducedTickDelay(interval)) != 0) return false;
        Vec3 v = getPosition();
        if (v == null) return false;
        wantedX = v.x; wantedY = v.y; wantedZ = v.z;
        forceTrigger = false;
        return true;
    }

    /**
     * Best of ten spots at the mob's own height, with no path check, unlike Minecraft's
     * random-position search.
     */
    protected Vec3 getPosition() {
        RandomSource r = mob.getRandom();
        Vec3 best = null;
        float bestValue = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 10; i++) {
            BlockPos p = mob.blockPosition().offset(r.nextInt(21) - 10, 0, r.nextInt(21) - 10);
            float v = mob.getWalkTargetValue(p, mob.level());
            if (v > bestValue) { bestValue = v; best = Vec3.atBottomCenterOf(p); }
        }
        return best;
    }

    @Override
    public boolean canContinueToUse() { return !mob.getNavigation().isDone() && !mob.hasControllingPassenger(); }
    @Override
    public void start() { mob.getNavigation().moveTo(wantedX, wantedY, wantedZ, speedModifier); }
    @Override
    public void stop() { mob.getNavigation().stop(); }
    public void trigger() { forceTrigger = true; }
}
