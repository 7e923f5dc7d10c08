/*
 * Declares the mod's sound events and one jukebox song key as static constants, so other code can
 * refer to them before the game's registries are filled. Each sound constant is a holder queued on
 * the SOUND_EVENT deferred register through registerSoundEvent. The SoundEvent objects themselves
 * are built only once that register is attached to the mod event bus and the sound registry fires,
 * so holders should be read only after registration has run.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.JukeboxSong;
import net.raldatia.ffpackage.FFPackage;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPSoundRegistry {
    /**
     * Must stay above every holder. Static fields initialise in source order, and
     * registerSoundEvent dereferences this field, so moving it lower would leave it null during
     * class initialisation and break loading of the whole class.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENT =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "ffpackage");

    /**
     * The dotted registration name doubles as the sound id. For example,
     * "block.soda_machine.soda_pouring" is both the register path and the id handed to the
     * SoundEvent, so the sounds.json entry must use that same dotted key.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SODA_POURING = registerSoundEvent("block.soda_machine.soda_pouring");
    public static final DeferredHolder<SoundEvent, SoundEvent> LAP_COMPLETE = registerSoundEvent("midnight_motor.lap_complete");
    public static final DeferredHolder<SoundEvent, SoundEvent> START_COUNT = registerSoundEvent("midnight_motor.start");
    public static final DeferredHolder<SoundEvent, SoundEvent> CAR_CRASH = registerSoundEvent("midnight_motor.car_crash");
    public static final DeferredHolder<SoundEvent, SoundEvent> BITS_PER_MILE = registerSoundEvent("midnight_motor.240_bits_per_mile");
    public static final DeferredHolder<SoundEvent, SoundEvent> STATIC = registerSoundEvent("misc.static");
    public static final DeferredHolder<SoundEvent, SoundEvent> HONK = registerSoundEvent("misc.honk");
    public static final DeferredHolder<SoundEvent, SoundEvent> TITLE_SCREEN_MUSIC = registerSoundEvent("music.menu.darkness");
    public static final DeferredHolder<SoundEvent, SoundEvent> SILENT = registerSoundEvent("music.silent");
    public static final DeferredHolder<SoundEvent, SoundEvent> ENDO_WALK = registerSoundEvent("entity.endo.footstep");
    public static final DeferredHolder<SoundEvent, SoundEvent> DAISY_BELL = registerSoundEvent("music.daisy_bell");
    /**
     * Unlike the neighbouring constants, this is only a key into the jukebox song registry, built
     * by registerSong. It queues nothing, so it resolves only if that data-driven registry holds
     * an entry under the id made from "daisy_bell".
     */
    public static final ResourceKey<JukeboxSong> DAISY_BELL_KEY = registerSong("daisy_bell");
    /**
     * Qualifying the call with the class name changes nothing; it is the same private helper the
     * unqualified lines call.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PIZZA_PLACE =
            FFPSoundRegistry.registerSoundEvent("block.pizza.place_pizza");
    public static final DeferredHolder<SoundEvent, SoundEvent> PIZZA_BREAK =
            FFPSoundRegistry.registerSoundEvent("block.pizza.pizza_break");
    public static final DeferredHolder<SoundEvent, SoundEvent> PIZZA_STEP =
            FFPSoundRegistry.registerSoundEvent("block.pizza.pizza_step");
    public static final DeferredHolder<SoundEvent, SoundEvent> GRAB_SLICE =
            FFPSoundRegistry.registerSoundEvent("block.pizza.grab_slice");
    public static final DeferredHolder<SoundEvent, SoundEvent> SCREWDRIVER_USE = registerSoundEvent("item.screw_driver.screwdriver_use");
    public static final DeferredHolder<SoundEvent, SoundEvent> FLASHLIGHT_CLICK = registerSoundEvent("item.flashlight.flashlight_click");
    public static final DeferredHolder<SoundEvent, SoundEvent> FAZWRENCH_CHARGE = registerSoundEvent("item.faz_wrench.fazwrench_charge");
    public static final DeferredHolder<SoundEvent, SoundEvent> FAZWRENCH_DISCHARGE =
            registerSoundEvent("item.faz_wrench.fazwrench_discharge");
    public static final DeferredHolder<SoundEvent, SoundEvent> FILING_CABINET_OPEN =
            registerSoundEvent("block.file_cabinet.filing_cabinet_open");
    public static final DeferredHolder<SoundEvent, SoundEvent> FILING_CABINET_CLOSE =
            registerSoundEvent("block.file_cabinet.filing_cabinet_close");
    public static final DeferredHolder<SoundEvent, SoundEvent> POSTER_PLACE = registerSoundEvent("block.poster.poster_place");
    public static final DeferredHolder<SoundEvent, SoundEvent> POSTER_BREAK = registerSoundEvent("block.poster.poster_break");
    public static final DeferredHolder<SoundEvent, SoundEvent> BALLOON_PLACE = registerSoundEvent("block.balloon.balloon_place");
    public static final DeferredHolder<SoundEvent, SoundEvent> BALLOON_BREAK = registerSoundEvent("block.balloon.balloon_break");
    public static final DeferredHolder<SoundEvent, SoundEvent> SEWING_STAND_USE = registerSoundEvent("block.sewing_stand.sewing_stand_use");
    public static final DeferredHolder<SoundEvent, SoundEvent> FAILED = registerSoundEvent("misc.failed");

    /**
     * Has no side effects: it only pairs the jukebox song registry key with the resolved name.
     * Calling it twice with the same name gives equal keys, not a duplicate entry.
     */
    public static ResourceKey<JukeboxSong> registerSong(String name) {
        return ResourceKey.create(Registries.JUKEBOX_SONG, FFPackage.resource(name));
    }

    /**
     * Passes a supplier rather than an instance, so the SoundEvent is built while the registry
     * fires. createVariableRangeEvent sets no fixed hearing range; the range follows the volume
     * the sound is played at. A name used twice is rejected by the deferred register.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENT.register(name, () -> SoundEvent.createVariableRangeEvent(FFPackage.resource(name)));
    }
}
