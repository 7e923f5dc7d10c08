// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.entries;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    public static final Codec<LootPoolEntryContainer> CODEC = Codec.lazyInitialized(() -> Codec.STRING.dispatch("type", LootPoolEntryContainer::type, LootPoolEntryContainer::codec));
    protected final List<LootItemCondition> conditions;

    protected LootPoolEntryContainer(List<LootItemCondition> conditions) { this.conditions = conditions; }

    /**
     * Only minecraft:item decodes and anything else throws, while the game dispatches over its
     * registered entry types and reports unknown ones as a decode error.
     */
    private static MapCodec<? extends LootPoolEntryContainer> codec(String type) {
        if (type.equals("minecraft:item")) return LootItem.CODEC;
        throw new IllegalArgumentException("Unknown loot entry " + type);
    }

    public abstract String type();
    public boolean canRun(LootContext context) {
        for (LootItemCondition c : conditions) if (!c.test(context)) return false;
        return true;
    }
    public abstract int getWeight(float luck);
    public abstract void createItemStack(Consumer<ItemStack> output, LootContext context);

    public abstract static class Builder<T extends Builder<T>> implements ConditionUserBuilder<T> {
        private final List<LootItemCondition> conditions = new ArrayList<>();

        protected abstract T getThis();
        protected List<LootItemCondition> getConditions() { return List.copyOf(conditions); }
        public T when(LootItemCondition.Builder condition) { conditions.add(condition.build()); return getThis(); }
        public T unwrap() { return getThis(); }
        public abstract LootPoolEntryContainer build();
    }
}
