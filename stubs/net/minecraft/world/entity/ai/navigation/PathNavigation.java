// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.ai.navigation;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    protected Path path;
    protected Vec3 target;
    protected double speedModifier;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; }

    /**
     * A one-node path to the goal block that always counts as found; Minecraft runs a pathfinder.
     */
    public Path createPath(BlockPos pos, int accuracy) { return new Path(List.of(pos), pos, true); }
    public Path createPath(Entity entity, int accuracy) { return createPath(entity.blockPosition(), accuracy); }

    public boolean moveTo(double x, double y, double z, double speed) { return moveTo(x, y, z, 1, speed); }
    public boolean moveTo(double x, double y, double z, int accuracy, double speed) {
        path = createPath(BlockPos.containing(x, y, z), accuracy);
        target = new Vec3(x, y, z);
        speedModifier = speed;
        return true;
    }
    public boolean moveTo(Entity entity, double speed) { return moveTo(entity.getX(), entity.getY(), entity.getZ(), 1, speed); }

    public boolean isDone() { return path == null; }
    public boolean isInProgress() { return path != null; }
    public void stop() { path = null; }

    public void tick() {
        if (path == null) return;
        // Walks straight at the target, ending within 0.01 blocks.
        if (mob.position().distanceToSqr(target) < 1.0E-4) stop();
        else mob.getMoveControl().setWantedPosition(target.x, target.y, target.z, speedModifier);
    }
}
