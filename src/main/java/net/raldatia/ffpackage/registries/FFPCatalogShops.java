/*
 * Declares the shops that the catalog sells from, each as a deferred registry entry in the
 * "ffpackage" namespace. Every shop field goes through register, which hands TAB_SHOPS a factory
 * lambda instead of a finished shop. That lambda, and so every item, block and sprite reference
 * inside it, is only evaluated when the registry resolves the entry, not when this class loads.
 * Each shop sets a translated title, optionally a pair of unselected and selected tab sprites, and
 * a sequence of entries made by PurchaseSys.createItem. FFPCatalogTabs then groups these shop
 * suppliers into tabs.
 */
package net.raldatia.ffpackage.registries;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.server.purchase.PurchaseSys;
import net.raldatia.ffpackage.util.CatalogTabShop;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static fields. Java runs static initializers top to bottom, so TAB_SHOPS must stay
 * above every shop field; if a shop field came first, register would call register on a null
 * TAB_SHOPS during class initialization.
 */
public class FFPCatalogShops {
    /**
     * Bound to the custom registry key FFPRegistries.TAB_SHOPS under the "ffpackage" namespace, so
     * an id such as "stans_budget_tech" becomes the entry ffpackage:stans_budget_tech.
     */
    public static final DeferredRegister<CatalogTabShop> TAB_SHOPS = DeferredRegister.create(FFPRegistries.TAB_SHOPS,
            "ffpackage");

    /**
     * Registers a shop under id and returns the deferred holder typed as a Supplier, which only
     * yields the shop once the registry has been populated. The same id names the registry entry
     * and seeds CatalogTabShop.builder, so the two cannot drift apart. Callers describe the shop
     * solely through the consumer.
     */
    public static Supplier<CatalogTabShop> register(String id, Consumer<CatalogTabShop.Builder> consumer) {
        // The lambda is stored, not run. The builder is created inside it, so no builder state is
        // shared between shops and nothing is built before registration.
        return TAB_SHOPS.register(id, () -> {
            CatalogTabShop.Builder builder = CatalogTabShop.builder(id);
            // A Consumer returns nothing, so whatever the caller's chain ends with is discarded.
            // Only the settings it applied to this builder carry into the build() on the next
            // line.
            consumer.accept(builder);
            // build() runs after the consumer so that the shop reflects every title, sprite and
            // shopItems call made there.
            return builder.build();
        });
    }

    //
    // Animatronic shops.
    //
    public static final Supplier<CatalogTabShop> BUDGET_TECH = register("stans_budget_tech", builder ->
            builder.title(Component.translatable("ffpackage.catalog_shop.stans_budget_tech"))
                    .shopItems(arr -> {
                        // Three-argument createItem form: the target, one integer and a
                        // description. The description is a literal English string, unlike the
                        // title, which is a translation key. How the integer is used is decided
                        // inside PurchaseSys.
                        arr.add(PurchaseSys.createItem(FFPBlocks.ASSEMBLY_STAND, 2, "Vital for getting your pizzeria started!"));
                        // The four ENDO_01 body parts are listed together, each with the same
                        // integer 4.
                        arr.add(PurchaseSys.createItem(FFPItems.ENDO_01_HEAD, 4, "An eye for an eye."));
                        arr.add(PurchaseSys.createItem(FFPItems.ENDO_01_TORSO, 4, "The base of the ENDO, everything builds off of this."));
                        arr.add(PurchaseSys.createItem(FFPItems.ENDO_01_ARMS, 4, "Need a hand?"));
                        arr.add(PurchaseSys.createItem(FFPItems.ENDO_01_LEGS, 4, "Pretty useful if you want your ENDO's to stand."));
                        arr.add(PurchaseSys.createItem(FFPItems.CLASSIC_CPU, 5, "Determines multiple behaviours, Don't let it overheat!"));
                        arr.add(PurchaseSys.createItem(FFPItems.SHOWTAPE_IDLE, 3, "Generic idle Showtape Disk."));
                    })
                    .build()
    );

