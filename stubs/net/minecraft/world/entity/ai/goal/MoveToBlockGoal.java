// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.phys.Vec3;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob mob;
    public final double speedModifier;
    protected int nextStartTick, tryTicks;
    protected BlockPos blockPos = BlockPos.ZERO;
    private boolean reachedTarget;
    private final int searchRange, verticalSearchRange;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange, int verticalSearchRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        this.verticalSearchRange = verticalSearchRange;
        setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    @Override
    public boolean canUse() {
        if (nextStartTick > 0) { nextStartTick--; return false; }
        nextStartTick = reducedTickDelay(200 + mob.getRandom().nextInt(200));
        return findNearestBlock();
    }

    @Override
    public boolean canContinueToUse() { return tryTicks <= 1200 && isValidTarget(mob.level(), blockPos); }
    @Override
    public void start() { moveMobToBlock(); tryTicks = 0; }
    @Override
    public boolean requiresUpdateEveryTick() { return true; }
    public double acceptedDistance() { return 1.0; }
    protected BlockPos getMoveToTarget() { return blockPos.above(); }
    protected void moveMobToBlock() { mob.getNavigation().moveTo(blockPos.getX() + 0.5, blockPos.getY() + 1, blockPos.getZ() + 0.5, speedModifier); }

    @Override
    public void tick() {
        double d = acceptedDistance();
        reachedTarget = Vec3.atCenterOf(getMoveToTarget()).distanceToSqr(mob.position()) <= d * d;
        if (reachedTarget) tryTicks--;
        else if (++tryTicks % 40 == 0) moveMobToBlock();
    }

    protected boolean findNearestBlock() {
        BlockPos c = mob.blockPosition();
        BlockPos best = null;
        for (int y = -verticalSearchRange; y <= verticalSearchRange; y++)
            for (int x = -searchRange; x <= searchRange; x++)
                for (int z = -searchRange; z <= searchRange; z++) {
                    BlockPos p = c.offset(x, y, z);
                    // Keeps the nearest valid block by straight distance, without Minecraft's
                    // spiral order or home-restriction check.
                    if ((best == null || p.distSqr(c) < best.distSqr(c)) && isValidTarget(mob.level(), p)) best = p;
                }
        if (best != null) blockPos = best;
        return best != null;
    }

    protected abstract boolean isValidTarget(LevelReader level, BlockPos pos);
}
