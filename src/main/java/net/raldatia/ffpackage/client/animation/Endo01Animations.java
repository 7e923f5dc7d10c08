/*
 * Defines the endo rig's clips as static AnimationDefinitions, each built from channels that rot
 * and swing make out of flat lists of numbers. rot turns each group of four floats into one linear
 * rotation keyframe, and swing uses rot to build a symmetric back-and-forth loop. Both helpers are
 * package-private, and the glitch and stage clips in this package call them too. The looping clips
 * repeat for as long as they are played, while JUMPSCARE and ATTACK play once.
 */
package net.raldatia.ffpackage.client.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Keyframes for the endo rig. Bone names are the part names of AnimatronicClassicSuitModel.
 */
public class Endo01Animations {
    /**
     * swing(4, 4, 0, 0) tilts the head 4° on x at 1 s and -4° at 3 s, then returns it to 0 at 4 s.
     * The torso rolls 1.5° on z with the same timing.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.withLength(4.0F).looping()
            .addAnimation("Head", swing(4.0F, 4.0F, 0.0F, 0.0F))
            .addAnimation("Torso", swing(4.0F, 0.0F, 0.0F, 1.5F))
            .build();
    /**
     * The jaw opens 25° at 1 s and closes again at 2 s, the clip's end, so it is shut as each loop
     * restarts.
     */
    public static final AnimationDefinition POSSESSED_IDLE = AnimationDefinition.Builder.withLength(2.0F).looping()
            .addAnimation("Head", swing(2.0F, 0.0F, 0.0F, 15.0F))
            .addAnimation("Jaw", rot(0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 25.0F, 0.0F, 0.0F, 2.0F, 0.0F, 0.0F, 0.0F))
            .build();
    public static final AnimationDefinition FOXY_IDLE_1 = AnimationDefinition.Builder.withLength(3.0F).looping()
            .addAnimation("Head", swing(3.0F, 0.0F, 25.0F, 0.0F))
            .build();
    /**
     * A rot channel with a single keyframe holds that angle for the whole clip. Here the torso
     * stays at 20° on x while the head swings.
     */
    public static final AnimationDefinition FOXY_IDLE_2 = AnimationDefinition.Builder.withLength(2.0F).looping()
            .addAnimation("Torso", rot(0.0F, 20.0F, 0.0F, 0.0F))
            .addAnimation("Head", swing(2.0F, -20.0F, 10.0F, 0.0F))
            .build();
    public static final AnimationDefinition FOXY_IDLE_3 = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("Torso", rot(0.0F, 35.0F, 0.0F, 0.0F))
            .addAnimation("Head", rot(0.0F, -30.0F, 0.0F, 0.0F))
            .addAnimation("RightArm", swing(1.0F, -60.0F, 0.0F, 0.0F))
            .addAnimation("LeftArm", swing(1.0F, 60.0F, 0.0F, 0.0F))
            .build();
    /**
     * Each arm swings with the opposite sign to the leg on its own side: the right leg goes to
     * +25° while the right arm goes to -20°.
     */
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("RightLeg", swing(1.0F, 25.0F, 0.0F, 0.0F))
            .addAnimation("LeftLeg", swing(1.0F, -25.0F, 0.0F, 0.0F))
            .addAnimation("RightArm", swing(1.0F, -20.0F, 0.0F, 0.0F))
            .addAnimation("LeftArm", swing(1.0F, 20.0F, 0.0F, 0.0F))
            .build();
    /**
     * Compared with WALK, the loop is shortened to 0.6 s and the legs swing to 40°, so the stride
     * is both faster and wider. Single-keyframe channels hold both arms at -80°.
     */
    public static final AnimationDefinition CHASE = AnimationDefinition.Builder.withLength(0.6F).looping()
            .addAnimation("RightLeg", swing(0.6F, 40.0F, 0.0F, 0.0F))
            .addAnimation("LeftLeg", swing(0.6F, -40.0F, 0.0F, 0.0F))
            .addAnimation("RightArm", rot(0.0F, -80.0F, 0.0F, 0.0F))
            .addAnimation("LeftArm", rot(0.0F, -80.0F, 0.0F, 0.0F))
            .build();
    public static final AnimationDefinition FOXY_RUN = AnimationDefinition.Builder.withLength(0.5F).looping()
            .addAnimation("Torso", rot(0.0F, 20.0F, 0.0F, 0.0F))
            .addAnimation("RightLeg", swing(0.5F, 50.0F, 0.0F, 0.0F))
            .addAnimation("LeftLeg", swing(0.5F, -50.0F, 0.0F, 0.0F))
            .addAnimation("RightArm", swing(0.5F, -45.0F, 0.0F, 0.0F))
            .addAnimation("LeftArm", swing(0.5F, 45.0F, 0.0F, 0.0F))
            .build();
    /**
     * The lower legs are children of the thighs, so their angles add: -20° + 40° leaves each lower
     * leg at 20° relative to the body.
     */
    public static final AnimationDefinition CROUCH = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("Torso", rot(0.0F, 25.0F, 0.0F, 0.0F))
            .addAnimation("Head", rot(0.0F, -25.0F, 0.0F, 0.0F))
            .addAnimation("RightLeg", rot(0.0F, -20.0F, 0.0F, 0.0F))
            .addAnimation("LeftLeg", rot(0.0F, -20.0F, 0.0F, 0.0F))
            .addAnimation("LowerRightLeg", rot(0.0F, 40.0F, 0.0F, 0.0F))
            .addAnimation("LowerLeftLeg", rot(0.0F, 40.0F, 0.0F, 0.0F))
            .build();
    // Sitting
    public static final AnimationDefinition POSE1 = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("RightLeg", rot(0.0F, -90.0F, 10.0F, 0.0F))
            .addAnimation("LeftLeg", rot(0.0F, -90.0F, -10.0F, 0.0F))
            .build();
    // Slouched
    public static final AnimationDefinition POSE2 = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("Torso", rot(0.0F, 30.0F, 0.0F, 0.0F))
            .addAnimation("Head", rot(0.0F, 35.0F, 0.0F, 10.0F))
            .addAnimation("RightArm", rot(0.0F, 10.0F, 0.0F, 10.0F))
            .addAnimation("LeftArm", rot(0.0F, 10.0F, 0.0F, -10.0F))
            .build();
    // Waving
    public static final AnimationDefinition POSE3 = AnimationDefinition.Builder.withLength(1.0F).looping()
            .addAnimation("RightArm", rot(0.0F, 0.0F, 0.0F, 150.0F, 0.5F, 0.0F, 0.0F, 120.0F, 1.0F, 0.0F, 0.0F, 150.0F))
            .build();
    /**
     * JUMPSCARE does not loop. Each channel ramps from rest to its pose by 0.2 s and has no later
     * keyframe, so that last pose is held for the rest of the one-second clip.
     */
    public static final AnimationDefinition JUMPSCARE = AnimationDefinition.Builder.withLength(1.0F)
            .addAnimation("Head", rot(0.0F, 0.0F, 0.0F, 0.0F, 0.2F, -30.0F, 0.0F, 0.0F))
            .addAnimation("Jaw", rot(0.0F, 0.0F, 0.0F, 0.0F, 0.2F, 40.0F, 0.0F, 0.0F))
            .addAnimation("RightArm", rot(0.0F, 0.0F, 0.0F, 0.0F, 0.2F, -90.0F, 0.0F, 0.0F))
            .addAnimation("LeftArm", rot(0.0F, 0.0F, 0.0F, 0.0F, 0.2F, -90.0F, 0.0F, 0.0F))
            .build();
    /**
     * The right arm reaches -120° at 0.2 s and is back at rest at 0.5 s, the end of the clip, so
     * the strike finishes where it began.
     */
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.withLength(0.5F)
            .addAnimation("RightArm", rot(0.0F, 0.0F, 0.0F, 0.0F, 0.2F, -120.0F, 0.0F, 0.0F, 0.5F, 0.0F, 0.0F, 0.0F))
            .build();