    /**
     * The field name and the registry id differ. Anything looking the shop up by id must use
     * "carrys_costume_castle", which is also reused in the title's translation key.
     */
    public static final Supplier<CatalogTabShop> SUITS_AND_STUFF = register("carrys_costume_castle", builder ->
            builder.title(Component.translatable("ffpackage.catalog_shop.carrys_costume_castle"))
                    .tabSprite(
                            FFPackage.resource("catalog/catalog_shop_purple_unselected"),
                            FFPackage.resource("catalog/catalog_shop_purple_selected"))
                    .shopItems(arr -> {
                        // Unlike BUDGET_TECH, this shop sets purple tab sprites. Props come first,
                        // followed by the suits grouped per character.
                        arr.add(PurchaseSys.createItem(FFPItems.CLASSIC_GUITAR, 3, "A classic guitar"));
                        arr.add(PurchaseSys.createItem(FFPItems.CLASSIC_MICROPHONE, 3, "Freddy's classic mic"));
                        arr.add(PurchaseSys.createItem(FFPItems.CLASSIC_MR_CUPCAKE, 3, "Classic Mr. Cupcake!"));
                        arr.add(PurchaseSys.createItem(FFPItems.ICICLE, 5, "A foam icicle! Not sure what suit this goes to though..."));

                        // Each character contributes head, torso, legs and feet in that order, all
                        // with the integer 4. Adding a suit means four entries here, one per piece
                        // item in FFPItems.
                        arr.add(PurchaseSys.createItem(FFPItems.FREDDY_SUIT_HEAD, 4, "Classic Freddy's head"));
                        arr.add(PurchaseSys.createItem(FFPItems.FREDDY_SUIT_TORSO, 4, "Classic Freddy's torso"));
                        arr.add(PurchaseSys.createItem(FFPItems.FREDDY_SUIT_LEGS, 4, "Classic Freddy's legs"));
                        arr.add(PurchaseSys.createItem(FFPItems.FREDDY_SUIT_FEET, 4, "Classic Freddy's feet"));

                        arr.add(PurchaseSys.createItem(FFPItems.BONNIE_SUIT_HEAD, 4, "Classic Bonnie's head"));
                        arr.add(PurchaseSys.createItem(FFPItems.BONNIE_SUIT_TORSO, 4, "Classic Bonnie's torso"));
                        arr.add(PurchaseSys.createItem(FFPItems.BONNIE_SUIT_LEGS, 4, "Classic Bonnie's legs"));
                        arr.add(PurchaseSys.createItem(FFPItems.BONNIE_SUIT_FEET, 4, "Classic Bonnie's feet"));

                        arr.add(PurchaseSys.createItem(FFPItems.CHICA_SUIT_HEAD, 4, "Classic Chica's head"));
                        arr.add(PurchaseSys.createItem(FFPItems.CHICA_SUIT_TORSO, 4, "Classic Chica's torso"));
                        arr.add(PurchaseSys.createItem(FFPItems.CHICA_SUIT_LEGS, 4, "Classic Chica's legs"));
                        arr.add(PurchaseSys.createItem(FFPItems.CHICA_SUIT_FEET, 4, "Classic Chica's feet"));

                        arr.add(PurchaseSys.createItem(FFPItems.FOXY_SUIT_HEAD, 4, "Classic Foxy's head"));
                        arr.add(PurchaseSys.createItem(FFPItems.FOXY_SUIT_TORSO, 4, "Classic Foxy's torso"));
                        arr.add(PurchaseSys.createItem(FFPItems.FOXY_SUIT_LEGS, 4, "Classic Foxy's legs"));
                        arr.add(PurchaseSys.createItem(FFPItems.FOXY_SUIT_FEET, 4, "Classic Foxy's feet"));

                        arr.add(PurchaseSys.createItem(FFPItems.MONTY_SUIT_HEAD, 4, "Classic Monty's head"));
                        arr.add(PurchaseSys.createItem(FFPItems.MONTY_SUIT_TORSO, 4, "Classic Monty's torso"));
                        arr.add(PurchaseSys.createItem(FFPItems.MONTY_SUIT_LEGS, 4, "Classic Monty's legs"));
                        arr.add(PurchaseSys.createItem(FFPItems.MONTY_SUIT_FEET, 4, "Classic Monty's feet"));

                        // Bub follows the same four-piece pattern as the other characters.
                        arr.add(PurchaseSys.createItem(FFPItems.BUB_SUIT_HEAD, 4, "Classic Bub's head"));
                        arr.add(PurchaseSys.createItem(FFPItems.BUB_SUIT_TORSO, 4, "Classic Bub's torso"));
                        arr.add(PurchaseSys.createItem(FFPItems.BUB_SUIT_LEGS, 4, "Classic Bub's legs"));
                        arr.add(PurchaseSys.createItem(FFPItems.BUB_SUIT_FEET, 4, "Classic Bub's feet"));
                    })
                    .build()
    );


