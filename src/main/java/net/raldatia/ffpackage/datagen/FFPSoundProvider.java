/*
 * Generates the sounds.json entries for the ffpackage namespace during data generation.
 * registerSounds makes one addSound call per sound event. Each call gathers one or more file
 * references built by create into a single definition and stores it under that event's registry
 * id. Several files passed to one event become interchangeable variants of it.
 */
package net.raldatia.ffpackage.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.sounds.SoundEvent;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.data.SoundDefinition;
import net.neoforged.neoforge.common.data.SoundDefinitionsProvider;
import net.neoforged.neoforge.registries.DeferredHolder;

public class FFPSoundProvider extends SoundDefinitionsProvider {

    /**
     * "ffpackage" is the namespace the generated sounds.json is written under; the file helper is
     * handed on to the base class.
     */
    protected FFPSoundProvider(PackOutput output, ExistingFileHelper helper) {
        super(output, "ffpackage", helper);
    }

    @Override
    public void registerSounds() {
        //Soda Sounds
        addSound(FFPSounds.SODA_POURING, create("block/soda_machine/soda_pouring"));

        //Midnight Motor Sounds
        addSound(FFPSounds.LAP_COMPLETE, create("midnight_motor/lap_complete"));
        addSound(FFPSounds.START_COUNT, create("midnight_motor/start"));
        addSound(FFPSounds.CAR_CRASH, create("midnight_motor/car_crash"));
        addSound(FFPSounds.BITS_PER_MILE, create("midnight_motor/240_bits_per_mile"));

        //Pizzeria Simulator Sounds
        addSound(FFPSounds.A_SLICE_AND_A_SCOOP, create("pizzeria_simulator/a_slice_and_a_scoop"));
        addSound(FFPSounds.PICKUP, create("pizzeria_simulator/pickup"));
        addSound(FFPSounds.THROW, create("pizzeria_simulator/throw"));
        addSound(FFPSounds.EAT, create("pizzeria_simulator/eat"));
        addSound(FFPSounds.SCORE, create("pizzeria_simulator/score"));
        addSound(FFPSounds.ROUND, create("pizzeria_simulator/round"));
        addSound(FFPSounds.START, create("pizzeria_simulator/start"));
        addSound(FFPSounds.OPTION, create("pizzeria_simulator/option"));
        addSound(FFPSounds.PUT, create("pizzeria_simulator/put"));
        addSound(FFPSounds.SELECT_PIZZA, create("pizzeria_simulator/select_pizza"));
        addSound(FFPSounds.BLOCK, create("pizzeria_simulator/block"));

        //Misc Sounds
        addSound(FFPSounds.STATIC, create("misc/static"));
        addSound(FFPSounds.HONK, create("misc/honk"));
        // The key comes from the event's id and not from the file, so an event's name and its file
        // name can differ, as with the title music pointing at "darkness".
        addSound(FFPSounds.TITLE_SCREEN_MUSIC, create("music/menu/darkness"));
        addSound(FFPSounds.SILENT, create("music/silent"));

        //Rat Sounds
        addSound(FFPSounds.RAT_IDLE, create("entity/rat/idle_1"), create("entity/rat/idle_2"), create("entity/rat/idle_3"));

        //Endo Sounds
        addSound(FFPSounds.ENDO_WALK, create("entity/endo/endo_01_footstep_1"), create("entity/endo/endo_01_footstep_2"), create("entity/endo/endo_01_footstep_3"));

        //Item Sounds
        addSound(FFPSounds.DAISY_BELL, create("music/daisy_bell"));

        //Block and Item Sounds
        addSound(FFPSounds.PIZZA_PLACE, create("block/pizza/place_pizza_1"), create("block/pizza/place_pizza_2"));
        // When an event lists several files, the game picks one of them at random each time the
        // event plays, with equal weight by default. Here that gives three break variants.
        addSound(FFPSounds.PIZZA_BREAK, create("block/pizza/pizza_break_1"), create("block/pizza/pizza_break_2"), create("block/pizza/pizza_break_3"));
        addSound(FFPSounds.PIZZA_STEP, create("block/pizza/pizza_step_1"), create("block/pizza/pizza_step_2"), create("block/pizza/pizza_step_3"), create("block/pizza/pizza_step_4"));
        addSound(FFPSounds.GRAB_SLICE, create("block/pizza/grab_slice_1"), create("block/pizza/grab_slice_2"), create("block/pizza/grab_slice_3"));
        addSound(FFPSounds.SCREWDRIVER_USE, create("item/screw_driver/use"));
        addSound(FFPSounds.FLASHLIGHT_CLICK, create("item/flashlight/flashlight_click_1"), create("item/flashlight/flashlight_click_2"));
        addSound(FFPSounds.FAZWRENCH_CHARGE, create("item/faz_wrench/charge"));
        addSound(FFPSounds.FAZWRENCH_DISCHARGE, create("item/faz_wrench/discharge"));
        addSound(FFPSounds.FILING_CABINET_OPEN, create("block/file_cabinet/open"));
        addSound(FFPSounds.FILING_CABINET_CLOSE, create("block/file_cabinet/close"));
        addSound(FFPSounds.POSTER_PLACE, create("block/poster/place"));
        addSound(FFPSounds.POSTER_BREAK, create("block/poster/break"));
        addSound(FFPSounds.BALLOON_PLACE, create("block/balloon/balloon_place_1"), create("block/balloon/balloon_place_2"));
        addSound(FFPSounds.BALLOON_BREAK, create("block/balloon/balloon_break_1"), create("block/balloon/balloon_break_2"));
        addSound(FFPSounds.SEWING_STAND_USE, create("block/sewing_stand/sewing_stand_use_1"), create("block/sewing_stand/sewing_stand_use_2"), create("block/sewing_stand/sewing_stand_use_3"));
        addSound(FFPSounds.FAILED, create("misc/failed"));
        addSound(FFPSounds.BOILING_OIL, create("block/oil_cauldron/boiling_oil_1"), create("block/oil_cauldron/boiling_oil_2"), create("block/oil_cauldron/boiling_oil_3"));
        addSound(FFPSounds.CUT, create("block/cutting_board/cut_1"), create("block/cutting_board/cut_2"), create("block/cutting_board/cut_3"), create("block/cutting_board/cut_4"));
        addSound(FFPSounds.CUTTING_FINISH, create("block/cutting_board/cutting_finish"));
        addSound(FFPSounds.MIXING, create("block/redstone_hand_mixer/mixing"));
    }

    /**
     * Builds one definition holding every given sound and stores it under the holder's id, so the
     * sounds.json key is the event's registry name.
     */
    private void addSound(DeferredHolder<SoundEvent, ? extends SoundEvent> soundEvent, SoundDefinition.Sound... sounds) {
        SoundDefinition definition = SoundDefinition.definition();
        // with appends every sound in the varargs array, in the order given.
        definition.with(sounds);
        // getId reads the id straight from the holder, so the sound event itself does not have to
        // be resolved during data generation.
        add(soundEvent.getId(), definition);
    }

    /**
     * Wraps a path as a plain sound file entry under the namespace chosen by FFPackage.resource;
     * by Minecraft's layout, "misc/honk" names misc/honk.ogg inside that namespace's sounds
     * folder.
     */
    private SoundDefinition.Sound create(String path) {
        return sound(FFPackage.resource(path));
    }
}
