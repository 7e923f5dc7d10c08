/*
 * Block that stores its ripeness in AGE, from 0 to 3, and advances it on server random ticks. Only
 * unripe states take part in random ticking. Support is checked again whenever the block directly
 * above changes.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Hangs under the banana tree's leaves (BananaFlowerDecorator) and ripens up to AGE 3, when
 * breaking it drops 5 bananas instead of 1. It falls off once nothing is above it.
 */
public class BananaFlowerBlock extends Block {
    /**
     * The range is 0 to 3; 3 is the last age.
     */
    public static final IntegerProperty AGE = BlockStateProperties.AGE_3;

    public BananaFlowerBlock(Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(AGE, 0));
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // At AGE 3 the block is no longer picked for random ticks, so a ripe flower stays as it
        // is.
        return state.getValue(AGE) < 3;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Each random tick has a 1 in 5 chance to move up one step. Going from 0 to 3 takes three
        // successful ticks, which is about fifteen random ticks on average.
        if (state.getValue(AGE) < 3 && random.nextInt(5) == 0) {
            // UPDATE_CLIENTS sends the new age to clients without notifying neighbours.
            level.setBlock(pos, state.setValue(AGE, state.getValue(AGE) + 1), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // Any block above that is not air counts as support, not only leaves.
        return !level.getBlockState(pos.above()).isAir();
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only a change above can take away the support, so changes from any other side keep the
        // state. An unsupported flower turns to air.
        return direction == Direction.UP && !canSurvive(state, level, pos) ? Blocks.AIR.defaultBlockState() : state;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }
}