    //
    // Building blocks shops.
    //
    public static final Supplier<CatalogTabShop> VINTAGE_DECOR = register("vintage_auction", builder ->
            builder.title(Component.translatable("ffpackage.catalog_shop.vintage_auction"))
                    .tabSprite(
                            FFPackage.resource("catalog/catalog_shop_blue_unselected"),
                            FFPackage.resource("catalog/catalog_shop_blue_selected"))
                    .shopItems(arr -> {
                        // Four-argument createItem form: an extra integer sits between the target
                        // and the description, here 3 and 3. Entries within one shop mix both
                        // forms freely.
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.WOOD_CLOUD, 3, 3, "Some wooden cloud props."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.WOOD_SUN, 4, "A wooden sun prop."));
                        // The two wooden pizza props use the same pair of integers, 1 and 2.
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.WOOD_PEPPERONI_PIZZA, 1, 2, "Do not try eating this."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.WOOD_OLIVE_PIZZA, 1, 2, "Don't try eating this either."));

                        // The shop switches back to the three-argument form, so this entry passes
                        // a single integer, 4.
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.STAGE_SPEAKER, 4, "A stage speaker, useful if you want your shows to have sound!"));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.BLACK_SCONCE, 2, 2, "Very atmospheric!"));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.STEEL_CHAIR, 1, 2, "Not the most comfy, but it'll do."));

                        // The posters all use the three-argument form, with integers ranging from
                        // 1 to 4.
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.FREDDY_POSTER, 2, "Fun Time!"));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.BONNIE_POSTER, 2, "Party Time!"));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.CHICA_POSTER, 1, "Eating Time!"));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.FOXY_POSTER, 1, "Play Time!"));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.MONTY_POSTER, 2, "Jam!"));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.PUPPET_POSTER, 4, "Prizes!"));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.PARTY_POSTER, 1, "Let's Party!"));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.CELEBRATE_POSTER, 2, "Celebrate!"));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.RULES_POSTER, 1, "They never learn."));
                        // Two entries share the description "..."; descriptions do not have to be
                        // unique.
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.FREDBEAR_POSTER, 4, "..."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.SPRINGBONNIE_POSTER, 4, "..."));
                    })
                    .build()
    );
    /**
     * The registry id "party_time_central" matches the field name, which none of the other shops
     * in this file do.
     */
    public static final Supplier<CatalogTabShop> PARTY_TIME_CENTRAL = register("party_time_central", builder ->
            builder.title(Component.translatable("ffpackage.catalog_shop.party_time_central"))
                    .tabSprite(
                            FFPackage.resource("catalog/catalog_shop_green_unselected"),
                            FFPackage.resource("catalog/catalog_shop_green_selected"))
                    .shopItems(arr -> {
                        // An FFPItems entry in a list otherwise built from FFPDecorBlocks.
                        // createItem is also called with FFPBlocks fields elsewhere in this file,
                        // so the source registry of the target does not matter here.
                        arr.add(PurchaseSys.createItem(FFPItems.COLORED_BALL_BUCKET, 2, 10, "A bucket full of colorful balls to swim around in!"));

                        // The character cutouts use the three-argument form. FREDBEAR and
                        // SPRINGBONNIE pass 5, while the rest pass 2 or 3.
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.BONNIE_CUTOUT, 3, "A cardboard cutout of Bonnie."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.FREDDY_CUTOUT, 3, "A cardboard cutout of Freddy."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.CHICA_CUTOUT, 2, "A cardboard cutout of Chioa."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.FOXY_CUTOUT, 2, "A cardboard cutout of Foxy."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.BUB_CUTOUT, 2, "A cardboard cutout of Bub."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.MONTY_CUTOUT, 2, "A cardboard cutout of Monty."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.FREDBEAR_CUTOUT, 5, "..."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.SPRINGBONNIE_CUTOUT, 5, "..."));

                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.HANGING_STARS, 1, 3, "Keep out of reach of children!"));

                        // The balloons and the party hats each run through the same sixteen
                        // colours in one fixed order, from white to pink. Keep any new colour in
                        // that order in both groups so the two stay parallel.
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.WHITE_BALLOON, 2, 3, "Some white balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.LIGHT_GRAY_BALLOON, 2, 3, "Some light gray balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.GRAY_BALLOON, 2, 3, "Some gray balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.BLACK_BALLOON, 2, 3, "Some black balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.BROWN_BALLOON, 2, 3, "Some brown balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.RED_BALLOON, 2, 3, "Some red balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.ORANGE_BALLOON, 2, 3, "Some orange balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.YELLOW_BALLOON, 2, 3, "Some yellow balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.LIME_BALLOON, 2, 3, "Some lime balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.GREEN_BALLOON, 2, 3, "Some green balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.CYAN_BALLOON, 2, 3, "Some cyan balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.LIGHT_BLUE_BALLOON, 2, 3, "Some light blue balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.BLUE_BALLOON, 2, 3, "Some blue balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.PURPLE_BALLOON, 2, 3, "Some purple balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.MAGENTA_BALLOON, 2, 3, "Some magenta balloons."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.PINK_BALLOON, 2, 3, "Some pink balloons."));

                        // Every party hat passes the pair 1 and 2, as opposed to 2 and 3 for the
                        // balloons.
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.WHITE_PARTY_HAT, 1, 2, "Some white party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.LIGHT_GRAY_PARTY_HAT, 1, 2, "Some light gray party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.GRAY_PARTY_HAT, 1, 2, "Some gray party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.BLACK_PARTY_HAT, 1, 2, "Some black party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.BROWN_PARTY_HAT, 1, 2, "Some brown party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.RED_PARTY_HAT, 1, 2, "Some red party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.ORANGE_PARTY_HAT, 1, 2, "Some orange party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.YELLOW_PARTY_HAT, 1, 2, "Some yellow party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.LIME_PARTY_HAT, 1, 2, "Some lime party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.GREEN_PARTY_HAT, 1, 2, "Some green party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.CYAN_PARTY_HAT, 1, 2, "Some cyan party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.LIGHT_BLUE_PARTY_HAT, 1, 2, "Some light blue party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.BLUE_PARTY_HAT, 1, 2, "Some blue party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.PURPLE_PARTY_HAT, 1, 2, "Some purple party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.MAGENTA_PARTY_HAT, 1, 2, "Some magenta party hats."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.PINK_PARTY_HAT, 1, 2, "Some pink party hats."));
                        // SANTA_HAT comes after the sixteen coloured hats and reuses their
                        // integers, 1 and 2.
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.SANTA_HAT, 1, 2, "Santa's hat! Very jolly :)"));

                        // WREATH uses the three-argument form, while HANGING_LIGHTS on the next
                        // line uses the four-argument form.
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.WREATH, 1, "Chirsmahs :]"));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.HANGING_LIGHTS, 3, 5, "A nice way to festivize your builds!"));
                    })
                    .build()
    );
    /**
     * There is no tabSprite call, so this shop, like BUDGET_TECH, keeps whatever tab sprite the
     * builder supplies by default.
     */
    public static final Supplier<CatalogTabShop> MACHINES_N_APPLIANCES = register("marks_machines", builder ->
            builder.title(Component.translatable("ffpackage.catalog_shop.marks_machines"))
                    .shopItems(arr -> {
                        // Entries from FFPBlocks and FFPDecorBlocks appear side by side in one
                        // list.
                        arr.add(PurchaseSys.createItem(FFPBlocks.SHOWTAPE_TERMINAL, 5, "Used to control animatronic showtimes."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.SODA_STAND, 4, "Used for dispensing soda."));
                        arr.add(PurchaseSys.createItem(FFPBlocks.SEWING_TABLE, 3, "Can be helpful for repairing damaged suits."));
                    })
                    .build()
    );


    //
    // Entertainment shops.
    //
    public static final Supplier<CatalogTabShop> FREDS_ARCADE = register("freds_arcade_and_games", builder ->
            builder.title(Component.translatable("ffpackage.catalog_shop.freds_arcade_and_games"))
                    .tabSprite(
                            FFPackage.resource("catalog/catalog_shop_purple_unselected"),
                            FFPackage.resource("catalog/catalog_shop_purple_selected"))
                    .shopItems(arr -> {
                        // Both arcade machines use the four-argument form, with 9 and 7 as the
                        // first integer and 2 as the second.
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.PS_MACHINE, 9, 2, "Good ol' Freddy Fazbear's Pizzeria Simulator!"));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.MM_MACHINE, 7, 2, "Midnight Motorist! Don't play this while drunk."));
                    })
                    .build()
    );

    //
    // Utility item shops.
    //
    public static final Supplier<CatalogTabShop> FAZBEAR_FINDS = register("freddybears_utility_shop", builder ->
            builder.title(Component.translatable("ffpackage.catalog_shop.freddybears_utility_shop"))
                    .tabSprite(
                            FFPackage.resource("catalog/catalog_shop_green_unselected"),
                            FFPackage.resource("catalog/catalog_shop_green_selected"))
                    .shopItems(arr -> {
                        // The tools use the three-argument form with integers from 3 to 5.
                        arr.add(PurchaseSys.createItem(FFPItems.FAZ_WRENCH, 5, "Used for various linking systems."));
                        arr.add(PurchaseSys.createItem(FFPItems.FLASHLIGHT, 4, "Helps you look around in dark spaces."));
                        arr.add(PurchaseSys.createItem(FFPItems.SCREWDRIVER, 3, "Used to open things up and mess with them."));
                        arr.add(PurchaseSys.createItem(FFPItems.FAZ_TOKEN, 2, "Used for arcades, your customers can buy these."));
                        // This entry passes 0, the lowest integer in this file. How a zero is
                        // handled is left to PurchaseSys.
                        arr.add(PurchaseSys.createItem(FFPItems.FAZBEAR_ANIMATRONIC_HANDBOOK, 0, "The Fazbear Animatronic Handbook! Useful for fixing Endo's!"));

                        // The cup, the syrups and the oil bucket switch to the four-argument form.
                        arr.add(PurchaseSys.createItem(FFPItems.EMPTY_CUP, 2, 5, "An empty paper cup, no refills."));

                        // Each syrup passes 4 as its second integer, while the first integer
                        // ranges from 1 to 3.
                        arr.add(PurchaseSys.createItem(FFPItems.FIZZY_SYRUP, 3, 4, "Syrup used to make Fizzy Faz."));
                        arr.add(PurchaseSys.createItem(FFPItems.CHICA_SYRUP, 2, 4, "Syrup used to make Chica Chug."));
                        arr.add(PurchaseSys.createItem(FFPItems.FOXY_SYRUP, 2, 4, "Syrup used to make Foxy Cove Cooler."));
                        arr.add(PurchaseSys.createItem(FFPItems.SODARONI_SYRUP, 1, 4, "Syrup used to make Sodaroni."));
                        arr.add(PurchaseSys.createItem(FFPItems.BUTTER_SYRUP, 2, 4, "Syrup used to make Exotic Beverage."));

                        arr.add(PurchaseSys.createItem(FFPItems.OIL_BUCKET, 3, 9, "A bucket of oil for deep frying certain items."));
                    })
                    .build()
    );
    /**
     * The shop uses blue tab sprites, the same pair as VINTAGE_DECOR.
     */
    public static final Supplier<CatalogTabShop> PLUSH_HAVEN = register("building_bears_plush_shop", builder ->
            builder.title(Component.translatable("ffpackage.catalog_shop.building_bears_plush_shop"))
                    .tabSprite(
                            FFPackage.resource("catalog/catalog_shop_blue_unselected"),
                            FFPackage.resource("catalog/catalog_shop_blue_selected"))
                    .shopItems(arr -> {
                        // Every plushie passes 3 as its second integer. The first integer is 4 to
                        // 6, with FREDBEAR and SPRINGBONNIE at 6.
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.FREDDY_PLUSHIE, 5, 3, "A soft Freddy plushie." ));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.BONNIE_PLUSHIE, 5, 3, "A soft Bonnie plushie." ));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.CHICA_PLUSHIE, 4, 3, "A soft Chica plushie."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.FOXY_PLUSHIE, 4,3, "A soft Foxy plushie." ));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.MR_CUPCAKE_PLUSHIE,4,3, "A soft Mr. Cupcake plushie." ));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.FREDBEAR_PLUSHIE,6,3, "A soft Fredbear plushie."));
                        arr.add(PurchaseSys.createItem(FFPDecorBlocks.SPRINGBONNIE_PLUSHIE,6,3, "A soft Springbonnie plushie."));
                    })
                    .build()
    );
}
