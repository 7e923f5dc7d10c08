/*
 * Creates three custom registries, for animatronic suits, catalog tabs and tab shops, each keyed
 * by an ffpackage resource id and built eagerly in static fields rather than through a
 * DeferredRegister.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.resources.ResourceKey;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.util.AnimatronicSuit;
import net.raldatia.ffpackage.util.CatalogTab;
import net.raldatia.ffpackage.util.CatalogTabShop;
import net.neoforged.neoforge.registries.RegistryBuilder;

public class FFPRegistries
{
    // Fully qualified because this package has its own Registry class
    public static final ResourceKey<net.minecraft.core.Registry<AnimatronicSuit>> SUIT_REGISTRY_KEY = ResourceKey.createRegistryKey(FFPackage.resource("animatronic_suits"));

    /**
     * sync(true) has the registry's contents and numeric ids sent to clients, so client and server
     * agree on the ids for suits.
     */
    public static final net.minecraft.core.Registry<AnimatronicSuit> SUIT_REGISTRY = new RegistryBuilder<>(SUIT_REGISTRY_KEY).sync(true).create();

    public static final ResourceKey<net.minecraft.core.Registry<CatalogTab>> TABS_KEY = ResourceKey.createRegistryKey(FFPackage.resource("catalog_tabs"));

    /**
     * maxId(256) caps the numeric ids this registry can hand out, which limits how many tabs can
     * be registered.
     */
    public static final net.minecraft.core.Registry<CatalogTab> CATALOG_TABS = new RegistryBuilder<>(TABS_KEY).sync(true).maxId(256).create();

    public static final ResourceKey<net.minecraft.core.Registry<CatalogTabShop>> SHOPS_KEY = ResourceKey.createRegistryKey(FFPackage.resource("tab_shops"));

    public static final net.minecraft.core.Registry<CatalogTabShop> TAB_SHOPS = new RegistryBuilder<>(SHOPS_KEY).sync(true).maxId(256).create();
}
