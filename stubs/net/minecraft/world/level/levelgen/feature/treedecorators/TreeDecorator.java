// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.Codec;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TreeDecorator {
    public static final Codec<TreeDecorator> CODEC = Codec.lazyInitialized(() -> BuiltInRegistries.TREE_DECORATOR_TYPE.byNameCodec().dispatch(TreeDecorator::type, TreeDecoratorType::codec));

    protected abstract TreeDecoratorType<?> type();
    public abstract void place(Context context);

    /**
     * Lacks the real context's roots(), level() and placeVine accessors.
     */
    public static final class Context {
        private final LevelSimulatedReader level;
        private final BiConsumer<BlockPos, BlockState> decorationSetter;
        private final RandomSource random;
        private final List<BlockPos> logs, leaves, roots;

        public Context(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> decorationSetter, RandomSource random, Set<BlockPos> logs, Set<BlockPos> leaves, Set<BlockPos> roots) {
            this.level = level;
            this.decorationSetter = decorationSetter;
            this.random = random;
            this.logs = sorted(logs);
            this.leaves = sorted(leaves);
            this.roots = sorted(roots);
        }

        private static List<BlockPos> sorted(Set<BlockPos> positions) { return positions.stream().sorted(Comparator.comparingInt(BlockPos::getY)).toList(); }

        public void setBlock(BlockPos pos, BlockState state) { decorationSetter.accept(pos, state); }
        public boolean isAir(BlockPos pos) { return level.isStateAtPosition(pos, BlockState::isAir); }
        public RandomSource random() { return random; }
        public List<BlockPos> logs() { return logs; }
        public List<BlockPos> leaves() { return leaves; }
    }
}
