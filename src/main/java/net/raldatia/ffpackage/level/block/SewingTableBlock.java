/*
 * Work table that opens its menu only while POWERED is true. POWERED is set from the redstone
 * signal at placement and kept current by neighborChanged. An unpowered use plays a failure sound
 * instead of opening the menu.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.raldatia.ffpackage.level.inventory.SewingTableMenu;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.refractionapi.refraction.helper.registry.block.BaseHorizontalBlock;

/**
 * Suit sewing and repair station. It works only while redstone powers it: the menu opens and
 * stays valid only in that state.
 */
public class SewingTableBlock extends BaseHorizontalBlock {
    /**
     * Holds the signal seen at placement or at the last neighbour update that changed it.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;

    public SewingTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default for states that are not built by getStateForPlacement.
        this.registerDefaultState(this.defaultBlockState().setValue(POWERED, false));
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // When unpowered, the failure sound plays on both sides with the player passed in. The
        // method still returns sidedSuccess, so the use is used up and nothing else runs.
        if (!state.getValue(POWERED)) {
            level.playSound(player, pos, FFPSounds.FAILED.get(), SoundSource.BLOCKS);
        } else if (!level.isClientSide) {
            // Only the server opens the menu, and only while the table is powered.
            player.openMenu(getMenuProvider(state, level, pos), pos);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        // The menu's level access is bound to this table's position, and the table's name is the
        // title.
        return new SimpleMenuProvider((id, inventory, player) -> new SewingTableMenu(id, inventory, ContainerLevelAccess.create(level, pos)), getName());
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The signal is read at placement, so a table placed beside a powered block works at once.
        return super.getStateForPlacement(context).setValue(POWERED, context.getLevel().hasNeighborSignal(context.getClickedPos()));
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        boolean powered = level.hasNeighborSignal(pos);
        // The state is written only on a real change, and with UPDATE_CLIENTS alone, so neighbours
        // are not notified.
        if (powered != state.getValue(POWERED)) {
            level.setBlock(pos, state.setValue(POWERED, powered), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // super adds the horizontal properties, and POWERED is added after them.
        builder.add(POWERED);
    }
}
