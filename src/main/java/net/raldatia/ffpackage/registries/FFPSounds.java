/*
 * Declares the mod's sound events and one jukebox song key. Each sound goes through
 * registerSoundEvent, which queues it on the SOUND_EVENT DeferredRegister under its dotted name.
 * Every holder's id is therefore ffpackage:<name>, and it resolves only after the register has run
 * on the mod event bus. The dotted names are also the keys a resource pack's sounds.json has to
 * define for the sounds to play.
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

public class FFPSounds
{
    /**
     * Built against BuiltInRegistries.SOUND_EVENT directly; every holder below is queued into it
     * through registerSoundEvent.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENT = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "ffpackage");

    /**
     * Gives the id ffpackage:block.soda_machine.soda_pouring; the dotted prefix is only part of
     * the path and groups the sounds by source.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SODA_POURING = registerSoundEvent("block.soda_machine.soda_pouring");

    /**
     * The four midnight_motor sounds; the last segment of BITS_PER_MILE's path starts with a
     * digit, which resource location paths allow.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> LAP_COMPLETE = registerSoundEvent("midnight_motor.lap_complete");
    public static final DeferredHolder<SoundEvent, SoundEvent> START_COUNT = registerSoundEvent("midnight_motor.start");
    public static final DeferredHolder<SoundEvent, SoundEvent> CAR_CRASH = registerSoundEvent("midnight_motor.car_crash");
    public static final DeferredHolder<SoundEvent, SoundEvent> BITS_PER_MILE = registerSoundEvent("midnight_motor.240_bits_per_mile");

    /**
     * The field names in the pizzeria_simulator group drop the group prefix, so START here and
     * START_COUNT above are different events despite their similar names.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> A_SLICE_AND_A_SCOOP = registerSoundEvent("pizzeria_simulator.a_slice_and_a_scoop");
    public static final DeferredHolder<SoundEvent, SoundEvent> PICKUP = registerSoundEvent("pizzeria_simulator.pickup");
    public static final DeferredHolder<SoundEvent, SoundEvent> THROW = registerSoundEvent("pizzeria_simulator.throw");
    public static final DeferredHolder<SoundEvent, SoundEvent> EAT = registerSoundEvent("pizzeria_simulator.eat");
    public static final DeferredHolder<SoundEvent, SoundEvent> SCORE = registerSoundEvent("pizzeria_simulator.score");
    public static final DeferredHolder<SoundEvent, SoundEvent> ROUND = registerSoundEvent("pizzeria_simulator.round");
    public static final DeferredHolder<SoundEvent, SoundEvent> START = registerSoundEvent("pizzeria_simulator.start");
    public static final DeferredHolder<SoundEvent, SoundEvent> OPTION = registerSoundEvent("pizzeria_simulator.option");
    public static final DeferredHolder<SoundEvent, SoundEvent> PUT = registerSoundEvent("pizzeria_simulator.put");
    public static final DeferredHolder<SoundEvent, SoundEvent> SELECT_PIZZA = registerSoundEvent("pizzeria_simulator.select_pizza");
    public static final DeferredHolder<SoundEvent, SoundEvent> BLOCK = registerSoundEvent("pizzeria_simulator.block");

    public static final DeferredHolder<SoundEvent, SoundEvent> STATIC = registerSoundEvent("misc.static");
    public static final DeferredHolder<SoundEvent, SoundEvent> HONK = registerSoundEvent("misc.honk");

    /**
     * Both are plain sound events; the music. prefix is only part of the id, as in
     * ffpackage:music.silent.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> TITLE_SCREEN_MUSIC = registerSoundEvent("music.menu.darkness");
    public static final DeferredHolder<SoundEvent, SoundEvent> SILENT = registerSoundEvent("music.silent");

    /**
     * Entity sounds with the ids ffpackage:entity.rat.idle and ffpackage:entity.endo.footstep.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> RAT_IDLE = registerSoundEvent("entity.rat.idle");
    public static final DeferredHolder<SoundEvent, SoundEvent> ENDO_WALK = registerSoundEvent("entity.endo.footstep");

    public static final DeferredHolder<SoundEvent, SoundEvent> DAISY_BELL = registerSoundEvent("music.daisy_bell");
    /**
     * Only a ResourceKey in the jukebox-song registry, ffpackage:daisy_bell; no song value is
     * created or registered here.
     */
    public static final ResourceKey<JukeboxSong> DAISY_BELL_KEY = registerSong("daisy_bell");

    /**
     * Pizza block sounds for placing, breaking, stepping on and taking a slice, all under
     * block.pizza.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> PIZZA_PLACE = registerSoundEvent("block.pizza.place_pizza");
    public static final DeferredHolder<SoundEvent, SoundEvent> PIZZA_BREAK = registerSoundEvent("block.pizza.pizza_break");
    public static final DeferredHolder<SoundEvent, SoundEvent> PIZZA_STEP = registerSoundEvent("block.pizza.pizza_step");
    public static final DeferredHolder<SoundEvent, SoundEvent> GRAB_SLICE = registerSoundEvent("block.pizza.grab_slice");

    public static final DeferredHolder<SoundEvent, SoundEvent> SCREWDRIVER_USE = registerSoundEvent("item.screw_driver.use");

    public static final DeferredHolder<SoundEvent, SoundEvent> FLASHLIGHT_CLICK = registerSoundEvent("item.flashlight.click");

    public static final DeferredHolder<SoundEvent, SoundEvent> FAZWRENCH_CHARGE = registerSoundEvent("item.faz_wrench.charge");
    public static final DeferredHolder<SoundEvent, SoundEvent> FAZWRENCH_DISCHARGE = registerSoundEvent("item.faz_wrench.discharge");

    /**
     * The paths use file_cabinet as the group but filing_cabinet_open and filing_cabinet_close as
     * the names, so sounds.json keys have to spell both parts exactly.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> FILING_CABINET_OPEN = registerSoundEvent("block.file_cabinet.filing_cabinet_open");
    public static final DeferredHolder<SoundEvent, SoundEvent> FILING_CABINET_CLOSE = registerSoundEvent("block.file_cabinet.filing_cabinet_close");

    public static final DeferredHolder<SoundEvent, SoundEvent> POSTER_PLACE = registerSoundEvent("block.poster.poster_place");
    public static final DeferredHolder<SoundEvent, SoundEvent> POSTER_BREAK = registerSoundEvent("block.poster.poster_break");

    public static final DeferredHolder<SoundEvent, SoundEvent> BALLOON_PLACE = registerSoundEvent("block.balloon.balloon_place");
    public static final DeferredHolder<SoundEvent, SoundEvent> BALLOON_BREAK = registerSoundEvent("block.balloon.balloon_break");

    public static final DeferredHolder<SoundEvent, SoundEvent> SEWING_STAND_USE = registerSoundEvent("block.sewing_stand.sewing_stand_use");

    public static final DeferredHolder<SoundEvent, SoundEvent> FAILED = registerSoundEvent("misc.failed");

    public static final DeferredHolder<SoundEvent, SoundEvent> BOILING_OIL = registerSoundEvent("block.oil_cauldron.boiling_oil");

    public static final DeferredHolder<SoundEvent, SoundEvent> CUT = registerSoundEvent("block.cutting_board.cut");
    public static final DeferredHolder<SoundEvent, SoundEvent> CUTTING_FINISH = registerSoundEvent("block.cutting_board.cutting_finish");

    public static final DeferredHolder<SoundEvent, SoundEvent> MIXING = registerSoundEvent("block.redstone_hand_mixer.mixing");

    /**
     * Creates a key only: ResourceKey.create neither registers a song nor checks that one exists,
     * so the key resolves only if a jukebox song with that id is loaded from data.
     */
    public static ResourceKey<JukeboxSong> registerSong(String name)
    {
        return ResourceKey.create(Registries.JUKEBOX_SONG, FFPackage.resource(name));
    }

    /**
     * Uses the same name for the registry entry and for the event's location, so both ids are
     * ffpackage:<name>. A variable-range event has no fixed range; its audible distance grows with
     * the volume it is played at.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> registerSoundEvent(String name)
    {
        return SOUND_EVENT.register(name, () -> SoundEvent.createVariableRangeEvent(FFPackage.resource(name)));
    }
}
