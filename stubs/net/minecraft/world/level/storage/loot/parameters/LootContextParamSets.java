// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public class LootContextParamSets {
    public static final LootContextParamSet BLOCK = new LootContextParamSet(Set.of(LootContextParams.ORIGIN, LootContextParams.TOOL, LootContextParams.BLOCK_STATE));
}
