/*
 * Defines a small mob with base living attributes, a single random-stroll goal and an ambient
 * sound.
 */
package net.raldatia.ffpackage.level.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.raldatia.ffpackage.registries.FFPSounds;

/**
 * A small pest that pizzas attract. It only wanders about and squeaks.
 */
public class RatEntity extends PathfinderMob {
    public RatEntity(EntityType<? extends RatEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the base living attributes and adds a 16-block follow range, 4 health (two
        // hearts) and 0.3 movement speed.
        return Mob.createLivingAttributes()
                .add(Attributes.FOLLOW_RANGE, 16.0)
                .add(Attributes.MAX_HEALTH, 4.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3);
    }

    @Override
    protected void registerGoals() {
        // The only goal, at priority 1. A speed multiplier of 1.0 leaves MOVEMENT_SPEED as it is.
        this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1.0));
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return FFPSounds.RAT_IDLE.get();
    }
}
