/*
 * Moves a possessed Endo01 around on a timer and walks it back home while it should be idle.
 * canUse picks a random destination and requires possession, and start does nothing, so all
 * movement comes from tick. On each expiry of the timer there is a one-in-five chance to walk to
 * that destination or, for type 4, to raise the foxy state one step toward 4, the state that lets
 * EndoAttackGoal run.
 */
package net.raldatia.ffpackage.level.entity.goals;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.level.entity.Endo01;

public class EndoStrollGoal extends RandomStrollGoal {
    protected final Endo01 endo;
    public int movementTimer = 0;
    public int returnToSpawnTimer = 0;

    public EndoStrollGoal(Endo01 mob, double speedModifier) {
        super(mob, speedModifier);
        this.endo = mob;
    }

    @Override
    public void tick() {
        if (endo.getAnimatronicType() != 4) {
            // Only non-Foxy endos pause while aggressive, so Foxy's state keeps advancing during a
            // chase.
            if (this.endo.isAggressive()) return;
        }
        ((GroundPathNavigation) this.endo.getNavigation()).setAvoidSun(endo.getAnimatronicType() == 2 && !endo.shouldBeIdle());
        if (endo.shouldBeIdle()) {
            setMovementTimer();
            trigger();
            returnToSpawnTimer++;
            Vec3 vec3 = endo.getSpawnPosition().getBottomCenter();
            // The path home is re-requested on every idle tick, at speed 1.2.
            endo.getNavigation().moveTo(vec3.x, vec3.y, vec3.z, -1, 1.2f);
            // Reaching the spawn block snaps the endo to its exact centre and spawn facing.
            if (endo.blockPosition().equals(endo.getSpawnPosition())) {
                endo.moveTo(vec3.x, vec3.y, vec3.z);
                endo.yBodyRot = endo.getSpawnRotation();
                endo.yRot = endo.getSpawnRotation();
                endo.reachedHome();
            }

            // If it has not arrived after more than 600 idle ticks, the endo is teleported home
            // anyway.
            if (returnToSpawnTimer > 600) {
                endo.moveTo(vec3.x, vec3.y, vec3.z);
                endo.yBodyRot = endo.getSpawnRotation();
                endo.yRot = endo.getSpawnRotation();
                endo.reachedHome();
                returnToSpawnTimer = 0;
            }
        } else {
            returnToSpawnTimer = 0;
            movementTimer--;
            if (movementTimer <= 0) {
                this.endo.getNavigation().stop();
                setMovementTimer();
                // nextInt(0, 5) yields 0 to 4, so a type 1 endo gets a 20% chance about every 99
                // ticks.
                if (RandomSource.create().nextInt(0, 5) == 0) {
                    if (endo.getAnimatronicType() == 4) {
                        // Each success raises the state by one; at 4 nothing changes here.
                        if (endo.getFoxyState() == 0) {
                            endo.setFoxyState(1);
                        } else if (endo.getFoxyState() == 1) {
                            endo.setFoxyState(2);
                        } else if (endo.getFoxyState() == 2) {
                            endo.setFoxyState(3);
                        } else if (endo.getFoxyState() == 3) {
                            endo.setFoxyState(4);
                        }
                    } else {
                        // The destination was chosen in canUse.
                        endo.getNavigation().moveTo(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
                    }
                }
            }
        }
    }

    public void setMovementTimer() {
        // Type 1 waits 99 ticks, type 2 waits 60, and every other type waits 100.
        switch (endo.getAnimatronicType()) {
            case 1 -> {
                movementTimer = 99;
            }
            case 2 -> {
                movementTimer = 60;
            }
            default -> {
                movementTimer = 100;
            }
        }
    }

    @Override
    public boolean canUse() {
        if (this.mob.hasControllingPassenger()) {
            return false;
        }

        Vec3 vec3 = this.getPosition();
        if (vec3 == null) {
            return false;
        }
        // The random destination is stored even when the endo is not possessed and the goal is
        // refused.
        this.wantedX = vec3.x;
        this.wantedY = vec3.y;
        this.wantedZ = vec3.z;
        return endo.isPossessed();
    }

    @Override
    public boolean canContinueToUse() {
        return endo.isPossessed() && super.canContinueToUse();
    }

    @Override
    public void start() {
    }
}
