/*
 * Client-side shop screen that spreads the purchasable items of the catalog map it is built with
 * into the item lists of every registered tab shop. It then builds widgets for tabs, shops,
 * scrolling and the cart. Choosing a tab rebuilds its shop buttons and opens the first shop, whose
 * item buttons are shown through an eight-row window that currentScroll moves by 18 pixels per
 * step. The cart collects item ids and counts, and the buy button turns them into an NBT tag and
 * empties the cart. Response text arriving through handle is shown briefly, and tick animates the
 * mascot sprite.
 */
package net.raldatia.ffpackage.client.gui;

import it.unimi.dsi.fastutil.ints.Int2ObjectArrayMap;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.gui.components.CatalogItemButton;
import net.raldatia.ffpackage.client.gui.components.CatalogTabButton;
import net.raldatia.ffpackage.client.gui.components.TextImageButton;
import net.raldatia.ffpackage.registries.FFPCatalogShops;
import net.raldatia.ffpackage.registries.FFPCatalogTabs;
import net.raldatia.ffpackage.registries.FFPRegistries;
import net.raldatia.ffpackage.server.purchase.PurchaseSys;
import net.raldatia.ffpackage.server.purchase.PurchaseSys.PurchasableItem;
import net.raldatia.ffpackage.util.CatalogTab;
import net.raldatia.ffpackage.util.CatalogTabShop;
import net.refractionapi.refraction.feature.scheme.RScreen;
import net.refractionapi.refraction.feature.scheme.RegisterScreen;
import net.refractionapi.refraction.feature.scheme.ScreenScheme;

@RegisterScreen(PurchaseSys.class)
public class CatalogScreen extends Screen implements RScreen {

    public static final ResourceLocation CATALOG_BACKGROUND = FFPackage.resource("textures/gui/catalog_menu.png");
    public static final ResourceLocation CART_SPRITE = FFPackage.resource("catalog/catalog_cart_list");
    /**
     * Both mascot animations have two frames; helpyFrame alternates between 0 and 1 and indexes
     * either array, so the arrays must keep the same length.
     */
    public static final ResourceLocation[] HELPY_THINK = {
            FFPackage.resource("catalog/helpy_think_1"),
            FFPackage.resource("catalog/helpy_think_2")

    };
    public static final ResourceLocation[] HELPY_HAPPY = {
            FFPackage.resource("catalog/helpy_happy_1"),
            FFPackage.resource("catalog/helpy_happy_2")
    };
    public static final ResourceLocation HELPY_DEAD = FFPackage.resource("catalog/helpy_dead");
    public static final ResourceLocation HELPY_HONK = FFPackage.resource("catalog/helpy_honk");
    /**
     * Snapshot of the registry taken when the class loads; tab buttons and tab icons use this
     * list's order for their positions.
     */
    public static final List<CatalogTab> catalogTabs = FFPRegistries.CATALOG_TABS.stream().toList();
    /**
     * Keyed by the value of getId(); Cart.get and the item-button press handlers look purchases up
     * here.
     */
    private final Int2ObjectArrayMap<PurchasableItem> itemCatalog;
    public List<CatalogTabShop> tabShops = NonNullList.create();
    public final List<CatalogItemButton> shopItemButtons = new ArrayList<>();
    public final List<Button> catalogShopButtons = new ArrayList<>();
    public final List<CatalogTabButton> catalogTabButtons = new ArrayList<>();
    /**
     * Static, so this is shared by every instance of the screen and is still set when the screen
     * is opened again; init opens this tab.
     */
    public static CatalogTab selectedTab = FFPCatalogTabs.ANIMATRONIC_TAB.get();
    /**
     * Static like selectedTab; setShop reassigns it, and renderVisible and render read it every
     * frame.
     */
    public static CatalogTabShop selectedShop = FFPCatalogShops.BUDGET_TECH.get();


