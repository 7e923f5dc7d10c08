package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A single metal chair that faces the player who placed it; sitting comes from SittableBlock.
 */
public class SteelChairBlock extends SittableBlock {
    public SteelChairBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