    /**
     * Linear rotation keyframes, four numbers each: time in seconds, then x, y and z in degrees.
     */
    static AnimationChannel rot(float... frames) {
        // Integer division drops any trailing numbers that do not fill a whole keyframe. For
        // example, 10 floats make two keyframes and the last two floats are ignored.
        Keyframe[] keyframes = new Keyframe[frames.length / 4];
        for (int i = 0; i < keyframes.length; i++) {
            // Keyframe i reads floats 4i to 4i+3. degreeVec converts the degrees to the radians
            // the model parts rotate by.
            keyframes[i] = new Keyframe(frames[i * 4], KeyframeAnimations.degreeVec(frames[i * 4 + 1], frames[i * 4 + 2], frames[i * 4 + 3]), AnimationChannel.Interpolations.LINEAR);
        }
        // Every channel built here targets rotation only; none of the clips moves or scales a
        // part.
        return new AnimationChannel(AnimationChannel.Targets.ROTATION, keyframes);
    }

    /**
     * Swings out to the given angles, back through the opposite ones and home again over one loop.
     */
    static AnimationChannel swing(float length, float x, float y, float z) {
        // With length 2 and x = 20 the keyframes are: 0 s at 0°, 0.5 s at 20°, 1.5 s at -20° and 2
        // s at 0°. The motion meets itself smoothly at the loop seam only when length equals the
        // clip's own length.
        return rot(0.0F, 0.0F, 0.0F, 0.0F, length / 4, x, y, z, length * 3 / 4, -x, -y, -z, length, 0.0F, 0.0F, 0.0F);
    }
}