    /**
     * Holds one cart per screen instance, so a closed screen's unbought cart is not carried into a
     * new one.
     */
    public final Cart cart = new Cart();
    public PurchasableItem selectedItem = null;
    /**
     * Ticks the current msg has been shown; tick keeps it at 0 while there is no message.
     */
    int msgTime = 0;
    /**
     * Index of the first item button inside the eight-row window; ranges from 0 to the button
     * count minus 8.
     */
    int currentScroll = 0;
    int helpyFrame = 0;
    int tickCount = 0;
    Component msg = null;
    /**
     * Choose the mascot sprite in render, where a later flag in the order happy, honk, dead
     * overrides the earlier ones.
     */
    boolean helpyThinking = true;
    boolean helpyHappy = false;
    boolean helpyDead = false;
    boolean helpyHonk = false;

    /**
     * For each tab shop, collects the catalog items whose tabOwner equals that shop's literalID.
     */
    public CatalogScreen(Int2ObjectArrayMap<PurchasableItem> itemCatalog) {
        super(Component.empty());
        this.itemCatalog = itemCatalog;

        for (CatalogTab catalogTab : catalogTabs) {
            for (CatalogTabShop tabShop : catalogTab.getTabShops()) {
                // The shop lists live in registry objects that outlast this screen, so they are
                // emptied first; otherwise each new screen would append the same items again.
                tabShop.getShopItems().clear();
                // Keys 0 through size()-1 are looked up; a key with no item gives null and is
                // skipped.
                for (int i = 0; i < itemCatalog.size(); i++) {
                    PurchasableItem item =itemCatalog.get(i);

                    if (item == null) {continue;}

                    if (tabShop.literalID().equals(item.tabOwner())) {
                        tabShop.getShopItems().add(item);
                    }
                }
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        // Scroll-down arrow: moves the item window one row toward the end of the list.
        this.addRenderableWidget(
                new ImageButton(width / 2 - 143, height / 2 + 58, 16, 16,
                        new WidgetSprites(
                                FFPackage.resource("catalog/scroll_down_unselected"),
                                FFPackage.resource("catalog/scroll_down_selected")
                        ), (btn) -> {
                    // Stops at the last window position; with 10 buttons the limit is scroll 2,
                    // which shows rows 2 through 9.
                    if (currentScroll == shopItemButtons.size()-8) {
                        return;
                    }

                    if (shopItemButtons.size() < 8) {
                        return;
                    }

                    currentScroll++;

                    // Every button moves up 18 pixels, the height of one row, so its position
                    // stays in step with currentScroll.
                    for (int index = 0; index < selectedShop.getShopItems().size(); index++) {
                        Button shopItemButton = shopItemButtons.get(index);
                        shopItemButton.setY(shopItemButton.getY() - 18);
                        // Only buttons inside the eight rows from currentScroll onward stay
                        // visible; at scroll 2 that is indices 2 to 9.
                        shopItemButton.visible = index <= currentScroll + 7 && index >= currentScroll;
                    }
                })
        );
        this.addRenderableWidget(
                new ImageButton(width / 2 - 143, height / 2 + 40, 16, 16,
                        new WidgetSprites(
                                FFPackage.resource("catalog/scroll_up_unselected"),
                                FFPackage.resource("catalog/scroll_up_selected")
                        ), (btn) -> {
                    // The up arrow undoes one down step, moving buttons 18 pixels back down, and
                    // does nothing at the top.
                    if (currentScroll == 0) {
                        return;
                    }

                    currentScroll--;
                    for (int index = 0; index < selectedShop.getShopItems().size(); index++) {
                        Button shopItemButton = shopItemButtons.get(index);
                        shopItemButton.setY(shopItemButton.getY() + 18);
                        shopItemButton.visible = index <= currentScroll + 7 && index >= currentScroll;
                    }
                })
        );

        // Add-to-cart button: adds one of the selected item.
        this.addRenderableWidget(
                new ImageButton(width / 2 + 14, height / 2 + 44, 79, 19,
                        new WidgetSprites(
                                FFPackage.resource("catalog/add_to_cart_button_unselected"),
                                FFPackage.resource("catalog/add_to_cart_button_selected")
                        ), (btn) -> {
                    if (selectedItem != null) {
                        // at most 12 different entries; a full cart can still raise existing counts
                        if (cart.items.size() < 12) {
                            cart.addItem(selectedItem.getId(), 1);
                        }
                        else {
                            if (cart.items.containsKey(selectedItem.getId())) {
                                cart.addItem(selectedItem.getId(), 1);
                            }
                        }
                    }
                })
        );
        this.addRenderableWidget(
                new ImageButton(width / 2 + 100, height / 2 + 44, 19, 19,
                        new WidgetSprites(
                                FFPackage.resource("catalog/remove_from_cart_button_unselected"),
                                FFPackage.resource("catalog/remove_from_cart_button_selected")
                        ), (btn) -> {
                    if (selectedItem != null) {
                        // Both guards keep the count from going below zero; addItem drops the
                        // entry when it reaches 0, after which the null check stops further
                        // presses.
                        if (cart.items.get(selectedItem.getId()) == null) { return; }
                        if (!(cart.items.get(selectedItem.getId()) > 0)) { return; }
                        cart.addItem(selectedItem.getId(), -1);
                    }
                })
        );


        // One tab button per catalog tab, placed 33 pixels apart in catalogTabs order.
        for (int index = 0; index < catalogTabs.size(); index++) {
            CatalogTab catalogTab = catalogTabs.get(index);
            catalogTabButtons.add(addRenderableWidget(
                    new CatalogTabButton(font, width / 2 - 127 + (index * 33), height / 2 +  70, 33, 47,
                            new WidgetSprites(catalogTab.getTabSprite()[0], catalogTab.getTabSprite()[1]), (onPress) -> {
                        setTab(catalogTab);
                    }, catalogTab)
            ));
        }

        this.addRenderableWidget(
                new ImageButton(width / 2 + 130, height / 2 + 24, 80, 19,
                        new WidgetSprites(
                                FFPackage.resource("catalog/cart_buy_button"),
                                FFPackage.resource("catalog/cart_buy_button_selected")
                        ), (btn) -> {
                    // sendBuyRequest builds the tag before it clears the cart, so the request
                    // still carries every entry while the cart shows empty afterward.
                    sendNbt(cart.sendBuyRequest());
                    helpyHappy = true;
                    helpyThinking = false;
                })
        );

        // Builds the shop buttons and the first shop's item list for the stored tab.
        setTab(selectedTab);
    }

    /**
     * Replaces the shop buttons with one per shop of the given tab and then selects that tab's
     * first shop.
     */
    private void setTab(CatalogTab tab) {
        catalogShopButtons.forEach(this::removeWidget);
        catalogShopButtons.clear();

        tabShops = tab.getTabShops();

        // A tab with no shops leaves the previous shop and its item buttons in place.
        if (tabShops.isEmpty()) {
            return;
        }

        // catalogShopButtons.size() is read before each new button is added, so it gives that
        // button's row, stacking the buttons 21 pixels apart.
        tabShops.forEach(tabShop -> catalogShopButtons.add(addRenderableWidget(
                new TextImageButton(width / 2 - 241, height / 2 - 86 + (catalogShopButtons.size()*21), 110, 20,
                        new WidgetSprites(tabShop.getTabSprite()[0], tabShop.getTabSprite()[1]), onPress -> setShop(tabShop), tabShop.getDisplayName())
        )));

        setShop(tabShops.getFirst());
    }

    /**
     * Rebuilds the item buttons for the given shop and sets the scroll back to the top.
     */
    private void setShop(CatalogTabShop shop) {
        shopItemButtons.forEach(this::removeWidget);
        shopItemButtons.clear();
        currentScroll = 0;

        // A null shop only clears the item buttons and keeps the previous selectedShop.
        if (shop == null) { return; }
        selectedShop = shop;

        shop.getShopItems().forEach(item -> {
            String name = item.name();

            // Items with a null id get no button, which leaves fewer buttons than shop items.
            if (item.id() == null) {
                FFPackage.LOGGER.error("item is null!");
                return;
            }

            int itemId = item.getId();
            int shopItemId = shopItemButtons.size();

            // A name of 14 or more characters keeps its first 14 and gains "...", so a
            // 20-character name is shown as 17 characters.
            if (name.length() >= 14) {
                name = name.substring(0, 14) + "...";
            }

            // Each button sits 18 pixels below the one before it, starting from the top of the
            // list.
            shopItemButtons.add(shopItemId, addRenderableWidget(
                    new CatalogItemButton(width / 2 - 100, height / 2 - 81 + (shopItemButtons.size()*18), 90, 13, Component.literal(name), onPress -> {
                        // Selects the catalog entry for this item's id, which the detail panel and
                        // the cart buttons then use.
                        selectedItem = cart.get( itemId);
            }, font, item)));
            // Buttons start hidden; renderVisible sets visibility on the next frame from the
            // scroll window.
            shopItemButtons.get(shopItemId).visible = false;
        });
    }


    /**
     * Scroll up (positive scrollY) lowers currentScroll and scroll down raises it; the other steps
     * match the arrow buttons.
     */
    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // At either end the event goes to super without moving the buttons.
        if (scrollY > 0) {
            if (currentScroll == 0) {
                return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
            }
        }
        else {
            if (currentScroll == shopItemButtons.size()-8) {
                return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
            }
        }

        // Fewer than eight buttons all fit in the window, so nothing scrolls.
        if (shopItemButtons.size() < 8) {
            return false;
        }

        int oldScroll = currentScroll;
        // The step is the rounded-up wheel amount with its sign flipped: with 12 buttons (limit 4)
        // at scroll 3, scrollY -3 gives 6, clamped to 4.
        currentScroll = Math.clamp(currentScroll - (long) Math.ceil(Math.abs(scrollY)) * (long) Math.signum(scrollY), 0, shopItemButtons.size() - 8);
        // In that example the shift is (3 - 4) * 18 = -18, moving every button up one row.
        int shift = (oldScroll - currentScroll) * 18;

        for (int index = 0; index < shopItemButtons.size(); index++) {
            Button shopItemButton = shopItemButtons.get(index);
            shopItemButton.setY(shopItemButton.getY() + shift);
            int buttonIndex = shopItemButtons.indexOf(shopItemButtons.get(index));
            shopItemButtons.get(index).visible = buttonIndex <= currentScroll + 7 && buttonIndex >= currentScroll;
        }

        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    /**
     * Draws the icon and price of each item in the window and sets every item button's visibility
     * to match.
     */
    public void renderVisible(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Skipped when the button count and item count differ, since the loop pairs them by index.
        if (shopItemButtons.size() != selectedShop.getShopItems().size()) {
            return;
        }

        for (int index = 0; index < selectedShop.getShopItems().size(); index++) {
            int buttonIndex = shopItemButtons.indexOf(shopItemButtons.get(index));
            boolean inWindow = buttonIndex <= currentScroll + 7 && buttonIndex >= currentScroll;
            if (inWindow && this.minecraft != null) {

                // The icon sits 4 pixels above the button's top so the 16-pixel icon lines up with
                // the 13-pixel button.
                guiGraphics.renderFakeItem(selectedShop.getShopItems().get(index).item().getDefaultInstance(), width/2 - 119, shopItemButtons.get(index).getY() - 4);
                guiGraphics.drawString(font, "$%s".formatted(selectedShop.getShopItems().get(index).price()), width/2 - 9, shopItemButtons.get(index).getY(), Color.WHITE.getRGB(), true);
            }


            shopItemButtons.get(index).visible = inWindow;
        }
    }


    /**
     * Draws the widgets through super, then layers the item window, tab icons, cart, detail panel,
     * shop title, mascot and tooltips on top.
     */
    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        renderVisible(guiGraphics, mouseX, mouseY, partialTick);

        // Each tab's icon item is drawn 9 pixels inside its tab button, using the same 33-pixel
        // spacing.
        for (int index = 0; index < catalogTabs.size(); index++) {
            final int finalIndex = index;
            catalogTabs.forEach(tab ->
                    guiGraphics.renderFakeItem(catalogTabs.stream().toList().get(finalIndex).getIconItem().get(), width / 2 - 118
                            + (finalIndex * 33), height / 2 + 80));
        }

        renderCart(guiGraphics, mouseX, mouseY, partialTick);
        renderShopItem(guiGraphics, mouseX, mouseY, partialTick);

        // Centered around width / 2 - 5 by subtracting half the text width.
        String name = "%s".formatted(selectedShop.getDisplayName().getString());
        guiGraphics.drawString(font, name, width / 2 - 5 - (font.width(name) / 2), height / 2 - 110, Color.BLACK.getRGB(), false);


        // Starts from the thinking frame; the checks below override it in rising priority, with
        // dead winning over honk and happy.
        ResourceLocation helpySprite = HELPY_THINK[helpyFrame];

        if (helpyHappy) { helpySprite = HELPY_HAPPY[helpyFrame]; }
        if (helpyHonk) { helpySprite = HELPY_HONK; }
        if (helpyDead) { helpySprite = HELPY_DEAD; }

        guiGraphics.blitSprite(helpySprite, width/2-208, height/2 + 10, 65, 90);

        // Tooltips are drawn last so they appear above all other content.
        for (CatalogTabButton catalogTabButton : catalogTabButtons) {
            if (catalogTabButton.isHovered()) {
                catalogTabButton.renderToolTip(guiGraphics, mouseX, mouseY);
            }
        }

        for (CatalogItemButton catalogItemButton : shopItemButtons) {
            if (catalogItemButton.isHovered() && this.minecraft != null) {
                guiGraphics.renderComponentTooltip(font, catalogItemButton.item.item().getDefaultInstance().getTooltipLines(Item.TooltipContext.of(this.minecraft.level), this.minecraft.player, TooltipFlag.NORMAL), mouseX, mouseY + 5);
            }
        }
    }


    /**
     * Advances the mascot animation and ages the response message.
     */
    @Override
    public void tick() {
        super.tick();
        tickCount++;

        if (tickCount % 20 == 0) {
            // Every 20 ticks the frame moves to the next index, wrapping to 0 after the last one.
            helpyFrame = helpyFrame + 1 == HELPY_THINK.length ? 0 : helpyFrame + 1;
        }

        // Counting starts only after handle sets msg, so the message is cleared on the tick where
        // msgTime reaches 40.
        msgTime = msg == null ? 0 : msgTime + 1;

        // a response message is shown for 40 ticks
        msg = msg != null ? msgTime < 40 ? msg : null : null;
    }

    /**
     * Dims the world behind the screen, then draws the cart panel to the right of the 256 by 197
     * catalog texture.
     */
    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.renderTransparentBackground(guiGraphics);
        guiGraphics.blitSprite(CART_SPRITE, (width + 222) / 2, (height- 239) / 2, 123, 165);
        guiGraphics.blit(CATALOG_BACKGROUND, (width - 265) / 2, (height - 255) / 2, 0, 0, 256, 197);
    }

