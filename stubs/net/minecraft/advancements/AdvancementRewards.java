// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.advancements;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public record AdvancementRewards(List<ResourceLocation> recipes, Optional<ResourceLocation> function) {
    public static final Codec<AdvancementRewards> CODEC = RecordCodecBuilder.create(i -> i.group(
            ResourceLocation.CODEC.listOf().optionalFieldOf("recipes", List.of()).forGetter(AdvancementRewards::recipes),
            ResourceLocation.CODEC.optionalFieldOf("function").forGetter(AdvancementRewards::function)).apply(i, AdvancementRewards::new));
    public static final AdvancementRewards EMPTY = new AdvancementRewards(List.of(), Optional.empty());

    /**
     * This stub only runs the function; Minecraft's grant also awards the listed recipes,
     * experience and loot.
     */
    public void grant(ServerPlayer player) { function.ifPresent(id -> player.server.getFunctions().execute(id, player)); }

    public static class Builder {
        private final List<ResourceLocation> recipes = new ArrayList<>();
        private ResourceLocation function;

        public static Builder recipe(ResourceLocation id) { Builder b = new Builder(); b.recipes.add(id); return b; }
        public static Builder function(ResourceLocation id) { Builder b = new Builder(); b.function = id; return b; }
        public AdvancementRewards build() { return new AdvancementRewards(List.copyOf(recipes), Optional.ofNullable(function)); }
    }
}
