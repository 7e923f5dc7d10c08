/*
 * Gives each ball block its depth in a column of ball blocks by counting from the block above it.
 * Placement reads the block above once. After that, only updates from above recompute the depth. A
 * changed state sends its own shape update to the block below, so a change at the top runs down
 * the whole column. A bucket used on any ball block removes that block and hands back a filled
 * ball bucket.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.raldatia.ffpackage.registries.FFPBlockstateProperties;
import net.raldatia.ffpackage.registries.FFPItems;

/**
 * Ball-pit balls: no collision, so entities sink in. BALLPIT_LAYER is the depth below the pit's
 * surface, 1 for the top block and one more for each ball block above, up to 6; the camera gets
 * ball-pit fog below layer 3. An empty bucket scoops a block back up.
 */
public class ColoredBallBlock extends Block {
    public static final IntegerProperty BALLPIT_LAYER = FFPBlockstateProperties.BALLPIT_LAYER;

    public ColoredBallBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(BALLPIT_LAYER, 1));
    }

    /**
     * Worked example: air above gives 1, a layer-1 ball above gives 2, and a layer-6 ball above
     * still gives 6 because of the cap. Any other block above starts a new surface at 1.
     */
    private int layerUnder(BlockState above) {
        return above.is(this) ? Math.min(6, above.getValue(BALLPIT_LAYER) + 1) : 1;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState().setValue(BALLPIT_LAYER, layerUnder(context.getLevel().getBlockState(context.getClickedPos().above())));
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Side and bottom neighbours never change the depth.
        return direction == Direction.UP ? state.setValue(BALLPIT_LAYER, layerUnder(neighborState)) : state;
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Any other item falls through to the default block interaction.
        if (!stack.is(Items.BUCKET))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        if (!level.isClientSide) {
            // Removal and item handling run on the server only; the client just plays the sound
            // and swings.
            level.removeBlock(pos, false);
            ItemStack filled = new ItemStack(FFPItems.COLORED_BALL_BUCKET.get());
            // With a stack of several buckets, one is used and the filled bucket goes back into
            // the inventory. A single bucket is swapped out in the hand.
            stack.consume(1, player);
            if (stack.isEmpty()) player.setItemInHand(hand, filled);
            else player.getInventory().placeItemBackInInventory(filled);
        }
        // This runs on both sides with the player passed in, so the user hears the sound locally
        // and the server plays it for everyone else.
        level.playSound(player, pos, SoundEvents.BUCKET_FILL, SoundSource.BLOCKS);
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Required so the constructor's default and the setValue calls have this layer property to
        // set.
        builder.add(BALLPIT_LAYER);
    }
}
