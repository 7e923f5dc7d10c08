/*
 * Describes one shop inside a catalog tab: an identifier string, a title, a pair of sprites and
 * the list of purchasable items. Builder starts with default sprites, an empty title and an empty
 * item list that callers fill through shopItems. build passes the builder to the
 * CatalogTabShop(Builder) constructor.
 */
package net.raldatia.ffpackage.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.server.purchase.PurchaseSys.PurchasableItem;

public final class CatalogTabShop {
    private final List<PurchasableItem> shopItems;
    private final String literalID;
    private final Component displayName;
    private final ResourceLocation[] tabSprite;

    public CatalogTabShop(String literalID, Component displayName, List<PurchasableItem> shopItems, ResourceLocation[] tabSprite)
    {
        this.displayName = displayName;
        this.literalID = literalID;
        // Keeps the given list as is, so a shop made by the Builder holds the builder's own list
        // and sees later changes made through it.
        this.shopItems = shopItems;
        this.tabSprite = tabSprite;
    }

    public CatalogTabShop(Builder builder)
    {
        this(builder.literalID, builder.displayName, builder.shopItems, builder.tabSprite);
    }

    public String literalID()
    {
        return literalID;
    }

    public Component getDisplayName()
    {
        return displayName;
    }

    public List<PurchasableItem> getShopItems()
    {
        return shopItems;
    }

    public ResourceLocation[] getTabSprite(){
        return tabSprite;
    }

    public static CatalogTabShop.Builder builder(String id) {
        return new CatalogTabShop.Builder(id);
    }

    public static class Builder {

        private final Function<Builder, CatalogTabShop> shopFactory;
        private final String literalID;
        private Component displayName;
        private final List<PurchasableItem> shopItems;
        private ResourceLocation[] tabSprite;

        public Builder(String literalID) {
            this.shopFactory = CatalogTabShop::new;
            this.literalID = literalID;
            // Index 0 is the unselected sprite and index 1 the selected one.
            this.tabSprite = new ResourceLocation[]{
                    FFPackage.resource("catalog/catalog_shop_unselected"),
                    FFPackage.resource("catalog/catalog_shop_selected")
            };
            this.shopItems = new ArrayList<>();
            this.displayName = Component.empty();
        }

        public Builder title(Component title)
        {
            this.displayName = title;
            return this;
        }

        /**
         * Hands the builder's live list to the consumer, which adds items in place; repeated calls
         * keep appending to the same list.
         */
        public Builder shopItems(Consumer<List<PurchasableItem>> shopItems)
        {
            shopItems.accept(this.shopItems);
            return this;
        }

        public Builder tabSprite(ResourceLocation disabledSprite, ResourceLocation enabledSprite){
            this.tabSprite = new ResourceLocation[]{disabledSprite, enabledSprite};
            return this;
        }

        public CatalogTabShop build() {
            // Each build reuses the builder's single item list, so two shops built from one
            // builder share it.
            return this.shopFactory.apply(this);
        }
    }

}
