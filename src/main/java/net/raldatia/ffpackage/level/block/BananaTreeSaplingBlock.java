package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;

/**
 * Grows into the banana tree of the given grower (FFPTreeGrowers.BANANA_TREE) by random ticks or
 * bone meal.
 */
public class BananaTreeSaplingBlock extends SaplingBlock {
    public BananaTreeSaplingBlock(TreeGrower treeGrower, Properties properties) {
        super(treeGrower, properties);
    }
}
