// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.storage.loot.functions;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class CopyComponentsFunction extends LootItemConditionalFunction {
    /**
     * The include list is required and there is no exclude list, unlike Minecraft, where include
     * is optional (every component is copied when it is absent) and exclude can drop components.
     */
    public static final MapCodec<CopyComponentsFunction> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(conditions(),
            Source.CODEC.fieldOf("source").forGetter((CopyComponentsFunction f) -> f.source),
            BuiltInRegistries.DATA_COMPONENT_TYPE.byNameCodec().listOf().fieldOf("include").forGetter((CopyComponentsFunction f) -> f.include))
            .apply(i, CopyComponentsFunction::new));
    private final Source source;
    private final List<DataComponentType<?>> include;

    private CopyComponentsFunction(List<LootItemCondition> conditions, Source source, List<DataComponentType<?>> include) { super(conditions); this.source = source; this.include = include; }

    public static Builder copyComponents(Source source) { return new Builder(source); }
    public String type() { return "minecraft:copy_components"; }
    protected ItemStack run(ItemStack stack, LootContext context) {
        BlockEntity be = context.getParamOrNull(LootContextParams.BLOCK_ENTITY);
        if (be != null) {
            DataComponentMap components = be.collectComponents();
            for (DataComponentType<?> type : include) copy(type, components, stack);
        }
        return stack;
    }

    private static <T> void copy(DataComponentType<T> type, DataComponentMap from, ItemStack to) {
        T value = from.get(type);
        if (value != null) to.set(type, value);
    }

    public enum Source {
        BLOCK_ENTITY;

        public static final Codec<Source> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase(Locale.ROOT)), s -> s.name().toLowerCase(Locale.ROOT));
    }

    public static class Builder extends LootItemConditionalFunction.Builder<Builder> {
        private final Source source;
        private final List<DataComponentType<?>> include = new ArrayList<>();

        Builder(Source source) { this.source = source; }
        public Builder include(DataComponentType<?> type) { include.add(type); return this; }
        protected Builder getThis() { return this; }
        public LootItemFunction build() { return new CopyComponentsFunction(getConditions(), source, List.copyOf(include)); }
    }
}
