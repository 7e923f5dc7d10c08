/*
 * Checks the soda stand: it has three lanes, and each lane holds a cup in slots 0 to 2, a water
 * bucket in slots 3 to 5 and a syrup in slots 6 to 8. The checks drive the client config screen
 * (opened with a screwdriver) and the fill screen (opened with an empty hand) through menu clicks.
 * They then let ticks pass and read the block entity's item handler and per-lane progress fields.
 * The pours() helper measures one fill on lane 0 by inserting a cup and waiting 74 ticks. Saving
 * and reloading, drinking a cup, and the drops from breaking the stand are checked as well.
 */
package net.raldatia.ffpackage.level.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.client.gui.SodaMachineConfigScreen;
import net.raldatia.ffpackage.client.gui.SodaMachineFillScreen;
import net.raldatia.ffpackage.level.block.entity.SodaStandBlockEntity;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;

import org.junit.jupiter.api.Test;

class SodaStandTest {
    @Test
    void theScrewdriverFillsWaterAndSyrupsAndEachLanePoursItsSodaWhileTheFillScreenShowsProgress() {
        BlockPos pos = TestWorld.freshSpot();
        SodaStandBlockEntity stand = stand(pos);
        Item[] syrups = {FFPItems.FIZZY_SYRUP.get(), FFPItems.CHICA_SYRUP.get(), FFPItems.SODARONI_SYRUP.get()};
        Inventory inv = TestWorld.player().getInventory();
        // Inventory slots 1 to 3 get water buckets and slots 4 to 6 get the matching syrups.
        for (int i = 0; i < 3; i++) {
            inv.setItem(1 + i, new ItemStack(Items.WATER_BUCKET));
            inv.setItem(4 + i, new ItemStack(syrups[i]));
        }
        SodaMachineConfigScreen config = open(pos, new ItemStack(FFPItems.SCREWDRIVER.get()), SodaMachineConfigScreen.class);
        // Shift-clicking menu slots 34 to 39 is expected to move those six items into the stand's
        // water and syrup slots. The tick lets the server apply the moves before the screen
        // closes.
        for (int i = 1; i <= 6; i++) quickMove(33 + i);
        TestWorld.tick(1);
        config.onClose();
        inv.setItem(1, new ItemStack(FFPItems.EMPTY_CUP.get(), 3));
        SodaMachineFillScreen fill = open(pos, ItemStack.EMPTY, SodaMachineFillScreen.class);
        // Slot 31 is expected to hold the three cups, and one shift-click spreads them over the
        // three lanes.
        quickMove(31);
        // After 36 ticks the lane-2 arrow is expected to be at 12. The screen is rendered once
        // before the value is read.
        TestWorld.tick(36);
        fill.render(new GuiGraphics(), 0, 0, 0);
        assertEquals(12, fill.getMenu().getArrowProgress(2));
        // With 40 more ticks, 76 in all, every lane has finished pouring and the lane-0 arrow is
        // back at 0. The water and syrup stay in their slots.
        TestWorld.tick(40);
        Item[] sodas = {FFPItems.FIZZY_FAZ_CUP.get(), FFPItems.CHICA_CHUG_CUP.get(), FFPItems.SODARONI_CUP.get()};
        for (int i = 0; i < 3; i++) {
            assertTrue(stand.itemHandler.getStackInSlot(i).is(sodas[i]));
            assertTrue(fill.getMenu().getSlot(i).getItem().is(sodas[i]));
            assertTrue(stand.itemHandler.getStackInSlot(3 + i).is(Items.WATER_BUCKET));
            assertTrue(stand.itemHandler.getStackInSlot(6 + i).is(syrups[i]));
        }
        assertEquals(0, fill.getMenu().getArrowProgress(0));
    }

    @Test
    void sixteenCupsDroppedOrShiftClickedIntoTheLanesPutOneCupInEach() {
        BlockPos pos = TestWorld.freshSpot();
        SodaStandBlockEntity stand = stand(pos);
        TestWorld.player().getInventory().clearContent();
        TestWorld.player().getInventory().setItem(1, new ItemStack(FFPItems.EMPTY_CUP.get(), 16));
        open(pos, ItemStack.EMPTY, SodaMachineFillScreen.class);
        // The three clicks pick up the 16 cups, drop them on lane 0, which keeps only one, and put
        // the rest back. The shift-click then adds one cup to each of the other two lanes: 16
        // minus 3 leaves 13.
        click(31, ClickType.PICKUP);
        click(0, ClickType.PICKUP);
        click(31, ClickType.PICKUP);
        quickMove(31);
        TestWorld.tick(1);
        for (int i = 0; i < 3; i++) assertEquals(1, stand.itemHandler.getStackInSlot(i).getCount());
        assertEquals(13, TestWorld.player().getInventory().getItem(1).getCount());
    }

    @Test
    void syrupRunsOutAfter32FillsAndWaterAfter48AndALaneMissingEitherDoesNotPour() {
        SodaStandBlockEntity stand = stand(TestWorld.freshSpot());
        stand.itemHandler.setStackInSlot(3, new ItemStack(Items.WATER_BUCKET));
        // One water bucket lasts 48 fills. A syrup lasts 32 fills: it is set at fill 1 and again
        // at fill 33, so the second syrup covers fills 33 to 48.
        for (int fill = 1; fill <= 48; fill++) {
            if (fill == 1 || fill == 33) stand.itemHandler.setStackInSlot(6, new ItemStack(FFPItems.FIZZY_SYRUP.get()));
            assertTrue(pours(stand), "fill " + fill);
            // The syrup slot is empty only right after fill 32.
            assertEquals(fill == 32, stand.itemHandler.getStackInSlot(6).isEmpty(), "fill " + fill);
            // With water still present but no syrup, a cup put in at this point does not pour.
            if (fill == 32) assertFalse(pours(stand));
        }
        // After 48 fills the water is used up, nothing pours, and the lane-1 progress is back at
        // 0.
        assertTrue(stand.itemHandler.getStackInSlot(3).isEmpty());
        assertFalse(pours(stand));
        assertEquals(0, stand.soda1Progress);
    }

