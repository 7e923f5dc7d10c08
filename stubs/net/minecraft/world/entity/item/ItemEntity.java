// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private static final int LIFETIME = 6000, INFINITE = -32768;
    private ItemStack item = ItemStack.EMPTY;
    private int age, pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        setItem(stack);
        setDeltaMovement(level.getRandom().nextDouble() * 0.2 - 0.1, 0.2, level.getRandom().nextDouble() * 0.2 - 0.1);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    public ItemStack getItem() { return item; }
    /**
     * A plain field, not synced to clients as Minecraft's item entity is.
     */
    public void setItem(ItemStack stack) { item = stack; }
    public void setDefaultPickUpDelay() { pickupDelay = 10; }
    public void setPickUpDelay(int ticks) { pickupDelay = ticks; }
    public void setUnlimitedLifetime() { age = INFINITE; }

    @Override
    public void tick() {
        super.tick();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        // No ground friction or merging with nearby stacks, unlike Minecraft; landing comes only
        // from the solid-block check below.
        if (!onGround) setDeltaMovement(getDeltaMovement().add(0.0, -0.04, 0.0).scale(0.98));
        move(getDeltaMovement());
        BlockPos below = BlockPos.containing(getX(), getY() - 1.0E-3, getZ());
        onGround = level().getBlockState(below).isSolid();
        if (onGround && getDeltaMovement().y <= 0) {
            setPos(getX(), below.getY() + 1, getZ());
            setDeltaMovement(0.0, 0.0, 0.0);
        }
        if (!level().isClientSide && (item.isEmpty() || age != INFINITE && ++age >= LIFETIME)) discard();
    }

    public void playerTouch(Player player) {
        if (level().isClientSide || pickupDelay > 0) return;
        // Any player may take it; Minecraft also checks the item's target owner and plays the
        // pickup animation.
        player.getInventory().add(item);
        if (item.isEmpty()) discard();
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putShort("Age", (short) age);
        tag.putShort("PickupDelay", (short) pickupDelay);
        if (!item.isEmpty()) tag.put("Item", item.save(registryAccess()));
    }
    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        age = tag.getShort("Age");
        pickupDelay = tag.getShort("PickupDelay");
        item = ItemStack.parse(registryAccess(), tag.getCompound("Item")).orElse(ItemStack.EMPTY);
    }
}
