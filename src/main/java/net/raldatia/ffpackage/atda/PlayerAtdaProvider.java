/*
 * Supplies the player's attached data: getHolder returns the registered PLAYER_ATDA key, and build
 * makes each new PlayerAtda with an empty score map.
 */
package net.raldatia.ffpackage.atda;

import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.registries.FFPAtda;
import net.refractionapi.refraction.feature.atda.Atda;
import net.refractionapi.refraction.feature.atda.AtdaProvider;

public class PlayerAtdaProvider extends AtdaProvider<Player, PlayerAtda> {
    protected Atda<Player, PlayerAtda> getHolder() {
        return FFPAtda.PLAYER_ATDA;
    }

    @Override
    public PlayerAtda build() {
        return new PlayerAtda();
    }
}
