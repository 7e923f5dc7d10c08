package net.raldatia.ffpackage;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import standin.Launcher;

/**
 * The mod started once per test run through the stand-in launcher, and the player's actions on it.
 */
public final class TestWorld {
    private static int nextX = 16;

    public static ServerLevel level() {
        start();
        return Launcher.player.serverLevel();
    }

    public static ServerPlayer player() {
        start();
        return Launcher.player;
    }

    /** A fresh spot for one test: clear of other tests' blocks, on a stone floor. */
    public static BlockPos freshSpot() {
        start();
        BlockPos pos = new BlockPos(nextX += 16, 64, 0);
        for (int x = -3; x <= 3; x++)
            for (int z = -3; z <= 3; z++)
                level().setBlockAndUpdate(pos.offset(x, -1, z), net.minecraft.world.level.block.Blocks.STONE.defaultBlockState());
        player().setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() - 1.5);
        return pos;
    }

    public static void place(BlockPos pos, BlockState state) {
        level().setBlockAndUpdate(pos, state);
    }

    public static void place(BlockPos pos, Block block) {
        place(pos, block.defaultBlockState());
    }

    /** Puts the stack in the main hand and uses it on the given face of the block, as a right click does. */
    public static InteractionResult useOn(ItemStack stack, BlockPos pos, Direction face) {
        ServerPlayer player = player();
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5), face, pos, false);
        return player.gameMode.useItemOn(player, level(), player.getMainHandItem(), InteractionHand.MAIN_HAND, hit);
    }

    public static InteractionResult useOn(ItemLike item, BlockPos pos) {
        return useOn(new ItemStack(item), pos, Direction.UP);
    }

    public static ItemStack hand() {
        return player().getMainHandItem();
    }

    public static void tick(int ticks) {
        Launcher.tick(ticks);
    }

    private static void start() {
        try {
            Launcher.start(Path.of(System.getProperty("standin.run", "target/test-run")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
