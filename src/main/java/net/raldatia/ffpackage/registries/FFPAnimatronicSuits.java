/*
 * Registers the animatronic suit entries into a deferred register tied to
 * FFPRegistries.SUIT_REGISTRY. Each entry is a lazily run factory that builds an AnimatronicSuit
 * from three texture locations: the intact texture first, then the damaged one, then the withered
 * one. Each static field holds the Supplier handle that other code reads once the registry has
 * filled it; calling get earlier than that fails, because the factory has not run yet.
 */
package net.raldatia.ffpackage.registries;

import java.util.function.Supplier;

import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.util.AnimatronicSuit;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPAnimatronicSuits {
	/**
	 * Every name registered below becomes an id under the "ffpackage" namespace. The factories run
	 * only if SUITS is registered to the mod event bus.
	 */
	public static final DeferredRegister<AnimatronicSuit> SUITS = DeferredRegister.create(FFPRegistries.SUIT_REGISTRY, "ffpackage");

	/**
	 * The lambda is deferred, so the texture locations are built when the registry fires, not when
	 * the class loads. The three paths must stay in the constructor's parameter order (intact,
	 * damaged, withered), or the wrong texture will show for a damage state.
	 */
	public static final Supplier<AnimatronicSuit> FREDDY_SUIT = SUITS.register("classic_freddy_suit", () ->
			new AnimatronicSuit(
					FFPackage.resource("textures/models/plush_suit/classic_freddy.png"),
					FFPackage.resource("textures/models/plush_suit/classic_freddy_damaged.png"),
					FFPackage.resource("textures/models/plush_suit/classic_freddy_withered.png")
			)
	);

	public static final Supplier<AnimatronicSuit> BONNIE_SUIT = SUITS.register("classic_bonnie_suit", () ->
			new AnimatronicSuit(
					FFPackage.resource("textures/models/plush_suit/classic_bonnie.png"),
					FFPackage.resource("textures/models/plush_suit/classic_bonnie_damaged.png"),
					FFPackage.resource("textures/models/plush_suit/classic_bonnie_withered.png")
			)
	);

	public static final Supplier<AnimatronicSuit> CHICA_SUIT = SUITS.register("classic_chica_suit", () ->
			new AnimatronicSuit(
					FFPackage.resource("textures/models/plush_suit/classic_chica.png"),
					FFPackage.resource("textures/models/plush_suit/classic_chica_damaged.png"),
					FFPackage.resource("textures/models/plush_suit/classic_chica_withered.png")
			)
	);

	public static final Supplier<AnimatronicSuit> FOXY_SUIT = SUITS.register("classic_foxy_suit", () ->
			new AnimatronicSuit(
					FFPackage.resource("textures/models/plush_suit/classic_foxy.png"),
					FFPackage.resource("textures/models/plush_suit/classic_foxy_damaged.png"),
					FFPackage.resource("textures/models/plush_suit/classic_foxy_withered.png")
			)
	);

	/**
	 * Each classic entry follows the same pattern: registry name classic_<name>_suit with textures
	 * classic_<name>.png plus _damaged and _withered variants under textures/models/plush_suit.
	 */
	public static final Supplier<AnimatronicSuit> BUB_SUIT = SUITS.register("classic_bub_suit", () ->
			new AnimatronicSuit(
					FFPackage.resource("textures/models/plush_suit/classic_bub.png"),
					FFPackage.resource("textures/models/plush_suit/classic_bub_damaged.png"),
					FFPackage.resource("textures/models/plush_suit/classic_bub_withered.png")
			)
	);

	public static final Supplier<AnimatronicSuit> MONTY_SUIT = SUITS.register("classic_monty_suit", () ->
			new AnimatronicSuit(
					FFPackage.resource("textures/models/plush_suit/classic_monty.png"),
					FFPackage.resource("textures/models/plush_suit/classic_monty_damaged.png"),
					FFPackage.resource("textures/models/plush_suit/classic_monty_withered.png")
			)
	);

	public static final Supplier<AnimatronicSuit> YELLOW_BEAR_SUIT = SUITS.register("classic_yellow_bear_suit", () ->
			new AnimatronicSuit(
					FFPackage.resource("textures/models/plush_suit/classic_yellow_bear.png"),
					FFPackage.resource("textures/models/plush_suit/classic_yellow_bear_damaged.png"),
					FFPackage.resource("textures/models/plush_suit/classic_yellow_bear_withered.png")
			)
	);

	public static final Supplier<AnimatronicSuit> YELLOW_BUNNY_SUIT = SUITS.register("classic_yellow_bunny_suit", () ->
			new AnimatronicSuit(
					FFPackage.resource("textures/models/plush_suit/classic_yellow_bunny.png"),
					FFPackage.resource("textures/models/plush_suit/classic_yellow_bunny_damaged.png"),
					FFPackage.resource("textures/models/plush_suit/classic_yellow_bunny_withered.png")
			)
	);

	/**
	 * A new suit needs its own register call; nothing here builds entries from a list.
	 */
	public static final Supplier<AnimatronicSuit> SHADOW_BEAR_SUIT = SUITS.register("classic_shadow_bear_suit", () ->
			new AnimatronicSuit(
					FFPackage.resource("textures/models/plush_suit/classic_shadow_bear.png"),
					FFPackage.resource("textures/models/plush_suit/classic_shadow_bear_damaged.png"),
					FFPackage.resource("textures/models/plush_suit/classic_shadow_bear_withered.png")
			)
	);

	/**
	 * Unlike the entries above, this registry name and its texture files have no "classic_"
	 * prefix, so the paths are spelled out here rather than following that pattern.
	 */
	public static final Supplier<AnimatronicSuit> FREDDY_FROSTBEAR_SUIT = SUITS.register("freddy_frostbear_suit", () ->
			new AnimatronicSuit(
					FFPackage.resource("textures/models/plush_suit/freddy_frostbear.png"),
					FFPackage.resource("textures/models/plush_suit/freddy_frostbear_damaged.png"),
					FFPackage.resource("textures/models/plush_suit/freddy_frostbear_withered.png")
			)
	);
}
