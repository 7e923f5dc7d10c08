/*
 * Registers the doRatSpawning boolean game rule in the spawning category, defaulting to true.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.world.level.GameRules;

public class FFPGamerules {

    public static final GameRules.Key<GameRules.BooleanValue> DO_RAT_SPAWNING =
            GameRules.register("doRatSpawning", GameRules.Category.SPAWNING, GameRules.BooleanValue.create(true));

    /**
     * The empty body still loads the class, which runs the static GameRules.register above.
     */
    public static void init() {
    }
}
