// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class HangingEntity extends Entity {
    protected Direction direction = Direction.SOUTH;
    protected BlockPos pos = BlockPos.ZERO;

    protected HangingEntity(EntityType<? extends HangingEntity> type, Level level) { super(type, level); }

    public Direction getDirection() { return direction; }

    // It hangs only on a solid block, in a free space, and where no other hanging entity's box meets its own.
    public boolean survives() {
        return level().getBlockState(pos.relative(direction.getOpposite())).isSolid() && level().noCollision(this, getBoundingBox())
            && level().getEntities(this, getBoundingBox(), e -> e instanceof HangingEntity).isEmpty();
    }
}
