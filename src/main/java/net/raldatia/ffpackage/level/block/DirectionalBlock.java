/*
 * Gives a horizontal-facing block a hit shape chosen by its facing from a caller-supplied array.
 * The state's facing value picks the shape on each getShape call.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.refractionapi.refraction.helper.registry.block.BaseHorizontalBlock;

public class DirectionalBlock extends BaseHorizontalBlock {
    /**
     * Indexed by Direction.get2DDataValue, which is 0 to 3 for south, west, north and east. The
     * array therefore needs at least four entries.
     */
    public VoxelShape[] voxelShape;

    public DirectionalBlock(VoxelShape[] voxelShape, BlockBehaviour.Properties properties) {
        super(properties);

        this.voxelShape = voxelShape;
    }

    @Override
    public VoxelShape getShape(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return voxelShape[blockState.getValue(FACING).get2DDataValue()];
    }
}
