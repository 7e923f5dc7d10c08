/*
 * Server-driven animatronic mob that stands at a stored home spot and yaw, dances while linked to
 * an active showtape terminal, and heats up the CPU held in its single-slot inventory until it
 * burns out. Each tick the server works out idle, dancing, overheat, water damage and
 * home-snapping, then writes the results into synced entity data; the client reads that data back
 * to pick which AnimationState plays. Player clicks are split between interactAt, which resolves
 * the body slot under the cursor for suits, hands, shears, screwdriver and iron repair, and
 * mobInteract, which handles dye, eye decor, pose cycling, disassembly and terminal linking. Pose,
 * colour, eye decor and state travel as enum ordinals in both synced data and NBT.
 */
package net.raldatia.ffpackage.level.entity;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HasCustomInventoryScreen;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.block.ClothTableBlock;
import net.raldatia.ffpackage.level.block.entity.ShowtapeTerminalBlockEntity;
import net.raldatia.ffpackage.level.entity.goals.ChicaAttractedToBlockGoal;
import net.raldatia.ffpackage.level.entity.goals.EndoAttackGoal;
import net.raldatia.ffpackage.level.entity.goals.EndoStrollGoal;
import net.raldatia.ffpackage.level.item.CPUItem;
import net.raldatia.ffpackage.level.item.FazWrenchItem;
import net.raldatia.ffpackage.level.item.PlushSuitItem;
import net.raldatia.ffpackage.level.item.components.CPUOverheatComponent;
import net.raldatia.ffpackage.level.item.components.EndoSpawnerComponents;
import net.raldatia.ffpackage.level.item.components.FazWrenchComponent;
import net.raldatia.ffpackage.mixininterfaces.IEntityBbHeightOverride;
import net.raldatia.ffpackage.mixininterfaces.IServerPlayer;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.fluids.FluidType;
import net.refractionapi.refraction.helper.entity.FrozenManager;
import net.refractionapi.refraction.helper.misc.RefractionMisc;
import net.refractionapi.refraction.helper.runnable.Runnabler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class Endo01 extends PathfinderMob implements NeutralMob, ContainerListener, IEntityBbHeightOverride, HasCustomInventoryScreen {
    /**
     * Fixed id for the chase speed boost, so tick can remove the previous copy by id before adding
     * it again.
     */
    private static final ResourceLocation SPEED_MODIFIER_ID = ResourceLocation.withDefaultNamespace("chasing");
    /**
     * ADD_MULTIPLIED_BASE adds 30% of base speed: with the base 0.25 from createAttributes, an
     * aggressive endo moves at 0.25 + 0.25 × 0.3 = 0.325.
     */
    private static final AttributeModifier SPEED_MODIFIER = new AttributeModifier(SPEED_MODIFIER_ID, 0.3, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
    /**
     * Server-computed result of isIdle, synced so the client can use the same answer without
     * knowing reachedHome.
     */
    private static final EntityDataAccessor<Boolean> IDLE = SynchedEntityData.defineId(Endo01.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> ACTIVATED = SynchedEntityData.defineId(Endo01.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> IS_DANCING = SynchedEntityData.defineId(Endo01.class, EntityDataSerializers.BOOLEAN);
    /**
     * Low seven bits hold the DyeColor id and bit 128 is kept apart by setColor; the value is read
     * back through getDyeColor.
     */
    private static final EntityDataAccessor<Byte> DATA_COLOR_ID = SynchedEntityData.defineId(Endo01.class, EntityDataSerializers.BYTE);
    private static final EntityDataAccessor<Integer> CURRENT_POSE = SynchedEntityData.defineId(Endo01.class, EntityDataSerializers.INT);
    /**
     * Ordinals of EndoState, CURRENT_POSE of EndoPose and EYE_DECOR of EndoEyeDecor; reordering
     * those enums changes what synced and saved values mean.
     */
    private static final EntityDataAccessor<Integer> STATE = SynchedEntityData.defineId(Endo01.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Boolean> IS_POSSESSED = SynchedEntityData.defineId(Endo01.class, EntityDataSerializers.BOOLEAN);
    /**
     * Home block and yaw that tick, onSpawn and the type-4 branch snap back to; defaults to the
     * origin.
     */
    private static final EntityDataAccessor<BlockPos> SPAWN_POSITION = SynchedEntityData.defineId(Endo01.class, EntityDataSerializers.BLOCK_POS);
    private static final EntityDataAccessor<Float> SPAWN_ROTATION = SynchedEntityData.defineId(Endo01.class, EntityDataSerializers.FLOAT);
    /**
     * Linked showtape terminal position; BlockPos.ZERO means no link.
     */
    private static final EntityDataAccessor<BlockPos> SHOWTAPE_PLAYER_POS = SynchedEntityData.defineId(Endo01.class, EntityDataSerializers.BLOCK_POS);
    private static final EntityDataAccessor<Integer> EYE_DECOR = SynchedEntityData.defineId(Endo01.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> ANIMATRONIC_TYPE = SynchedEntityData.defineId(Endo01.class, EntityDataSerializers.INT);
    /**
     * Only kept for animatronic type 4: tick forces it to 0 for every other type, and values 1 and
     * 2 select the foxy_idle animations.
     */
    private static final EntityDataAccessor<Integer> FOXY_STATE = SynchedEntityData.defineId(Endo01.class, EntityDataSerializers.INT);
    public final AnimationState idleState = new AnimationState();
    public final AnimationState danceState = new AnimationState();
    public final AnimationState possessionState = new AnimationState();
    public final AnimationState crouchState = new AnimationState();
    public final AnimationState attackState = new AnimationState();
    public final AnimationState jumpscareState = new AnimationState();
    public final AnimationState glitchState = new AnimationState();
    public final AnimationState overheatState = new AnimationState();
    public final AnimationState foxy_idle_1 = new AnimationState();
    public final AnimationState foxy_idle_2 = new AnimationState();

    /**
     * Single slot at index 0 holding the CPU; replaced by createInventory and saved under the
     * "CPUItem" key.
     */
    public SimpleContainer inventory;
    /**
     * Drives possessionState, which plays while the value is between 1 and 20; tick lowers it only
     * while it is at least 20.
     */
    public int possessTick = 0;
    public boolean jumpscaring = false;
    /**
     * Cleared at night when possessed and set again by reachedHome; the server treats the endo as
     * idle only while this is true.
     */
    public boolean reachedHome = true;
    public final AnimationState pose1 = new AnimationState();
    public final AnimationState pose2 = new AnimationState();
    public final AnimationState pose3 = new AnimationState();
    public final AnimationState pose4 = new AnimationState();

    /**
     * Creates the inventory before anything can read it, and makes blocked path cells cost 16 so
     * navigation strongly prefers routes around them.
     */
    public Endo01(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        this.createInventory();
        this.setPathfindingMalus(PathType.BLOCKED, 16.0F);
    }

    /**
     * Builds the basic entity attributes and returns the builder for registering.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // Knockback resistance 100 is far above the usual 0 to 1 range, so knockback is fully
        // cancelled.
        return Mob.createLivingAttributes()
                .add(Attributes.FOLLOW_RANGE, 35.0)
                .add(Attributes.MAX_HEALTH, 35.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.KNOCKBACK_RESISTANCE, 100.0)
                .add(Attributes.ATTACK_DAMAGE, 4.5)
                .add(Attributes.ATTACK_KNOCKBACK, 0.1)
                .add(Attributes.ARMOR, 2.0);
    }

    protected void registerGoals() {
        // Below the Chica goals, so that they can take MOVE from the ever-ready stroll goal.
        this.goalSelector.addGoal(2, new EndoStrollGoal(this, 1.0));
        // Priority 1 lets attacking pre-empt the priority 2 stroll goal.
        this.goalSelector.addGoal(1, new EndoAttackGoal(this, 1.0, false));
        // Targets the nearest player, but skips one who is both visually crawling and standing
        // inside a ClothTableBlock; either condition alone still allows targeting.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true, true) {
            @Override
            public boolean canUse() {
                return super.canUse()
                        && this.target != null
                        && (!this.target.isVisuallyCrawling() || !(this.target.getInBlockState().getBlock() instanceof ClothTableBlock));
            }

            @Override
            public boolean canContinueToUse() {
                return super.canContinueToUse()
                        && this.target != null
                        && (!this.target.isVisuallyCrawling() || !(this.target.getInBlockState().getBlock() instanceof ClothTableBlock));
            }
        });
        // Registered after the attack goal, at the same priority 1.
        createChicaGoals();
        // Marks the mob persistent so the normal despawn rules leave it alone; checkDespawn also
        // skips them.
        this.setPersistenceRequired();
    }

    /**
     * One attraction goal per block type: three cooked pizzas, cake, furnace, smoker and cauldron,
     * all at priority 1 and the same arguments.
     */
    protected void createChicaGoals() {
        this.goalSelector.addGoal(1, new ChicaAttractedToBlockGoal(this, FFPBlocks.COOKED_CHEESE_PIZZA.get(), 1.0, 25));
        this.goalSelector.addGoal(1, new ChicaAttractedToBlockGoal(this, FFPBlocks.COOKED_PEPPERONI_PIZZA.get(), 1.0, 25));
        this.goalSelector.addGoal(1, new ChicaAttractedToBlockGoal(this, FFPBlocks.COOKED_DRIED_KELP_PIZZA.get(), 1.0, 25));
        this.goalSelector.addGoal(1, new ChicaAttractedToBlockGoal(this, Blocks.CAKE, 1.0, 25));
        this.goalSelector.addGoal(1, new ChicaAttractedToBlockGoal(this, Blocks.FURNACE, 1.0, 25));
        this.goalSelector.addGoal(1, new ChicaAttractedToBlockGoal(this, Blocks.SMOKER, 1.0, 25));
        this.goalSelector.addGoal(1, new ChicaAttractedToBlockGoal(this, Blocks.CAULDRON, 1.0, 25));
    }

    /**
     * Builds a fresh one-slot container and moves this entity's listener onto it; copying stops at
     * the smaller of the two sizes, so with one slot only slot 0 carries over.
     */
    protected void createInventory() {
        SimpleContainer previous = this.inventory;
        this.inventory = new SimpleContainer(1);
        // Null on the first call from the constructor, so nothing is copied then.
        if (previous != null) {
            previous.removeListener(this);
            int slotsToCopy = Math.min(previous.getContainerSize(), this.inventory.getContainerSize());

            for (int j = 0; j < slotsToCopy; j++) {
                ItemStack itemstack = previous.getItem(j);
                if (!itemstack.isEmpty()) {
                    // Copies the stack so the old container and the new one never share an
                    // ItemStack.
                    this.inventory.setItem(j, itemstack.copy());
                }
            }
        }

        this.inventory.addListener(this);
    }

    public Container getInventory() {
        return this.inventory;
    }


    @Nullable
    public ItemStack getPickResult() {
        // Picking the entity gives a plain assembled-endo item with no spawner component, unlike
        // the wrench disassembly in mobInteract, which stores possessed state and colour.
        return new ItemStack(FFPItems.ASSEMBLED_ENDO_01.get());
    }


    /**
     * Client-only, called at the end of tick; each AnimationState starts or stops depending on
     * whether its condition holds this tick.
     */
    private void setupAnimationStates() {
        // Idle plays only when standing still, not dancing, foxy state not 1 or 2, pose NORMAL or
        // SITTING (ordinal 0 or 1), and not overheating.
        idleState.animateWhen(!isDancing() && !navigation.isInProgress() && getFoxyState() != 1 && getFoxyState() != 2 && getCurrentPose().ordinal() <= 1 && getState() != EndoState.OVERHEAT && getCurrentPose() != EndoPose.CROUCHED, tickCount);
        crouchState.animateWhen(getCurrentPose() == EndoPose.CROUCHED && getCurrentPose() != EndoPose.SLOUCHED, tickCount);
        possessionState.animateWhen(possessTick <= 20 && possessTick > 0, tickCount);
        // The attack animation plays only at night and gives way to the jumpscare animation.
        attackState.animateWhen(swinging && level().isNight() && !jumpscaring, tickCount);
        jumpscareState.animateWhen(jumpscaring, tickCount);
        // Dancing shows only while also activated and idle by shouldBeIdle, even if the synced
        // dancing flag is set.
        danceState.animateWhen(isDancing() && isActivated() && shouldBeIdle(), tickCount);
        glitchState.animateWhen(getState() == EndoState.GLITCH, tickCount);
        overheatState.animateWhen(getState() == EndoState.OVERHEAT, tickCount);
        foxy_idle_1.animateWhen(getFoxyState() == 1, tickCount);
        foxy_idle_2.animateWhen(getFoxyState() == 2, tickCount);
        pose1.animateWhen(getCurrentPose() == EndoPose.SITTING, tickCount);
        pose2.animateWhen(getCurrentPose() == EndoPose.SLOUCHED, tickCount);
        pose3.animateWhen(getCurrentPose() == EndoPose.WAVING, tickCount);
    }

    /**
     * Runs on both sides: the server branch updates synced state, while the home-facing, pose and
     * animation steps use either server logic or the synced flags.
     */
    public void tick() {
        super.tick();

        // Without a target, any jumpscare ends and the Refraction freeze is lifted, on both sides.
        if (getTarget() == null) {
            jumpscaring = false;
            FrozenManager.unfreeze(this);
        }

        if (!level().isClientSide) {
            // Publishes the server's idle decision so the client's isIdle returns the same value.
            this.entityData.set(IDLE, this.isIdle());

            // BlockPos.ZERO serves as "not linked". A position with no terminal block entity clears
            // the link and stops dancing.
            ShowtapeTerminalBlockEntity showtapePlayerBlockEntity = level().getBlockEntity(getShowtapePlayerPos()) instanceof ShowtapeTerminalBlockEntity terminal ? terminal : null;
            if (showtapePlayerBlockEntity != null) {
                // The link only takes effect while activated; otherwise dancing is switched off
                // even when the terminal exists.
                if (this.isActivated() && !this.getShowtapePlayerPos().equals(BlockPos.ZERO)) {
                    this.setDancing(showtapePlayerBlockEntity.isActive);

                } else {
                    this.setDancing(false);
                }
            } else {
                this.setDancing(false);
                this.setShowtapePlayerPos(BlockPos.ZERO);
            }

            if (isInWaterOrRain() || isUnderWater()) {
                // Water, rain or submersion requests 2.5 generic damage every server tick.
                hurt(RefractionMisc.damageSource(DamageTypes.GENERIC, level()), 2.5F);
            }

            if (getAnimatronicType() != 4) {
                setFoxyState(0);
            } else {
                // Type 4 with no living target is pinned to its home: navigation stops, yaw is set
                // to the stored rotation, and it is moved to the bottom centre of the spawn block.
                if (getTarget() == null || getTarget().isDeadOrDying()) {
                    getNavigation().stop();
                    Vec3 position = getSpawnPosition().getBottomCenter();

                    yBodyRot = getSpawnRotation();
                    yRot = getSpawnRotation();
                    moveTo(position.x, position.y, position.z);
                    // Foxy state is reset only by day here; at night it keeps whatever value it
                    // has.
                    if (level().isDay()) {
                        setFoxyState(0);
                    }
                }

                if (shouldBeIdle()) {
                    setFoxyState(0);
                }
            }

            ItemStack itemStack = getInventory().getItem(0);
            // Null when the slot item has no overheat component; both branches below then leave
            // the CPU alone.
            CPUOverheatComponent overheatComponent = itemStack.get(FFPDataComponents.CPU_OVERHEAT.value());

            if (isDancing()) {
                for (EquipmentSlot equipmentSlot : EquipmentSlot.values()) {
                    ItemStack slotItem = getItemBySlot(equipmentSlot);

                    // Once every 6000 ticks while dancing, each worn slot loses 5 durability and
                    // the endo takes 5 damage per worn slot; with a full suit on four armour slots
                    // that is 20 damage.
                    if ((tickCount % 6000 == 0) && !slotItem.isEmpty()) {
                        slotItem.hurtAndBreak(5, this, equipmentSlot);
                        // FELL_OUT_OF_WORLD is the source onDamageTaken excludes from its own
                        // equipment wear, so this wear is applied once.
                        hurt(RefractionMisc.damageSource(DamageTypes.FELL_OUT_OF_WORLD, level()), 5);
                    }
                }


                if (itemStack.getItem() instanceof CPUItem && overheatComponent != null) {
                    // nextInt(0, n) returns 0 to n−1, so a glitch fires with chance 1 in 15000 per
                    // tick when unpossessed and below 70 heat, otherwise 1 in 900.
                    if (this.random.nextInt(0, !isPossessed() && overheatComponent.overheat() < 70 ? 15000 : 900) == 0) {
                        this.setState(EndoState.GLITCH);
                        // GLITCH is shown briefly: Runnabler is given a delay of 20 and then
                        // restores NORMAL.
                        Runnabler.create().delayRun(20, runnabler -> {
                            this.setState(EndoState.NORMAL);
                        });
                    }

                    // Heat rises by one every 200 ticks of dancing; from 0, reaching the 115
                    // burn-out line takes 115 × 200 = 23000 ticks.
                    if (tickCount % 200 == 0) {
                        int overHeat = overheatComponent.overheat();

                        overHeat++;
                        itemStack.set(FFPDataComponents.CPU_OVERHEAT, new CPUOverheatComponent(overHeat));
                    }

                    // Uses the component read at the start of this tick, so the increment just
                    // written is seen on the next tick.
                    if (overheatComponent.overheat() >= 115) {
                        // Burn-out replaces the CPU with a burnt one, shows OVERHEAT for a delay
                        // of 40, deactivates the endo and deals 5 damage.
                        getInventory().setItem(0, new ItemStack(FFPItems.BURNT_CPU.get()));
                        this.setState(EndoState.OVERHEAT);
                        this.setActivated(false);
                        hurt(RefractionMisc.damageSource(DamageTypes.FELL_OUT_OF_WORLD, level()), 5);
                        this.playSound(SoundEvents.GENERIC_BURN);
                        Runnabler.create().delayRun(40, runnabler -> {
                            this.setState(EndoState.NORMAL);
                        });
                    }
                } else {
                    // Dancing without a CPU that carries an overheat component switches the endo
                    // off.
                    this.setActivated(false);
                }
            } else if (itemStack.getItem() instanceof CPUItem && overheatComponent != null) {
                // When not dancing the CPU cools by one every 60 ticks, never going below 0; from
                // 114 it takes 114 × 60 = 6840 ticks to reach 0.
                if (this.tickCount % 60 == 0 && overheatComponent.overheat() > 0) {
                    int overHeat = overheatComponent.overheat();
                    overHeat--;
                    itemStack.set(FFPDataComponents.CPU_OVERHEAT, new CPUOverheatComponent(overHeat));
                }
            }
        }

        // A possessed endo at night leaves home mode: it is switched off, returned to NORMAL pose
        // and must reach home again before the server counts it idle.
        if (this.level().isNight() && this.isPossessed()) {
            this.reachedHome = false;
            this.setActivated(false);
            this.setCurrentPose(EndoPose.NORMAL);
        }

        // Squared distance below 0.001 means within about 0.03 blocks of the spawn block's centre
        // point, which is exactly where the next line places it, so once snapped an idle endo
        // stays locked there facing its stored yaw.
        if (!level().isClientSide && getSpawnPosition().distToCenterSqr(position()) < 0.001 && this.isIdle()) {
            this.tickHome();
            this.moveTo(this.getSpawnPosition().getCenter());
        } else if (level().isClientSide && this.entityData.get(IDLE)) {
            this.tickHome();

        }
        AttributeInstance attributeinstance = getAttribute(Attributes.MOVEMENT_SPEED);

        if (!level().isClientSide && attributeinstance != null) {
            // Removed first on every server tick because adding a transient modifier whose id is
            // already present throws.
            attributeinstance.removeModifier(SPEED_MODIFIER_ID);
            if (this.isAggressive()) {
                attributeinstance.addTransientModifier(SPEED_MODIFIER);
            } else {
                attributeinstance.removeModifier(SPEED_MODIFIER_ID);
            }
        }
        // Counts down only while at least 20, so it stops at 19 unless something else changes it.
        if (this.possessTick >= 20) {
            this.possessTick--;
        }

        // Crouching is forced whenever there is a low overhang, and undone as soon as there is
        // room again.
        if (isCrouchSpaceAvailable(this.level())) {
            this.setCurrentPose(EndoPose.CROUCHED);
        } else if (this.getCurrentPose() == EndoPose.CROUCHED) {
            this.setCurrentPose(EndoPose.NORMAL);
        }

        // An activated endo may only stand NORMAL or sit.
        if (this.isActivated() && this.getCurrentPose() != EndoPose.NORMAL && getCurrentPose() != EndoPose.SITTING) {
            this.setCurrentPose(EndoPose.NORMAL);
        }

        if (level().isClientSide()) {
            this.setupAnimationStates();
        }
    }

    /**
     * Checks the block one above the feet: crouch room exists when the cell ahead at that height
     * is open but the one above it supports the facing side, or when the block two above the feet
     * is solid.
     */
    public boolean isCrouchSpaceAvailable(Level level) {
        Vec3 pos = this.position();
        BlockPos blockPos = new BlockPos((int) Math.floor(pos.x()), (int) Math.floor(pos.y()) + 1, (int) Math.floor(pos.z()));
        BlockPos facingBlockPos = new BlockPos((int) Math.floor(pos.x()), (int) Math.floor(pos.y()) + 1, (int) Math.floor(pos.z())).relative(this.getDirection());
        return (Block.canSupportCenter(level, facingBlockPos.above(), getDirection()) && !Block.canSupportCenter(level, facingBlockPos, getDirection())) || level.getBlockState(blockPos.above()).isSolid();
    }

    @Override
    public void checkDespawn() {
        // When the NeoForge despawn event makes the decision it is final; otherwise the base
        // distance despawn is skipped entirely and the idle timer reset, so the endo never
        // despawns on its own.
        if (EventHooks.checkMobDespawn(this)) return;
        this.noActionTime = 0;
    }

    /**
     * Runs whenever the entity joins a level, including after a chunk load, so it faces its stored
     * home yaw straight away.
     */
    public void onAddedToLevel() {
        super.onAddedToLevel();
        this.onSpawn();
    }

    public void onSpawn() {
        this.reachedHome();
        this.yBodyRotO = this.getSpawnRotation();
        this.yBodyRot = this.getSpawnRotation();
    }

    /**
     * Sets only the rotations and no navigation or reachedHome change, so it is cheap enough to
     * call every tick while idle.
     */
    public void tickHome() {
        this.yBodyRot = this.getSpawnRotation();
        this.yBodyRotO = this.getSpawnRotation();
        this.yHeadRot = this.getSpawnRotation();
    }

    /**
     * Stops any path in progress and marks home reached, which lets isIdle turn true again on the
     * server.
     */
    public void reachedHome() {
        this.getNavigation().stop();
        this.yBodyRot = this.getSpawnRotation();
        this.yBodyRotO = this.getSpawnRotation();
        this.yHeadRot = this.getSpawnRotation();
        this.reachedHome = true;
    }

    public boolean isIdle() {
        // Only a possessed, non-activated endo at night fails shouldBeIdle; the server also needs
        // reachedHome.
        return this.level().isClientSide ? this.entityData.get(IDLE) : this.shouldBeIdle() && this.reachedHome;
    }

    public boolean shouldBeIdle() {
        return !this.level().isNight() || !this.isPossessed() || this.isActivated();
    }

    public float getWalkTargetValue(@NotNull BlockPos pos, LevelReader level) {
        // Type 2 refuses any spot with block light above 2 by giving it weight −1, so it prefers
        // dark places.
        if (level.getBrightness(LightLayer.BLOCK, pos) > 2 && getAnimatronicType() == 2) {
            return -1;
        } else {
            return super.getWalkTargetValue(pos, level);
        }
    }

    @Override
    public void onDamageTaken(DamageContainer damageContainer) {
        super.onDamageTaken(damageContainer);

        for (EquipmentSlot equipmentSlot : EquipmentSlot.values()) {
            // Every hit wears each worn slot by 2, except damage from the fell-out-of-world source
            // that tick uses for its own dancing and burn-out damage.
            if (!this.getItemBySlot(equipmentSlot).isEmpty() && !damageContainer.getSource().equals(RefractionMisc.damageSource(DamageTypes.FELL_OUT_OF_WORLD, level()))) {
                this.getItemBySlot(equipmentSlot).hurtAndBreak(2, this, equipmentSlot);
            }
        }
    }

    @Override
    public @NotNull InteractionResult interactAt(@NotNull Player player, @NotNull Vec3 vec, @NotNull InteractionHand hand) {
        EquipmentSlot interactedSlot = this.getClickedSlot(vec);
        ItemStack itemStack = player.getItemInHand(hand);
        Item item = itemStack.getItem();
        boolean shears = item.equals(Items.SHEARS);

        // The off hand never interacts, and a possessed endo at night accepts nothing.
        if (hand == InteractionHand.OFF_HAND || (player.level().isNight() && this.isPossessed())) {
            return InteractionResult.FAIL;
        }

        if (itemStack.is(FFPItems.SCREWDRIVER.get())) {
            if (interactedSlot == EquipmentSlot.HEAD && this.getEyeDecor() != EndoEyeDecor.NONE) {
                // Safe to look up here because NONE, the only decor with no item, is excluded by
                // the condition above.
                ItemStack eyeDecorStack = EndoEyeDecor.itemFromDecor(this.getEyeDecor()).getDefaultInstance();
                this.spawnAtLocation(eyeDecorStack, 0.5F);
                this.setEyeDecor(EndoEyeDecor.NONE);
                this.playSound(FFPSounds.SCREWDRIVER_USE.get());

                return InteractionResult.SUCCESS;
            } else if (interactedSlot == EquipmentSlot.CHEST) {
                this.playSound(FFPSounds.SCREWDRIVER_USE.get());

                // The screen itself opens only on the server side, inside
                // openCustomInventoryScreen.
                this.openCustomInventoryScreen(player);

                return InteractionResult.sidedSuccess(level().isClientSide);
            }
        } else {
            // Everything past the screwdriver runs only on the server.
            if (level().isClientSide) {
                return InteractionResult.FAIL;
            }

            // A wrench holding a position other than the zero vector is absorbed here with no
            // change; requireNonNull throws if the wrench lacks the component.
            if (itemStack.is(FFPItems.FAZ_WRENCH.get()) && !Objects.requireNonNull(player.getMainHandItem().get(FFPDataComponents.FAZ_WRENCH.value())).blockPos().equals(new Vector3f())) {
                return InteractionResult.SUCCESS;
            }

            // Editing gear needs an inactive endo, a non-crouching player and a resolved body
            // slot; crouching clicks go to mobInteract instead.
            if (!this.isActivated() && !player.isCrouching() && interactedSlot != null) {
                if (item instanceof PlushSuitItem) {
                    PlushSuitItem plushSuitItem = (PlushSuitItem) item;

                    // Suits go only into their own slot and only when it is empty; the click is
                    // consumed either way.
                    if (interactedSlot.equals(plushSuitItem.getType().getSlot())) {
                        if (this.getItemBySlot(interactedSlot).isEmpty()) {
                            this.playSound(SoundEvents.ARMOR_EQUIP_LEATHER.value());
                            this.setItemSlot(interactedSlot, itemStack.copy());
                            itemStack.shrink(1);
                        }

                        return InteractionResult.SUCCESS;
                    } else if (plushSuitItem.getEquipmentSlot() == EquipmentSlot.FEET && interactedSlot == EquipmentSlot.LEGS) {
                        if (this.getItemBySlot(EquipmentSlot.FEET).isEmpty()) {
                            this.playSound(SoundEvents.ARMOR_EQUIP_LEATHER.value());
                            this.setItemSlot(EquipmentSlot.FEET, itemStack.copy());
                            itemStack.shrink(1);
                        }

                        return InteractionResult.SUCCESS;
                    }
                } else if (shears) {
                    ItemStack givenArmor = this.getItemBySlot(interactedSlot);
                    EquipmentSlot shearedSlot = interactedSlot;

                    // Shearing empty legs takes the feet piece instead, the mirror of the
                    // foot-suit case above.
                    if (interactedSlot == EquipmentSlot.LEGS) {
                        if (this.getItemBySlot(EquipmentSlot.LEGS).isEmpty()) {
                            shearedSlot = EquipmentSlot.FEET;
                            givenArmor = this.getItemBySlot(EquipmentSlot.FEET);
                        }
                    }

                    // Leftovers that don't fit in the player's inventory are dropped at the
                    // player.
                    if (!player.getInventory().add(givenArmor)) {
                        player.drop(givenArmor, false);
                    }
                    this.playSound(SoundEvents.SHEEP_SHEAR);
                    this.setItemSlot(shearedSlot, ItemStack.EMPTY);

                    return InteractionResult.SUCCESS;
                }

                if (interactedSlot.getType().equals(EquipmentSlot.Type.HAND)) {
                    InteractionHand setHand = interactedSlot == EquipmentSlot.MAINHAND ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;

                    if (this.getItemInHand(setHand).isEmpty()) {
                        if (!itemStack.isEmpty()) {
                            this.playSound(SoundEvents.ITEM_FRAME_ADD_ITEM);
                        }
                        // Hands over the player's whole main-hand stack, even an empty one, and
                        // clears the player's hand.
                        this.setItemInHand(setHand, player.getMainHandItem());
                        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
                        FFPackage.LOGGER.info("Gave item to {}", setHand);
                    } else {
                        // With an empty hand the player takes the endo's hand item back.
                        if (itemStack.isEmpty()) {
                            this.playSound(SoundEvents.ITEM_FRAME_REMOVE_ITEM);
                            player.setItemInHand(InteractionHand.MAIN_HAND, this.getItemInHand(setHand));
                            this.setItemInHand(setHand, ItemStack.EMPTY);
                            FFPackage.LOGGER.info("Took item from {}", setHand);
                        } else {
                            player.getInventory().add(this.getItemInHand(setHand));
                        }
                    }

                    return InteractionResult.SUCCESS;
                }

                // Repair only when damaged: an iron ingot heals 8, a nugget 4 and a block restores
                // full health, using one item each; at full health the click falls through.
                if (itemStack.is(Items.IRON_INGOT)) {
                    if (this.getHealth() < this.getMaxHealth()) {
                        this.heal(8F);
                        itemStack.shrink(1);
                        this.playSound(SoundEvents.IRON_GOLEM_REPAIR);

                        return InteractionResult.SUCCESS;
                    }
                } else if (itemStack.is(Items.IRON_NUGGET)) {
                    if (this.getHealth() < this.getMaxHealth()) {
                        this.heal(4F);
                        itemStack.shrink(1);
                        this.playSound(SoundEvents.IRON_GOLEM_REPAIR);

                        return InteractionResult.SUCCESS;
                    }
                } else if (itemStack.is(Items.IRON_BLOCK)) {
                    if (this.getHealth() < this.getMaxHealth()) {
                        this.setHealth(this.getMaxHealth());
                        itemStack.shrink(1);
                        this.playSound(SoundEvents.IRON_GOLEM_REPAIR);

                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }
        return super.interactAt(player, vec, hand);
    }

    /**
     * Turns the hit point, relative to the entity, into a slot: the height picks LEGS below 1.05,
     * CHEST up to 1.7 and HEAD above, then a sideways offset over 0.22 overrides it with a hand.
     */
    private EquipmentSlot getClickedSlot(Vec3 vector) {
        EquipmentSlot equipmentslot = null;
        // Dividing by scale times age scale keeps the thresholds in unscaled model units; at scale
        // 2 a hit at y 2.4 becomes 1.2, which is CHEST.
        double vecY = vector.y / (this.getScale() * this.getAgeScale());
        double vecX = vector.x / (this.getScale() * this.getAgeScale());
        double vecZ = vector.z / (this.getScale() * this.getAgeScale());

        if (vecY >= 1.05 && vecY < 1.7) {
            equipmentslot = EquipmentSlot.CHEST;
        }

        if (vecY < 1.05) {
            equipmentslot = EquipmentSlot.LEGS;
        }

        if (vecY >= 1.7) {
            equipmentslot = EquipmentSlot.HEAD;
        }

        // The sideways axis and sign depend on facing: facing north, x ≤ −0.22 is the off hand and
        // x ≥ 0.22 the main hand; facing south the signs flip, and east and west use z.
        if (this.getDirection() == Direction.NORTH ? vecX <= -0.22 : this.getDirection() == Direction.SOUTH ? vecX >= 0.22 : this.getDirection() == Direction.WEST ? vecZ >= 0.22 : vecZ <= -0.22) {
            equipmentslot = EquipmentSlot.OFFHAND;
        }

        if (this.getDirection() == Direction.NORTH ? vecX >= 0.22 : this.getDirection() == Direction.SOUTH ? vecX <= -0.22 : this.getDirection() == Direction.WEST ? vecZ <= -0.22 : vecZ >= 0.22) {
            equipmentslot = EquipmentSlot.MAINHAND;
        }

        return equipmentslot;
    }

    @Override
    protected @NotNull InteractionResult mobInteract(Player player, @NotNull InteractionHand hand) {
        ItemStack itemStack = player.getMainHandItem();
        Item item = itemStack.getItem();

        if ((player.level().isNight() && this.isPossessed()) || this.isActivated()) {
            return InteractionResult.FAIL;
        } else if (player.isCrouching()) {
            if (item instanceof DyeItem dyeitem) {
                DyeColor dyecolor = dyeitem.getDyeColor();

                // Reapplying the same colour does nothing and falls through; creative players keep
                // the dye.
                if (dyecolor != this.getDyeColor()) {
                    this.setColor(dyecolor);
                    this.level().playSound(player, this.blockPosition(), SoundEvents.DYE_USE, SoundSource.AMBIENT);

                    if (!player.getAbilities().instabuild) {
                        itemStack.shrink(1);
                    }

                    return InteractionResult.SUCCESS;
                }
            }

            // Eye decor is only set on a bare endo and only from the four listed items, which
            // decorFromItem maps to a decor.
            if (this.getEyeDecor() == EndoEyeDecor.NONE && (itemStack.is(FFPItems.ICICLE.get()) || itemStack.is(Items.AMETHYST_SHARD) || itemStack.is(Items.GLOWSTONE_DUST) || itemStack.is(Items.REDSTONE))) {
                EndoEyeDecor eyeDecorType = EndoEyeDecor.decorFromItem(itemStack.getItem());

                if (eyeDecorType != EndoEyeDecor.NONE) {
                    this.setEyeDecor(eyeDecorType);
                    if (!player.isCreative()) {
                        itemStack.shrink(1);
                    }

                    return InteractionResult.SUCCESS;
                }
                return InteractionResult.FAIL;
            } else if (itemStack.is(FFPItems.FAZ_WRENCH)) {
                // Disassembly: drops an assembled-endo item that records possessed state and
                // colour, then the CPU slot item and each worn piece, all floating slightly upward
                // with unlimited lifetime.
                ItemStack assembledEndoStack = FFPItems.ASSEMBLED_ENDO_01.toStack();

                assembledEndoStack.set(FFPDataComponents.ENDO_SPAWNER, new EndoSpawnerComponents(isPossessed(), getColor()));
                // getSpawnAtLocation only builds the item entity, so it is added to the level here
                // by hand.
                ItemEntity assembledEndo = this.getSpawnAtLocation(assembledEndoStack, 1F);

                if (!player.level().isClientSide && assembledEndo != null) {
                    assembledEndo.setDeltaMovement(0.0F, 0.08F, 0.0F);
                    assembledEndo.setUnlimitedLifetime();
                    level().addFreshEntity(assembledEndo);

                    ItemEntity itemEntity = EntityType.ITEM.create(level());
                    if (itemEntity != null) {
                        itemEntity.setPos(this.blockPosition().getCenter());
                        itemEntity.setDeltaMovement(0.0F, 0.08F, 0.0F);
                        itemEntity.setUnlimitedLifetime();
                        itemEntity.setItem(getInventory().getItem(0));
                        level().addFreshEntity(itemEntity);
                        for (EquipmentSlot slot : EquipmentSlot.values()) {
                            if (!this.getItemBySlot(slot).isEmpty()) {
                                itemEntity = EntityType.ITEM.create(level());
                                if (itemEntity != null) {
                                    itemEntity.setPos(this.blockPosition().getCenter());
                                    itemEntity.setDeltaMovement(0.0F, 0.08F, 0.0F);
                                    itemEntity.setUnlimitedLifetime();
                                    itemEntity.setItem(this.getItemBySlot(slot));
                                    level().addFreshEntity(itemEntity);
                                }
                            }
                        }
                    }

                    // The endo is removed only after its drops were spawned on the server.
                    this.discard();
                }

                return InteractionResult.SUCCESS;
            } else if (itemStack.isEmpty()) {
                // Activated endos never get this far, so the limit is 2: NORMAL → SITTING → WAVING
                // → SLOUCHED, then ordinal 3 > 2 goes back to NORMAL, as does CROUCHED.
                if (this.getCurrentPose().ordinal() > (this.isActivated() ? 1 : 2)) {
                    this.setCurrentPose(EndoPose.NORMAL);
                } else {
                    this.setCurrentPose(EndoPose.values()[this.getCurrentPose().ordinal() + 1]);
                }
                return InteractionResult.SUCCESS;
            }
        } else if (itemStack.getItem() instanceof FazWrenchItem fazWrenchItem) {
            FazWrenchComponent fazWrenchComponent = player.getMainHandItem().get(FFPDataComponents.FAZ_WRENCH.value());

            if (fazWrenchComponent != null) {
                BlockPos selectedPlayerPos = fazWrenchItem.getSelectedPlayer(player.getMainHandItem());

                // Clicking with a different selected terminal links it; clicking with the
                // already-linked one unlinks back to BlockPos.ZERO with a lower-pitched sound.
                if (!getShowtapePlayerPos().equals(selectedPlayerPos)) {
                    this.level().playSound(player, this.blockPosition(), FFPSounds.FAZWRENCH_DISCHARGE.get(), SoundSource.NEUTRAL);

                    this.setShowtapePlayerPos(selectedPlayerPos);
                } else {
                    this.level().playSound(player, this.blockPosition(), FFPSounds.FAZWRENCH_DISCHARGE.get(), SoundSource.NEUTRAL, 1.0F, 0.85F);
                    this.setShowtapePlayerPos(BlockPos.ZERO);
                }

                // The wrench's stored position is reset to zero after each link or unlink.
                itemStack.set(FFPDataComponents.FAZ_WRENCH, new FazWrenchComponent(Vec3.ZERO.toVector3f()));

                return InteractionResult.SUCCESS;
            }
        }
        return super.mobInteract(player, hand);
    }

    /**
     * Builds an item entity at the given height above the feet but does not add it to the level;
     * returns null for an empty stack or on the client.
     */
    public ItemEntity getSpawnAtLocation(ItemStack itemStack, float yOffset) {
        if (itemStack.isEmpty()) {
            return null;
        } else if (level().isClientSide) {
            return null;
        } else {
            ItemEntity itementity = new ItemEntity(this.level(), this.getX(), this.getY() + yOffset, this.getZ(), itemStack);
            itementity.setDefaultPickUpDelay();
            return itementity;
        }
    }

    protected float tickHeadTurn(float yRot, float animStep) {
        return super.tickHeadTurn(yRot, animStep);
    }

    /**
     * Sets the previous-tick yaw, previous body yaw and both head yaws to the given angle, so
     * render interpolation starts and ends at it.
     */
    public void setYBodyRot(float offset) {
        this.yRotO = offset;
        this.yBodyRotO = offset;
        this.yHeadRot = offset;
        this.yHeadRotO = offset;
    }

    /**
     * Writes the same four fields as setYBodyRot.
     */
    public void setYHeadRot(float rotation) {
        this.yRotO = rotation;
        this.yBodyRotO = rotation;
        this.yHeadRot = rotation;
        this.yHeadRotO = rotation;
    }

    protected void playStepSound(@NotNull BlockPos pos, @NotNull BlockState state) {
        boolean barefoot = this.getItemBySlot(EquipmentSlot.FEET).isEmpty();
        // With nothing in FEET the step sound is copper; any foot piece switches to the endo walk
        // sound.
        this.playSound(barefoot ? SoundEvents.COPPER_STEP : FFPSounds.ENDO_WALK.get(), 1.0F, 1.0F);
    }

    public byte getColor() {
        return this.entityData.get(DATA_COLOR_ID);
    }

    public DyeColor getDyeColor() {
        // Masks off bit 128 so only the dye id is read.
        return DyeColor.byId(this.entityData.get(DATA_COLOR_ID) & 127);
    }

    public void onSyncedDataUpdated(@NotNull EntityDataAccessor<?> key) {
        super.onSyncedDataUpdated(key);
    }

    /**
     * All defaults are zero or false: NORMAL pose and state, no eye decor, colour id 0, and both
     * spawn and terminal at the origin, which reads as unlinked.
     */
    protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder) {
        super.defineSynchedData(builder);
        builder.define(IDLE, false);
        builder.define(ACTIVATED, false);
        builder.define(IS_DANCING, false);
        builder.define(SPAWN_POSITION, new BlockPos(0, 0, 0));
        builder.define(SPAWN_ROTATION, 0F);
        builder.define(DATA_COLOR_ID, (byte) 0);
        builder.define(CURRENT_POSE, 0);
        builder.define(IS_POSSESSED, false);
        builder.define(SHOWTAPE_PLAYER_POS, new BlockPos(0, 0, 0));
        builder.define(EYE_DECOR, 0);
        builder.define(ANIMATRONIC_TYPE, 0);
        builder.define(FOXY_STATE, 0);
        builder.define(STATE, 0);
    }

    public void addAdditionalSaveData(@NotNull CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        // Stores only the dye id, so bit 128 of the synced byte is not saved.
        compound.putByte("Color", (byte) this.getDyeColor().getId());
        compound.putInt("CurrentPose", this.getCurrentPose().ordinal());
        compound.putBoolean("IsPossessed", this.isPossessed());
        compound.putFloat("SpawnRotation", this.getSpawnRotation());
        compound.putInt("SpawnX", this.getSpawnPosition().getX());
        compound.putInt("SpawnY", this.getSpawnPosition().getY());
        compound.putInt("SpawnZ", this.getSpawnPosition().getZ());
        compound.putInt("ShowPlayerX", this.getShowtapePlayerPos().getX());
        compound.putInt("ShowPlayerY", this.getShowtapePlayerPos().getY());
        compound.putInt("ShowPlayerZ", this.getShowtapePlayerPos().getZ());
        compound.putInt("eyeDecor", this.getEyeDecor().ordinal());
        compound.putBoolean("isActivated", this.isActivated());
        compound.putInt("animatronicType", this.getAnimatronicType());
        compound.putInt("endoState", this.getState().ordinal());
        compound.putInt("foxyState", this.getFoxyState());
        compound.putBoolean("isDancing", this.isDancing());

        // An empty CPU slot writes no key, so loading leaves the slot empty.
        if (!this.inventory.getItem(0).isEmpty()) {
            compound.put("CPUItem", this.inventory.getItem(0).save(this.registryAccess()));
        }
    }

    /**
     * Missing keys read as 0 or false, so absent fields fall back to the synced defaults; an enum
     * ordinal outside its range throws.
     */
    public void readAdditionalSaveData(@NotNull CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        this.setColor(DyeColor.byId(compound.getByte("Color")));
        this.setCurrentPose(EndoPose.values()[compound.getInt("CurrentPose")]);
        this.setPossessed(compound.getBoolean("IsPossessed"));
        int spawnX = compound.getInt("SpawnX");
        int spawnY = compound.getInt("SpawnY");
        int spawnZ = compound.getInt("SpawnZ");
        this.setSpawnPosition(new BlockPos(spawnX, spawnY, spawnZ));
        this.setSpawnRotation(compound.getFloat("SpawnRotation"));
        int playerX = compound.getInt("ShowPlayerX");
        int playerY = compound.getInt("ShowPlayerY");
        int playerZ = compound.getInt("ShowPlayerZ");
        this.setShowtapePlayerPos(new BlockPos(playerX, playerY, playerZ));
        this.setEyeDecor(EndoEyeDecor.values()[compound.getInt("eyeDecor")]);
        this.setActivated(compound.getBoolean("isActivated"));
        this.setAnimatronicType(compound.getInt("animatronicType"));
        this.setState(EndoState.values()[compound.getInt("endoState")]);
        this.setFoxyState(compound.getInt("foxyState"));
        this.setDancing(compound.getBoolean("isDancing"));
        // Recomputes the bounding box for the restored pose.
        refreshDimensions();

        // Tag.TAG_COMPOUND is the compound tag type. Only a CPUItem or a burnt CPU is restored to the slot.
        if (compound.contains("CPUItem", Tag.TAG_COMPOUND)) {
            // A stack that fails to parse becomes empty and is then rejected by the type check
            // below.
            ItemStack itemstack = ItemStack.parse(this.registryAccess(), compound.getCompound("CPUItem")).orElse(ItemStack.EMPTY);

            if (itemstack.getItem() instanceof CPUItem || itemstack.is(FFPItems.BURNT_CPU.get())) {
                inventory.setItem(0, itemstack);
            }
        }
    }

    public void setFoxyState(int state) {
        this.entityData.set(FOXY_STATE, state);
    }

    public int getFoxyState() {
        return this.entityData.get(FOXY_STATE);
    }

    public void setSpawnPosition(BlockPos blockPos) {
        this.entityData.set(SPAWN_POSITION, blockPos);
    }

    public BlockPos getSpawnPosition() {
        return this.entityData.get(SPAWN_POSITION);
    }

    public void setSpawnRotation(float direction) {
        this.entityData.set(SPAWN_ROTATION, direction);
    }

    public float getSpawnRotation() {
        return this.entityData.get(SPAWN_ROTATION);
    }

    public void setShowtapePlayerPos(BlockPos blockPos) {
        this.entityData.set(SHOWTAPE_PLAYER_POS, blockPos);
    }

    public BlockPos getShowtapePlayerPos() {
        return this.entityData.get(SHOWTAPE_PLAYER_POS);
    }

    public void setColor(DyeColor dyeColor) {
        byte colorId = this.entityData.get(DATA_COLOR_ID);
        // Keeps bit 128 and writes the dye id into the low bits: stored 131 (128 | 3) with a dye
        // of id 14 becomes 142, and getDyeColor reads 142 & 127 = 14.
        this.entityData.set(DATA_COLOR_ID, (byte) (colorId & 128 | dyeColor.getId() % 127));
    }

    public void setState(EndoState state) {
        this.entityData.set(STATE, state.ordinal());
    }

    public EndoState getState() {
        // The synced int indexes EndoState directly; a value outside 0 to 2 throws.
        return EndoState.values()[this.entityData.get(STATE)];
    }

    public void setCurrentPose(EndoPose pose) {
        this.entityData.set(CURRENT_POSE, pose.ordinal());
        // Refreshing here keeps the bounding box in step with every pose change, since
        // getDefaultDimensions reads the current pose.
        refreshDimensions();
    }

    public EndoPose getCurrentPose() {
        return EndoPose.values()[this.entityData.get(CURRENT_POSE)];
    }

    public void setEyeDecor(EndoEyeDecor eyeDecor) {
        this.entityData.set(EYE_DECOR, eyeDecor.ordinal());
    }

    public EndoEyeDecor getEyeDecor() {
        return EndoEyeDecor.values()[this.entityData.get(EYE_DECOR)];
    }

    public void setPossessed(boolean value) {
        this.entityData.set(IS_POSSESSED, value);
    }

    public boolean isPossessed() {
        return this.entityData.get(IS_POSSESSED);
    }

    public void setAnimatronicType(int value) {
        this.entityData.set(ANIMATRONIC_TYPE, value);
    }

    public int getAnimatronicType() {
        return this.entityData.get(ANIMATRONIC_TYPE);
    }

    public void setActivated(boolean value) {
        this.entityData.set(ACTIVATED, value);
    }

    public boolean isActivated() {
        return this.entityData.get(ACTIVATED);
    }

    public void setDancing(boolean value) {
        this.entityData.set(IS_DANCING, value);
    }

    public boolean isDancing() {
        return this.entityData.get(IS_DANCING);
    }

    protected @NotNull EntityDimensions getDefaultDimensions(Pose pose) {
        // Ignores the vanilla Pose and sizes the entity from EndoPose alone.
        return getCurrentPose().getPoseDimensions();
    }

    protected @Nullable SoundEvent getDeathSound() {
        return SoundEvents.IRON_GOLEM_DEATH;
    }

    protected @Nullable SoundEvent getHurtSound(@NotNull DamageSource damageSource) {
        return SoundEvents.IRON_GOLEM_HURT;
    }

    /**
     * Any effect that is applied is removed again at once, together with every other active
     * effect.
     */
    protected void onEffectAdded(@NotNull MobEffectInstance pEffectInstance, @Nullable Entity pEntity) {
        super.onEffectAdded(pEffectInstance, pEntity);
        this.removeAllEffects();
    }

    @Override
    public boolean canCollideWith(@NotNull Entity entity) {
        // A sitting endo neither collides with entities nor can be collided with.
        return this.getCurrentPose() != EndoPose.SITTING;
    }

    @Override
    public boolean canBeCollidedWith() {
        return this.getCurrentPose() != EndoPose.SITTING;
    }

    public boolean isPushedByFluid(@NotNull FluidType type) {
        return false;
    }

    public boolean isPushable() {
        return false;
    }

    public @NotNull PushReaction getPistonPushReaction() {
        return PushReaction.IGNORE;
    }

    /**
     * The NeutralMob anger methods keep no state: anger time is always 0 and no anger target is
     * stored.
     */
    public int getRemainingPersistentAngerTime() {
        return 0;
    }

    public void setRemainingPersistentAngerTime(int i) {
    }

    @Nullable
    public UUID getPersistentAngerTarget() {
        return null;
    }

    public void setPersistentAngerTarget(@Nullable UUID uuid) {
    }

    public void startPersistentAngerTimer() {
    }


    public void containerChanged(@NotNull Container container) {
    }

    /**
     * Always reports the crouched height of 1.9, whatever pose the endo is in.
     */
    @Override
    public float entityBbHeightOverride() {
        return EndoPose.CROUCHED.getPoseDimensions().height();
    }

    @Override
    public void openCustomInventoryScreen(@NotNull Player player) {
        // Opens only on the server, through the IServerPlayer mixin interface, handing over this
        // endo and its CPU inventory.
        if (!this.level().isClientSide && player instanceof IServerPlayer iServerPlayer) {
            iServerPlayer.ffpackage_1_21_1$openEndoConfigScreen(this, this.inventory);
        }
    }

    /**
     * Synced and saved by ordinal; GLITCH and OVERHEAT are shown briefly by tick before it returns
     * to NORMAL.
     */
    public enum EndoState {
        NORMAL,
        OVERHEAT,
        GLITCH
    }

    public enum EndoPose {
        /**
         * NORMAL, SITTING and WAVING use the default 0.7 × 2.3 size; SLOUCHED shrinks to 1.5 high
         * and CROUCHED to 1.9. All sizes are scalable, so they follow the entity scale.
         */
        NORMAL, SITTING, WAVING, SLOUCHED(EntityDimensions.scalable(0.7F, 1.5F)), CROUCHED(EntityDimensions.scalable(0.7F, 1.9F));

        public final EntityDimensions poseDimensions;

        EndoPose(EntityDimensions poseDimensions) {
            this.poseDimensions = poseDimensions;
        }

        EndoPose() {
            this.poseDimensions = EntityDimensions.scalable(0.7F, 2.3F);
        }

        public EntityDimensions getPoseDimensions() {
            return poseDimensions;
        }
    }

    public enum EndoEyeDecor {
        /**
         * NONE has a null item; the other four each pair a decor with the item that applies it and
         * is dropped again when removed.
         */
        NONE(null), REDSTONE(Items.REDSTONE), GLOWSTONE(Items.GLOWSTONE_DUST), TINTED(Items.AMETHYST_SHARD), FROZEN(FFPItems.ICICLE.get());

        public final Item item;

        EndoEyeDecor(Item item) {
            this.item = item;
        }

        public static Item itemFromDecor(EndoEyeDecor eyeDecor) {
            return eyeDecor.item;
        }

        public static EndoEyeDecor decorFromItem(Item item) {
            // Returns the first decor whose item is the same instance, and NONE when nothing
            // matches.
            for (EndoEyeDecor endoEyeDecor : EndoEyeDecor.values()) {
                if (item == endoEyeDecor.item) {
                    return endoEyeDecor;
                }
            }

            return NONE;
        }
    }
}
