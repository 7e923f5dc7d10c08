/*
 * Tree decorator whose only setting, a probability, is read and written by the codec. Each tree
 * gets one random roll; if it passes, candidate spots are collected beside the top log and one is
 * picked at random.
 */
package net.raldatia.ffpackage.level.worldgen.feature.treedecorators;

import java.util.List;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.raldatia.ffpackage.registries.FFPDecoratorTypes;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;

/**
 * With the given chance, hangs one banana flower under a leaf beside the top of the trunk.
 */
public class BananaFlowerDecorator extends TreeDecorator {
    /**
     * floatRange rejects a probability outside 0–1 when decoding; xmap builds the decorator from
     * the float and reads the field back for encoding.
     */
    public static final MapCodec<BananaFlowerDecorator> CODEC = Codec.floatRange(0.0F, 1.0F).fieldOf("probability")
            .xmap(BananaFlowerDecorator::new, decorator -> decorator.probability);
    private final float probability;

    public BananaFlowerDecorator(float probability) {
        this.probability = probability;
    }

    @Override
    protected TreeDecoratorType<?> type() {
        return FFPDecoratorTypes.BANANA_FLOWER_DECORATOR.get();
    }

    @Override
    public void place(Context context) {
        // nextFloat lies in [0, 1), so a probability of 0 never places and 1 always tries; with
        // 0.25, roughly one tree in four gets a flower.
        if (context.logs().isEmpty() || context.random().nextFloat() >= probability) {
            return;
        }
        // Logs are sorted by height, so the last one is the top of the trunk.
        BlockPos top = context.logs().get(context.logs().size() - 1);
        // A leaf at the same height with Manhattan distance 1 is one of the top log's four
        // horizontal neighbours; the block below it must be air to take the flower.
        List<BlockPos> spots = context.leaves().stream()
                .filter(leaf -> leaf.getY() == top.getY() && leaf.distManhattan(top) == 1)
                .map(BlockPos::below).filter(context::isAir).toList();
        if (!spots.isEmpty()) {
            // If there is no such spot, the tree is left without a flower; otherwise one spot is
            // chosen uniformly from the list.
            context.setBlock(spots.get(context.random().nextInt(spots.size())), FFPBlocks.BANANA_FLOWER.get().defaultBlockState());
        }
    }
}
