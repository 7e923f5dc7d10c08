/*
 * Runs a cutting board that holds at most one item and turns it into a recipe result after enough
 * cuts with a tool. useItemOn has three outcomes: on an empty board it places one item from the
 * hand; on a loaded board, a matching main-hand tool adds a chop or finishes the recipe; any other
 * item takes the stored item back. The block entity keeps the stored stack and the chop counter,
 * and every path that changes the stack resets the counter to 0. onRemove drops the stored stack
 * when the block is replaced by a different block.
 */
package net.raldatia.ffpackage.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.raldatia.ffpackage.level.block.entity.CuttingBoardBlockEntity;
import net.raldatia.ffpackage.level.recipe.cutting.CuttingRecipe;
import net.raldatia.ffpackage.level.recipe.cutting.CuttingRecipeInput;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.raldatia.ffpackage.util.FFPVoxelShapes;
import net.refractionapi.refraction.helper.registry.block.BaseHorizontalEntityBlock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CuttingBoardBlock extends BaseHorizontalEntityBlock {
    public CuttingBoardBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
    
    @Override
    protected @NotNull ItemInteractionResult useItemOn(@NotNull ItemStack stack, @NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hitResult) {
        // The cast assumes any block entity at this position is a CuttingBoardBlockEntity; a
        // missing one ends the interaction with FAIL.
        CuttingBoardBlockEntity cuttingBoardBlockEntity = (CuttingBoardBlockEntity) level.getBlockEntity(pos);

        if (cuttingBoardBlockEntity == null) {
            return ItemInteractionResult.FAIL;
        }

        // Recipe checks
        CuttingRecipeInput input = new CuttingRecipeInput(cuttingBoardBlockEntity.getItemStack(), player.getMainHandItem());
        // The recipe and its assembled result are both looked up before the branches below, using
        // the stored stack and the main-hand item. On an empty board they are not used.
        Optional<RecipeHolder<CuttingRecipe>> recipe = cuttingBoardBlockEntity.quickCheck.getRecipeFor(input, level);
        ItemStack result = cuttingBoardBlockEntity.quickCheck.getRecipeFor(input, level)
                .map(cuttingRecipe -> cuttingRecipe.value().assemble(input, level.registryAccess())).orElse(ItemStack.EMPTY);

        if (cuttingBoardBlockEntity.getItemStack().isEmpty()) {
            // An item is accepted when the block entity reports a recipe for it, or when it is the
            // steel knife. The board keeps a single copy of the item, whatever the hand's stack
            // size.
            if (cuttingBoardBlockEntity.getAvailableRecipe(player.getItemInHand(hand)).isPresent() ||
                    player.getItemInHand(hand).is(FFPItems.STEEL_KNIFE)) {
                if (!level.isClientSide) {
                    cuttingBoardBlockEntity.setItemStack(new ItemStack(player.getItemInHand(hand).getItem(), 1));
                    cuttingBoardBlockEntity.setChops(0);
                }
                // The hand stack shrinks and the sound plays on both sides, while the board
                // contents change only on the server.
                player.getItemInHand(hand).shrink(1);
                level.playSound(player, pos, SoundEvents.WOOD_PLACE, SoundSource.BLOCKS);
                return ItemInteractionResult.SUCCESS;
            }
        } else {
            // Which branch runs depends on whether the stored item and the main-hand tool form a
            // recipe. If they do not, the stored item is handed back.
            if (cuttingBoardBlockEntity.getAvailableRecipeWithTool(cuttingBoardBlockEntity.
                    getItemStack(), player.getMainHandItem()).isPresent()) {

                // While the tool's 5-tick cooldown from an earlier cut is running, the click
                // changes nothing and the default interaction runs instead.
                if (player.getCooldowns().isOnCooldown(player.getMainHandItem().getItem())) {
                    return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
                }
                // Chops count the cuts already made, so the result appears on the cut that reaches
                // chops(). For example, with chops() = 3, cuts at counters 0 and 1 raise it to 1
                // and 2, and the third cut sees 2 >= 2 and swaps in the result.
                if (recipe.isPresent() && !result.isEmpty() && cuttingBoardBlockEntity.getChops() >= recipe.get().value().chops() - 1) {
                    if (!level.isClientSide) {
                        cuttingBoardBlockEntity.setItemStack(new ItemStack(result.getItem()));
                        cuttingBoardBlockEntity.setChops(0);

                        // Only the item type of the result is kept, as a single item. The tool
                        // loses one item only when the recipe sets consume_tool.
                        if (recipe.get().value().consume_tool()) player.getMainHandItem().consumeAndReturn(1, player);
                    }

                } else {
                    if (!level.isClientSide) {
                        cuttingBoardBlockEntity.setChops(cuttingBoardBlockEntity.getChops() + 1);
                        // An ordinary cut costs one point of main-hand durability.
                        player.getMainHandItem().hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
                    }
                }

                player.playSound(FFPSounds.CUT.get());
                level.addDestroyBlockEffect(pos, state);

                // No cooldown is added when the tool broke or was used up and the main hand is now
                // empty.
                if (!player.getMainHandItem().isEmpty()) {
                    player.getCooldowns().addCooldown(player.getMainHandItem().getItem(), 5);
                }
            } else {
                player.getInventory().add(cuttingBoardBlockEntity.getItemStack());
                if (!level.isClientSide) {
                    cuttingBoardBlockEntity.setItemStack(ItemStack.EMPTY);
                    cuttingBoardBlockEntity.setChops(0);
                }

                level.playSound(player, pos, SoundEvents.WOOD_PLACE, SoundSource.BLOCKS);
            }
            return ItemInteractionResult.SUCCESS;
        }
        // Reached only when the board is empty and the held item cannot be placed.
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A state change that keeps the same block, such as turning to face another way, does not
        // drop the contents.
        if (!state.is(newState.getBlock())) {
            CuttingBoardBlockEntity cuttingBoardBlockEntity = (CuttingBoardBlockEntity) level.getBlockEntity(pos);

            if (cuttingBoardBlockEntity == null) {
                return;
            }

            // The stored stack drops from the centre of the block space.
            Containers.dropItemStack(level, pos.getX() + 0.5f, pos.getY() + 0.5f, pos.getZ() + 0.5f, cuttingBoardBlockEntity.getItemStack());
            super.onRemove(state, level, pos, newState, movedByPiston);
        }
    }

    public VoxelShape getShape(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        // The four shapes are indexed by the horizontal facing's 2D value.
        return FFPVoxelShapes.CUTTING_BOARD[blockState.getValue(FACING).get2DDataValue()];
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new CuttingBoardBlockEntity(blockPos, blockState);
    }
}
