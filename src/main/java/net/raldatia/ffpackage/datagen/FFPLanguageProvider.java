/*
 * Builds the en_us language file for the ffpackage namespace during data generation.
 * addTranslations first walks the three block registers and the item register, turning each
 * registry path into a display name by changing underscores to spaces and capitalizing each word,
 * with special cases chosen by holder identity or by class. It then names entity types the same
 * way and adds a long list of hand-written keys for tabs, config, screens, minigames, posters,
 * death messages and advancements. Every add call feeds the same key-to-text map, so a key may be
 * written only once across both phases, and the loops skip entries whose text is supplied
 * elsewhere.
 */
package net.raldatia.ffpackage.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.raldatia.ffpackage.level.block.MidnightMotorMachineBlock;
import net.raldatia.ffpackage.level.block.PizzeriaSimulatorMachineBlock;
import net.raldatia.ffpackage.level.block.PosterBlock;
import net.raldatia.ffpackage.level.item.CPUItem;
import net.raldatia.ffpackage.level.item.FazWrenchItem;
import net.raldatia.ffpackage.level.item.ShowtapeItem;
import net.raldatia.ffpackage.level.item.SodaItem;
import net.raldatia.ffpackage.registries.FFPEntities;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPPizzeriaBlocks;
import net.neoforged.neoforge.common.data.LanguageProvider;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.apache.commons.lang3.text.WordUtils;

/**
 * NeoForge's LanguageProvider collects every add call into one map and writes it out as JSON;
 * adding the same key a second time fails generation instead of overwriting.
 */
public class FFPLanguageProvider extends LanguageProvider {

    /**
     * Output goes to assets/ffpackage/lang/en_us.json; block, item and entity keys carry their
     * registry namespace, so this mod id must match the one those registries use.
     */
    public FFPLanguageProvider(PackOutput output) {
        super(output, "ffpackage", "en_us");
    }


    @Override
    protected void addTranslations() {
        // Default block naming: a path such as "red_table" becomes "red table" and then "Red
        // Table". WordUtils.capitalize only uppercases the first letter after whitespace and
        // leaves the other letters alone, so digits and existing case pass through unchanged.
        for (DeferredHolder<Block, ? extends Block> holder : FFPBlocks.BLOCKS.getEntries()) {
            // The cheese block is matched by holder and given "Block of ..." wording instead of
            // its path-derived name.
            if (holder.is(FFPBlocks.CHEESE_BLOCK)) {
                add(holder.get(), "Block of Cheese");
            } else {
                add(holder.get(), WordUtils.capitalize(holder.getId().getPath().replace("_", " ")));
            }
        }

        for (DeferredHolder<Block, ? extends Block> holder : FFPPizzeriaBlocks.BLOCKS.getEntries()) {
            // Same pattern as the block loop above, with the steel block as the one hand-named
            // entry.
            if (holder.is(FFPPizzeriaBlocks.STEEL_BLOCK)) {
                add(holder.get(), "Block of Steel");
            } else {
                add(holder.get(), WordUtils.capitalize(holder.getId().getPath().replace("_", " ")));
            }
        }

        for (DeferredHolder<Block, ? extends Block> holder : FFPDecorBlocks.BLOCKS.getEntries()) {
            // Class checks run before the default, so every PosterBlock variant shares "Paper
            // Poster" and both arcade machine classes share "Arcade Machine"; shared text is
            // allowed because each block still has its own key.
            if (holder.get() instanceof PosterBlock) {
                add(holder.get(), "Paper Poster");
            } else if (holder.get() instanceof MidnightMotorMachineBlock || holder.get() instanceof PizzeriaSimulatorMachineBlock) {
                add(holder.get(), "Arcade Machine");
            } else {
                add(holder.get(), WordUtils.capitalize(holder.getId().getPath().replace("_", " ")));
            }
        }

        // A BlockItem's description key is its block's key, which the loops above already filled,
        // so only non-BlockItems fall through to the final default branch; naming a BlockItem
        // again would repeat that key.
        for (DeferredHolder<Item, ? extends Item> holder : FFPItems.ITEMS.getEntries()) {
            // Soda items and these two buckets get no entry from this loop; the buckets receive
            // "Bucket of ..." text under explicit keys further down, and generating their names
            // here as well would write the same key twice.
            if (holder.get() instanceof SodaItem || holder.is(FFPItems.OIL_BUCKET) || holder.is(FFPItems.MELTED_CHEESE_BUCKET)) {
                continue;
            }
            // The else-if chain is order-sensitive: the first matching branch wins, and only the
            // last branch filters out BlockItems. For a path such as "faz_wrench", the first
            // replace gives "Faz-wrench", and capitalize leaves "wrench" lowercase because a
            // hyphen is not a word break.
            if (holder.get() instanceof FazWrenchItem) {
                add(holder.get(), WordUtils.capitalize(holder.getId().getPath().replace("faz_", "Faz-").replace("_", " ")));
            } else if (holder.get() instanceof CPUItem || holder.is(FFPItems.BURNT_CPU)) {
                // Replacing "cpu" before underscores keeps the acronym upper case: "burnt_cpu"
                // becomes "burnt_CPU", then "burnt CPU", then "Burnt CPU". The replace matches
                // "cpu" anywhere in the path, not only as a whole word.
                add(holder.get(), WordUtils.capitalize(holder.getId().getPath().replace("cpu", "CPU").replace("_", " ")));
            } else if (holder.get() instanceof ShowtapeItem) {
                // Every ShowtapeItem instance shares this single name.
                add(holder.get(), "Showtape Disk");
            } else if (holder.is(FFPItems.CLASSIC_MR_CUPCAKE)) {
                add(holder.get(), "Classic Mr. Cupcake");
            } else if (holder.is(FFPItems.DAISY_BELL_DISC)) {
                add(holder.get(), "Music Disc");
            } else if (holder.is(FFPItems.FAZ_TICKET)) {
                add(holder.get(), "Faz-Ticket");
            } else if (holder.is(FFPItems.FAZ_TOKEN)) {
                add(holder.get(), "Faz-Token");
            } else if (!(holder.get() instanceof BlockItem)) {
                // "endo_01" is rewritten before underscores become spaces; otherwise it would read
                // "Endo 01". A path like "endo_01_arm" becomes "Endo-01_arm", then "Endo-01 arm",
                // then "Endo-01 Arm".
                add(holder.get(), WordUtils.capitalize(holder.getId().getPath().replace("endo_01", "Endo-01").replace("_", " ")));
            }
        }

        // toShortString returns the entity type's registry path. A one-word path is capitalized,
        // so "rat" becomes "Rat". A path with underscores is written with hyphens instead and is
        // not capitalized, so "a_b" becomes "a-b".
        for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> holder : FFPEntities.ENTITIES.getEntries()) {
            String name = holder.get().toShortString().replace("_", " ");
            if (name.contains(" ")) {
                add(holder.get(), holder.get().toShortString().replace("_", "-"));
            } else {
                add(holder.get(), WordUtils.capitalize(name));
            }
        }

