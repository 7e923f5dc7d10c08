/*
 * Arcade cabinet block that opens its game menu when a player uses it with an empty hand.
 * useWithoutItem has the server open the menu that getMenuProvider builds, and the client only
 * reports success.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.raldatia.ffpackage.level.inventory.MidnightMotoristMenu;
import net.refractionapi.refraction.helper.registry.block.BaseHorizontalBlock;

/**
 * Small arcade cabinet that runs Midnight Motorist.
 */
public class MidnightMotorMachineBlock extends BaseHorizontalBlock {
    public MidnightMotorMachineBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only the server opens the menu. The client still returns sidedSuccess, so the arm swing
        // plays without a second open request.
        if (!level.isClientSide) {
            player.openMenu(getMenuProvider(state, level, pos), pos);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        // The menu gets a ContainerLevelAccess bound to this level and position, and the screen
        // takes the block's own name as its title.
        return new SimpleMenuProvider((id, inventory, player) -> new MidnightMotoristMenu(id, inventory, ContainerLevelAccess.create(level, pos)), getName());
    }
}
