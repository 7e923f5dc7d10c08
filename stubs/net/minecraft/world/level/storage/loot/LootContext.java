// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
    private final LootParams params;
    private final RandomSource random;

    /**
     * Public here; in the game this constructor is private and contexts come from
     * LootContext.Builder.
     */
    public LootContext(LootParams params, RandomSource random) { this.params = params; this.random = random; }

    public RandomSource getRandom() { return random; }
    public float getLuck() { return params.getLuck(); }
    public <T> T getParamOrNull(LootContextParam<T> param) { return params.getParamOrNull(param); }
}
