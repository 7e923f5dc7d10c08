// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.block;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface ChangeOverTimeBlock<T extends Enum<T>> {
    Optional<BlockState> getNext(BlockState state);
    T getAge();

    default float getChanceModifier() { return 1.0F; }
    default void changeOverTime(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Unlike the game, the ages of nearby blocks are not weighed into the chance.
        if (random.nextFloat() < 0.05688889F * getChanceModifier()) getNext(state).ifPresent(next -> level.setBlockAndUpdate(pos, next));
    }
}
