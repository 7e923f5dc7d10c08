// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.entries;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem extends LootPoolSingletonContainer {
    /**
     * No quality field here; the game's codec also reads an optional quality, default 0, that
     * shifts weight by luck.
     */
    public static final MapCodec<LootItem> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("name").forGetter((LootItem e) -> e.item),
            Codec.INT.optionalFieldOf("weight", 1).forGetter((LootItem e) -> e.weight),
            LootItemCondition.CODEC.listOf().optionalFieldOf("conditions", List.of()).forGetter((LootItem e) -> e.conditions),
            LootItemFunction.CODEC.listOf().optionalFieldOf("functions", List.of()).forGetter((LootItem e) -> e.functions)).apply(i, LootItem::new));
    private final Item item;

    private LootItem(Item item, int weight, List<LootItemCondition> conditions, List<LootItemFunction> functions) { super(weight, conditions, functions); this.item = item; }

    public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike item) { return new Builder(item.asItem()); }
    public String type() { return "minecraft:item"; }
    protected void createItemStack(Consumer<ItemStack> output, LootContext context, boolean raw) { output.accept(new ItemStack(item)); }

    private static final class Builder extends LootPoolSingletonContainer.Builder<Builder> {
        private final Item item;

        Builder(Item item) { this.item = item; }
        protected Builder getThis() { return this; }
        /**
         * Weight is always 1 here, since this builder has no setWeight.
         */
        public LootPoolEntryContainer build() { return new LootItem(item, 1, getConditions(), getFunctions()); }
    }
}
