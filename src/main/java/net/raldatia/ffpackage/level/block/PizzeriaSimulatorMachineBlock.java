/*
 * Two-block arcade cabinet that opens its game menu when used. Placement is refused unless the
 * space above can be replaced, and setPlacedBy then writes the upper half with the same state but
 * HALF set to UPPER. updateShape turns a half into air when its partner is gone, and
 * playerWillDestroy breaks the lower half when the upper one is broken. Together these keep the
 * two halves existing only as a pair.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.raldatia.ffpackage.level.inventory.PizzeraSimulatorMenu;
import net.refractionapi.refraction.helper.registry.block.BaseHorizontalBlock;

/**
 * Tall arcade cabinet, two blocks high, that runs Pizzeria Simulator. Only the lower half drops
 * the machine; breaking either half removes the other.
 */
public class PizzeriaSimulatorMachineBlock extends BaseHorizontalBlock {
    /**
     * LOWER marks the half that was placed, and UPPER marks the half written above it.
     */
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;

    public PizzeriaSimulatorMachineBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Placement starts from the lower half.
        this.registerDefaultState(this.defaultBlockState().setValue(HALF, DoubleBlockHalf.LOWER));
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide) {
            // Either half opens the menu, and the position passed is the half that was clicked.
            player.openMenu(getMenuProvider(state, level, pos), pos);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        // The menu's level access is bound to the clicked half's position, which may be the upper
        // one.
        return new SimpleMenuProvider((id, inventory, player) -> new PizzeraSimulatorMenu(id, inventory, ContainerLevelAccess.create(level, pos)), getName());
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Needs room for the upper half.
        return context.getLevel().getBlockState(context.getClickedPos().above()).canBeReplaced(context) ? super.getStateForPlacement(context) : null;
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // The upper half copies every property of the placed state, such as the facing, and
        // changes only HALF.
        level.setBlock(pos.above(), state.setValue(HALF, DoubleBlockHalf.UPPER), Block.UPDATE_ALL);
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        DoubleBlockHalf half = state.getValue(HALF);
        // The lower half watches upward and the upper half watches downward. If that neighbour is
        // not this block with the other half, this half becomes air. For example, removing the
        // upper half makes the lower one see no partner above, so it clears itself.
        if (direction == (half == DoubleBlockHalf.LOWER ? Direction.UP : Direction.DOWN) && !(neighborState.is(this) && neighborState.getValue(HALF) != half)) {
            // Turning into air here does not go through playerWillDestroy.
            return Blocks.AIR.defaultBlockState();
        }
        return state;
    }

    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        // Breaking the upper half breaks the lower one too, which holds the drop.
        if (!level.isClientSide && state.getValue(HALF) == DoubleBlockHalf.UPPER && level.getBlockState(pos.below()).is(this)) {
            // The lower half drops its items unless the player is in creative mode.
            level.destroyBlock(pos.below(), !player.isCreative(), player);
        }
        // super still runs for the upper half that was broken.
        return super.playerWillDestroy(level, pos, state, player);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // super adds its own properties, and HALF is added on top of them.
        builder.add(HALF);
    }
}