    /**
     * Reads the server's response message from the tag sent to this screen.
     */
    public void handle(ScreenScheme.ScreenMessage screenMessage) {
        CompoundTag tag = screenMessage.tag();

        // The response is JSON chat text, and reading it needs the level's registry access, so a
        // message arriving with no level loaded is ignored.
        if (tag.contains("response") && this.getMinecraft().level != null) {
            msg = Component.Serializer.fromJson(tag.getString("response"), this.getMinecraft().level.registryAccess());
        }
    }

    /**
     * Lists the cart one entry per 9-pixel row, with the count followed by the name, and the total
     * above the list.
     */
    public void renderCart(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {

        Iterator<Map.Entry<Integer, Integer>> it = cart.items.entrySet().iterator();
        int i = 0;

        if (msg != null) {
            guiGraphics.drawString(font, msg, width/2 + 133, height/2 - 116, Color.BLACK.getRGB(), false);
        }
        // HashMap order decides the row order, so rows can appear in a different order from the
        // one items were added in.
        while (it.hasNext()) {
            Map.Entry<Integer, Integer> entry = it.next();
            int id = entry.getKey();
            int count = entry.getValue();
            PurchasableItem item = cart.get(id);
            String itemName = item.name();

            guiGraphics.drawString(font, "%s".formatted(count), width/2 + 127, (height/2-86) + (i*9), Color.BLACK.getRGB(), false);

            // Names over 15 characters keep the first 15 and gain "...".
            if (itemName.length() > 15) {
                itemName = "%s".formatted(itemName.substring(0, 15) + "...");
            }
            guiGraphics.drawString(font, itemName, width/2 + 141, height/2 - 86 + (i*9), Color.BLACK.getRGB(), false);
            i++;
        }
        // Uses Cart.totalPrice, so the total changes as soon as a count changes.
        guiGraphics.drawString(font, "Total: $%s".formatted(cart.totalPrice()), width/2+141, height/2-105, Color.BLACK.getRGB(), false);
    }

    /**
     * Shows the selected item's name, price, wrapped description and an enlarged icon.
     */
    public void renderShopItem(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (selectedItem != null) {
            String name = selectedItem.name();

            // Unlike the list buttons, only names longer than 17 characters are cut here.
            if (name.length() > 17) {
                name = name.substring(0, 17) + "...";
            }

            guiGraphics.drawString(font, name, width/2+17, height/2-88, Color.WHITE.getRGB(), true);
            drawWordWrap(guiGraphics, font, FormattedText.of(selectedItem.description()), width/2+17, height/2 + 4, 100, Color.WHITE.getRGB(), true);
            guiGraphics.drawString(font, "$%s".formatted(selectedItem.price()), width/2+15, height/2-6, Color.WHITE.getRGB());
            // Translate then scale by 3 draws the 16-pixel icon at 48 pixels from the translated
            // point; popPose keeps later drawing unscaled.
            guiGraphics.pose().pushPose();
            guiGraphics.pose().translate(width/2f+45, height/2f-65, 1.0f);
            guiGraphics.pose().scale(3, 3, 3);

            guiGraphics.renderFakeItem(selectedItem.item().getDefaultInstance(), 0, 0);

            guiGraphics.pose().popPose();
        }
    }

    /**
     * Inner class, so get reaches the enclosing screen's itemCatalog.
     */
    public class Cart {

        /**
         * Item id to count; an id appears only while its count is above zero.
         */
        public final HashMap<Integer, Integer> items = new HashMap<>();


        /**
         * Allows changes of -255 to 255 per call.
         */
        public boolean validCount(int count) {
            return count > -256 && count < 256;
        }

        /**
         * The first change for an id stores added as is, and later changes are clamped; adding 1
         * to a count of 45 leaves 45.
         */
        public void addItem(int item, int added) {
            if (!validCount(added)) { return; }

            // counts are kept within 0..45; an entry that reaches 0 is removed
            items.compute(item, (id, oldCount) -> {
                int newCount = oldCount == null ? added : Math.clamp(oldCount + added, 0, 45);
                // Returning null from compute removes the entry, so the cart never holds a zero
                // count.
                return newCount == 0 ? null : newCount;
            });
        }

        /**
         * Sums price times count, so 3 of an item priced 5 and 2 priced 10 give 35; ids missing
         * from the catalog add 0.
         */
        public int totalPrice() {
            return items.entrySet().stream().mapToInt(entry -> {
                PurchasableItem item = get(entry.getKey());
                return item == null ? 0 : item.price() * entry.getValue();
            }).sum();
        }

        /**
         * Builds {"items": [{"id", "count"}, ...]} with one compound per entry.
         */
        public CompoundTag compileCart() {
            CompoundTag tag = new CompoundTag();
            ListTag tags = new ListTag();

            items.forEach((id, count) -> {
                CompoundTag purchasable = new CompoundTag();
                purchasable.putInt("id", id);
                purchasable.putInt("count", count);

                tags.add(purchasable);
            });

            tag.put("items", tags);

            return tag;
        }

        public CompoundTag sendBuyRequest() {
            CompoundTag cart = compileCart();

            items.clear();

            return cart;
        }

        /**
         * Returns null for an id the catalog does not hold.
         */
        public PurchasableItem get(int item) {
            return itemCatalog.get(item);
        }
    }


    /**
     * Keeps the game running while the screen is open.
     */
    public boolean isPauseScreen() {
        return false;
    }

    /**
     * Splits the text into lines no wider than lineWidth and draws them 9 pixels apart starting at
     * y.
     */
    public void drawWordWrap(GuiGraphics guiGraphics, Font font, FormattedText text, int x, int y, int lineWidth, int color, boolean dropShadow) {
        for (FormattedCharSequence formattedcharsequence : font.split(text, lineWidth)) {
            guiGraphics.drawString(font, formattedcharsequence, x, y, color, dropShadow);
            y += 9;
        }
    }
}
