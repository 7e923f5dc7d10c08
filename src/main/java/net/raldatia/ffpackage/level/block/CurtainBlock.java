package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.raldatia.ffpackage.level.item.CurtainBlockItem;
import net.refractionapi.refraction.helper.registry.block.BaseHorizontalBlock;

/**
 * A thin hanging panel on the far side of its cell, facing the player who placed it.
 * CurtainBlockItem hangs further panels below a clicked one.
 */
public class CurtainBlock extends BaseHorizontalBlock {
    // Indexed by get2DDataValue: south, west, north, east.
    private static final VoxelShape[] SHAPES = {
            Block.box(0, 0, 0, 16, 16, 2), Block.box(14, 0, 0, 16, 16, 16),
            Block.box(0, 0, 14, 16, 16, 16), Block.box(0, 0, 0, 2, 16, 16)};

    public CurtainBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // A curtain item clicked on a curtain targets it, so CurtainBlockItem can hang the new one below.
    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        return context.getItemInHand().getItem() instanceof CurtainBlockItem || super.canBeReplaced(state, context);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPES[state.getValue(FACING).get2DDataValue()];
    }
}
