/*
 * Block with a single ROTATION property in 16 steps and a texture location fixed for each block
 * instance, read through getCutoutTexture. Placement converts the player's yaw into a rotation
 * step. Every placed block gets a CardboardCutoutBlockEntity.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.raldatia.ffpackage.level.block.entity.CardboardCutoutBlockEntity;

/**
 * Standing character cutout turned in 16 steps to face the player who placed it. The block
 * entity exists so CardboardCutoutRenderer can draw the cutout with this block's texture.
 */
public class CardboardCutoutBlock extends Block implements EntityBlock {
    public static final IntegerProperty ROTATION = BlockStateProperties.ROTATION_16;
    /**
     * Set once in the constructor, so each registered block has exactly one texture.
     */
    private final ResourceLocation cutoutTexture;

    public CardboardCutoutBlock(ResourceLocation cutoutTexture, BlockBehaviour.Properties properties) {
        super(properties);
        this.cutoutTexture = cutoutTexture;
        // The registered default is step 0; placement always sets the value.
        registerDefaultState(defaultBlockState().setValue(ROTATION, 0));
    }

    public ResourceLocation getCutoutTexture() {
        return cutoutTexture;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Adding 180 degrees turns the cutout toward the player. convertToSegment rounds the yaw
        // to the nearest 22.5-degree step, so a player at yaw 0 gives 180 degrees, which is
        // segment 8.
        return defaultBlockState().setValue(ROTATION, RotationSegment.convertToSegment(context.getRotation() + 180.0F));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(ROTATION);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Created for every state; it holds no settings of its own.
        return new CardboardCutoutBlockEntity(pos, state);
    }
}
