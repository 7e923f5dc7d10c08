/*
 * Registers five item data component types under "ffpackage". Each is paired with a persistent
 * codec, which saves the value with the item stack, and a stream codec, which syncs it to clients;
 * both come from ComponentCodecs. Items read and write these values through the holders, for
 * example the flashlight on/off state and the wrench position that FFPItemProperties reads.
 * DATA_COMPONENTS has to be registered on the mod event bus before any holder is queried.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.raldatia.ffpackage.level.item.components.CPUOverheatComponent;
import net.raldatia.ffpackage.level.item.components.CardboardBoxItemstackComponent;
import net.raldatia.ffpackage.level.item.components.ComponentCodecs;
import net.raldatia.ffpackage.level.item.components.EndoSpawnerComponents;
import net.raldatia.ffpackage.level.item.components.FazWrenchComponent;
import net.raldatia.ffpackage.level.item.components.FlashlightStateComponents;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPDataComponents {

    /**
     * registerComponentType applies the given operator to a fresh DataComponentType builder and
     * builds the result at registration.
     */
    public static final DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister.createDataComponents(
            Registries.DATA_COMPONENT_TYPE, "ffpackage");

    /**
     * The registry id is "endo_spawner_components", which differs from the field name. Saved
     * stacks and data files refer to that id, so renaming it stops existing saved values from
     * matching.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<EndoSpawnerComponents>> ENDO_SPAWNER =
            DATA_COMPONENTS.registerComponentType("endo_spawner_components", builder -> builder
                    .persistent(ComponentCodecs.ENDO_SPAWNER_CODEC)
                    .networkSynchronized(ComponentCodecs.ENDO_SPAWNER_STREAM_CODEC));

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<FazWrenchComponent>> FAZ_WRENCH =
            DATA_COMPONENTS.registerComponentType("faz_wrench", builder -> builder
                    .persistent(ComponentCodecs.FAZ_WRENCH_CODEC)
                    .networkSynchronized(ComponentCodecs.FAZ_WRENCH_STREAM_CODEC));

    /**
     * Without persistent the value would not be written to disk, and without networkSynchronized
     * clients would not receive it. The client-side item properties read this value.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<FlashlightStateComponents>> FLASHLIGHT =
            DATA_COMPONENTS
            .registerComponentType("flashlight", builder -> builder.persistent(ComponentCodecs.FLASHLIGHT_CODEC)
            .networkSynchronized(ComponentCodecs.FLASHLIGHT_STREAM_CODEC));

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CPUOverheatComponent>> CPU_OVERHEAT =
            DATA_COMPONENTS
            .registerComponentType("cpu_overheat", builder -> builder.persistent(ComponentCodecs.CPU_OVERHEAT_CODEC)
            .networkSynchronized(ComponentCodecs.CPU_OVERHEAT_STREAM_CODEC));

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CardboardBoxItemstackComponent>> CARDBOARD_BOX_ITEM =
            DATA_COMPONENTS.
            registerComponentType("cardboard_box_item", builder -> builder.persistent(ComponentCodecs.CARDBOARD_BOX_ITEM_CODEC)
                                                                          .networkSynchronized(ComponentCodecs.CARDBOARD_BOX_ITEM_STREAM_CODEC));

}
