// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
    private float health;
    protected boolean dead;
    public int deathTime, hurtTime, swingTime;
    protected int noActionTime;
    public float yBodyRot, yBodyRotO, yHeadRot, yHeadRotO;
    public boolean swinging;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override
    public void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }
    @Override
    public void readAdditionalSaveData(CompoundTag tag) { if (tag.contains("Health")) health = tag.getFloat("Health"); }

    public AttributeInstance getAttribute(Holder<Attribute> a) { return attributes.getInstance(a); }
    public double getAttributeValue(Holder<Attribute> a) { return attributes.getValue(a); }

    public float getHealth() { return health; }
    public void setHealth(float h) { health = Math.clamp(h, 0.0F, getMaxHealth()); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float amount) { if (getHealth() > 0) setHealth(getHealth() + amount); }
    public boolean isDeadOrDying() { return health <= 0; }
    @Override
    public boolean isAlive() { return !isRemoved() && health > 0; }
    /**
     * Always 1 here; Minecraft reads the scale attribute.
     */
    public float getScale() { return 1.0F; }
    /**
     * Always 1 here; Minecraft gives 0.5 for babies.
     */
    public float getAgeScale() { return 1.0F; }
    @Override
    public EntityDimensions getDimensions(Pose pose) { return getDefaultDimensions(pose).scale(getScale()); }
    @Override
    public void setYHeadRot(float r) { yHeadRot = r; }

    public boolean canBeSeenByAnyone() { return !isSpectator() && isAlive(); }
    public boolean canBeSeenAsEnemy() { return canBeSeenByAnyone(); }
    /**
     * Samples four points per block for solid states instead of Minecraft's collision ray trace,
     * and has no 128-block limit.
     */
    public boolean hasLineOfSight(Entity e) {
        if (e.level() != level()) return false;
        Vec3 from = getEyePosition(), d = e.getEyePosition().subtract(from);
        int steps = (int) (d.length() * 4);
        for (int i = 1; i < steps; i++)
            if (level().getBlockState(BlockPos.containing(from.add(d.scale((double) i / steps)))).isSolid()) return false;
        return true;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || isDeadOrDying() || isRemoved()) return false;
        // The game's cooldown: in the 10 ticks after a hit, a hit lands only if stronger, by the excess.
        boolean cooling = hurtTime > 0;
        if (cooling && amount <= lastHurt) return false;
        float dealt = cooling ? amount - lastHurt : amount;
        if (!cooling) hurtTime = 10;
        lastHurt = amount;
        setHealth(getHealth() - dealt);
        lastDamageSource = source;
        onDamageTaken(new DamageContainer(source, dealt));
        if (isDeadOrDying()) die(source);
        return true;
    }
    private DamageSource lastDamageSource;
    private float lastHurt;
    public DamageSource getLastDamageSource() { return lastDamageSource; }
    public void onDamageTaken(DamageContainer container) {}
    /**
     * Only posts the event and sets dead here; Minecraft also drops loot and credits the killer.
     */
    public void die(DamageSource source) {
        if (dead || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) return;
        dead = true;
    }
    protected void tickDeath() { if (++deathTime >= 20) remove(RemovalReason.KILLED); }

    protected void onEffectAdded(MobEffectInstance effect, Entity source) {}
    /**
     * Clears without removal hooks or events, unlike Minecraft.
     */
    public boolean removeAllEffects() {
        boolean any = !activeEffects.isEmpty();
        activeEffects.clear();
        return any;
    }

    public abstract ItemStack getItemBySlot(EquipmentSlot slot);
    public abstract void setItemSlot(EquipmentSlot slot, ItemStack stack);
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public boolean isHolding(java.util.function.Predicate<ItemStack> test) { return test.test(getMainHandItem()) || test.test(getOffhandItem()); }
    public void swing(InteractionHand hand) { swinging = true; swingTime = 0; }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        useItemRemaining = stack.getUseDuration(this);
    }
    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; useItemRemaining = 0; }
    protected void completeUsingItem() {
        InteractionHand hand = getMainHandItem() == useItem ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
        ItemStack result = useItem.finishUsingItem(level(), this);
        if (result != useItem) setItemInHand(hand, result);
        stopUsingItem();
    }

    @Override
    public void tick() {
        super.tick();
        yBodyRotO = yBodyRot;
        yHeadRotO = yHeadRot;
        if (isUsingItem()) {
            if (getMainHandItem() != useItem && getOffhandItem() != useItem) stopUsingItem();
            else if (--useItemRemaining <= 0 && !level().isClientSide) completeUsingItem();
        }
        if (swinging && ++swingTime >= 6) { swinging = false; swingTime = 0; }
        if (hurtTime > 0) hurtTime--;
        if (!level().isClientSide) activeEffects.values().removeIf(e -> !e.tick());
        if (isDeadOrDying()) tickDeath();
        else aiStep();
    }
    /**
     * Moves by velocity alone, with none of Minecraft's gravity, friction or travel input.
     */
    public void aiStep() {
        if (!level().isClientSide) serverAiStep();
        if (getDeltaMovement().lengthSqr() > 1.0E-7) move(getDeltaMovement());
    }
    protected void serverAiStep() {}
    protected float tickHeadTurn(float yRot, float animStep) { return animStep; }
}
