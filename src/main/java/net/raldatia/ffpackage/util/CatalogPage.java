/*
 * Holds a catalog's tabs in a copied list used to pick the default. A ConcatenatedListView over
 * the given list is filtered by shouldDisplay on each call.
 */
package net.raldatia.ffpackage.util;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.neoforge.common.util.ConcatenatedListView;

public final class CatalogPage {

    public final List<CatalogTab> tabs;
    public final List<CatalogTab> visibleTabs;

    public CatalogPage(List<CatalogTab> tabs) {
        this.visibleTabs = ConcatenatedListView.of(tabs);
        this.tabs = new ArrayList<>();

        this.tabs.addAll(tabs);
    }


    public List<CatalogTab> getCurrentTabs() {
        return this.visibleTabs.stream().filter(CatalogTab::shouldDisplay).toList();
    }

    public CatalogTab defaultTab()
    {
        // getFirst throws when the page was built with no tabs.
        return this.tabs.getFirst();
    }
}
