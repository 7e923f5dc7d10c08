package net.raldatia.ffpackage.client.animation;

import net.minecraft.client.animation.AnimationDefinition;

public class StageAnimations {
    // Show loop while dancing to a showtape: head and torso sway, arms and jaw keep the beat.
    public static final AnimationDefinition STAGE_IDLE = AnimationDefinition.Builder.withLength(2.0F).looping()
            .addAnimation("Head", Endo01Animations.swing(2.0F, 0.0F, 20.0F, 5.0F))
            .addAnimation("Torso", Endo01Animations.swing(2.0F, 0.0F, 0.0F, 5.0F))
            .addAnimation("RightArm", Endo01Animations.swing(2.0F, -30.0F, 0.0F, 0.0F))
            .addAnimation("LeftArm", Endo01Animations.swing(2.0F, 30.0F, 0.0F, 0.0F))
            .addAnimation("Jaw", Endo01Animations.rot(0.0F, 0.0F, 0.0F, 0.0F, 0.25F, 20.0F, 0.0F, 0.0F, 0.5F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.25F, 20.0F, 0.0F, 0.0F, 1.5F, 0.0F, 0.0F, 0.0F))
            .build();
}
