/*
 * Drives the catalog screen in the running client and checks the server's side of each purchase in
 * the player's inventory and in the world. open fills the inventory with rubies and uses the
 * catalog from the off hand, and the screen shows up on the client after a few ticks. choose, buy
 * and press click at fixed offsets from the screen centre or at widget corners, so they depend on
 * the screen's layout. buy ticks the world twice so the purchase makes the round trip before the
 * screen's message is read.
 */
package net.raldatia.ffpackage.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.registries.FFPCatalogShops;
import net.raldatia.ffpackage.registries.FFPCatalogTabs;
import net.raldatia.ffpackage.registries.FFPItems;

import org.junit.jupiter.api.Test;

class CatalogTest {
    @Test
    void buyingTwoItemsTakesTheirPriceInRubiesGivesThemAndShowsSuccess() {
        // 3 rubies in one stack and 7 in another, 10 in all.
        CatalogScreen s = open(3, 7);
        choose(s, 3, 1);
        choose(s, 1, 1);
        buy(s);
        // 10 rubies minus the cart's total of 6 leaves 4.
        assertEquals(4, count(FFPItems.RUBY.get()));
        assertEquals(1, count(FFPItems.FAZ_TOKEN.get()));
        assertEquals(1, count(FFPItems.FLASHLIGHT.get()));
        assertEquals(Component.translatable("ffpackage.text.success").withStyle(ChatFormatting.GREEN), s.msg);
        assertTrue(s.cart.items.isEmpty());
        // The success message clears within 40 screen ticks.
        for (int i = 0; i < 40; i++) s.tick();
        assertNull(s.msg);
    }

    @Test
    void tooFewRubiesForTheWholeCartTakeNothingAndAnEmptyCartIsRefused() {
        // 5 rubies are one short of the same two-item cart priced at 6, so nothing is taken or
        // given.
        CatalogScreen s = open(5);
        choose(s, 3, 1);
        choose(s, 1, 1);
        buy(s);
        assertEquals(5, count(FFPItems.RUBY.get()));
        assertEquals(0, count(FFPItems.FAZ_TOKEN.get()) + count(FFPItems.FLASHLIGHT.get()));
        assertEquals(Component.translatable("ffpackage.text.not_enough_funds").withStyle(ChatFormatting.DARK_RED), s.msg);
        // The second buy reports no items, which shows that the failed purchase also emptied the
        // cart.
        buy(s);
        assertEquals(Component.translatable("ffpackage.text.no_items").withStyle(ChatFormatting.DARK_RED), s.msg);
    }

    @Test
    void whatDoesNotFitIsDroppedAtThePlayer() {
        int[] full = new int[36];
        Arrays.fill(full, 64);
        // All 36 main inventory slots hold 64 rubies, so no slot is free for the purchase.
        CatalogScreen s = open(full);
        choose(s, 3, 2);
        buy(s);
        // Two of the row-3 item cost 4 rubies, so 36 * 64 - 4 remain, and both bought items lie as
        // item entities within two blocks of the player.
        assertEquals(36 * 64 - 4, count(FFPItems.RUBY.get()));
        ServerPlayer p = TestWorld.player();
        assertEquals(2, TestWorld.level().getEntitiesOfClass(ItemEntity.class, p.getBoundingBox().inflate(2), e -> e.getItem().is(FFPItems.FAZ_TOKEN.get()))
                .stream().mapToInt(e -> e.getItem().getCount()).sum());
    }

    @Test
    void ofAStackThatFitsInPartOnlyTheRestIsDropped() {
        // 35 full ruby slots leave only slot 35, which gets 14 cups next.
        int[] full = new int[35];
        Arrays.fill(full, 64);
        CatalogScreen s = open(full);
        TestWorld.player().getInventory().setItem(35, new ItemStack(FFPItems.EMPTY_CUP.get(), 14));
        choose(s, 5, 1); // five cups
        buy(s);
        // The assertions put the cup stack limit at 16: 14 + 2 fill the slot, and the other 3 of
        // the five are dropped.
        assertEquals(16, count(FFPItems.EMPTY_CUP.get()));
        ServerPlayer p = TestWorld.player();
        assertEquals(3, TestWorld.level().getEntitiesOfClass(ItemEntity.class, p.getBoundingBox().inflate(2), e -> e.getItem().is(FFPItems.EMPTY_CUP.get()))
                .stream().mapToInt(e -> e.getItem().getCount()).sum());
    }

