/*
 * A plain block with no behaviour beyond what Block gives it from its properties.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.Block;

public class CrateBlock extends Block {

    public CrateBlock(Properties properties) {
        super(properties);
    }
}
