/*
 * Acts as an invisible seat that a player rides while sitting on a SittableBlock. It removes
 * itself each tick once the block at its position is no longer sittable, and also when its
 * passenger dismounts. It keeps no synced or saved data of its own.
 */
package net.raldatia.ffpackage.level.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.raldatia.ffpackage.level.block.SittableBlock;

public class ChairEntity extends Entity {
    public ChairEntity(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void tick() {
        // This check runs before the normal entity update, so a broken chair removes the seat on
        // the next tick.
        if(!(level().getBlockState(this.blockPosition()).getBlock() instanceof SittableBlock))
            discard();
        super.tick();
    }

    @Override
    protected void removePassenger(Entity pPassenger) {
        // Discards before the normal removal, so each seat serves only one sitting.
        this.discard();
        super.removePassenger(pPassenger);
    }

    @Override
    protected boolean canRide(Entity pVehicle) {
        return true;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag pCompound) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag pCompound) {
    }
}
