/*
 * Makes a horizontal-facing block with a block entity whose POWERED state follows the redstone
 * signal around it. neighborChanged keeps POWERED in step with the signal, and getShape picks a
 * shape by facing. Each placed block gets its own RedstoneHandMixerBlockEntity.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.raldatia.ffpackage.level.block.entity.RedstoneHandMixerBlockEntity;
import net.raldatia.ffpackage.util.FFPVoxelShapes;
import net.refractionapi.refraction.helper.registry.block.BaseHorizontalEntityBlock;

import org.jetbrains.annotations.Nullable;

public class RedstoneHandMixerBlock extends BaseHorizontalEntityBlock {
    /**
     * This reuses the vanilla powered property, so models and other code can read it under its
     * usual name.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;

    public RedstoneHandMixerBlock(BlockBehaviour.Properties properties) {
        super(properties);

        // Only POWERED is set here; FACING keeps whatever default the state already has.
        this.registerDefaultState(this.defaultBlockState().setValue(POWERED, false));
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Only forwards to the parent, so a scheduled tick adds no behaviour of its own.
        super.tick(state, level, pos, random);
    }

    /**
     * The state is written only when the signal actually changes. Block.UPDATE_CLIENTS sends the change to
     * clients without triggering neighbour updates.
     */
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        boolean neighborHasSignal = level.hasNeighborSignal(pos);
        if (neighborHasSignal != state.getValue(POWERED)) {
            level.setBlock(pos, state.setValue(POWERED, neighborHasSignal), Block.UPDATE_CLIENTS);
        }
    }

    public VoxelShape getShape(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        // The four shapes are indexed by the facing's 2D value, from 0 to 3.
        return FFPVoxelShapes.REDSTONE_HAND_MIXER[blockState.getValue(FACING).get2DDataValue()];
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // This override does not call super, so FACING has to be listed here. Otherwise the
        // getValue(FACING) calls would have no such property to read.
        builder.add(new Property[]{POWERED, FACING});
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        // This creates the block entity that belongs to the block at this position.
        return new RedstoneHandMixerBlockEntity(blockPos, blockState);
    }
}
