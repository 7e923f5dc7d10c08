// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ItemFrame extends HangingEntity {
    private ItemStack item = ItemStack.EMPTY;
    private int rotation;

    public ItemFrame(EntityType<? extends ItemFrame> type, Level level) { super(type, level); }
    public ItemFrame(EntityType<? extends ItemFrame> type, Level level, BlockPos pos, Direction direction) {
        this(type, level);
        this.pos = pos;
        this.direction = direction;
        setPos(Vec3.atCenterOf(pos).add(direction.getStepX() * -0.46875, direction.getStepY() * -0.46875, direction.getStepZ() * -0.46875));
    }

    // A plate 12/16 across and 1/16 deep, flat against the block it hangs on.
    @Override
    protected AABB makeBoundingBox() {
        double x = direction.getStepX() != 0 ? 1 / 32.0 : 0.375, y = direction.getStepY() != 0 ? 1 / 32.0 : 0.375, z = direction.getStepZ() != 0 ? 1 / 32.0 : 0.375;
        return new AABB(getX() - x, getY() - y, getZ() - z, getX() + x, getY() + y, getZ() + z);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    public ItemStack getItem() { return item; }
    public int getRotation() { return rotation; }
    public void setItem(ItemStack stack) { item = stack.copyWithCount(1); }
    protected ItemStack getFrameItemStack() { return new ItemStack(Items.ITEM_FRAME); }

    @Override
    public boolean canBeCollidedWith() { return true; }
    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        // A click on a framed item turns it one eighth of a turn.
        if (!item.isEmpty()) {
            if (!level().isClientSide) rotation = (rotation + 1) % 8;
            return InteractionResult.sidedSuccess(level().isClientSide);
        }
        if (held.isEmpty()) return InteractionResult.PASS;
        if (!level().isClientSide) {
            setItem(held);
            if (!player.hasInfiniteMaterials()) held.shrink(1);
        }
        return InteractionResult.sidedSuccess(level().isClientSide);
    }
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isRemoved() || level().isClientSide) return false;
        if (!item.isEmpty()) {
            // Drops even when the attacker is a player with infinite materials; Minecraft's frame
            // drops nothing then.
            spawnAtLocation(item, 0.0F);
            item = ItemStack.EMPTY;
        } else {
            spawnAtLocation(getFrameItemStack(), 0.0F);
            discard();
        }
        return true;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        if (!item.isEmpty()) tag.put("Item", item.save(registryAccess()));
        // Rotation is not saved; Minecraft also writes ItemRotation, ItemDropChance and the Fixed
        // and Invisible flags.
        tag.putByte("Facing", (byte) direction.get3DDataValue());
        tag.putInt("TileX", pos.getX()); tag.putInt("TileY", pos.getY()); tag.putInt("TileZ", pos.getZ());
    }
    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        item = ItemStack.parse(registryAccess(), tag.getCompound("Item")).orElse(ItemStack.EMPTY);
        direction = Direction.from3DDataValue(tag.getByte("Facing"));
        pos = new BlockPos(tag.getInt("TileX"), tag.getInt("TileY"), tag.getInt("TileZ"));
    }
}
