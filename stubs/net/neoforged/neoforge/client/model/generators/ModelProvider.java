// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput output;
    protected final String modid, folder;
    protected final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    public final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    public ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    private ResourceLocation extendWithFolder(ResourceLocation rl) { return rl.getPath().contains("/") ? rl : rl.withPrefix(folder + "/"); }

    public T getBuilder(String path) {
        ResourceLocation loc = extendWithFolder(path.contains(":") ? ResourceLocation.parse(path) : ResourceLocation.fromNamespaceAndPath(modid, path));
        existingFileHelper.trackGenerated(loc, "models", ".json");
        return generatedModels.computeIfAbsent(loc, l -> factory.apply(l, existingFileHelper));
    }

    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) {
        ModelFile.ExistingModelFile f = new ModelFile.ExistingModelFile(extendWithFolder(path), existingFileHelper);
        f.assertExistence();
        return f;
    }

    public T withExistingParent(String name, String parent) { return withExistingParent(name, ResourceLocation.parse(parent)); }
    public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(getExistingFile(parent)); }
    public T cubeAll(String name, ResourceLocation texture) { return withExistingParent(name, "block/cube_all").texture("all", texture); }
    public T cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, "block/cube_bottom_top").texture("side", side).texture("bottom", bottom).texture("top", top);
    }
    public T cubeColumn(String name, ResourceLocation side, ResourceLocation end) { return withExistingParent(name, "block/cube_column").texture("side", side).texture("end", end); }
    public T cubeColumnHorizontal(String name, ResourceLocation side, ResourceLocation end) { return withExistingParent(name, "block/cube_column_horizontal").texture("side", side).texture("end", end); }
    public T cross(String name, ResourceLocation cross) { return withExistingParent(name, "block/cross").texture("cross", cross); }

    CompletableFuture<?> generateAll(CachedOutput cache) {
        List<CompletableFuture<?>> out = new ArrayList<>();
        generatedModels.forEach((loc, model) -> out.add(DataProvider.saveStable(cache, model.toJson(),
                output.getOutputFolder(PackOutput.Target.RESOURCE_PACK).resolve(loc.getNamespace()).resolve("models").resolve(loc.getPath() + ".json"))));
        return CompletableFuture.allOf(out.toArray(CompletableFuture[]::new));
    }

    public CompletableFuture<?> run(CachedOutput cache) {
        generatedModels.clear();
        registerModels();
        return generateAll(cache);
    }
}
