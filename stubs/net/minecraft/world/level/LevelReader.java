// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;

public interface LevelReader extends BlockGetter {
    boolean isClientSide();
    ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean load);
    int getBrightness(LightLayer layer, BlockPos pos);
}
