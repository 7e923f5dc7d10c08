// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.state.BlockState;

public interface WeatheringCopper extends ChangeOverTimeBlock<WeatheringCopper.WeatherState> {
    /**
     * This map starts empty, so getNext finds nothing until entries are added. Minecraft supplies
     * a prebuilt map of every copper stage.
     */
    Map<Block, Block> NEXT_BY_BLOCK = new HashMap<>();

    static Optional<Block> getNext(Block block) { return Optional.ofNullable(NEXT_BY_BLOCK.get(block)); }

    @Override default Optional<BlockState> getNext(BlockState state) { return getNext(state.getBlock()).map(b -> b.withPropertiesOf(state)); }
    @Override default float getChanceModifier() { return getAge() == WeatherState.UNAFFECTED ? 0.75F : 1.0F; }

    enum WeatherState implements StringRepresentable {
        UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED;

        @Override public String getSerializedName() { return name().toLowerCase(java.util.Locale.ROOT); }
    }
}
