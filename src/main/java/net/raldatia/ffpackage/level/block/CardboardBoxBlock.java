/*
 * Block whose CardboardBoxBlockEntity holds the stored stack. Every change goes through the block
 * entity's getItemStack and setItemStack. Putting items in and taking them out both change the box
 * only on the server, while the client returns success. setPlacedBy reads the item's custom name
 * and its contents component into the block entity that placement creates.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.raldatia.ffpackage.level.block.entity.CardboardBoxBlockEntity;
import net.raldatia.ffpackage.level.item.components.CardboardBoxItemstackComponent;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.refractionapi.refraction.helper.registry.block.BaseHorizontalEntityBlock;

/**
 * An open box holding one stack. Using an item puts it in (or tops up the same item), using an
 * empty hand takes the stack out. Broken, the box keeps its contents on the dropped item, and
 * placing that item restores them.
 */
public class CardboardBoxBlock extends BaseHorizontalEntityBlock {
    /**
     * One pixel in from each side and 12 pixels tall.
     */
    private static final VoxelShape SHAPE = Block.box(1, 0, 1, 15, 12, 15);

    public CardboardBoxBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // An empty hand passes to the default interaction, which reaches useWithoutItem.
        if (stack.isEmpty() || !(level.getBlockEntity(pos) instanceof CardboardBoxBlockEntity box))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        ItemStack stored = box.getItemStack();
        // The amount to move is the whole held stack for an empty box. For a box holding the same
        // item with the same components, it is only as much as fits up to the stored item's max
        // stack size. In every other case it is zero. Example: 50 stored, max 64 and 20 held gives
        // min(20, 14) = 14.
        int moved = stored.isEmpty() ? stack.getCount()
                : ItemStack.isSameItemSameComponents(stored, stack) ? Math.min(stack.getCount(), stored.getMaxStackSize() - stored.getCount()) : 0;
        // Any other item is used as usual, e.g. placed against the box.
        if (moved <= 0)
            return ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION;
        if (!level.isClientSide) {
            // split takes the moved items off the player's stack. Adding the old count gives the
            // new total, for example 14 + 50 = 64. In the top-up case the held stack's components
            // equal the stored ones.
            ItemStack added = stack.split(moved);
            added.grow(stored.getCount());
            box.setItemStack(added);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!(level.getBlockEntity(pos) instanceof CardboardBoxBlockEntity box) || box.getItemStack().isEmpty())
            return InteractionResult.PASS;
        if (!level.isClientSide) {
            // placeItemBackInInventory puts the stack in the inventory and drops whatever does not
            // fit. The box is emptied right after.
            player.getInventory().placeItemBackInInventory(box.getItemStack());
            box.setItemStack(ItemStack.EMPTY);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        if (level.getBlockEntity(pos) instanceof CardboardBoxBlockEntity box) {
            // Replaces the block entity's components with a map that holds only the item's custom
            // name.
            box.setComponents(DataComponentMap.builder().set(DataComponents.CUSTOM_NAME, stack.get(DataComponents.CUSTOM_NAME)).build());
            CardboardBoxItemstackComponent contents = stack.get(FFPDataComponents.CARDBOARD_BOX_ITEM);
            // The stored stack is copied out of the component before it is kept. An item without
            // the component places an empty box.
            box.setItemStack(contents == null ? ItemStack.EMPTY : contents.itemStack().copy());
        }
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CardboardBoxBlockEntity(pos, state);
    }
}
