// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class ExplosionCondition implements LootItemCondition {
    private static final ExplosionCondition INSTANCE = new ExplosionCondition();
    public static final MapCodec<ExplosionCondition> CODEC = MapCodec.unit(INSTANCE);

    public static LootItemCondition.Builder survivesExplosion() { return () -> INSTANCE; }
    public String type() { return "minecraft:survives_explosion"; }
    public boolean test(LootContext c) {
        Float radius = c.getParamOrNull(LootContextParams.EXPLOSION_RADIUS);
        return radius == null || c.getRandom().nextFloat() <= 1.0F / radius;
    }
}
