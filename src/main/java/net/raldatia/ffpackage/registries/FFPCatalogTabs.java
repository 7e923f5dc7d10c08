/*
 * Registers three catalog tabs, each with an icon, a translated display name and a list of shops
 * from FFPCatalogShops. Tabs receive the shop suppliers themselves rather than get() results, so
 * shops need not be resolved when a tab is built. Each of the eight shops is accepted by exactly
 * one tab.
 */
package net.raldatia.ffpackage.registries;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.util.CatalogTab;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPCatalogTabs {
    public static final DeferredRegister<CatalogTab> CATALOG_TABS = DeferredRegister.create(FFPRegistries.CATALOG_TABS,
            "ffpackage");

    /**
     * The icon is passed as a supplier, so its ItemStack is created each time the supplier is
     * invoked, not when the tab is built.
     */
    public static final Supplier<CatalogTab> BLOCK_TAB = CATALOG_TABS.register("block_tab",
            () -> CatalogTab.builder()
                    .icon(() -> new ItemStack(FFPBlocks.CRATE.asItem()))
                    .displayName(Component.translatable("ffpackage.catalog_tab.construction_blocks"))
                    .tabShops(output -> {
                        // Shops are handed to the tab in the order of these accept calls.
                        output.accept(FFPCatalogShops.VINTAGE_DECOR);
                        output.accept(FFPCatalogShops.PARTY_TIME_CENTRAL);
                        output.accept(FFPCatalogShops.FREDS_ARCADE);
                        output.accept(FFPCatalogShops.MACHINES_N_APPLIANCES);
                    })
                    .build()
    );
    public static final Supplier<CatalogTab> ITEM_TAB = CATALOG_TABS.register("item_tab",
            () -> CatalogTab.builder()
                    .icon(() -> new ItemStack(FFPItems.SCREWDRIVER.asItem()))
                    .displayName(Component.translatable("ffpackage.catalog_tab.item_utilities"))
                    .tabShops(output -> {
                        output.accept(FFPCatalogShops.FAZBEAR_FINDS);
                        output.accept(FFPCatalogShops.PLUSH_HAVEN);
                    })
                    .build()
    );
    /**
     * The icon uses get() on ASSEMBLED_ENDO_01, while the other two tabs call asItem(). Both are
     * read only when the icon supplier runs.
     */
    public static final Supplier<CatalogTab> ANIMATRONIC_TAB = CATALOG_TABS.register("animatronic_tab",
            () -> CatalogTab.builder()
                    .icon(() -> new ItemStack(FFPItems.ASSEMBLED_ENDO_01.get()))
                    .displayName(Component.translatable("ffpackage.catalog_tab.parts_and_service"))
                    .tabShops(output -> {
                        output.accept(FFPCatalogShops.BUDGET_TECH);
                        output.accept(FFPCatalogShops.SUITS_AND_STUFF);
                    })
                    .build()
    );
}
