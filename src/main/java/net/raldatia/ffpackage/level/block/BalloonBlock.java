/*
 * A block that stacks up to four dyed balloons in one cell, counted by VARIANT from 0 to 3, with
 * the colour of each added balloon kept in a BalloonBlockEntity. A balloon item used on the cell
 * passes canBeReplaced while VARIANT is below 3, so getStateForPlacement runs on the existing
 * cell, records the new colour and raises VARIANT. Shears undo this in useItemOn: they read the
 * top balloon's colour from the entity, hand back that colour's balloon, and lower VARIANT or
 * clear the cell. The cell can also be waterlogged, which getFluidState and updateShape act on.
 */
package net.raldatia.ffpackage.level.block;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.raldatia.ffpackage.level.block.entity.BalloonBlockEntity;
import net.raldatia.ffpackage.registries.FFPBlockstateProperties;
import net.raldatia.ffpackage.registries.FFPTags;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.util.FFPVoxelShapes;
import net.neoforged.neoforge.registries.DeferredBlock;

import org.jetbrains.annotations.Nullable;

public class BalloonBlock extends DirectionalBlock implements EntityBlock, SimpleWaterloggedBlock {
    public static final IntegerProperty VARIANT = FFPBlockstateProperties.VARIANT;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    /**
     * Covers all sixteen DyeColor values, so the lookup in useItemOn finds a balloon block for any
     * colour DyeColor.byId gives back.
     */
    private static final Map<DyeColor, DeferredBlock<Block>> ITEM_BY_DYE = Util.make(Maps.newEnumMap(DyeColor.class), map -> {
        map.put(DyeColor.WHITE, FFPDecorBlocks.WHITE_BALLOON);
        map.put(DyeColor.ORANGE, FFPDecorBlocks.ORANGE_BALLOON);
        map.put(DyeColor.MAGENTA, FFPDecorBlocks.MAGENTA_BALLOON);
        map.put(DyeColor.LIGHT_BLUE, FFPDecorBlocks.LIGHT_BLUE_BALLOON);
        map.put(DyeColor.YELLOW, FFPDecorBlocks.YELLOW_BALLOON);
        map.put(DyeColor.LIME, FFPDecorBlocks.LIME_BALLOON);
        map.put(DyeColor.PINK, FFPDecorBlocks.PINK_BALLOON);
        map.put(DyeColor.GRAY, FFPDecorBlocks.GRAY_BALLOON);
        map.put(DyeColor.LIGHT_GRAY, FFPDecorBlocks.LIGHT_GRAY_BALLOON);
        map.put(DyeColor.CYAN, FFPDecorBlocks.CYAN_BALLOON);
        map.put(DyeColor.PURPLE, FFPDecorBlocks.PURPLE_BALLOON);
        map.put(DyeColor.BLUE, FFPDecorBlocks.BLUE_BALLOON);
        map.put(DyeColor.BROWN, FFPDecorBlocks.BROWN_BALLOON);
        map.put(DyeColor.GREEN, FFPDecorBlocks.GREEN_BALLOON);
        map.put(DyeColor.RED, FFPDecorBlocks.RED_BALLOON);
        map.put(DyeColor.BLACK, FFPDecorBlocks.BLACK_BALLOON);
    });
    /**
     * The colour this block places; getStateForPlacement writes it into the entity when this
     * balloon is stacked onto an existing balloon cell.
     */
    public final DyeColor dyeColor;

