// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void animate(HierarchicalModel<?> model, AnimationDefinition def, long millis, float scale, Vector3f cache) {
        float time = millis / 1000F;
        // The game applies this modulo without the length check, so a looping definition of zero
        // length gives NaN there but keeps the raw time here.
        if (def.looping() && def.lengthInSeconds() > 0) time %= def.lengthInSeconds();
        float t = time;
        def.boneAnimations().forEach((bone, channels) -> model.getAnyDescendantWithName(bone).ifPresent(part -> {
            for (AnimationChannel ch : channels) {
                Keyframe[] k = ch.keyframes();
                int a = 0;
                while (a < k.length - 1 && k[a + 1].timestamp() <= t) a++;
                int b = Math.min(k.length - 1, a + 1);
                float span = k[b].timestamp() - k[a].timestamp();
                float delta = span > 0 ? Math.clamp((t - k[a].timestamp()) / span, 0F, 1F) : 0;
                ch.target().apply(part, k[b].interpolation().apply(cache, delta, k, a, b, scale));
            }
        }));
    }

    public static Vector3f degreeVec(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }
}
