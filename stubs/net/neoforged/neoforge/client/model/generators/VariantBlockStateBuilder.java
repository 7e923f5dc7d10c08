// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> variants = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) { this.owner = owner; }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) { return forAllStatesExcept(mapper); }
    public VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, Property<?>... ignored) {
        List<Property<?>> skip = List.of(ignored);
        return build(mapper, skip::contains);
    }

    VariantBlockStateBuilder build(Function<BlockState, ConfiguredModel[]> mapper, Predicate<Property<?>> ignored) {
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
            String key = state.getValues().entrySet().stream().filter(e -> !ignored.test(e.getKey()))
                    .map(e -> e.getKey().getName() + "=" + name(e.getKey(), e.getValue())).collect(Collectors.joining(","));
            // A variant key that is already filled keeps its models and the new mapping is
            // skipped, so a second build on the same block changes nothing; NeoForge instead
            // throws when models are set twice for one state.
            if (!variants.containsKey(key)) variants.put(key, mapper.apply(state));
        }
        return this;
    }

    private static <T extends Comparable<T>> String name(Property<T> property, Comparable<?> value) { return property.getName(property.getValueClass().cast(value)); }

    static String value(BlockState state, String property) {
        for (Map.Entry<Property<?>, Comparable<?>> e : state.getValues().entrySet()) if (e.getKey().getName().equals(property)) return name(e.getKey(), e.getValue());
        return "";
    }

    JsonObject toJson() {
        JsonObject all = new JsonObject();
        variants.forEach((key, models) -> {
            if (models.length == 1) all.add(key, models[0].toJson());
            else {
                JsonArray array = new JsonArray();
                for (ConfiguredModel m : models) array.add(m.toJson());
                all.add(key, array);
            }
        });
        JsonObject json = new JsonObject();
        json.add("variants", all);
        return json;
    }
}
