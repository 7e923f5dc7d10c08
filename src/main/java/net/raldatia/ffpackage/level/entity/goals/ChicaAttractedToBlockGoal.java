/*
 * Steers an Endo01 toward a block of one given kind, using MoveToBlockGoal's search and walking,
 * and only while the endo is animatronic type 3 and neither idle nor aggressive.
 */
package net.raldatia.ffpackage.level.entity.goals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.raldatia.ffpackage.level.entity.Endo01;

public class ChicaAttractedToBlockGoal extends MoveToBlockGoal {
    public final Endo01 endo01;
    public final Block block;

    public ChicaAttractedToBlockGoal(Endo01 mob, Block block, double speedModifier, int searchRange) {
        // The 3 is the vertical search range handed to MoveToBlockGoal, next to the horizontal
        // searchRange.
        super(mob, speedModifier, searchRange, 3);
        this.endo01 = mob;
        this.block = block;
    }

    @Override
    public boolean canUse() {
        // canContinueToUse repeats these same checks, so the goal also stops as soon as the endo
        // turns idle or aggressive.
        return super.canUse() && !endo01.shouldBeIdle() && !endo01.isAggressive() && endo01.getAnimatronicType() == 3;
    }

    @Override
    public boolean canContinueToUse() {
        return super.canContinueToUse() && !endo01.shouldBeIdle() && !endo01.isAggressive() && endo01.getAnimatronicType() == 3;
    }

    protected boolean isValidTarget(LevelReader level, BlockPos pos) {
        // Passing false fetches the chunk without loading it, so a position in a chunk not yet
        // fully loaded gets null and is rejected instead of forcing a load.
        ChunkAccess chunkaccess = level.getChunk(SectionPos.blockToSectionCoord(pos.getX()), SectionPos.blockToSectionCoord(pos.getZ()), ChunkStatus.FULL, false);
        return chunkaccess != null && chunkaccess.getBlockState(pos).is(this.block);
    }

    @Override
    public double acceptedDistance() {
        // MoveToBlockGoal treats the endo as arrived once it is within this distance of the chosen
        // block.
        return 1.0;
    }
}
