/*
 * A plain block whose outline and collision use the fixed cheese wheel shape instead of a full
 * cube.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.raldatia.ffpackage.util.FFPVoxelShapes;

import org.jetbrains.annotations.NotNull;

public class CheeseWheelBlock extends Block {
    public CheeseWheelBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected @NotNull VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The same shape is returned for every state and position, since this class adds no
        // properties that could change it.
        return FFPVoxelShapes.CHEESE_WHEEL;
    }
}