    @Test
    void tabsShowTheirShopsTheListScrollsAndTheCartAddsAndRemoves() {
        CatalogScreen s = open();
        assertSame(FFPCatalogShops.BUDGET_TECH.get(), CatalogScreen.selectedShop);
        // Row 99 is past the list, so choose only switches to the item tab and selects nothing.
        choose(s, 99, 0);
        assertSame(FFPCatalogShops.FAZBEAR_FINDS.get(), CatalogScreen.selectedShop);
        assertEquals(2, s.catalogShopButtons.size());
        assertEquals(12, s.shopItemButtons.size());
        // The shop shows 12 item buttons, of which 8 are visible at once.
        assertEquals(8, s.shopItemButtons.stream().filter(b -> b.visible).count());
        s.mouseClicked(s.width / 2 - 142, s.height / 2 + 59, 0);
        s.render(new GuiGraphics(), 0, 0, 0);
        // After that click and a render, the first item is hidden and the ninth shows, so the list
        // has scrolled down.
        assertTrue(!s.shopItemButtons.get(0).visible && s.shopItemButtons.get(8).visible);
        press(s, s.shopItemButtons.get(8));
        assertSame(FFPItems.FOXY_SYRUP.get(), s.selectedItem.item());
        // Two clicks at the add offset put the item in the cart twice, and one click at +101
        // removes one, leaving a count of 1 and a price of 2.
        s.mouseClicked(s.width / 2 + 15, s.height / 2 + 45, 0);
        s.mouseClicked(s.width / 2 + 15, s.height / 2 + 45, 0);
        s.mouseClicked(s.width / 2 + 101, s.height / 2 + 45, 0);
        assertEquals(1, s.cart.items.get(s.selectedItem.getId()));
        assertEquals(2, s.cart.totalPrice());
        s.mouseClicked(s.width / 2 + 101, s.height / 2 + 45, 0);
        // Removing the last one drops the entry instead of keeping a zero count.
        assertTrue(s.cart.items.isEmpty());
        press(s, s.catalogShopButtons.get(1));
        assertSame(FFPCatalogShops.PLUSH_HAVEN.get(), CatalogScreen.selectedShop);
    }

    @Test
    void theMenuClosesWhenThePlayerWalksMoreThanTwoBlocksAway() {
        CatalogScreen s = open();
        ServerPlayer p = TestWorld.player();
        // A move of 1.4 blocks keeps the menu open; another 0.8 makes 2.2, past two, and closes
        // it.
        p.setPos(p.getX() + 1.4, p.getY(), p.getZ());
        TestWorld.tick(2);
        assertSame(s, Minecraft.getInstance().screen);
        p.setPos(p.getX() + 0.8, p.getY(), p.getZ());
        TestWorld.tick(2);
        assertFalse(Minecraft.getInstance().screen instanceof CatalogScreen);
    }

    // Rubies in the given stacks, then a right click with the catalog; the server's scheme opens the client's screen.
    private static CatalogScreen open(int... rubies) {
        TestWorld.freshSpot();
        ServerPlayer p = TestWorld.player();
        p.getInventory().clearContent();
        // Each vararg value becomes one ruby stack in the slot of the same index; open() with no
        // values leaves the inventory empty.
        for (int i = 0; i < rubies.length; i++) p.getInventory().setItem(i, new ItemStack(FFPItems.RUBY.get(), rubies[i]));
        p.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(FFPItems.CATALOG.get()));
        // The tick lets the client see the catalog in the off hand before it uses it.
        TestWorld.tick(1);
        Minecraft.getInstance().gameMode.useItem(Minecraft.getInstance().player, InteractionHand.OFF_HAND);
        TestWorld.tick(2);
        // Fails unless the client is showing a CatalogScreen, then returns it already cast.
        return assertInstanceOf(CatalogScreen.class, Minecraft.getInstance().screen);
    }

    // Opens the item tab, picks the shop's item at the row and adds it to the cart that many times (0: only selects).
    private static void choose(CatalogScreen s, int row, int times) {
        // The item tab's button is found by its index in catalogTabs, so the button list must
        // follow the tab list's order.
        press(s, s.catalogTabButtons.get(CatalogScreen.catalogTabs.indexOf(FFPCatalogTabs.ITEM_TAB.get())));
        // Rendering lays out the shop item buttons for the chosen tab before one is pressed.
        s.render(new GuiGraphics(), 0, 0, 0);
        if (row < s.shopItemButtons.size()) press(s, s.shopItemButtons.get(row));
        // Each click at this centre offset adds the selected item once.
        for (int i = 0; i < times; i++) s.mouseClicked(s.width / 2 + 15, s.height / 2 + 45, 0);
    }

    private static void buy(CatalogScreen s) {
        // Clicks the buy button's offset; the two world ticks carry the request to the server and
        // back, and the screen tick picks up the result.
        s.mouseClicked(s.width / 2 + 131, s.height / 2 + 25, 0);
        TestWorld.tick(2);
        s.tick();
    }

    private static void press(CatalogScreen s, AbstractWidget b) {
        // One pixel inside the top-left corner lands on the widget.
        s.mouseClicked(b.getX() + 1, b.getY() + 1, 0);
    }

    private static int count(Item item) {
        // Counts only the inventory's main item list, not armour or the off hand.
        return TestWorld.player().getInventory().items.stream().filter(i -> i.is(item)).mapToInt(ItemStack::getCount).sum();
    }
}
