// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity implements SyncedDataHolder {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    public double xo, yo, zo;
    public float yRot, xRot, yRotO, xRotO;
    private AABB bb;
    private EntityDimensions dimensions;
    public int tickCount;
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private RemovalReason removalReason;
    private Pose pose = Pose.STANDING;
    private boolean shiftKeyDown, invisible, customNameVisible;
    protected boolean onGround;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.getDimensions();
        this.bb = dimensions.makeBoundingBox(position);
        // Holds only the subclass's fields; Minecraft first defines shared ones such as flags, air
        // supply and custom name.
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);

    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {}
    @Override
    public void onSyncedDataUpdated(List<SynchedEntityData.DataValue<?>> values) {}

    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Level level() { return level; }
    public MinecraftServer getServer() { return level.getServer(); }
    public RegistryAccess registryAccess() { return level.registryAccess(); }
    /**
     * Builds a new DamageSources on each call; Minecraft returns the level's shared instance.
     */
    public DamageSources damageSources() { return new DamageSources(registryAccess()); }
    public RandomSource getRandom() { return random; }
    public SynchedEntityData getEntityData() { return entityData; }

    public void tick() { baseTick(); }
    /**
     * Minecraft moves riders in ride ticks, uses the level's build floor minus 64 instead of -128,
     * and runs entityInside while moving.
     */
    public void baseTick() {
        xo = getX(); yo = getY(); zo = getZ();
        yRotO = yRot; xRotO = xRot;
        tickCount++;
        if (vehicle != null) setPos(vehicle.getX(), vehicle.getY() + vehicle.getBbHeight(), vehicle.getZ());
        if (getY() < -128) discard();
        AABB in = bb.deflate(1.0E-5);
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(in.minX, in.minY, in.minZ), BlockPos.containing(in.maxX, in.maxY, in.maxZ))) level().getBlockState(p).entityInside(level(), p, this);
    }
    public void onAddedToLevel() {}

    /**
     * Overwrites any earlier reason, where Minecraft keeps the first one, and does not notify the
     * level.
     */
    public void remove(RemovalReason reason) {
        removalReason = reason;
        stopRiding();
        ejectPassengers();
    }
    public void discard() { remove(RemovalReason.DISCARDED); }
    public boolean isRemoved() { return removalReason != null; }
    public boolean isAlive() { return !isRemoved(); }

    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public void setPos(double x, double y, double z) { setPos(new Vec3(x, y, z)); }
    public void setPos(Vec3 pos) { position = pos; bb = makeBoundingBox(); }
    protected AABB makeBoundingBox() { return dimensions.makeBoundingBox(position); }
    public void moveTo(double x, double y, double z) { moveTo(x, y, z, yRot, xRot); }
    public void moveTo(Vec3 pos) { moveTo(pos.x, pos.y, pos.z); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        xo = x; yo = y; zo = z;
        this.yRot = yRotO = yRot;
        this.xRot = xRotO = xRot;
    }
    /**
     * Adds the delta with no collision; Minecraft's move takes a MoverType and resolves
     * collisions.
     */
    public void move(Vec3 delta) { setPos(position.add(delta)); }
    public Vec3 getPosition(float partialTick) { return new Vec3(xo + (getX() - xo) * partialTick, yo + (getY() - yo) * partialTick, zo + (getZ() - zo) * partialTick); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }

    public float getYRot() { return yRot; }
    public void setYRot(float r) { yRot = r; }
    public float getXRot() { return xRot; }
    public void setXRot(float r) { xRot = r; }
    public float getViewYRot(float partialTick) { return yRotO + (yRot - yRotO) * partialTick; }
    public float getViewXRot(float partialTick) { return xRotO + (xRot - xRotO) * partialTick; }
    public void setYHeadRot(float r) {}
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    /**
     * Leaves yaw in -270 to 90: a target along -x with slightly negative z gives about -270, where
     * Minecraft wraps it to about 90.
     */
    public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? getEyePosition() : position;
        double dx = target.x - from.x, dy = target.y - from.y, dz = target.z - from.z;
        xRotO = xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        yRotO = yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        setYHeadRot(yRot);
    }

    public AABB getBoundingBox() { return bb; }
    public EntityDimensions getDimensions(Pose pose) { return getDefaultDimensions(pose); }
    protected EntityDimensions getDefaultDimensions(Pose pose) { return type.getDimensions(); }
    public void refreshDimensions() { dimensions = getDimensions(pose); bb = makeBoundingBox(); }
    public float getBbHeight() { return dimensions.height(); }
    public float getEyeHeight() { return dimensions.eyeHeight(); }
    public double getEyeY() { return getY() + getEyeHeight(); }
    public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }

    public Pose getPose() { return pose; }
    public void setPose(Pose pose) { this.pose = pose; }
    public boolean isCrouching() { return pose == Pose.CROUCHING; }
    public boolean isVisuallySwimming() { return pose == Pose.SWIMMING; }
    public boolean isVisuallyCrawling() { return isVisuallySwimming() && !isInWater(); }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public boolean isInvisible() { return invisible; }
    public boolean isSpectator() { return false; }
    /**
     * Does nothing, and the name-visible flag is never set; Minecraft stores both in synced data.
     */
    public void setCustomName(Component name) {}
    public boolean isCustomNameVisible() { return customNameVisible; }

    public BlockState getInBlockState() { return level.getBlockState(blockPosition()); }
    /**
     * Sees only water blocks at the feet, missing waterlogged blocks; Minecraft tracks fluid
     * contact each tick.
     */
    public boolean isInWater() { return getInBlockState().is(Blocks.WATER); }
    public boolean isInWaterOrRain() { return isInWater() || level.isRainingAt(blockPosition()); }
    public boolean isUnderWater() { return level.getBlockState(BlockPos.containing(getX(), getEyeY(), getZ())).is(Blocks.WATER); }

    public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(x, y, z); }
    public double distanceToSqr(Vec3 v) { return position.distanceToSqr(v); }
    public double distanceToSqr(Entity e) { return distanceToSqr(e.position()); }
    public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }

    public boolean hurt(DamageSource source, float amount) { return false; }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public InteractionResult interactAt(Player player, Vec3 vec, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean canBeCollidedWith() { return false; }
    public boolean canCollideWith(Entity entity) { return entity.canBeCollidedWith(); }
    public boolean isPushable() { return false; }
    public PushReaction getPistonPushReaction() { return PushReaction.NORMAL; }
    /**
     * Silent here; Minecraft plays the sound through the level unless the entity is silent.
     */
    public void playSound(SoundEvent sound) {}
    public void playSound(SoundEvent sound, float volume, float pitch) {}
    public void gameEvent(Holder<GameEvent> event, Entity entity) {}
    public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
        if (stack.isEmpty() || level.isClientSide) return null;
        ItemEntity e = new ItemEntity(level, getX(), getY() + yOffset, getZ(), stack);
        e.setDefaultPickUpDelay();
        level.addFreshEntity(e);
        return e;
    }

    /**
     * Lacks Minecraft's boarding cooldown and its check that the vehicle is not already riding
     * this entity.
     */
    public boolean startRiding(Entity vehicle) {
        if (vehicle == this.vehicle || !canRide(vehicle) || !vehicle.canAddPassenger(this)) return false;
        stopRiding();
        this.vehicle = vehicle;
        vehicle.addPassenger(this);
        return true;
    }
    public void stopRiding() {
        Entity v = vehicle;
        vehicle = null;
        if (v != null) v.removePassenger(this);
    }
    public void ejectPassengers() { new ArrayList<>(passengers).forEach(Entity::stopRiding); }
    protected boolean canRide(Entity vehicle) { return !isShiftKeyDown(); }
    protected boolean canAddPassenger(Entity passenger) { return passengers.isEmpty(); }
    protected void addPassenger(Entity passenger) { passengers.add(passenger); }
    protected void removePassenger(Entity passenger) { passengers.remove(passenger); }
    public List<Entity> getPassengers() { return passengers; }
    public Entity getVehicle() { return vehicle; }
    public boolean isPassenger() { return vehicle != null; }
    public LivingEntity getControllingPassenger() { return null; }
    public boolean hasControllingPassenger() { return getControllingPassenger() != null; }

    /**
     * Two of Minecraft's reasons; the unload and dimension-change ones are absent.
     */
    public enum RemovalReason { KILLED, DISCARDED }
}
