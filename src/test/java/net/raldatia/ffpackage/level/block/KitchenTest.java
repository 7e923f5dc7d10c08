/*
 * JUnit checks for the kitchen blocks, run in the shared TestWorld level: the cutting board and
 * knife, the oil and liquid cauldrons over a campfire and under a redstone hand mixer, pizza
 * slices and rat spawning, and the shapes of the cheese wheel and crate. Each check places its
 * blocks on a spot from TestWorld.freshSpot(), acts through TestWorld.useOn or the player's game
 * mode, advances time with TestWorld.tick, and then reads block states, block entity fields or the
 * player's inventory. The local helpers use() and count() do the clicking on the top face and the
 * inventory tally.
 */
package net.raldatia.ffpackage.level.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.level.block.entity.CuttingBoardBlockEntity;
import net.raldatia.ffpackage.level.block.entity.LiquidCauldronBlockEntity;
import net.raldatia.ffpackage.level.block.entity.OilCauldronBlockEntity;
import net.raldatia.ffpackage.level.block.entity.PizzaBlockEntity;
import net.raldatia.ffpackage.level.entity.RatEntity;
import net.raldatia.ffpackage.registries.FFPGamerules;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.util.FFPVoxelShapes;
import org.junit.jupiter.api.Test;

class KitchenTest {
    @Test
    void theSteelKnifeCutsAPotatoOnTheBoardAfterItsChopsAndAnotherToolGetsThePotatoBack() {
        BlockPos pos = TestWorld.freshSpot();
        // The same potato goes onto the board twice: once to be taken back with a stick, and once
        // to be cut.
        TestWorld.place(pos, FFPBlocks.CUTTING_BOARD.get());
        CuttingBoardBlockEntity board = (CuttingBoardBlockEntity) TestWorld.level().getBlockEntity(pos);
        // The inventory is cleared so that count() afterwards sees only the potato the stick hands
        // back.
        TestWorld.player().getInventory().clearContent();
        TestWorld.useOn(Items.POTATO, pos);
        TestWorld.useOn(Items.STICK, pos);
        assertTrue(board.getItemStack().isEmpty());
        assertEquals(1, count(Items.POTATO));

        TestWorld.useOn(Items.POTATO, pos);
        ItemStack knife = FFPItems.STEEL_KNIFE.toStack();
        use(knife, pos);
        // Both uses are in the same tick, so the chop count stays at 1.
        use(knife, pos); // still cooling down: no chop
        assertEquals(1, board.getChops());
        // Each pass waits 5 ticks before using the knife, which makes chops 2 to 5. After the
        // fifth chop the board still holds the raw potato.
        for (int i = 0; i < 4; i++) {
            TestWorld.tick(5);
            use(knife, pos);
        }
        assertTrue(board.getItemStack().is(Items.POTATO));
        // After one more wait, the sixth chop turns the potato into a cut potato. The assertion
        // then expects the knife to carry 5 damage.
        TestWorld.tick(5);
        use(knife, pos);
        assertTrue(board.getItemStack().is(FFPItems.CUT_POTATO.get()));
        assertEquals(5, knife.getDamageValue());
    }