        // Hand-written keys start here; each one must differ from every key the loops above
        // produced, or the base class rejects the repeat.
        add("item.ffpackage.lettuce_seeds", "Lettuce Seeds");
        add("item.ffpackage.pineapple_seeds", "Pineapple Seeds");
        add("item.ffpackage.lemon_seeds", "Lemon Seeds");
        add("item.ffpackage.tomato_seeds", "Tomato Seeds");
        add("item.ffpackage.banana_seeds", "Banana Seeds");

        add("item.ffpackage.colored_ball_bucket", "Colored Ball Bucket");
        // These two keys supply the buckets that the item loop skips, giving them "Bucket of ..."
        // wording.
        add("item.ffpackage.melted_cheese_bucket", "Bucket of Melted Cheese");
        add("item.ffpackage.oil_bucket", "Bucket of Oil");

        add("item.ffpackage.cup_of_fizzy_faz", "Cup of Fizzy Faz");
        add("item.ffpackage.cup_of_chica_chug", "Cup of Chica Chug");
        add("item.ffpackage.cup_of_foxy_cove_cooler", "Cup of Foxy Cove Cooler");
        add("item.ffpackage.cup_of_exotic_beverage", "Cup of Exotic Beverage");
        add("item.ffpackage.cup_of_sodaroni", "Cup of Sodaroni");


        add("itemGroup.ffpackage.misc", "FFPackage - Miscellaneous");
        add("itemGroup.ffpackage.pizzeria_utilities", "FFPackage - Building Blocks");
        add("itemGroup.ffpackage.decorations", "FFPackage - Decorations");
        add("itemGroup.ffpackage.plush_suits", "FFPackage - Plush Suits");

        add("ffpackage.title.mod_name", "Minecraft : Fazbear Franchise Package");

        add("ffpackage.config.custom_title_screen", "Toggle Custom Title Screen");
        add("ffpackage.config.title_screen_left", "Toggle Title Screen Button Side");
        add("ffpackage.config.warning_screen", "Toggle the Warning Screen");
        add("ffpackage.configuration.main_menu", "Main Menu Config");
        add("ffpackage.configuration.client_config", "FFPackage Client Config");

