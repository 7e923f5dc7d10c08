/*
 * Drives an Endo01's melee chase and its special behaviours around it. Each tick re-paths toward
 * the target at throttled intervals and swings on a cooldown. Type 4 instead chases the nearest
 * player while its foxy state is 4 and is teleported home after 1200 ticks or when no eligible
 * player is left. Other types, once the target is at 15 health or less, cancel their attack
 * damage, freeze the player up close and dress them in cursed suit pieces every 50 ticks. The
 * jumpscaring flag keeps canUse and canContinueToUse true until the reset branches clear it, and
 * start and stop toggle the aggressive flag.
 */
package net.raldatia.ffpackage.level.entity.goals;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.registries.FFPItems;
import net.refractionapi.refraction.helper.entity.FrozenManager;

public class EndoAttackGoal extends Goal {
    private static final ResourceLocation DAMAGE_MODIFIER_ID = ResourceLocation.withDefaultNamespace("stuffing");
    /**
     * ADD_MULTIPLIED_BASE with -100 adds -100 times the base, so a base of 3 gives 3 - 300 = -297,
     * which attack damage's lower bound of zero clamps to 0.
     */
    private static final AttributeModifier DAMAGE_MODIFIER = new AttributeModifier(DAMAGE_MODIFIER_ID, -100, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
    /**
     * Cycles 0 to 4 on each 50-tick step; 1 to 4 pick feet, legs, chest and head, and 0 falls back
     * to the feet defaults.
     */
    public int currentSlot = 0;
    protected final Endo01 endo;
    private final double speedModifier;
    private boolean followingTargetEvenIfNotSeen;
    private Path path;
    private double pathedTargetX;
    private double pathedTargetY;
    private double pathedTargetZ;
    /**
     * Counted down once per goal tick, and a fresh path is only requested at zero.
     */
    private int ticksUntilNextPathRecalculation;
    private int ticksUntilNextAttack;
    /**
     * Game time of the last full canUse check, which limits those checks to one per 20 game ticks.
     */
    private long lastCanUseCheck;
    private int failedPathFindingPenalty = 0;
    private final boolean canPenalize = false;

    public EndoAttackGoal(Endo01 mob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        this.endo = mob;
        this.speedModifier = pSpeedModifier;
        this.followingTargetEvenIfNotSeen = pFollowingTargetEvenIfNotSeen;
    }

    /**
     * Never reset by this goal; only used for the modulo-50 cadence of the suit step.
     */
    public int tickCount = 0;
    /**
     * Ticks of type 4's chase since start, compared with 1200 below.
     */
    public int foxyAttackTick = 0;

    @Override
    public void tick() {

        LivingEntity livingentity = this.endo.getTarget();
        tickCount++;
        if (livingentity != null) {
            this.endo.getLookControl().setLookAt(livingentity, 30.0F, 30.0F);
            this.ticksUntilNextPathRecalculation = Math.max(this.ticksUntilNextPathRecalculation - 1, 0);
            // Re-paths only if allowed to chase unseen or the target is visible, the countdown has
            // run out, and either no target position is stored yet (all zeros), the target moved
            // at least one block (squared distance 1.0) from it, or a 5% random roll passes.
            if ((this.followingTargetEvenIfNotSeen || this.endo.getSensing().hasLineOfSight(livingentity)) && this.ticksUntilNextPathRecalculation <= 0 && (
                    this.pathedTargetX == 0.0 && this.pathedTargetY == 0.0 && this.pathedTargetZ == 0.0
                            || livingentity.distanceToSqr(this.pathedTargetX, this.pathedTargetY, this.pathedTargetZ) >= 1.0
                            || this.endo.getRandom().nextFloat() < 0.05F
            )) {
                this.pathedTargetX = livingentity.getX();
                this.pathedTargetY = livingentity.getY();
                this.pathedTargetZ = livingentity.getZ();
                // Base delay is 4 to 10; beyond 32 blocks (squared 1024) add 10, beyond 16
                // (squared 256) add 5, and a failed moveTo adds 15, so a target 20 blocks away
                // (400) with a roll of 6 and a failed path gives 6 + 5 + 15 = 26.
                this.ticksUntilNextPathRecalculation = 4 + this.endo.getRandom().nextInt(7);
                double distanceSqr = this.endo.distanceToSqr(livingentity);
                if (distanceSqr > 1024.0) {
                    this.ticksUntilNextPathRecalculation += 10;
                } else if (distanceSqr > 256.0) {
                    this.ticksUntilNextPathRecalculation += 5;
                }

                if (!this.endo.getNavigation().moveTo(livingentity, this.speedModifier)) {
                    this.ticksUntilNextPathRecalculation += 15;
                }

                // The goal does not ask to tick every game tick, so adjustedTickDelay shrinks the
                // delay to match its slower tick rate.
                this.ticksUntilNextPathRecalculation = this.adjustedTickDelay(this.ticksUntilNextPathRecalculation);
            }

            this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
            this.checkAndPerformAttack(livingentity);
        }
        if (endo.getAnimatronicType() == 4) {
            // Cleared every tick and set again only while a chase target exists.
            followingTargetEvenIfNotSeen = false;
            foxyAttackTick++;
            if (endo.getFoxyState() == 4) {
                // Nearest player within 100 blocks, whatever their game mode; creative and
                // spectator players are then refused, which sends the endo home.
                Player target = endo.level().getNearestPlayer(endo, 100);
                if (target != null && !target.isCreative() && !target.isSpectator()) {
                    endo.setTarget(target);
                    followingTargetEvenIfNotSeen = true;
                    endo.getNavigation().moveTo(target, 1.5);
                    // foxyAttackTick is reset when the goal starts. Once it reaches 1200, the
                    // chase ends and the endo is sent home.
                    if (foxyAttackTick >= 1200 && target.isAlive()) {
                        endo.getNavigation().stop();
                        Vec3 vec3 = endo.getSpawnPosition().getBottomCenter();
                        endo.yBodyRot = endo.getSpawnRotation();
                        endo.yRot = endo.getSpawnRotation();
                        endo.moveTo(vec3.x, vec3.y, vec3.z);
                        endo.setFoxyState(0);
                    }
                } else {
                    // No eligible player: return to the spawn block and facing at once, and reset
                    // foxy state to 0, which ends the goal through canContinueToUse on the server.
                    endo.getNavigation().stop();
                    Vec3 vec3 = endo.getSpawnPosition().getBottomCenter();
                    endo.yBodyRot = endo.getSpawnRotation();
                    endo.yRot = endo.getSpawnRotation();
                    endo.moveTo(vec3.x, vec3.y, vec3.z);
                    endo.setFoxyState(0);
                }

            }
        }
        AttributeInstance attribute = endo.getAttribute(Attributes.ATTACK_DAMAGE);
        if (attribute != null) {
            // Attribute changes, freezing and equipment only happen on the server.
            if (endo.level().isClientSide) return;
            if (livingentity != null && livingentity.isAlive()) {
                if (endo.getAnimatronicType() != 4) {
                        if (livingentity.getHealth() <= 15) {
                            attribute.removeModifier(DAMAGE_MODIFIER_ID);
                            // The old copy is removed first, since adding a modifier whose ID is
                            // already applied throws.
                            attribute.addTransientModifier(DAMAGE_MODIFIER);
                            // Defaults used when currentSlot wraps to 0, so that step puts the
                            // feet piece on again.
                            EquipmentSlot slot = EquipmentSlot.FEET;
                            Item item = FFPItems.FREDDY_SUIT_FEET.get();
                            endo.getNavigation().moveTo(livingentity, 1.2f);
                            if (endo.distanceTo(livingentity) <= 1.5f) {
                                if (livingentity instanceof ServerPlayer player) {
                                    // The 20 frozen ticks are renewed on every tick the player
                                    // stays within 1.5 blocks.
                                    FrozenManager.setFrozenTicks(livingentity, 20);
                                    FrozenManager.setFrozen(endo, endo.position());
                                    // Turns the two to face each other, the player looking
                                    // slightly above the endo's eyes.
                                    player.lookAt(EntityAnchorArgument.Anchor.EYES, endo.getEyePosition().add(0, 0.3f, 0));
                                    endo.lookAt(EntityAnchorArgument.Anchor.EYES, player.getEyePosition());
                                    // While set, canUse and canContinueToUse return true, keeping
                                    // this goal running until a reset branch clears it.
                                    endo.jumpscaring = true;

                                    if (tickCount % 50 == 0) {
                                        // From 0 the steps go feet, legs, chest, head, then back
                                        // to 0, which re-applies the feet defaults.
                                        currentSlot = currentSlot >= 4 ? 0 : currentSlot + 1;
                                        FFPackage.LOGGER.info("{}", currentSlot);
                                        if (currentSlot != 0) {
                                            slot = currentSlot == 1 ? EquipmentSlot.FEET : currentSlot == 2 ? EquipmentSlot.LEGS : currentSlot == 3 ? EquipmentSlot.CHEST : EquipmentSlot.HEAD;
                                            item = currentSlot == 1 ? FFPItems.FREDDY_SUIT_FEET.get() : currentSlot == 2 ? FFPItems.FREDDY_SUIT_LEGS.get() : currentSlot == 3 ? FFPItems.FREDDY_SUIT_TORSO.get() : FFPItems.FREDDY_SUIT_HEAD.get();
                                        }
                                        ItemStack stack = item.getDefaultInstance();
                                        Registry<Enchantment> enchantmentRegistry = endo.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
                                        // Each piece gets binding curse and curse of vanishing at
                                        // level 1 before it overwrites what the player wears in
                                        // that slot.
                                        stack.enchant(enchantmentRegistry.getHolderOrThrow(Enchantments.BINDING_CURSE), 1);
                                        stack.enchant(enchantmentRegistry.getHolderOrThrow(Enchantments.VANISHING_CURSE), 1);
                                        player.setItemSlot(slot, stack);
                                    }
                                }
                            } else {
                                // The target is out of reach, so the jumpscare state is undone and
                                // damage is restored.
                                currentSlot = 0;
                                endo.jumpscaring = false;
                                FrozenManager.unfreeze(endo);
                                attribute.removeModifier(DAMAGE_MODIFIER_ID);
                            }

                        } else {
                            // The target is above 15 health, so the jumpscare state is undone and
                            // damage is restored.
                            currentSlot = 0;
                            endo.jumpscaring = false;
                            FrozenManager.unfreeze(endo);
                            attribute.removeModifier(DAMAGE_MODIFIER_ID);
                        }

                }
            } else if (endo.jumpscaring) {
                // The target is gone, so apply the same reset as when out of reach.
                currentSlot = 0;
                endo.jumpscaring = false;
                FrozenManager.unfreeze(endo);
                attribute.removeModifier(DAMAGE_MODIFIER_ID);
            }
        }
    }

    @Override
    public boolean canUse() {
        // Idle and type 4 are only judged on the server; the jumpscaring check runs on both sides.
        if (!endo.level().isClientSide && endo.shouldBeIdle()) {
            return false;
        }
        if (!endo.level().isClientSide && endo.getAnimatronicType() == 4) {
            return endo.getFoxyState() == 4 && !endo.shouldBeIdle();
        }
        if (endo.jumpscaring) {
            return true;
        }
        // With the last check at 100, a call at 115 returns false and a call at 120 runs the check
        // and records 120.
        long gameTime = this.endo.level().getGameTime();
        if (gameTime - this.lastCanUseCheck < 20L) {
            return false;
        } else {
            this.lastCanUseCheck = gameTime;
            LivingEntity livingentity = this.endo.getTarget();
            if (livingentity == null) {
                return false;
            } else if (!livingentity.isAlive()) {
                return false;
            } else {
                // Accuracy 0 requires a path to the target's own block; with no path, being
                // already in melee range is enough.
                this.path = this.endo.getNavigation().createPath(livingentity, 0);
                if (this.path != null) {
                    return true;
                } else {
                    return this.endo.isWithinMeleeAttackRange(livingentity);
                }
            }
        }
    }

    // The chase marks the endo aggressive (its speed bonus, and the stroll and Chica goals give way)
    // and starts Foxy's 1200-tick sprint afresh.
    @Override
    public void start() {
        this.endo.setAggressive(true);
        this.foxyAttackTick = 0;
    }

    @Override
    public void stop() {
        // Clears only the aggressive flag; jumpscaring and the damage modifier are left to the
        // reset branches in tick.
        this.endo.setAggressive(false);
    }

    @Override
    public boolean canContinueToUse() {
        if (!endo.level().isClientSide && endo.shouldBeIdle()) {
            return false;
        }
        if (!endo.level().isClientSide && endo.getAnimatronicType() == 4) {
            return endo.getFoxyState() == 4 && !endo.shouldBeIdle();
        }
        if (endo.jumpscaring) {
            return true;
        }
        LivingEntity livingentity = this.endo.getTarget();
        if (livingentity == null) {
            return false;
        } else if (!livingentity.isAlive()) {
            return false;
        } else if (!this.followingTargetEvenIfNotSeen) {
            // Without chasing unseen targets, the goal lasts only as long as the current path is
            // unfinished.
            return !this.endo.getNavigation().isDone();
        } else if (!this.endo.isWithinRestriction(livingentity.blockPosition())) {
            return false;
        } else {
            // When chasing unseen, the target must lie inside the endo's restriction area, and
            // players in spectator or creative mode are dropped.
            return !(livingentity instanceof Player) || !livingentity.isSpectator() && !((Player)livingentity).isCreative();
        }
    }

    protected void checkAndPerformAttack(LivingEntity pEnemy) {
        if (this.canPerformAttack(pEnemy)) {
            // The cooldown is reset before the hit. While the jumpscare modifier holds,
            // doHurtTarget uses zero attack damage from the attribute.
            this.resetAttackCooldown();
            this.endo.swing(InteractionHand.MAIN_HAND);
            this.endo.doHurtTarget(pEnemy);
        }
    }

    protected void resetAttackCooldown() {
        // Twenty game ticks, converted by adjustedTickDelay to this goal's slower tick rate.
        this.ticksUntilNextAttack = this.adjustedTickDelay(20);
    }

    protected boolean isTimeToAttack() {
        return this.ticksUntilNextAttack <= 0;
    }

    protected boolean canPerformAttack(LivingEntity pEnemy) {
        // An attack needs the cooldown to be over, melee range and a clear line of sight.
        return this.isTimeToAttack() && this.endo.isWithinMeleeAttackRange(pEnemy) && this.endo.getSensing().hasLineOfSight(pEnemy);
    }
}
