// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ONE = new Fixed(1.0F);

    float getGameTimeDeltaTicks();

    float getGameTimeDeltaPartialTick(boolean runsNormally);

    record Fixed(float value) implements DeltaTracker {
        public float getGameTimeDeltaTicks() { return value; }
        public float getGameTimeDeltaPartialTick(boolean runsNormally) { return value; }
    }
}
