/*
 * Queues nine animatronic suit definitions on a deferred register bound to the custom registry
 * keyed by FFPRegistries.SUIT_REGISTRY. Each entry is a lambda that builds an AnimatronicSuit from
 * three texture locations, so no suit object exists until the register is attached and that
 * registry is populated. The constants are typed as plain Supplier, so callers can only call
 * get(), and they should do so after registration. The textures are passed only as locations and
 * are not loaded here.
 */
package net.raldatia.ffpackage.registries;

import java.util.function.Supplier;

import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.util.AnimatronicSuit;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPSuitRegistry {
    /**
     * Declared first because every suit field below calls SUITS.register during static
     * initialisation, which runs in source order. The custom registry behind
     * FFPRegistries.SUIT_REGISTRY has to exist before this register can be filled.
     */
    public static final DeferredRegister<AnimatronicSuit> SUITS =
            DeferredRegister.create(FFPRegistries.SUIT_REGISTRY, "ffpackage");

    /**
     * The textures go in a fixed order: plain, then damaged, then withered, as the file names
     * show, all under textures/models/armor/. Every suit below repeats this order, so a new suit
     * should keep it. The registry name classic_freddy_suit and the texture base name
     * classic_freddy are separate strings, so renaming one leaves the other unchanged.
     */
    public static final Supplier<AnimatronicSuit> FREDDY_SUIT = FFPSuitRegistry.SUITS.register("classic_freddy_suit",
            () -> new AnimatronicSuit(
                    FFPackage.resource("textures/models/armor/classic_freddy.png"),
                    FFPackage.resource("textures/models/armor/classic_freddy_damaged.png"),
                    FFPackage.resource("textures/models/armor/classic_freddy_withered.png")
            ));

    public static final Supplier<AnimatronicSuit> BONNIE_SUIT = FFPSuitRegistry.SUITS.register("classic_bonnie_suit",
            () -> new AnimatronicSuit(
                    FFPackage.resource("textures/models/armor/classic_bonnie.png"),
                    FFPackage.resource("textures/models/armor/classic_bonnie_damaged.png"),
                    FFPackage.resource("textures/models/armor/classic_bonnie_withered.png")
            ));

    public static final Supplier<AnimatronicSuit> CHICA_SUIT = FFPSuitRegistry.SUITS.register("classic_chica_suit",
            () -> new AnimatronicSuit(
                    FFPackage.resource("textures/models/armor/classic_chica.png"),
                    FFPackage.resource("textures/models/armor/classic_chica_damaged.png"),
                    FFPackage.resource("textures/models/armor/classic_chica_withered.png")
            ));

    public static final Supplier<AnimatronicSuit> FOXY_SUIT = FFPSuitRegistry.SUITS.register("classic_foxy_suit",
            () -> new AnimatronicSuit(
                    FFPackage.resource("textures/models/armor/classic_foxy.png"),
                    FFPackage.resource("textures/models/armor/classic_foxy_damaged.png"),
                    FFPackage.resource("textures/models/armor/classic_foxy_withered.png")
            ));

    /**
     * Same pattern: the registry name classic_bub_suit and the three classic_bub textures must be
     * kept in step by hand.
     */
    public static final Supplier<AnimatronicSuit> BUB_SUIT = FFPSuitRegistry.SUITS.register("classic_bub_suit",
            () -> new AnimatronicSuit(
                    FFPackage.resource("textures/models/armor/classic_bub.png"),
                    FFPackage.resource("textures/models/armor/classic_bub_damaged.png"),
                    FFPackage.resource("textures/models/armor/classic_bub_withered.png")
            ));

    public static final Supplier<AnimatronicSuit> MONTY_SUIT = FFPSuitRegistry.SUITS.register("classic_monty_suit",
            () -> new AnimatronicSuit(
                    FFPackage.resource("textures/models/armor/classic_monty.png"),
                    FFPackage.resource("textures/models/armor/classic_monty_damaged.png"),
                    FFPackage.resource("textures/models/armor/classic_monty_withered.png")
            ));

    /**
     * Multi-word names keep their underscores in both places, e.g. the registry id
     * classic_yellow_bear_suit and the file classic_yellow_bear_damaged.png.
     */
    public static final Supplier<AnimatronicSuit> YELLOW_BEAR_SUIT = FFPSuitRegistry.SUITS.register("classic_yellow_bear_suit",
            () -> new AnimatronicSuit(
                    FFPackage.resource("textures/models/armor/classic_yellow_bear.png"),
                    FFPackage.resource("textures/models/armor/classic_yellow_bear_damaged.png"),
                    FFPackage.resource("textures/models/armor/classic_yellow_bear_withered.png")
            ));

    public static final Supplier<AnimatronicSuit> YELLOW_BUNNY_SUIT = FFPSuitRegistry.SUITS.register("classic_yellow_bunny_suit",
            () -> new AnimatronicSuit(
                    FFPackage.resource("textures/models/armor/classic_yellow_bunny.png"),
                    FFPackage.resource("textures/models/armor/classic_yellow_bunny_damaged.png"),
                    FFPackage.resource("textures/models/armor/classic_yellow_bunny_withered.png")
            ));

    /**
     * A new suit needs another SUITS.register call in this class. The register picks up only
     * entries queued before it fires, so registering later is not possible.
     */
    public static final Supplier<AnimatronicSuit> SHADOW_BEAR_SUIT = FFPSuitRegistry.SUITS.register("classic_shadow_bear_suit",
            () -> new AnimatronicSuit(
                    FFPackage.resource("textures/models/armor/classic_shadow_bear.png"),
                    FFPackage.resource("textures/models/armor/classic_shadow_bear_damaged.png"),
                    FFPackage.resource("textures/models/armor/classic_shadow_bear_withered.png")
            ));
}
