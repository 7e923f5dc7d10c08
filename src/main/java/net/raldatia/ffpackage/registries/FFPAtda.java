/*
 * Declares the key for per-player data through the Refraction Atda API. init then registers
 * PlayerAtdaProvider for that key, adds an attach hook that calls sync with the player, and
 * enables cloning for it.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.atda.PlayerAtda;
import net.raldatia.ffpackage.atda.PlayerAtdaProvider;
import net.refractionapi.refraction.feature.atda.Atda;

public class FFPAtda {
	public static final Atda<Player, PlayerAtda> PLAYER_ATDA = Atda.register(
			Player.class,
			"ffpackage",
			"ffp_atda"
	);

	public static void init() {
		Atda.register(Player.class, PLAYER_ATDA, new PlayerAtdaProvider());
		Atda.attachHook(
				PLAYER_ATDA,
				(server, livingEntity, playerAtda) -> playerAtda.sync((Player) livingEntity)
		);
		Atda.registerCloning(PLAYER_ATDA);
	}
}
