// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public static final Codec<LootPool> CODEC = RecordCodecBuilder.create(i -> i.group(
            LootPoolEntryContainer.CODEC.listOf().fieldOf("entries").forGetter((LootPool p) -> p.entries),
            LootItemCondition.CODEC.listOf().optionalFieldOf("conditions", List.of()).forGetter((LootPool p) -> p.conditions),
            LootItemFunction.CODEC.listOf().optionalFieldOf("functions", List.of()).forGetter((LootPool p) -> p.functions),
            NumberProvider.CODEC.fieldOf("rolls").forGetter((LootPool p) -> p.rolls),
            NumberProvider.CODEC.optionalFieldOf("bonus_rolls", ConstantValue.exactly(0.0F)).forGetter((LootPool p) -> p.bonusRolls)).apply(i, LootPool::new));
    private final List<LootPoolEntryContainer> entries;
    private final List<LootItemCondition> conditions;
    private final List<LootItemFunction> functions;
    private final NumberProvider rolls, bonusRolls;

    private LootPool(List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions, List<LootItemFunction> functions, NumberProvider rolls, NumberProvider bonusRolls) {
        this.entries = entries;
        this.conditions = conditions;
        this.functions = functions;
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
    }

    public static Builder lootPool() { return new Builder(); }

    public void addRandomItems(Consumer<ItemStack> output, LootContext context) {
        for (LootItemCondition c : conditions) if (!c.test(context)) return;
        Consumer<ItemStack> out = stack -> {
            for (LootItemFunction f : functions) stack = f.apply(stack, context);
            if (!stack.isEmpty()) output.accept(stack);
        };
        int n = rolls.getInt(context) + (int) Math.floor(bonusRolls.getFloat(context) * context.getLuck());
        for (int r = 0; r < n; r++) addRandomItem(out, context);
    }

    private void addRandomItem(Consumer<ItemStack> output, LootContext context) {
        List<LootPoolEntryContainer> ok = new ArrayList<>();
        int total = 0;
        // Entries are weighed as given; the game first expands composite entries such as
        // alternatives and groups into their children.
        for (LootPoolEntryContainer e : entries) if (e.canRun(context) && e.getWeight(context.getLuck()) > 0) { ok.add(e); total += e.getWeight(context.getLuck()); }
        if (ok.isEmpty()) return;
        // Draws from the random source even when only one entry qualifies; the game takes a lone
        // entry without a draw, so random sequences differ.
        int pick = context.getRandom().nextInt(total);
        for (LootPoolEntryContainer e : ok) {
            pick -= e.getWeight(context.getLuck());
            if (pick < 0) { e.createItemStack(output, context); return; }
        }
    }

    public static class Builder implements FunctionUserBuilder<Builder>, ConditionUserBuilder<Builder> {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.exactly(1.0F), bonusRolls = ConstantValue.exactly(0.0F);

        public Builder setRolls(NumberProvider rolls) { this.rolls = rolls; return this; }
        public Builder setBonusRolls(NumberProvider bonusRolls) { this.bonusRolls = bonusRolls; return this; }
        public Builder add(LootPoolEntryContainer.Builder<?> entry) { entries.add(entry.build()); return this; }
        public Builder when(LootItemCondition.Builder condition) { conditions.add(condition.build()); return this; }
        public Builder apply(LootItemFunction.Builder function) { functions.add(function.build()); return this; }
        public Builder unwrap() { return this; }
        public LootPool build() { return new LootPool(List.copyOf(entries), List.copyOf(conditions), List.copyOf(functions), rolls, bonusRolls); }
    }
}
