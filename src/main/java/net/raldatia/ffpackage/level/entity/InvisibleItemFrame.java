/*
 * An item frame that, when it drops or is picked, gives the mod's invisible item frame item
 * instead of the vanilla frame. The first constructor is used when the entity type creates it, and
 * the second places it at a block position facing a given direction.
 */
package net.raldatia.ffpackage.level.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.raldatia.ffpackage.registries.FFPEntities;
import net.raldatia.ffpackage.registries.FFPItems;

import org.jetbrains.annotations.NotNull;

public class InvisibleItemFrame extends ItemFrame {
    public InvisibleItemFrame(EntityType<? extends ItemFrame> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public InvisibleItemFrame(Level pLevel, BlockPos pPos, Direction pFacingDirection) {
        super(FFPEntities.INVISIBLE_ITEM_FRAME.get(), pLevel, pPos, pFacingDirection);
    }

    @Override
    protected @NotNull ItemStack getFrameItemStack() {
        // A new stack is created on every call, so callers can change it freely.
        return new ItemStack(FFPItems.INVISIBLE_ITEM_FRAME.get());
    }
}
