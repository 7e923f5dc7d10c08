/*
 * Describes one catalog tab: an icon supplier, a display name, a pair of sprites and the shops it
 * lists. Builder fills these with defaults, and build passes the builder to the
 * CatalogTab(Builder) constructor, which runs buildContents at once. buildContents gives the tab's
 * TabShopsGenerator a ShopDisplayBuilder, and the generator registers shop suppliers through the
 * Output methods. The suppliers are only called when getTabShops first runs, and that list is then
 * reused.
 */
package net.raldatia.ffpackage.util;

import com.google.common.base.Suppliers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.FFPackage;

public class CatalogTab {
    private final Supplier<ItemStack> iconGenerator;
    private final Component displayName;
    private final CatalogTab.TabShopsGenerator tabShopsGenerator;
    private Collection<Supplier<CatalogTabShop>> tabShopsDisplay;
    private final ResourceLocation[] tabSprite;

    /**
     * Resolves each registered shop supplier in registration order on the first get only. The
     * lambda reads tabShopsDisplay at that moment, so it sees the list buildContents assigned.
     * Calling buildContents again after the first get does not change the cached result.
     */
    Supplier<List<CatalogTabShop>> memo = Suppliers.memoize(() -> tabShopsDisplay.stream().map(Supplier::get).toList());

    public CatalogTab(Supplier<ItemStack> iconGenerator, Component displayName, CatalogTab.TabShopsGenerator tabShopsGenerator, ResourceLocation[] tabSprite) {
        this.iconGenerator = iconGenerator;
        this.displayName = displayName;
        this.tabShopsGenerator = tabShopsGenerator;
        this.tabShopsDisplay = new ArrayList<>();
        this.tabSprite = tabSprite;
        // Runs after tabShopsGenerator is assigned, because buildContents calls it; a generator
        // that throws makes construction fail.
        buildContents();
    }

    public CatalogTab(Builder builder) {
        this(builder.iconGenerator, builder.displayName, builder.tabShopsGenerator, builder.tabSprite);
    }

    public Component getDisplayName() {
        return this.displayName;
    }

    public Supplier<ItemStack> getIconItem() {
        return this.iconGenerator;
    }

    public List<CatalogTabShop> getTabShops() {
        return this.memo.get();
    }

    /**
     * A tab is shown only when it offers at least one shop.
     */
    public boolean shouldDisplay() {
        return !getTabShops().isEmpty();
    }
    public ResourceLocation[] getTabSprite() {
        return this.tabSprite;
    }

    public static Builder builder() {
        return new Builder();
    }

    @FunctionalInterface
    public interface TabShopsGenerator {
        void accept(Output output);
    }

    /**
     * Gathers shops into a fresh ShopDisplayBuilder and swaps in its list. With the builder's
     * default no-op generator the list stays empty, so shouldDisplay returns false.
     */
    public void buildContents() {
        ShopDisplayBuilder shopDisplayBuilder = new ShopDisplayBuilder(this);
        this.tabShopsGenerator.accept(shopDisplayBuilder);
        this.tabShopsDisplay = shopDisplayBuilder.tabContents;
    }


    /**
     * Output that collects suppliers into a list and rejects repeats.
     */
    static class ShopDisplayBuilder implements Output{
        public final Collection<Supplier<CatalogTabShop>> tabContents = new ArrayList<>();
        private final CatalogTab tab;

        public ShopDisplayBuilder(CatalogTab tab) {
            this.tab = tab;
        }

        @Override
        public void accept(Supplier<CatalogTabShop> catalogTabShop) {
            // contains compares with equals, so a supplier that does not override it counts as a
            // duplicate only when the same instance is passed again. For example, acceptAllItems
            // with a list holding one supplier twice throws on the second one.
            boolean isDuplicate = this.tabContents.contains(catalogTabShop);
            if (isDuplicate) {
                throw new IllegalStateException("Duplicate registry of tab %s to catalog %s".formatted(catalogTabShop, this.tab.getDisplayName().getString()));
            } else {
                this.tabContents.add(catalogTabShop);
            }
        }
    }


    public static class Builder {
        private Supplier<ItemStack> iconGenerator;
        private final Function<Builder, CatalogTab> tabFactory;
        private Component displayName;
        private CatalogTab.TabShopsGenerator tabShopsGenerator;
        private ResourceLocation[] tabSprite;

        /**
         * Defaults are unselected and selected tab sprites, an empty name, no shops and an empty
         * icon, so build works with no setter called.
         */
        public Builder() {
            this.tabSprite = new ResourceLocation[]{
                    FFPackage.resource("catalog/catalog_tab_unselected"),
                    FFPackage.resource("catalog/catalog_tab_selected")
            };
            this.tabShopsGenerator = output -> {
            };
            this.displayName = Component.empty();
            this.iconGenerator = () -> {
                return ItemStack.EMPTY;
            };
            // Points to the CatalogTab(Builder) constructor, so build reads the builder's fields
            // as they stand at that call.
            this.tabFactory = CatalogTab::new;
        }

        /**
         * Sets the icon of the tab.
         */
        public CatalogTab.Builder icon(Supplier<ItemStack> itemStackSupplier) {
            this.iconGenerator = itemStackSupplier;
            return this;
        }

        /**
         * Sets the display name of the tab.
         */
        public CatalogTab.Builder displayName(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        public CatalogTab.Builder tabShops(CatalogTab.TabShopsGenerator tabShopsGenerator) {
            this.tabShopsGenerator = tabShopsGenerator;
            return this;
        }

        /**
         * Index 0 holds the disabled sprite and index 1 the enabled one, matching the unselected
         * and selected defaults.
         */
        public CatalogTab.Builder tabSprite(ResourceLocation disabledSprite, ResourceLocation enabledSprite){
            this.tabSprite = new ResourceLocation[]{disabledSprite, enabledSprite};
            return this;
        }

        public CatalogTab build() {
            return this.tabFactory.apply(this);
        }
    }

    /**
     * Sink handed to a TabShopsGenerator. acceptItem and acceptAllItems both route each supplier
     * through accept, so its duplicate check applies to all three methods.
     */
    public interface Output {
        void accept(Supplier<CatalogTabShop> catalogTabShop);

        default void acceptItem(Supplier<CatalogTabShop> catalogTabShop) {
            this.accept(catalogTabShop);
        }

        default void acceptAllItems(Collection<Supplier<CatalogTabShop>> catalogTabShops) {
            catalogTabShops.forEach(this::accept);
        }
    }
}
