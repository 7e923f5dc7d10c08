/*
 * Seats a player on a newly spawned ChairEntity when the block is used with an empty hand, and
 * gives the block a fixed seat-sized outline. The server does the spawning, and only when no
 * ChairEntity already overlaps this block's cube, so repeated clicks never stack seats.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.raldatia.ffpackage.level.entity.ChairEntity;
import net.raldatia.ffpackage.registries.FFPEntities;
import net.refractionapi.refraction.helper.registry.block.BaseHorizontalBlock;

/**
 * A chair: using it seats the player on a ChairEntity, which removes itself on dismount or once
 * this block is gone.
 */
public class SittableBlock extends BaseHorizontalBlock {
    /**
     * The outline is 14 by 9 by 14 pixels: inset one pixel on each horizontal side, from 1/16 to
     * 15/16, and rising to 9/16 of the block's height.
     */
    protected static final VoxelShape SEAT = Block.box(1, 0, 1, 15, 9, 15);

    public SittableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // One seat per chair; a player already riding something stays where they are.
        if (!level.isClientSide && !player.isPassenger() && level.getEntitiesOfClass(ChairEntity.class, new AABB(pos)).isEmpty()) {
            ChairEntity seat = FFPEntities.CHAIR.get().create(level);
            // Centres the seat horizontally in the block and lifts it 0.1 above the block's floor,
            // so a chair at (10, 64, -3) gets its seat at (10.5, 64.1, -2.5).
            seat.setPos(pos.getX() + 0.5, pos.getY() + 0.1, pos.getZ() + 0.5);
            level.addFreshEntity(seat);
            player.startRiding(seat);
        }
        // The client gets SUCCESS and the server CONSUME whether or not a seat was spawned, so the
        // click is always used up.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Every state gets the same shape, whatever way it faces.
        return SEAT;
    }
}
