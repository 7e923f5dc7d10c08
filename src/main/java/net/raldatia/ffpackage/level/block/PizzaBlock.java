/*
 * Placed pizza that serves slices until it is gone. Each server-side use hands out a two-slice
 * stack and lowers SLICES by one, and the use at SLICES 1 removes the block. The slice item is
 * fixed when the block is made, so one class can serve different pizzas. The block entity is
 * created and ticked through BaseEntityBlock.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.raldatia.ffpackage.level.block.entity.PizzaBlockEntity;
import net.raldatia.ffpackage.registries.FFPBlockstateProperties;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.neoforged.neoforge.registries.DeferredItem;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

/**
 * A whole pizza of four servings (SLICES). Each use hands out one serving, and the last one takes
 * the pizza away. Its block entity lures rats.
 */
public class PizzaBlock extends Block implements EntityBlock {
    /**
     * The use logic counts this property down from 4, and a use at 1 removes the block.
     */
    public static final IntegerProperty SLICES = FFPBlockstateProperties.SLICES;
    /**
     * Flat outline 14 wide, 14 deep and 2 tall in sixteenths, one pixel in from each side.
     */
    private static final VoxelShape SHAPE = Block.box(1, 0, 1, 15, 2, 15);
    /**
     * Held as a DeferredItem and only resolved in getPizzaSliceItem, so building the block does
     * not need the item to be registered yet.
     */
    private final DeferredItem<Item> slice;

    public PizzaBlock(BlockBehaviour.Properties properties) {
        // Without an explicit slice item, the pizza serves pepperoni slices.
        this(FFPItems.PEPPERONI_PIZZA_SLICE, properties);
    }

    public PizzaBlock(DeferredItem<Item> slice, BlockBehaviour.Properties properties) {
        super(properties);
        this.slice = slice;
        // A new pizza starts with all four servings.
        this.registerDefaultState(this.defaultBlockState().setValue(SLICES, 4));
    }

    /**
     * One serving: two slices, so a pizza gives eight.
     */
    public ItemStack getPizzaSliceItem() {
        // A new stack is made on every call, so handing it to a player never changes a shared
        // stack.
        return new ItemStack(slice.get(), 2);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only the server hands out items and changes the block. The client just plays the sound
        // and reports success.
        if (!level.isClientSide) {
            ItemStack stack = getPizzaSliceItem();
            // If the inventory cannot take both slices, the rest drops at the player's feet.
            if (!player.addItem(stack)) player.drop(stack, false);
            int slices = state.getValue(SLICES);
            // Example: 4 becomes 3, then 2, then 1. The use at 1 removes the block, so four uses
            // give eight slices.
            if (slices > 1) {
                level.setBlock(pos, state.setValue(SLICES, slices - 1), Block.UPDATE_ALL);
            } else {
                level.removeBlock(pos, false);
            }
        }
        // This runs on both sides with the player passed in, so the user and nearby players each
        // hear the sound once.
        level.playSound(player, pos, FFPSounds.GRAB_SLICE.get(), SoundSource.BLOCKS);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(SLICES);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PizzaBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker comes from BaseEntityBlock; it does not check the side or the type.
        return BaseEntityBlock::ticker;
    }
}
