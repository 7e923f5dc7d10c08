/*
 * A redstone lamp that also stores a dye colour; the lamp behaviour itself is inherited unchanged.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StainedRedstoneLampBlock extends RedstoneLampBlock {
    /**
     * This is set once by the constructor and cannot change afterward.
     */
    public final DyeColor dyeColor;

    public StainedRedstoneLampBlock(DyeColor dyeColor, BlockBehaviour.Properties properties) {
        super(properties);
        this.dyeColor = dyeColor;
    }
}