        add("ffpackage.warning_screen.warning", "WARNING!");
        // The warning sentence is split across two keys that form one sentence when read in order,
        // so an edit to one half usually needs the other half changed too.
        add("ffpackage.warning_screen.warning_text", "This mod contains flashing lights, loud");
        add("ffpackage.warning_screen.warning_text2", "noises, and lots of jumpscares!");

        add("jukebox_song.ffpackage.daisy_bell", "Harry Dacre - Daisy Bell");

        add("key.category.ffpackage", "Fazbear Franchise Package");
        add("key.ffpackage.crawl", "Crawling");

        add("ffpackage.container.black_metal_cabinet", "Black Metal Cabinet");
        add("ffpackage.container.white_metal_cabinet", "White Metal Cabinet");

        // Death messages follow vanilla's scheme: %1$s is the victim's name, and the ".player"
        // variant adds %2$s for the attacker when there is one.
        add("death.attack.ffpackage.deep_fried", "%1$s was deep fried alive");
        add("death.attack.ffpackage.deep_fried.player", "%1$s was deep fried alive while fighting %2$s");

        add("death.attack.ffpackage.stuffed_in_suit", "%1$s was stuffed in a Freddy Fazbear suit");
        add("death.attack.ffpackage.stuffed_in_suit.player", "%1$s was stuffed in a Freddy Fazbear suit while fighting %2$s");

        add("death.attack.ffpackage.boiled", "%1$s was boiled alive");
        add("death.attack.ffpackage.boiled.player", "%1$s was boiled alive while fighting %2$s");

        // Each painting variant takes a title and author pair under its own id.
        add("painting.ffpackage.fredbear.title", "Fredbear");
        add("painting.ffpackage.fredbear.author", "Cawthon");
        add("painting.ffpackage.feddy.title", "Feddy");
        add("painting.ffpackage.feddy.author", "QuietHeron");

        // A game rule's label and description are keyed by the rule's name.
        add("gamerule.doRatSpawning", "Spawn rats");
        add("gamerule.doRatSpawning.description", "Spawn rats occasionally from pizza.");

        add("ffpackage.arcade_machine.midnight_motorist", "Midnight Motorist");
        add("ffpackage.arcade_machine.fruity_maze", "Fruity Maze");
        add("ffpackage.arcade_machine.pizzeria_simulator", "Pizzeria Simulator");
        add("ffpackage.arcade_machine.take_cake", "Take Cake");
        add("ffpackage.arcade_machine.fazbear_on_the_run", "Fazbear on The Run");

        add("ffpackage.showtape.introduction_song", "Introduction Song - Freddy Fazbear - NON-FUNCTIONAL");
        add("ffpackage.showtape.talking_in_your_sleep", "Talking In Your Sleep - The Romantics - NON-FUNCTIONAL");
        add("ffpackage.showtape.idle_movements", "Idle Movements");

        add("ffpackage.text.arcade_machine_warning", "This does not currently have a unique mini game!");

        add("ffpackage.text.endo_statistics", "Statistics");
        add("ffpackage.text.endo_set_type", "Set Type:");
        // Each %s is filled in order by the code that formats the key; the suit-damage line takes
        // two arguments and the others take one.
        add("ffpackage.text.endo_suit_damage", "%s Dmg: %s");
        add("ffpackage.text.none", "None");
        add("ffpackage.text.endo_health", "ENDO HP: %s");
        add("ffpackage.text.chops", "Chops: %s");

        add("ffpackage.text.no_items", "No Items!");
        add("ffpackage.text.not_enough_funds", "Not Enough Funds!");
        add("ffpackage.text.success", "Success!");

        add("ffpackage.text.press_space", "PRESS SPACE");
        add("ffpackage.text.goal", "GOAL");
        add("ffpackage.text.lap", "LAP %s");
        add("ffpackage.text.mph", "MPH %s");
        add("ffpackage.text.lap_complete", "LAP");
        add("ffpackage.text.wasd", "WASD");
        add("ffpackage.text.game_paused", "GAME PAUSED");
        add("ffpackage.text.round", "Round %s");

        add("ffpackage.text.design_pizza", "Design Pizza");
        add("ffpackage.text.go_to_pizzeria", "Go to Pizzeria");

        add("ffpackage.text.pepperoni", "Pepperoni");
        add("ffpackage.text.sausage", "Sausage");
        add("ffpackage.text.onions", "Onions");
        add("ffpackage.text.mushrooms", "Mushrooms");
        add("ffpackage.text.olives", "Olives");
        add("ffpackage.text.peppers", "Peppers");

