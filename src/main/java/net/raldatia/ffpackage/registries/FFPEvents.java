/*
 * Defines an event that gathers purchasable items. Its invoker calls each registered RegisterItems
 * listener and joins their lists in listener order. It then returns a RegisterItems that yields
 * the joined list.
 */
package net.raldatia.ffpackage.registries;

import java.util.ArrayList;
import java.util.List;

import net.raldatia.ffpackage.server.purchase.PurchaseSys;
import net.refractionapi.refraction.events.RefractionEvent;
import net.refractionapi.refraction.events.RefractionEventCaller;

public class FFPEvents {

    public static final RefractionEvent<RegisterItems> PURCHASE_REGISTRY = new RefractionEventCaller<>(RegisterItems.class, (e) -> {
        List<PurchaseSys.PurchasableItem> itemList = new ArrayList<>();

        for (RegisterItems registerItems : e)
            itemList.addAll(registerItems.register());

        // Every call on the returned invoker hands back this same list object.
        return () -> itemList;
    });

    @FunctionalInterface
    public interface RegisterItems {
        List<PurchaseSys.PurchasableItem> register();
    }
}
