/*
 * Registers seven container menu types through a deferred register. Each is created with
 * IMenuTypeExtension.create, so its client constructor also receives the buffer sent when the menu
 * opens. A screen scheme named "purchase" is also built, with PurchaseSys as its server screen.
 * Its serializer writes the static PurchaseSys item table into NBT, and its deserializer rebuilds
 * that table from NBT.
 */
package net.raldatia.ffpackage.registries;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.MenuType;
import net.raldatia.ffpackage.level.inventory.FazbearOnTheRunMenu;
import net.raldatia.ffpackage.level.inventory.MidnightMotoristMenu;
import net.raldatia.ffpackage.level.inventory.PizzeraSimulatorMenu;
import net.raldatia.ffpackage.level.inventory.SewingTableMenu;
import net.raldatia.ffpackage.level.inventory.ShowtapeTerminalMenu;
import net.raldatia.ffpackage.level.inventory.SodaMachineConfigMenu;
import net.raldatia.ffpackage.level.inventory.SodaMachineFillMenu;
import net.raldatia.ffpackage.server.purchase.PurchaseSys;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.refractionapi.refraction.feature.scheme.ScreenScheme;

public class FFPMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPE = DeferredRegister.create(BuiltInRegistries.MENU, "ffpackage");
    
    /**
     * IMenuTypeExtension.create takes a factory of window id, player inventory and buffer, so each
     * referenced constructor must accept those three arguments.
     */
    public static final Supplier<MenuType<SodaMachineFillMenu>> SODA_FILLER = MENU_TYPE.register("soda_filler",
            () -> IMenuTypeExtension.create(SodaMachineFillMenu::new));

    public static final Supplier<MenuType<SodaMachineConfigMenu>> SODA_CONFIG = MENU_TYPE.register("soda_config",
            () -> IMenuTypeExtension.create(SodaMachineConfigMenu::new));

    public static final Supplier<MenuType<MidnightMotoristMenu>> MIDNIGHT_MOTOR = MENU_TYPE.register("midnight_motorist",
            () -> IMenuTypeExtension.create(MidnightMotoristMenu::new));

    public static final Supplier<MenuType<PizzeraSimulatorMenu>> PIZZERIA_SIMULATOR = MENU_TYPE.register("pizzeria_simulator",
            () -> IMenuTypeExtension.create(PizzeraSimulatorMenu::new));

    public static final Supplier<MenuType<FazbearOnTheRunMenu>> FAZBEAR_ON_THE_RUN = MENU_TYPE.register("fazbear_on_the_run",
            () -> IMenuTypeExtension.create(FazbearOnTheRunMenu::new));

    public static final Supplier<MenuType<ShowtapeTerminalMenu>> SHOWTAPE_TERMINAL = MENU_TYPE.register("showtape_terminal",
            () -> IMenuTypeExtension.create(ShowtapeTerminalMenu::new));

    public static final Supplier<MenuType<SewingTableMenu>> SEWING_TABLE = MENU_TYPE.register("sewing_table",
            () -> IMenuTypeExtension.create(SewingTableMenu::new));

    public static final ScreenScheme<PurchaseSys> PURCHASE = ScreenScheme.builder().
            serverScreenCreator(PurchaseSys.class, PurchaseSys::new).
            nbtSerializer((screen, nbt) -> {
                // Ignores the screen argument and writes the static PurchaseSys.items() map, so
                // every purchase screen carries the same item table.
                CompoundTag itemsTag = new CompoundTag();
                PurchaseSys.items().forEach((id, item) -> {
                    // Compound tags are keyed by strings, so id + "" converts each map key to one;
                    // item.serialize() supplies the value tag.
                    itemsTag.put(id + "", item.serialize());
                });
                // Stores the whole table under one "items" key. The deserializer in the next
                // chained call reads that key back with getCompound, passes it to
                // PurchaseSys.deserialize and returns the result as the only element of an Object
                // array.
                nbt.put("items", itemsTag);
            }).nbtDeserializer(nbt -> new Object[]{PurchaseSys.deserialize(nbt.getCompound("items"))}).
            build("purchase");
}
