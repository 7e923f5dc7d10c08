/*
 * Decorative hat block whose outline box is smaller than a full cube.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Small hat standing on a block, drawn with a cross model.
 */
public class PartyHatBlock extends Block {
    /**
     * Measured in sixteenths of a block: 8 wide, 8 deep and 10 tall, centred on the floor of its
     * block.
     */
    private static final VoxelShape SHAPE = Block.box(4, 0, 4, 12, 10, 12);

    public PartyHatBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Every state uses the same box.
        return SHAPE;
    }
}
