// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ChunkAccess implements BlockGetter {
    private final BlockGetter level;
    public final int x, z;

    /**
     * Unlike the real, abstract class, this holds no sections; it reads blocks from level.
     */
    public ChunkAccess(BlockGetter level, int x, int z) { this.level = level; this.x = x; this.z = z; }

    private boolean inside(BlockPos pos) { return pos.getX() >> 4 == x && pos.getZ() >> 4 == z; }
    @Override public BlockState getBlockState(BlockPos pos) { return inside(pos) ? level.getBlockState(pos) : net.minecraft.world.level.block.Blocks.AIR.defaultBlockState(); }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return inside(pos) ? level.getBlockEntity(pos) : null; }
}
