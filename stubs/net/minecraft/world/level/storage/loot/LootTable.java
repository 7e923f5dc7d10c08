// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootTable {
    /**
     * Reads only pools and functions; the game's codec also takes the table's context type and
     * random_sequence.
     */
    public static final Codec<LootTable> DIRECT_CODEC = RecordCodecBuilder.create(i -> i.group(
            LootPool.CODEC.listOf().optionalFieldOf("pools", List.of()).forGetter((LootTable t) -> t.pools),
            LootItemFunction.CODEC.listOf().optionalFieldOf("functions", List.of()).forGetter((LootTable t) -> t.functions)).apply(i, LootTable::new));
    public static final LootTable EMPTY = new LootTable(List.of(), List.of());
    private final List<LootPool> pools;
    private final List<LootItemFunction> functions;

    private LootTable(List<LootPool> pools, List<LootItemFunction> functions) { this.pools = pools; this.functions = functions; }

    public static Builder lootTable() { return new Builder(); }

    public ObjectArrayList<ItemStack> getRandomItems(LootParams params) {
        // Always the level's random; the game uses the table's named random sequence when one is
        // set.
        LootContext context = new LootContext(params, params.getLevel().getRandom());
        ObjectArrayList<ItemStack> out = new ObjectArrayList<>();
        for (LootPool pool : pools) pool.addRandomItems(stack -> {
            for (LootItemFunction f : functions) stack = f.apply(stack, context);
            while (stack.getCount() > stack.getMaxStackSize()) out.add(stack.split(stack.getMaxStackSize()));
            if (!stack.isEmpty()) out.add(stack);
        }, context);
        return out;
    }

    public static class Builder implements FunctionUserBuilder<Builder> {
        private final List<LootPool> pools = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();

        public Builder withPool(LootPool.Builder pool) { pools.add(pool.build()); return this; }
        public Builder apply(LootItemFunction.Builder function) { functions.add(function.build()); return this; }
        public Builder unwrap() { return this; }
        public LootTable build() { return new LootTable(List.copyOf(pools), List.copyOf(functions)); }
    }
}
