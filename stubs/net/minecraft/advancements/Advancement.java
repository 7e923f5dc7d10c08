// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public record Advancement(Optional<ResourceLocation> parent, Optional<DisplayInfo> display, AdvancementRewards rewards,
                          Map<String, Criterion<?>> criteria, AdvancementRequirements requirements) {
    public static final Codec<Advancement> CODEC = RecordCodecBuilder.create(i -> i.group(
            ResourceLocation.CODEC.optionalFieldOf("parent").forGetter(Advancement::parent),
            DisplayInfo.CODEC.optionalFieldOf("display").forGetter(Advancement::display),
            AdvancementRewards.CODEC.optionalFieldOf("rewards", AdvancementRewards.EMPTY).forGetter(Advancement::rewards),
            Codec.unboundedMap(Codec.STRING, Criterion.CODEC).fieldOf("criteria").forGetter(Advancement::criteria),
            AdvancementRequirements.CODEC.fieldOf("requirements").forGetter(Advancement::requirements)).apply(i, Advancement::new));

    public static class Builder {
        private Optional<ResourceLocation> parent = Optional.empty();
        private Optional<DisplayInfo> display = Optional.empty();
        private AdvancementRewards rewards = AdvancementRewards.EMPTY;
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private AdvancementRequirements.Strategy strategy = AdvancementRequirements.Strategy.AND;

        public static Builder advancement() { return new Builder(); }
        public Builder parent(AdvancementHolder parent) { return parent(parent.id()); }
        public Builder parent(ResourceLocation parent) { this.parent = Optional.of(parent); return this; }
        public Builder display(ItemLike icon, Component title, Component description, ResourceLocation background, AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            display = Optional.of(new DisplayInfo(new ItemStack(icon), title, description, Optional.ofNullable(background), type, showToast, announceChat, hidden));
            return this;
        }
        public Builder rewards(AdvancementRewards.Builder rewards) { this.rewards = rewards.build(); return this; }
        public Builder addCriterion(String name, Criterion<?> criterion) {
            // A duplicate name fails at once in this stub; Minecraft's builder accepts it here and
            // fails only when build is called.
            if (criteria.putIfAbsent(name, criterion) != null) throw new IllegalArgumentException("Duplicate criterion " + name);
            return this;
        }
        public Builder requirements(AdvancementRequirements.Strategy strategy) { this.strategy = strategy; return this; }
        public AdvancementHolder build(ResourceLocation id) {
            if (criteria.isEmpty()) throw new IllegalStateException("Advancement " + id + " has no criteria");
            return new AdvancementHolder(id, new Advancement(parent, display, rewards, Collections.unmodifiableMap(new LinkedHashMap<>(criteria)), strategy.create(criteria.keySet())));
        }
        /**
         * The fileHelper argument is ignored in this stub, while NeoForge checks that the parent
         * advancement exists before saving and throws if it does not.
         */
        public AdvancementHolder save(Consumer<AdvancementHolder> output, ResourceLocation id, ExistingFileHelper fileHelper) {
            AdvancementHolder holder = build(id);
            output.accept(holder);
            return holder;
        }
    }
}
