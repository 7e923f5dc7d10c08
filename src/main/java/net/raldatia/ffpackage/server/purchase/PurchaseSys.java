/*
 * Runs a server-side shop screen where a player pays with rubies for catalog items. init fills a
 * shared static table of PurchasableItem entries from the shops of every catalog tab and numbers
 * them in insertion order. handleMessage turns the client's ids and counts into a purchase list;
 * handlePurchase checks the total against the rubies held, then buys one unit at a time, and the
 * status text goes back as JSON. PurchasableItem also converts to and from NBT.
 */
package net.raldatia.ffpackage.server.purchase;

import it.unimi.dsi.fastutil.ints.Int2ObjectArrayMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPMenuTypes;
import net.raldatia.ffpackage.registries.FFPRegistries;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.refractionapi.refraction.feature.scheme.ScreenScheme;
import net.refractionapi.refraction.feature.scheme.ServerScheme;
import net.refractionapi.refraction.util.Pair;

public class PurchaseSys extends ServerScheme {

    private final BlockPos pos;
    private final Item currencyItem;
    /**
     * Shared by every open session; its keys are the ids addItem assigns, 0, 1, 2 and so on in the
     * order entries were added.
     */
    private static final Int2ObjectArrayMap<PurchasableItem> ITEMS = new Int2ObjectArrayMap<>();

    public PurchaseSys(ServerPlayer player) {
        super(FFPMenuTypes.PURCHASE ,player);
        pos = player.blockPosition();
        this.currencyItem = FFPItems.RUBY.get();
    }

    @Override
    public boolean stillValid() {
        // The squared distance to the opening block's centre must stay under 4, so the player may
        // move at most 2 blocks from where the screen opened.
        return pos.distToCenterSqr(player.position()) < 4 && super.stillValid();
    }


    /**
     * Sums ruby counts over the inventory menu slots; stacks of 10, 20 and 5 give 35.
     */
    public int buyingPower() {
        return player.inventoryMenu.getItems().stream().filter(is -> is.is(currencyItem)).mapToInt(ItemStack::getCount).sum();
    }

    public Component handlePurchase(List<Pair<PurchasableItem, Integer>> items) {
        if (items.isEmpty()) {
            return Component.translatable("ffpackage.text.no_items").withStyle(ChatFormatting.DARK_RED);
        }

        // The total is kept in a long and checked after each entry, so it stops at the first
        // overrun: with 35 rubies, 3 units at 10 make 30, then 1 unit at 8 makes 38 and fails
        // before anything is taken.
        int buyingPower = buyingPower();
        long totalPrice = 0L;
        for (Pair<PurchasableItem, Integer> p : items) {
            totalPrice += (long) p.first.price * p.second;
            if (totalPrice > buyingPower) {
                return Component.translatable("ffpackage.text.not_enough_funds").withStyle(ChatFormatting.DARK_RED);
            }
        }

        // Each unit is bought separately, so purchase and takeFunds run pair.second times per
        // entry; an entry with count 0 buys nothing, yet the result is still success.
        items.forEach(pair -> {
            for (int i = 0; i < pair.second; ++i) {
                purchase(pair.first);
            }
        });
        return Component.translatable("ffpackage.text.success").withStyle(ChatFormatting.GREEN);
    }

    /**
     * When funds are short, nothing is given. What of the stack does not fit in the inventory is
     * dropped at the player.
     */
    public void purchase(PurchasableItem item) {
        if (!takeFunds(item.price)) {
            return;
        }

        final ItemStack stack = new ItemStack(item.item(), item.count);
        if (!player.addItem(stack)) {
            player.drop(stack, false);
        }
    }

    /**
     * Returns false with the inventory untouched when the total is short. Otherwise it walks the
     * slots in order, removing whole ruby stacks until one is larger than what remains, and
     * shrinks that one by the remainder: paying 10 from stacks of 4 and 8 empties the first and
     * leaves 2 in the second.
     */
    public boolean takeFunds(int funds) {
        if (buyingPower() < funds) {
            return false;
        }
        final Inventory inventory = player.getInventory();
        int amountLeft = funds;
        for (int i = 0 ; i < inventory.getContainerSize(); i++) {
            if (inventory.getItem(i).is(currencyItem)) {
                final int amount = inventory.getItem(i).getCount();
                if (amount > amountLeft) {
                    inventory.getItem(i).shrink(amountLeft);
                    return true;
                } else {
                    amountLeft -= amount;
                    inventory.removeItem(i, amount);
                }
            }
        }
        return true;
    }

    public static void init(MinecraftServer server) {
        // Must run before purchase messages arrive, since handleMessage accepts only ids already
        // in ITEMS; each shop's literalID becomes the catalog name stored with its items.
        FFPRegistries.CATALOG_TABS.forEach(catalogTab -> catalogTab.getTabShops().forEach(tabShop -> addItems(tabShop.literalID() ,tabShop.getShopItems())));
    }