        add("ffpackage.text.freddy_fazbears", "Freddy Fazbear's");
        add("ffpackage.text.pizzeria_simulator", "Pizzeria Simulator");
        add("ffpackage.text.main_menu", "Main Menu");
        add("ffpackage.text.design_your_pizza", "Design your pizza!");
        add("ffpackage.text.press_space_when_finished", "Press SPACE when finished!");
        add("ffpackage.text.score", "SCORE:");
        add("ffpackage.text.hi_score", "HI SCORE:");

        add("ffpackage.text.fazbear", "FAZBEAR");
        add("ffpackage.text.on_the_run", "ON THE RUN");

        add("ffpackage.text.showtape_order", "Order");
        add("ffpackage.text.showtapes", "Showtapes");
        add("ffpackage.text.showtape_active", "Active:");
        add("ffpackage.text.showtape_state", "State:");
        add("ffpackage.text.showtape_playing", "Playing");
        add("ffpackage.text.showtape_stopped", "Stopped");

        add("ffpackage.poster.name.fun_time", "'Fun Time!'");
        add("ffpackage.poster.name.party_time", "'Party Time!'");
        add("ffpackage.poster.name.eating_time", "'Eating Time!'");
        add("ffpackage.poster.name.play_time", "'Play Time!'");
        add("ffpackage.poster.name.jam", "'Jam!'");
        add("ffpackage.poster.name.prizes", "'Prizes!'");
        add("ffpackage.poster.name.lets_party", "'Let's Party!'");
        add("ffpackage.poster.name.celebrate", "'Celebrate!'");
        add("ffpackage.poster.name.rules_for_safety", "'Rules for Safety'");
        add("ffpackage.poster.name.springbonnie_fredbears_family_diner", "Springbonnie - Fredbear's Family Diner");
        add("ffpackage.poster.name.fredbear_fredbears_family_diner", "Fredbear - Fredbear's Family Diner");

        add("ffpackage.poster.type.small", "Small");
        add("ffpackage.poster.type.medium", "Medium");
        add("ffpackage.poster.type.medium_mims", "Medium - By PaperMoth");
        add("ffpackage.poster.type.medium_akerne", "Medium - By PixelFox");
        add("ffpackage.poster.type.large", "Large");

        add("ffpackage.catalog_tab.construction_blocks", "Construction Blocks");
        add("ffpackage.catalog_tab.item_utilities", "Item Utilities");
        add("ffpackage.catalog_tab.parts_and_service", "Part's & Service");

        add("ffpackage.catalog_shop.stans_budget_tech", "Stan's Budget Tech");
        add("ffpackage.catalog_shop.carrys_costume_castle", "Carry's Costume Castle");
        add("ffpackage.catalog_shop.vintage_auction", "Vintage Auction");
        add("ffpackage.catalog_shop.party_time_central", "Party Time Central");
        add("ffpackage.catalog_shop.marks_machines", "Mark's Machines");
        add("ffpackage.catalog_shop.freds_arcade_and_games", "Fred's Arcade N' Games");
        add("ffpackage.catalog_shop.building_bears_plush_shop", "Building Bear's Plush Shop");
        add("ffpackage.catalog_shop.freddybears_utility_shop", "FreddyBear's Utility Shop");

        add("ffpackage.tooltip.cpu_overheat", "Overheat: %s");
        add("ffpackage.tooltip.endo_possessed", "Possessed: %s");

        add("ffpackage.jei.recipe_category.cutting_board", "Cutting Board");
        add("ffpackage.jei.recipe_category.cauldron", "Cauldron");
        add("ffpackage.jei.recipe_category.deep_frying", "Deep Frying");
        add("ffpackage.jei.recipe_category.sewing_stand", "Sewing Stand");

        // Advancement text comes in title and description pairs that share one prefix per
        // advancement.
        add("advancements.fazbear_franchise_package.title", "Fazbear Franchise Package");
        add("advancements.fazbear_franchise_package.description", "The beginning of a long series of unfortunate events");

        add("advancements.the_joy_of_creation.title", "The Joy of Creation");
        add("advancements.the_joy_of_creation.description", "Assemble your first ENDO");

        add("advancements.its_showtime.title", "It's Showtime!");
        add("advancements.its_showtime.description", "Activate a Showtape Player while an Endo is linked to it");

        add("advancements.honk.title", "Honk!");
        add("advancements.honk.description", "Honk a Freddy Plush or the Celebrate poster");

        add("advancements.completely_sober.title", "Completely Sober");
        add("advancements.completely_sober.description", "Win a game of Midnight Motorist without hitting any cars");

        add("advancements.how_is_this_even_possible.title", "How is This Even Possible?");
        add("advancements.how_is_this_even_possible.description", "Hit every car in Midnight Motorist");

        add("advancements.love_wins.title", "Love Wins");
        add("advancements.love_wins.description", "Place a Bonnie and Freddy Plush facing each other");
    }
}
