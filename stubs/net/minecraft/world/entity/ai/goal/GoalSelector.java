// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }

    /**
     * Minecraft's selector also stops goals whose flags are disabled; no flag can be disabled
     * here.
     */
    public void tick() {
        for (WrappedGoal w : goals) if (w.running && !w.goal.canContinueToUse()) w.stop();
        lockedFlags.values().removeIf(w -> !w.running);
        for (WrappedGoal w : goals) {
            if (w.running || !w.goal.getFlags().stream().allMatch(f -> { WrappedGoal o = lockedFlags.get(f); return o == null || o.canBeReplacedBy(w); }) || !w.goal.canUse()) continue;
            for (Goal.Flag f : w.goal.getFlags()) {
                WrappedGoal o = lockedFlags.put(f, w);
                if (o != null) o.stop();
            }
            w.running = true;
            w.goal.start();
        }
        tickRunningGoals(true);
    }

    public void tickRunningGoals(boolean all) {
        for (WrappedGoal w : goals) if (w.running && (all || w.goal.requiresUpdateEveryTick())) w.goal.tick();
    }

    private static class WrappedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
        boolean canBeReplacedBy(WrappedGoal other) { return goal.isInterruptable() && other.priority < priority; }
        void stop() { if (running) { running = false; goal.stop(); } }
    }
}
