// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ, speedModifier;
    protected boolean hasWanted;

    public MoveControl(Mob mob) { this.mob = mob; }

    public void setWantedPosition(double x, double y, double z, double speed) { wantedX = x; wantedY = y; wantedZ = z; speedModifier = speed; hasWanted = true; }

    public void tick() {
        if (!hasWanted) return;
        hasWanted = false;
        Vec3 d = new Vec3(wantedX, wantedY, wantedZ).subtract(mob.position());
        double len = d.length(), step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
        if (len < 1.0E-7) return;
        if (d.horizontalDistanceSqr() > 1.0E-7) mob.yBodyRot = mob.yRot = (float) Math.toDegrees(Math.atan2(d.z, d.x)) - 90.0F;
        // Sets the position directly and turns at once; Minecraft's control sets a walking speed
        // and turns at most 90 degrees a tick.
        mob.setPos(len <= step ? new Vec3(wantedX, wantedY, wantedZ) : mob.position().add(d.scale(step / len)));
    }
}