    @Test
    void breakingTheBoardDropsWhatItHolds() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos, FFPBlocks.CUTTING_BOARD.get());
        TestWorld.useOn(FFPItems.TOMATO.get(), pos);
        TestWorld.player().gameMode.destroyBlock(pos);
        // The search box is the board's own block grown by one in each direction, so a dropped
        // tomato has to land within that cube.
        assertTrue(TestWorld.level().getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(1)).stream().anyMatch(e -> e.getItem().is(FFPItems.TOMATO.get())));
    }

    @Test
    void aBrokenLiquidOrOilCauldronDropsACauldron() {
        BlockPos pos = TestWorld.freshSpot();
        // The iron pickaxe stays in the main hand for both breaks.
        TestWorld.player().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_PICKAXE));
        // Both cauldrons are placed and broken at the same position. The drops from the first
        // break stay near while the second is placed, so the sum below counts both.
        for (Block cauldron : new Block[] {FFPBlocks.LIQUID_CAULDRON.get(), FFPBlocks.OIL_CAULDRON.get()}) {
            TestWorld.place(pos, cauldron);
            TestWorld.player().gameMode.destroyBlock(pos);
        }
        // The stack counts are summed, so the check is that both breaks together drop exactly two
        // cauldron items.
        assertEquals(2, TestWorld.level().getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(1), e -> e.getItem().is(Blocks.CAULDRON.asItem()))
                .stream().mapToInt(e -> e.getItem().getCount()).sum());
    }

    @Test
    void aCutPotatoInOilOverALitCampfireBecomesFrenchFriesAndARawPotatoIsRefused() {
        // The cauldron stands one block above the fresh spot so that the campfire can go directly
        // beneath it.
        BlockPos pos = TestWorld.freshSpot().above();
        TestWorld.place(pos.below(), Blocks.CAMPFIRE);
        TestWorld.place(pos, Blocks.CAULDRON);
        TestWorld.useOn(FFPItems.OIL_BUCKET.get(), pos);
        TestWorld.useOn(Items.POTATO, pos);
        // A raw potato is refused, so it is still in the hand.
        assertTrue(TestWorld.hand().is(Items.POTATO));
        TestWorld.useOn(FFPItems.CUT_POTATO.get(), pos);
        assertTrue(TestWorld.hand().isEmpty());
        // One tick lets the lit campfire below set BOILING.
        TestWorld.tick(1);
        assertTrue(TestWorld.level().getBlockState(pos).getValue(OilCauldronBlock.BOILING));
        // After 450 ticks of boiling, the cut potato is expected to have become French fries.
        TestWorld.tick(450);
        OilCauldronBlockEntity cauldron = (OilCauldronBlockEntity) TestWorld.level().getBlockEntity(pos);
        assertTrue(cauldron.getItemStack().is(FFPItems.FRENCH_FRIES.get()));
        // An empty-hand use takes the fries out of the cauldron and into the hand.
        use(ItemStack.EMPTY, pos);
        assertTrue(cauldron.getItemStack().isEmpty());
        assertTrue(TestWorld.hand().is(FFPItems.FRENCH_FRIES.get()));
        // Replacing the campfire with stone removes the heat, and the next tick clears BOILING.
        TestWorld.place(pos.below(), Blocks.STONE);
        TestWorld.tick(1);
        assertFalse(TestWorld.level().getBlockState(pos).getValue(OilCauldronBlock.BOILING));
    }

    @Test
    void aLiquidCauldronCooksTomatoSauceOverFireUnderAPoweredMixerIsBottledAndTurnsPlain() {
        BlockPos pos = TestWorld.freshSpot().above();
        TestWorld.place(pos.below(), Blocks.CAMPFIRE);
        // As AbstractCauldronBlockMixin leaves a water cauldron used with a tomato.
        TestWorld.place(pos, FFPBlocks.LIQUID_CAULDRON.get());
        // The fluid and the tomato are set directly on the block entity instead of being clicked
        // in.
        LiquidCauldronBlockEntity cauldron = (LiquidCauldronBlockEntity) TestWorld.level().getBlockEntity(pos);
        cauldron.setFluidItem(Items.WATER_BUCKET.getDefaultInstance());
        cauldron.placeIngredient(TestWorld.player(), new ItemStack(FFPItems.TOMATO.get()));
        // The mixer sits two blocks above the cauldron. The torch east of the mixer powers it.
        TestWorld.place(pos.above(2), FFPBlocks.REDSTONE_HAND_MIXER.get());
        TestWorld.place(pos.above(2).east(), Blocks.REDSTONE_TORCH);
        TestWorld.useOn(Items.SUGAR, pos);
        // Clearing the inventory first means the tomato taken out is the only one counted.
        TestWorld.player().getInventory().clearContent();
        use(ItemStack.EMPTY, pos); // takes the tomato out again
        assertEquals(1, count(FFPItems.TOMATO.get()));
        TestWorld.useOn(FFPItems.TOMATO.get(), pos);
        // After the tomato is added back, the sugar is expected at index 1 of the ingredient list.
        assertTrue(cauldron.items.get(1).is(Items.SUGAR));

        // After 601 ticks the ingredients are used up and the fluid item has become a tomato sauce
        // bottle.
        TestWorld.tick(601);
        assertTrue(cauldron.fluidItem.is(FFPItems.TOMATO_SAUCE_BOTTLE.get()));
        assertTrue(cauldron.items.stream().allMatch(ItemStack::isEmpty));
        TestWorld.useOn(Items.GLASS_BOTTLE, pos);
        assertEquals(1, count(FFPItems.TOMATO_SAUCE_BOTTLE.get()));
        // One tick after the sauce is bottled, the block is expected to be a plain empty vanilla
        // cauldron.
        TestWorld.tick(1);
        assertEquals(Blocks.CAULDRON.defaultBlockState(), TestWorld.level().getBlockState(pos));
    }

    @Test
    void aRecipeCooksOnlyWithEachOfItsIngredientsAsOftenAsItNamesThem() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos, FFPBlocks.LIQUID_CAULDRON.get());
        LiquidCauldronBlockEntity cauldron = (LiquidCauldronBlockEntity) TestWorld.level().getBlockEntity(pos);
        cauldron.setFluidItem(Items.WATER_BUCKET.getDefaultInstance());
        // Lemonade takes two lemons and one sugar.
        TestWorld.useOn(FFPItems.LEMON.get(), pos);
        TestWorld.useOn(Items.SUGAR, pos);
        TestWorld.useOn(Items.SUGAR, pos);
        // With one lemon and two sugars, the ingredient counts do not match the recipe, so no
        // progress is made.
        TestWorld.tick(5);
        assertEquals(0, cauldron.cookProgress);
    }

    @Test
    void aPoweredHandMixerLetsButterCookBelowItAnUnpoweredOneHoldsItBackAndAnEmptyHandTakesTheButter() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos, FFPBlocks.LIQUID_CAULDRON.get());
        LiquidCauldronBlockEntity cauldron = (LiquidCauldronBlockEntity) TestWorld.level().getBlockEntity(pos);
        // Milk with sugar is expected to turn into butter.
        cauldron.setFluidItem(Items.MILK_BUCKET.getDefaultInstance());
        TestWorld.useOn(Items.SUGAR, pos);
        TestWorld.place(pos.above(2), FFPBlocks.REDSTONE_HAND_MIXER.get());
        // The mixer has no power yet, so 5 ticks pass with cookProgress still at 0.
        TestWorld.tick(5);
        assertEquals(0, cauldron.cookProgress);

        TestWorld.place(pos.above(2).east(), Blocks.REDSTONE_TORCH);
        assertTrue(TestWorld.level().getBlockState(pos.above(2)).getValue(RedstoneHandMixerBlock.POWERED));
        // Once powered, each tick adds one to cookProgress: 5 ticks give 5.
        TestWorld.tick(5);
        assertEquals(5, cauldron.cookProgress);
        // Another 995 ticks bring the total to 1000, and by then the milk has become butter.
        TestWorld.tick(995);
        assertTrue(cauldron.fluidItem.is(FFPItems.BUTTER.get()));
        TestWorld.player().getInventory().clearContent();
        use(ItemStack.EMPTY, pos);
        assertEquals(1, count(FFPItems.BUTTER.get()));
        TestWorld.tick(1);
        // Taking the butter empties the cauldron, and a tick later it is expected to be a plain
        // cauldron again.
        assertEquals(Blocks.CAULDRON.defaultBlockState(), TestWorld.level().getBlockState(pos));
    }

    @Test
    void aCookedPizzaGivesFourServingsOfTwoSlices() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos, FFPBlocks.COOKED_CHEESE_PIZZA.get());
        TestWorld.player().getInventory().clearContent();
        // Each use passes whatever the main hand holds at that moment. Four uses at two slices
        // each give the 8 slices checked below, and the last use removes the block.
        for (int i = 0; i < 4; i++) use(TestWorld.hand(), pos);
        assertEquals(8, count(FFPItems.CHEESE_PIZZA_SLICE.get()));
        assertTrue(TestWorld.level().getBlockState(pos).isAir());
    }

    @Test
    void aPlacedPizzaDrawsARatAboutEveryMinuteOnlyWhileRatSpawningIsOn() {
        BlockPos pos = TestWorld.freshSpot();
        // Floors on every other layer, so about half the spots the pizza tries can take a rat.
        for (BlockPos p : BlockPos.betweenClosed(pos.offset(-5, -5, -5), pos.offset(5, 5, 5)))
            TestWorld.place(p, (p.getY() - pos.getY()) % 2 != 0 ? Blocks.STONE.defaultBlockState() : Blocks.AIR.defaultBlockState());
        TestWorld.place(pos, FFPBlocks.COOKED_CHEESE_PIZZA.get());
        PizzaBlockEntity pizza = (PizzaBlockEntity) TestWorld.level().getBlockEntity(pos);
        // Rats of earlier tests wander: only this pizza's rats may be in the level.
        AABB near = new AABB(pos).inflate(1000);
        TestWorld.level().getEntitiesOfClass(RatEntity.class, near).forEach(RatEntity::discard);
        // The first 1201 ticks must pass with no rat.
        TestWorld.tick(1201);
        assertEquals(0, TestWorld.level().getEntitiesOfClass(RatEntity.class, near).size());
        // The loop waits at most 16 more periods of 1200 ticks and stops as soon as any rat
        // appears. Exactly one rat is then expected.
        for (int i = 0; i < 16 && TestWorld.level().getEntitiesOfClass(RatEntity.class, near).isEmpty(); i++) TestWorld.tick(1200);
        assertEquals(1, TestWorld.level().getEntitiesOfClass(RatEntity.class, near).size());

        TestWorld.level().getEntitiesOfClass(RatEntity.class, near).forEach(RatEntity::discard);
        // The gamerule is set on the shared level's rules. The finally block turns it back on even
        // if an assertion fails, so later tests still get rats.
        TestWorld.level().getGameRules().getRule(FFPGamerules.DO_RAT_SPAWNING).set(false, null);
        try {
            TestWorld.tick(1210);
            assertTrue(pizza.spawnTimer > 6005); // no attempt was made
            assertEquals(0, TestWorld.level().getEntitiesOfClass(RatEntity.class, near).size());
        } finally {
            TestWorld.level().getGameRules().getRule(FFPGamerules.DO_RAT_SPAWNING).set(true, null);
        }
    }

    @Test
    void theCheeseWheelAndTheCrateArePlacedWithTheirShapes() {
        BlockPos pos = TestWorld.freshSpot();
        // Each block item is used against the block below its target, and each block is expected
        // to end up one block higher, at pos and pos.east().
        TestWorld.useOn(FFPBlocks.CHEESE_WHEEL.get(), pos.below());
        TestWorld.useOn(FFPBlocks.CRATE.get(), pos.east().below());
        BlockState wheel = TestWorld.level().getBlockState(pos);
        assertEquals(FFPVoxelShapes.CHEESE_WHEEL, wheel.getShape(TestWorld.level(), pos));
        // The crate is expected to have the full-cube shape.
        assertEquals(Shapes.block(), TestWorld.level().getBlockState(pos.east()).getShape(TestWorld.level(), pos.east()));
    }

    /**
     * Every use goes through the top face of the block.
     */
    private static void use(ItemStack stack, BlockPos pos) {
        TestWorld.useOn(stack, pos, Direction.UP);
    }

    /**
     * Only the player's main inventory list is summed. Armor and the off hand are not counted. The
     * result adds up the counts of every matching stack.
     */
    private static int count(Item item) {
        return TestWorld.player().getInventory().items.stream().filter(s -> s.is(item)).mapToInt(ItemStack::getCount).sum();
    }
}
