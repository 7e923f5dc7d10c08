// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
    /**
     * Only simple_state_provider here; the real codec dispatches over all registered provider
     * types.
     */
    public static final Codec<BlockStateProvider> CODEC = Codec.lazyInitialized(() -> Codec.STRING.dispatch("type", p -> "minecraft:simple_state_provider", t -> SimpleStateProvider.CODEC));

    public static SimpleStateProvider simple(Block block) { return simple(block.defaultBlockState()); }
    public static SimpleStateProvider simple(BlockState state) { return new SimpleStateProvider(state); }

    public abstract BlockState getState(RandomSource random, BlockPos pos);
}
