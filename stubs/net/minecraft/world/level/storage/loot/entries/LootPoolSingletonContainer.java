// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    protected final int weight;
    protected final List<LootItemFunction> functions;

    protected LootPoolSingletonContainer(int weight, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(conditions);
        this.weight = weight;
        this.functions = functions;
    }

    protected abstract void createItemStack(Consumer<ItemStack> output, LootContext context, boolean raw);

    /**
     * Ignores luck; the game returns max(floor(weight + quality × luck), 0).
     */
    public int getWeight(float luck) { return weight; }
    public void createItemStack(Consumer<ItemStack> output, LootContext context) {
        createItemStack(stack -> {
            for (LootItemFunction f : functions) stack = f.apply(stack, context);
            if (!stack.isEmpty()) output.accept(stack);
        }, context, true);
    }

    /**
     * Lacks the setWeight and setQuality that the game's builder offers.
     */
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> implements FunctionUserBuilder<T> {
        private final List<LootItemFunction> functions = new ArrayList<>();

        public T apply(LootItemFunction.Builder function) { functions.add(function.build()); return getThis(); }
        protected List<LootItemFunction> getFunctions() { return List.copyOf(functions); }
    }
}
