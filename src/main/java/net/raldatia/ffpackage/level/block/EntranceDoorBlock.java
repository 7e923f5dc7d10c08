/*
 * A facing-shaped block that always uses the GENERIC_CHAIN shape set.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.raldatia.ffpackage.util.FFPVoxelShapes;

public class EntranceDoorBlock extends DirectionalBlock {
    public EntranceDoorBlock(BlockBehaviour.Properties properties) {
        super(FFPVoxelShapes.GENERIC_CHAIN, properties);
    }
}
