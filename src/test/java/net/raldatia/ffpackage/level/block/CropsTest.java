/*
 * Plants and grows the mod's crops in the shared test level and checks the farmer's trades. Seeds
 * are used on a block through TestWorld.useOn. Growth is forced by raising the random tick speed
 * for a number of server ticks. Drops are gathered as item entities near the block and then
 * discarded, so a later check does not count them again.
 */
package net.raldatia.ffpackage.level.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;

import org.junit.jupiter.api.Test;

class CropsTest {
    /**
     * One level for the whole class, taken once when the class loads.
     */
    private static final ServerLevel LEVEL = TestWorld.level();

    @Test
    void eachSeedPlantsItsCropOnFarmlandButTomatoSeedsNotOnGrassUnlikeLettuce() {
        BlockPos pos = TestWorld.freshSpot();
        Map.of(FFPItems.TOMATO_SEEDS, FFPBlocks.TOMATO_BUSH, FFPItems.LEMON_SEEDS, FFPBlocks.LEMON_TREE, FFPItems.PINEAPPLE_SEEDS, FFPBlocks.PINEAPPLE_PLANT,
                FFPItems.LETTUCE_SEEDS, FFPBlocks.LETTUCE_CROP).forEach((seeds, crop) -> {
            TestWorld.place(pos.above(), Blocks.AIR);
            TestWorld.place(pos, Blocks.FARMLAND);
            // consumesAction means the seed use was accepted.
            assertTrue(TestWorld.useOn(seeds.get(), pos).consumesAction());
            assertEquals(crop.get().defaultBlockState(), LEVEL.getBlockState(pos.above()));
        });
        TestWorld.place(pos, Blocks.GRASS_BLOCK);
        TestWorld.place(pos.above(), Blocks.AIR);
        // On grass the tomato seeds are refused: nothing is placed and the seed stays in the hand.
        assertFalse(TestWorld.useOn(FFPItems.TOMATO_SEEDS.get(), pos).consumesAction());
        assertTrue(LEVEL.getBlockState(pos.above()).isAir());
        assertEquals(1, TestWorld.hand().getCount());
        // Lettuce seeds, in contrast, do plant on the same grass.
        TestWorld.useOn(FFPItems.LETTUCE_SEEDS.get(), pos);
        assertEquals(FFPBlocks.LETTUCE_CROP.get(), LEVEL.getBlockState(pos.above()).getBlock());
    }

    @Test
    void aTomatoBushRipensByRandomTicksAndDropsATomatoWhenBroken() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos.below(), Blocks.FARMLAND);
        TestWorld.useOn(FFPItems.TOMATO_SEEDS.get(), pos.below());
        // With the random tick speed raised, 60 ticks are expected to bring the bush to age 3.
        randomTicks(60);
        assertEquals(3, LEVEL.getBlockState(pos).getValue(TomatoBushBlock.AGE));
        // Broken through the player's game mode so the block's drops spawn as item entities.
        TestWorld.player().gameMode.destroyBlock(pos);
        assertTrue(drops(pos).stream().anyMatch(s -> s.is(FFPItems.TOMATO.get())));
    }

    @Test
    void aRipeLemonBushIsPickedBackToAge1AndAYoungOneGivesNothing() {
        BlockPos pos = TestWorld.freshSpot();
        // Set straight to age 3 instead of grown.
        TestWorld.place(pos, FFPBlocks.LEMON_TREE.get().defaultBlockState().setValue(LemonTreeBlock.AGE, 3));
        // An empty hand picks the ripe tree, which drops 2 or 3 lemons and goes back to age 1.
        TestWorld.useOn(ItemStack.EMPTY, pos, Direction.NORTH);
        assertEquals(1, LEVEL.getBlockState(pos).getValue(LemonTreeBlock.AGE));
        int lemons = drops(pos).stream().mapToInt(ItemStack::getCount).sum();
        assertTrue(lemons >= 2 && lemons <= 3, "lemons " + lemons);
        // At age 1 the same use is refused and nothing drops.
        assertFalse(TestWorld.useOn(ItemStack.EMPTY, pos, Direction.NORTH).consumesAction());
        assertTrue(drops(pos).isEmpty());
    }

    @Test
    void aBananaSaplingGrowsIntoABananaTree() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos.below(), Blocks.GRASS_BLOCK);
        TestWorld.useOn(FFPItems.BANANA_SEEDS.get(), pos.below());
        assertEquals(FFPBlocks.BANANA_TREE_SAPLING.get(), LEVEL.getBlockState(pos).getBlock());
        randomTicks(200);
        // above(0) is pos itself, so the stem must fill pos, pos+1 and pos+2.
        for (int y = 0; y < 3; y++) assertTrue(LEVEL.getBlockState(pos.above(y)).is(FFPBlocks.BANANA_TREE_STEM.get()));
    }

    @Test
    void farmersSellTomatoAndLemonSeedsAndBuyTomatoes() {
        // Each offer reads as the cost count and item path, then the result count and path; level
        // 1 holds two trades and level 2 one.
        assertEquals("[1 emerald > 5 tomato_seeds, 1 emerald > 4 lemon_seeds]", offers(1));
        assertEquals("[20 tomato > 1 emerald]", offers(2));
    }

    private static String offers(int level) {
        // Offers are rolled with the level's random, so the expected strings hold only if these
        // trades give fixed counts.
        return Arrays.stream(VillagerTrades.TRADES.get(VillagerProfession.FARMER).get(level)).map(t -> t.getOffer(TestWorld.player(), LEVEL.getRandom()))
                .map(o -> o.getItemCostA().count() + " " + id(o.getItemCostA().item()) + " > " + o.getResult().getCount() + " " + id(o.getResult().getItem())).toList().toString();
    }

    private static String id(Item item) {
        // Only the path, without the namespace, e.g. tomato_seeds.
        return BuiltInRegistries.ITEM.getKey(item).getPath();
    }

    private static void randomTicks(int ticks) {
        GameRules.IntegerValue speed = LEVEL.getGameRules().getRule(GameRules.RULE_RANDOMTICKING);
        // randomTickSpeed is the number of random ticks per chunk section each tick; 4096 speeds
        // growth far past normal.
        speed.set(4096, LEVEL.getServer());
        TestWorld.tick(ticks);
        // Set back to 3, the game's default, so later tests in the shared level grow at the normal
        // rate.
        speed.set(3, LEVEL.getServer());
    }

    private static List<ItemStack> drops(BlockPos pos) {
        // A box one block wider than pos on each side, skipping entities that were already
        // removed.
        List<ItemEntity> items = LEVEL.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(1), e -> !e.isRemoved());
        // Discarded so the next call on the same spot returns only new drops.
        items.forEach(ItemEntity::discard);
        return items.stream().map(ItemEntity::getItem).toList();
    }
}
