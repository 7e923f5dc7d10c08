/*
 * Lets a six-cell big door age like copper while keeping all of its cells on the same stage.
 * Random ticks run only while a next stage exists, and only the bottom-left cell starts a change.
 * When any cell turns into a different big door block, onRemove moves the other cells of the same
 * door to that block and copies their properties.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.util.DoorPart;

import org.jetbrains.annotations.NotNull;

public class WeatheringBigDoorBlock extends BigDoorBlock implements WeatheringCopper {
    /**
     * This is the fixed age of this block instance, as returned by getAge.
     */
    private final WeatherState weatherState;
    public WeatheringBigDoorBlock(WeatherState weatherState, SoundEvent openSound, SoundEvent closeSound, BlockBehaviour.Properties properties) {
        super(openSound, closeSound, properties);
        this.weatherState = weatherState;
    }
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Only one cell starts the aging, so the door does not get a separate roll in each of its
        // six cells. onRemove then carries the change to the rest.
        if (state.getValue(DOOR_PART) == DoorPart.BOTTOM_LEFT) {
            this.changeOverTime(state, level, pos, random);
        }
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A cell that ages or is waxed into another big door block takes the other five cells along.
        if (newState.getBlock() instanceof BigDoorBlock door && door != this) {
            // The cell's column and row offsets lead back to the bottom-right cell. The box from
            // there, one block to the left and two blocks up, covers 2 × 3 = 6 cells.
            Direction right = state.getValue(FACING).getClockWise();
            BlockPos bottomRight = pos.relative(right, state.getValue(DOOR_PART).column).below(state.getValue(DOOR_PART).row);
            // Cells that already changed, or that hold a different block, fail the is(this) check
            // and are skipped. This keeps the cascade from running twice.
            for (BlockPos cell : BlockPos.betweenClosed(bottomRight, bottomRight.relative(right.getOpposite()).above(2)))
                if (level.getBlockState(cell).is(this)) level.setBlockAndUpdate(cell, door.withPropertiesOf(level.getBlockState(cell)));
        }
        // Runs in every case, whether or not the other cells were converted.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Fully aged doors, which have no next stage, stop getting random ticks.
        return WeatheringCopper.getNext(state.getBlock()).isPresent();
    }

    @Override
    public @NotNull WeatherState getAge() {
        return this.weatherState;
    }
}