    @Test
    void aReloadedStandKeepsEachLanesProgress() {
        BlockPos pos = TestWorld.freshSpot();
        SodaStandBlockEntity stand = stand(pos);
        // Only lane 2 (cup in slot 1, water in slot 4, syrup in slot 7) is filled, so after 10
        // ticks soda2Progress is 10 and lane 3 stays at 0.
        stand.itemHandler.setStackInSlot(1, new ItemStack(FFPItems.EMPTY_CUP.get()));
        stand.itemHandler.setStackInSlot(4, new ItemStack(Items.WATER_BUCKET));
        stand.itemHandler.setStackInSlot(7, new ItemStack(FFPItems.CHICA_SYRUP.get()));
        TestWorld.tick(10);
        // The stand is saved with the level's registries and loaded into a new block entity at the
        // same position and state. The progress fields must survive this round trip.
        SodaStandBlockEntity reloaded = new SodaStandBlockEntity(pos, stand.getBlockState());
        reloaded.loadWithComponents(stand.saveWithoutMetadata(TestWorld.level().registryAccess()), TestWorld.level().registryAccess());
        assertEquals(10, reloaded.soda2Progress);
        assertEquals(0, reloaded.soda3Progress);
    }

    @Test
    void drinkingASodaFeedsThePlayerAndLeavesAnEmptyCup() {
        TestWorld.freshSpot();
        // Food is set to 10 so the gain can be measured: the cup raises it to 13.
        TestWorld.player().getFoodData().setFoodLevel(10);
        TestWorld.player().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FFPItems.COVE_COOLER_CUP.get()));
        // The tick lets the client see the cup in hand before it is used. The 40 ticks after the
        // use let the drinking finish.
        TestWorld.tick(1);
        Minecraft.getInstance().gameMode.useItem(Minecraft.getInstance().player, InteractionHand.MAIN_HAND);
        TestWorld.tick(40);
        assertEquals(13, TestWorld.player().getFoodData().getFoodLevel());
        assertTrue(TestWorld.hand().is(FFPItems.EMPTY_CUP.get()));
    }

    @Test
    void breakingTheStandDropsAllNineSlotsAndOnlyWithAPickaxeTheStandItself() {
        BlockPos pos = TestWorld.freshSpot();
        // The same position is used for a bare hand and then for an iron pickaxe. Drops are
        // discarded after each round, so the second round counts only its own.
        for (ItemStack tool : List.of(ItemStack.EMPTY, new ItemStack(Items.IRON_PICKAXE))) {
            SodaStandBlockEntity stand = stand(pos);
            // Slots 0 to 2 hold one cup each and slots 3 to 5 one water bucket each. Syrup slot i
            // holds i syrups, so slots 6 to 8 hold 6 + 7 + 8 = 21.
            for (int i = 0; i < 9; i++) stand.itemHandler.setStackInSlot(i, new ItemStack(i < 3 ? FFPItems.EMPTY_CUP.get() : i < 6 ? Items.WATER_BUCKET : FFPItems.FOXY_SYRUP.get(), i < 6 ? 1 : i));
            TestWorld.player().setItemInHand(InteractionHand.MAIN_HAND, tool);
            TestWorld.player().gameMode.destroyBlock(pos);
            Map<Item, Integer> drops = new HashMap<>();
            for (ItemEntity e : TestWorld.level().getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2), e -> true)) {
                drops.merge(e.getItem().getItem(), e.getItem().getCount(), Integer::sum);
                e.discard();
            }
            Map<Item, Integer> expected = new HashMap<>(Map.of(FFPItems.EMPTY_CUP.get(), 3, Items.WATER_BUCKET, 3, FFPItems.FOXY_SYRUP.get(), 21));
            // The stand item itself is expected only when the pickaxe was used.
            if (!tool.isEmpty()) expected.put(FFPDecorBlocks.SODA_STAND.get().asItem(), 1);
            assertEquals(expected, drops);
        }
    }

    private static boolean pours(SodaStandBlockEntity stand) {
        // Whatever is in lane 0 is replaced by an empty cup. Pouring is expected to finish within
        // 74 ticks.
        stand.itemHandler.setStackInSlot(0, new ItemStack(FFPItems.EMPTY_CUP.get()));
        TestWorld.tick(74);
        return stand.itemHandler.getStackInSlot(0).is(FFPItems.FIZZY_FAZ_CUP.get());
    }

    private static SodaStandBlockEntity stand(BlockPos pos) {
        TestWorld.place(pos, FFPDecorBlocks.SODA_STAND.get());
        return (SodaStandBlockEntity) TestWorld.level().getBlockEntity(pos);
    }

    private static <T> T open(BlockPos pos, ItemStack hand, Class<T> screen) {
        TestWorld.tick(1);
        TestWorld.useOn(hand, pos, Direction.NORTH);
        TestWorld.tick(1);
        return assertInstanceOf(screen, Minecraft.getInstance().screen);
    }

    private static void quickMove(int slot) {
        click(slot, ClickType.QUICK_MOVE);
    }

    private static void click(int slot, ClickType type) {
        Minecraft mc = Minecraft.getInstance();
        // The click is sent for whatever menu the client player has open, using button 0.
        mc.gameMode.handleInventoryMouseClick(mc.player.containerMenu.containerId, slot, 0, type, mc.player);
    }
}
