// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider recipePathProvider, advancementPathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        advancementPathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
    }

    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenCompose(reg -> {
            Set<ResourceLocation> ids = new HashSet<>();
            List<CompletableFuture<?>> out = new ArrayList<>();
            buildRecipes(new RecipeOutput() {
                public void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement) {
                    if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
                    out.add(DataProvider.saveStable(output, reg, Recipe.CODEC, recipe, recipePathProvider.json(id)));
                    if (advancement != null) out.add(DataProvider.saveStable(output, reg, Advancement.CODEC, advancement.value(), advancementPathProvider.json(advancement.id())));
                }
                public Advancement.Builder advancement() { return Advancement.Builder.advancement().parent(RecipeBuilder.ROOT_RECIPE_ADVANCEMENT); }
            });
            return CompletableFuture.allOf(out.toArray(CompletableFuture[]::new));
        });
    }

    protected abstract void buildRecipes(RecipeOutput output);

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) { return InventoryChangeTrigger.TriggerInstance.hasItems(item); }
    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(TagKey<Item> tag) { return InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(tag)); }
}