    public static Int2ObjectArrayMap<PurchasableItem> items() {
        return ITEMS;
    }

    /**
     * The id pair starts empty and is filled in when the entry is added to ITEMS; the overloads
     * without a count use 1.
     */
    public static PurchasableItem createItem(DeferredItem<Item> itemSupplier, int price, String description) {
        return new PurchasableItem(new Pair<>(itemSupplier, null), price, description, new Pair<>(null, null), 1);
    }

    public static PurchasableItem createItem(DeferredBlock<Block> blockSupplier, int price, String description) {
        return new PurchasableItem(new Pair<>(blockSupplier, null), price, description, new Pair<>(null, null), 1);
    }

    public static PurchasableItem createItem(DeferredItem<Item> itemSupplier, int price, int count, String description) {
        return new PurchasableItem(new Pair<>(itemSupplier, null), price, description, new Pair<>(null, null), count);
    }

    public static PurchasableItem createItem(DeferredBlock<Block> blockSupplier, int price, int count, String description) {
        return new PurchasableItem(new Pair<>(blockSupplier, null), price, description, new Pair<>(null, null), count);
    }

    private static void addItems(String catalog, List<PurchasableItem> items) {
        items.forEach(item -> addItem(catalog, item));
    }

    private static void addItem(String catalog, PurchasableItem item) {
        // The current table size becomes the new id, so ids stay dense from 0 while entries are
        // only added; the id is written into the item's own pair, so the same object carries it
        // from then on.
        item.id.setFirst(ITEMS.size());
        item.id.setSecond(catalog);

        ITEMS.put(item.id.first, item);
    }

    /**
     * Tag keys are ignored; each entry is stored under the id read from its own compound.
     */
    public static Int2ObjectArrayMap<PurchasableItem> deserialize(CompoundTag tag) {
        final Int2ObjectArrayMap<PurchasableItem> ret = new Int2ObjectArrayMap<>();
        for (String itemTag : tag.getAllKeys()) {
            PurchasableItem item = PurchasableItem.deserialize(tag.getCompound(itemTag));
            ret.put(item.getId(), item);
        }
        return ret;
    }

    @Override
    public void handleMessage(ScreenScheme.ScreenMessage message) {
        CompoundTag compoundTag = message.tag();
        if (!compoundTag.contains("items")) {
            return;
        }
        final List<Pair<PurchasableItem, Integer>> purchasing = new ArrayList<>();
        // Entries whose id is not in ITEMS or whose count is negative are dropped without notice;
        // a missing field reads as 0.
        for (Tag content : compoundTag.getList("items", Tag.TAG_COMPOUND)) {
            final CompoundTag nbt = (CompoundTag) content;
            final int id = nbt.getInt("id");
            final int count = nbt.getInt("count");
            if (ITEMS.containsKey(id) && count >= 0) {
                purchasing.add(Pair.of(ITEMS.get(id), count));
            }
        }

        Component component = handlePurchase(purchasing);
        final CompoundTag response = new CompoundTag();
        response.putString("response", Component.Serializer.toJson(component, player.level().registryAccess()));

        sendNbt(response);
    }

    public record PurchasableItem(Pair<DeferredHolder<? extends ItemLike, ? extends ItemLike>, Item> suppliedItem, int price, String description, Pair<Integer, String> id, int count) {
        public Item item() {
            // createItem entries hold a holder in first, and deserialized ones hold the Item in
            // second, so the null check picks whichever is set.
            return suppliedItem.first == null ? suppliedItem.second : suppliedItem.getFirst().get().asItem();
        }

        public int getId() {
            return id.first;
        }

        public String tabOwner() {
            return id.second;
        }

        public int getCount() {
            return count;
        }

        /**
         * Reads the holder's id, so it expects a holder-backed entry such as those from
         * createItem, with the id already set by addItem.
         */
        public CompoundTag serialize() {
            CompoundTag tag = new CompoundTag();
            tag.putString("item", suppliedItem.getFirst().getId().toString());
            tag.putInt("price", price);
            tag.putString("desc", description);
            tag.putInt("id", id.first);
            tag.putString("tabOwner", id.second);
            tag.putInt("count", count);

            return tag;
        }

        public static PurchasableItem deserialize(CompoundTag tag) {
            // A null lookup is rejected with IllegalArgumentException; the rebuilt entry holds the
            // Item directly, not a holder.
            Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("item")));
            if (item == null) {
                throw new IllegalArgumentException("Invalid item: " + tag.getString("item"));
            }
            final int price = tag.getInt("price");
            final String desc = tag.getString("desc");
            final int id = tag.getInt("id");
            final String tabOwner = tag.getString("tabOwner");
            final int count = tag.getInt("count");
            return new PurchasableItem(new Pair<>(null, item), price, desc, new Pair<>(id, tabOwner), count);
        }

        public String name() {
            return Component.translatable(item().getDescriptionId()).getString();
        }
    }
}
