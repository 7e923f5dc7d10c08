// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.functions;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class ApplyBonusCount extends LootItemConditionalFunction {
    private static final String UNIFORM = "minecraft:uniform_bonus_count", BINOMIAL = "minecraft:binomial_with_bonus_count";
    /**
     * Reads extra and factor as top-level fields beside a free formula string, unlike Minecraft,
     * which nests the formula's numbers in a parameters object and rejects unknown formula names.
     */
    public static final MapCodec<ApplyBonusCount> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(conditions(),
            ResourceLocation.CODEC.xmap(l -> ResourceKey.create(Registries.ENCHANTMENT, l), ResourceKey::location).fieldOf("enchantment").forGetter((ApplyBonusCount f) -> f.enchantment),
            Codec.STRING.fieldOf("formula").forGetter((ApplyBonusCount f) -> f.formula),
            Codec.INT.optionalFieldOf("extra", 0).forGetter((ApplyBonusCount f) -> f.extra),
            Codec.FLOAT.fieldOf("factor").forGetter((ApplyBonusCount f) -> f.factor)).apply(i, ApplyBonusCount::new));
    private final ResourceKey<Enchantment> enchantment;
    private final String formula;
    private final int extra;
    private final float factor;

    private ApplyBonusCount(List<LootItemCondition> conditions, ResourceKey<Enchantment> enchantment, String formula, int extra, float factor) {
        super(conditions);
        this.enchantment = enchantment;
        this.formula = formula;
        this.extra = extra;
        this.factor = factor;
    }

    public static LootItemConditionalFunction.Builder<?> addUniformBonusCount(Holder<Enchantment> enchantment) {
        ResourceKey<Enchantment> key = enchantment.unwrapKey().orElseThrow();
        return simpleBuilder(c -> new ApplyBonusCount(c, key, UNIFORM, 0, 1.0F));
    }
    public static LootItemConditionalFunction.Builder<?> addBonusBinomialDistributionCount(Holder<Enchantment> enchantment, float probability, int extra) {
        ResourceKey<Enchantment> key = enchantment.unwrapKey().orElseThrow();
        return simpleBuilder(c -> new ApplyBonusCount(c, key, BINOMIAL, extra, probability));
    }
    public String type() { return "minecraft:apply_bonus"; }
    protected ItemStack run(ItemStack stack, LootContext context) {
        ItemStack tool = context.getParamOrNull(LootContextParams.TOOL);
        int level = tool == null ? 0 : ItemPredicate.enchantmentLevel(tool, enchantment), count = stack.getCount();
        // Only the uniform formula is matched here, so any other formula string, including
        // Minecraft's ore_drops, takes the binomial loop below.
        if (formula.equals(UNIFORM)) count += context.getRandom().nextInt(Math.round(level * factor) + 1);
        else for (int i = 0; i < level + extra; i++) if (context.getRandom().nextFloat() < factor) count++;
        stack.setCount(count);
        return stack;
    }
}
