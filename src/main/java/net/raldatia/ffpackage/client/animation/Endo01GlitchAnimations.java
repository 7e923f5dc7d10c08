/*
 * Defines two one-shot endo clips, GLITCH and CPU_OVERHEAT, built with Endo01Animations.rot from
 * groups of four numbers: a time, then x, y and z angles in degrees. Neither clip loops, so after
 * its last keyframe each channel keeps its final angle.
 */
package net.raldatia.ffpackage.client.animation;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * In CPU_OVERHEAT every channel's last keyframe is at or before 0.6 s, so the slumped pose holds
 * for the remaining 1.4 s of the clip. GLITCH brings the arm, jaw and head back to rest by 0.5,
 * 0.7 and 1.0 s respectively.
 */
public class Endo01GlitchAnimations {
    // The GLITCH state lasts 20 ticks: the head jerks from side to side.
    public static final AnimationDefinition GLITCH = AnimationDefinition.Builder.withLength(1.0F)
            .addAnimation("Head", Endo01Animations.rot(0.0F, 0.0F, 0.0F, 0.0F, 0.1F, 0.0F, 20.0F, 15.0F, 0.2F, 0.0F, -20.0F, -15.0F, 0.3F, 10.0F, 10.0F, 20.0F, 0.45F, -5.0F, -15.0F, -10.0F, 0.6F, 0.0F, 20.0F, 15.0F, 0.8F, 0.0F, -10.0F, -20.0F, 1.0F, 0.0F, 0.0F, 0.0F))
            .addAnimation("Jaw", Endo01Animations.rot(0.0F, 0.0F, 0.0F, 0.0F, 0.15F, 30.0F, 0.0F, 0.0F, 0.3F, 0.0F, 0.0F, 0.0F, 0.5F, 30.0F, 0.0F, 0.0F, 0.7F, 0.0F, 0.0F, 0.0F))
            .addAnimation("RightArm", Endo01Animations.rot(0.0F, 0.0F, 0.0F, 0.0F, 0.25F, -40.0F, 0.0F, 20.0F, 0.5F, 0.0F, 0.0F, 0.0F))
            .build();
    // The OVERHEAT state lasts 40 ticks: the endo slumps as its CPU burns out.
    public static final AnimationDefinition CPU_OVERHEAT = AnimationDefinition.Builder.withLength(2.0F)
            .addAnimation("Torso", Endo01Animations.rot(0.0F, 0.0F, 0.0F, 0.0F, 0.5F, 20.0F, 0.0F, 0.0F))
            .addAnimation("Head", Endo01Animations.rot(0.0F, 0.0F, 0.0F, 0.0F, 0.3F, 0.0F, 0.0F, 15.0F, 0.6F, 40.0F, 0.0F, -10.0F))
            .addAnimation("Jaw", Endo01Animations.rot(0.0F, 0.0F, 0.0F, 0.0F, 0.6F, 35.0F, 0.0F, 0.0F))
            .addAnimation("RightArm", Endo01Animations.rot(0.0F, 0.0F, 0.0F, 0.0F, 0.6F, 15.0F, 0.0F, 10.0F))
            .addAnimation("LeftArm", Endo01Animations.rot(0.0F, 0.0F, 0.0F, 0.0F, 0.6F, 15.0F, 0.0F, -10.0F))
            .build();
}
