// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.functions;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction extends LootItemConditionalFunction {
    public static final MapCodec<SetItemCountFunction> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(conditions(),
            NumberProvider.CODEC.fieldOf("count").forGetter((SetItemCountFunction f) -> f.value),
            Codec.BOOL.optionalFieldOf("add", false).forGetter((SetItemCountFunction f) -> f.add)).apply(i, SetItemCountFunction::new));
    private final NumberProvider value;
    private final boolean add;

    private SetItemCountFunction(List<LootItemCondition> conditions, NumberProvider value, boolean add) { super(conditions); this.value = value; this.add = add; }

    public static LootItemConditionalFunction.Builder<?> setCount(NumberProvider value) { return setCount(value, false); }
    public static LootItemConditionalFunction.Builder<?> setCount(NumberProvider value, boolean add) { return simpleBuilder(c -> new SetItemCountFunction(c, value, add)); }
    public String type() { return "minecraft:set_count"; }
    protected ItemStack run(ItemStack stack, LootContext context) {
        int n = value.getInt(context);
        stack.setCount(Math.max(0, Math.min(add ? stack.getCount() + n : n, stack.getMaxStackSize())));
        return stack;
    }
}
