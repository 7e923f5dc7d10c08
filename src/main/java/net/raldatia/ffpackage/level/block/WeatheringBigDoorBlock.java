package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.util.DoorPart;

import org.jetbrains.annotations.NotNull;

public class WeatheringBigDoorBlock extends BigDoorBlock implements WeatheringCopper {
    private final WeatherState weatherState;
    public WeatheringBigDoorBlock(WeatherState weatherState, SoundEvent openSound, SoundEvent closeSound, BlockBehaviour.Properties properties) {
        super(openSound, closeSound, properties);
        this.weatherState = weatherState;
    }
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Only the bottom-left part rolls for weathering, so the whole door ages at the rate of
        // one block rather than once per part; the other five cells then take its new block.
        if (state.getValue(DOOR_PART) == DoorPart.BOTTOM_LEFT) {
            this.changeOverTime(state, level, pos, random);
            Block aged = level.getBlockState(pos).getBlock();
            if (aged != this)
                for (BlockPos cell : BlockPos.betweenClosed(pos.relative(state.getValue(FACING).getClockWise()), pos.above(2)))
                    if (level.getBlockState(cell).is(this)) level.setBlockAndUpdate(cell, aged.withPropertiesOf(level.getBlockState(cell)));
        }
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // The last weathering stage has no next block, so it stops random ticking.
        return WeatheringCopper.getNext(state.getBlock()).isPresent();
    }

    @Override
    public @NotNull WeatherState getAge() {
        return this.weatherState;
    }
}