    public BalloonBlock(DyeColor dyeColor, Properties properties) {
        super(FFPVoxelShapes.BALLOONS, properties);

        this.dyeColor = dyeColor;

        this.registerDefaultState(
                this.defaultBlockState()
                        .setValue(WATERLOGGED, false)
                        .setValue(FACING, Direction.NORTH)
                        .setValue(VARIANT, 0)
        );

    }

    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext useContext) {
        // Lets a balloon item merge into this cell instead of being placed beside it, unless the
        // player is sneaking or the cell already holds four balloons (VARIANT 3); otherwise the
        // usual replace rule decides.
        return (!useContext.isSecondaryUseActive() && useContext.getItemInHand().is(FFPTags.BALLOON_ITEMS) && state.getValue(VARIANT) < 3) || super.canBeReplaced(state, useContext);
    }

    @Override
    public @Nullable BlockState getStateForPlacement(BlockPlaceContext context) {
        // When canBeReplaced allowed a stack, this is the existing balloon cell rather than air or
        // another replaceable block.
        BlockState state = context.getLevel().getBlockState(context.getClickedPos());
        BalloonBlockEntity blockEntity = ((BalloonBlockEntity) context.getLevel().getBlockEntity(context.getClickedPos()));
        if(state.is(FFPTags.BALLOON_BLOCKS) && blockEntity != null) {
            // The slot written is VARIANT plus 2: going from one balloon (VARIANT 0) to two writes
            // slot 2, and going from three (VARIANT 2) to four writes slot 4. At VARIANT 3 nothing
            // is written, because canBeReplaced refuses a fifth balloon.
            switch (state.getValue(VARIANT)) {
                case 0:
                    blockEntity.setColor(2, dyeColor);
                    break;
                case 1:
                    blockEntity.setColor(3, dyeColor);
                    break;
                case 2:
                    blockEntity.setColor(4, dyeColor);
                    break;
            }

            // Math.min holds VARIANT at 3 even if this branch runs on a full cell; VARIANT 1, for
            // example, becomes 2.
            return state.setValue(VARIANT, Math.min(3, state.getValue(VARIANT) + 1));
        }

        defaultBlockState()
                .setValue(VARIANT, 0)
                .setValue(WATERLOGGED, context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER);
        // A fresh cell takes its state from DirectionalBlock's placement logic.
        return super.getStateForPlacement(context);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        BalloonBlockEntity blockEntity = ((BalloonBlockEntity) level.getBlockEntity(pos));

        if(stack.is(Items.SHEARS) && blockEntity != null) {
            // The top balloon's colour sits at slot VARIANT plus 1, which is where
            // getStateForPlacement wrote it: at VARIANT 2 this reads slot 3, the colour of the
            // third balloon. getColor gives an id, which byId turns back into a DyeColor.
            DyeColor c = DyeColor.byId(blockEntity.getColor(state.getValue(VARIANT) + 1));

            // The sheared balloon goes straight into the player's inventory rather than dropping
            // in the world.
            player.getInventory().add(new ItemStack(ITEM_BY_DYE.get(c)));

            // Shearing removes one balloon at a time. Block.UPDATE_ALL updates neighbours and sends the
            // change to clients. Once the last balloon is gone, the cell becomes air.
            if(state.getValue(VARIANT) > 0)
                level.setBlock(pos, state.setValue(VARIANT, state.getValue(VARIANT) - 1), Block.UPDATE_ALL);
            else
                level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);

            player.playSound(SoundEvents.SHEEP_SHEAR);

            return ItemInteractionResult.SUCCESS;
        }

        // Any item other than shears falls through to the default handling.
        return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // A waterlogged cell reports a still water source, so water shows and acts inside it.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        if (state.getValue(WATERLOGGED)) {
            // Schedules a water tick so that water next to a waterlogged balloon keeps spreading
            // after a neighbour changes.
            level.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(level));
        }

        return super.updateShape(state, facing, facingState, level, currentPos, facingPos);
    }

    @Override
    public VoxelShape getShape(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        // A fixed column, 8 by 16 by 8 pixels, in the middle of the cell; it is the same for every
        // facing and every balloon count.
        return Block.box(4, 0, 4, 12, 16, 12);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be registered here, or the constructor's registerDefaultState
        // could not set them.
        builder.add(FACING, VARIANT, WATERLOGGED);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        // Each balloon cell gets its own entity to hold its colours.
        return new BalloonBlockEntity(blockPos, blockState);
    }
}
