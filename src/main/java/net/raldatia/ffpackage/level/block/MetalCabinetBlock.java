/*
 * Ties a horizontal block to MetalCabinetBlockEntity, which holds the items and serves as the
 * menu. Using the block opens the menu on the server. When another block replaces it, the items
 * spill before the parent removes the block entity.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.raldatia.ffpackage.level.block.entity.MetalCabinetBlockEntity;
import net.refractionapi.refraction.helper.registry.block.BaseHorizontalEntityBlock;

/**
 * Filing cabinet: using it opens its storage; breaking it spills the contents.
 */
public class MetalCabinetBlock extends BaseHorizontalEntityBlock {
    public MetalCabinetBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The client does nothing here but still reports success, so the hand swings; the server
        // reports success even when no cabinet entity is found.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof MetalCabinetBlockEntity cabinet)
            player.openMenu(cabinet);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Runs only when the block itself changes, not on a state change. It must come before
        // super, which removes the block entity and its items.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof MetalCabinetBlockEntity cabinet)
            Containers.dropContents(level, pos, cabinet.items);
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // A new cabinet entity is created for each placed block, so each cabinet keeps its own
        // items.
        return new MetalCabinetBlockEntity(pos, state);
    }
}
