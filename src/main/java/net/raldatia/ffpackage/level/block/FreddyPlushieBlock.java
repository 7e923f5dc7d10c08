package net.raldatia.ffpackage.level.block;

import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The Freddy (and Fredbear) plushie: a plain facing plushie that BonniePlushieBlock looks for.
 */
public class FreddyPlushieBlock extends DirectionalBlock {
    public FreddyPlushieBlock(VoxelShape[] voxelShape, Properties properties) {
        super(voxelShape, properties);
    }
}
