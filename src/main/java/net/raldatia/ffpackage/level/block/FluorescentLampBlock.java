/*
 * Works like a redstone lamp, but its outline is a thin panel.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Ceiling light panel that switches with redstone like a redstone lamp.
 */
public class FluorescentLampBlock extends RedstoneLampBlock {
    /**
     * The panel covers the top 3 of the cell's 16 pixels across its full width, so it sits flat
     * against the ceiling.
     */
    private static final VoxelShape SHAPE = Block.box(0, 13, 0, 16, 16, 16);

    public FluorescentLampBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Lit and unlit states share this one shape.
        return SHAPE;
    }
}
