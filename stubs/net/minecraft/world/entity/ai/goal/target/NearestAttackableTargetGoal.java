// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval = reducedTickDelay(10);
    protected LivingEntity target;
    protected TargetingConditions targetConditions = TargetingConditions.forCombat();

    /**
     * mustReach is ignored; Minecraft checks that a path to the target exists.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        super(mob, mustSee);
        this.targetType = targetType;
        if (!mustSee) targetConditions.ignoreLineOfSight();
        setFlags(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean canUse() {
        if (mob.getRandom().nextInt(randomInterval) != 0) return false;
        findTarget();
        return target != null;
    }

    protected void findTarget() {
        TargetingConditions c = targetConditions.range(getFollowDistance());
        // The search box grows by follow distance on all axes; Minecraft's grows only 4 blocks up
        // and down.
        List<? extends LivingEntity> candidates = Player.class.isAssignableFrom(targetType) ? mob.level().players()
                : mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(getFollowDistance()), e -> true);
        target = candidates.stream().filter(e -> targetType.isInstance(e) && c.test(mob, e)).min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
    }

    @Override
    public void start() { mob.setTarget(target); }
}
