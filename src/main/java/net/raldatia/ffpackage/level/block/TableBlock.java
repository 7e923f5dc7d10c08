/*
 * A full-width table whose outline joins a top slab and a centre post, the same for every state.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A table: a top on a single centre leg.
 */
public class TableBlock extends Block {
    /**
     * The top slab is 3 pixels thick and spans the whole block, from 13/16 to the top.
     */
    protected static final VoxelShape TOP = Block.box(0, 13, 0, 16, 16, 16);
    /**
     * The leg is 4 by 4 pixels, from 6 to 10 on each horizontal axis, and rises from the floor to
     * 13/16, where it meets the top. The two boxes are joined once and reused for every call.
     */
    private static final VoxelShape SHAPE = Shapes.or(TOP, Block.box(6, 0, 6, 10, 13, 10));

    public TableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
}
