/*
 * Grows a lemon bush from AGE 0 to AGE 3 through random ticks or bone meal, and lets it be picked
 * by hand from AGE 2. Random ticks stop at AGE 3 and bone meal is refused there too, so AGE never
 * passes its maximum. Picking drops the lemons and sets AGE to 1, which lets growth start again.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.raldatia.ffpackage.registries.FFPItems;

/**
 * A lemon bush picked like a sweet berry bush: at AGE 2 it gives 1 to 2 lemons, at AGE 3 it gives
 * 2 to 3, and it goes back to AGE 1. The loot table drops the same counts when it is broken.
 */
public class LemonTreeBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_3;

    public LemonTreeBlock(Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(AGE, 0));
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Random ticks are only needed while the bush can still grow.
        return state.getValue(AGE) < 3;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Each random tick has a 1 in 5 chance of adding one age step.
        if (state.getValue(AGE) < 3 && random.nextInt(5) == 0) {
            // UPDATE_CLIENTS sends the new age to clients without triggering neighbour updates.
            level.setBlock(pos, state.setValue(AGE, state.getValue(AGE) + 1), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        int age = state.getValue(AGE);
        if (age < 2) {
            // Younger bushes pass, so the use can fall through to other handling.
            return InteractionResult.PASS;
        }
        // nextInt(2) gives 0 or 1, so AGE 2 yields 1 or 2 lemons and AGE 3 yields 2 or 3.
        int count = 1 + level.getRandom().nextInt(2) + (age == 3 ? 1 : 0);
        popResource(level, pos, new ItemStack(FFPItems.LEMON.get(), count));
        // Resetting to 1 instead of 0 leaves the bush one growth step away from bearing again.
        level.setBlock(pos, state.setValue(AGE, 1), Block.UPDATE_CLIENTS);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return state.getValue(AGE) < 3;
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Every valid bone meal use succeeds and adds exactly one step; isValidBonemealTarget has
        // already ruled out AGE 3.
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.setBlock(pos, state.setValue(AGE, state.getValue(AGE) + 1), Block.UPDATE_CLIENTS);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }
}
