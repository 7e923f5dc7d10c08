// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.client.model.generators;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    protected final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();
    private final PackOutput output;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        blockModels = new BlockModelProvider(output, modid, exFileHelper) { protected void registerModels() {} };
        itemModels = new ItemModelProvider(output, modid, exFileHelper) { protected void registerModels() {} };
    }

    protected abstract void registerStatesAndModels();

    public CompletableFuture<?> run(CachedOutput cache) {
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> out = new ArrayList<>(List.of(blockModels.generateAll(cache), itemModels.generateAll(cache)));
        Path dir = output.getOutputFolder(PackOutput.Target.RESOURCE_PACK);
        registeredBlocks.forEach((block, states) -> {
            ResourceLocation id = key(block);
            out.add(DataProvider.saveStable(cache, states.toJson(), dir.resolve(id.getNamespace()).resolve("blockstates").resolve(id.getPath() + ".json")));
        });
        return CompletableFuture.allOf(out.toArray(CompletableFuture[]::new));
    }

    public BlockModelProvider models() { return blockModels; }
    public ItemModelProvider itemModels() { return itemModels; }

    private static ResourceLocation key(Block block) { return BuiltInRegistries.BLOCK.getKey(block); }
    private static String name(Block block) { return key(block).getPath(); }
    public ResourceLocation blockTexture(Block block) { return key(block).withPrefix("block/"); }

    private static ConfiguredModel[] one(ModelFile model, int x, int y, boolean uvLock) { return new ConfiguredModel[]{new ConfiguredModel(model, x, y, uvLock, 1)}; }
    private static int facing(BlockState state, int offset) {
        int rot = switch (VariantBlockStateBuilder.value(state, "facing")) { case "east" -> 90; case "south" -> 180; case "west" -> 270; default -> 0; };
        return (rot + offset) % 360;
    }
    private static boolean is(BlockState state, String property, String value) { return VariantBlockStateBuilder.value(state, property).equals(value); }

    public VariantBlockStateBuilder getVariantBuilder(Block block) { return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new); }

    public ModelFile cubeAll(Block block) { return models().cubeAll(name(block), blockTexture(block)); }
    public void simpleBlock(Block block, ModelFile model) { getVariantBuilder(block).build(s -> one(model, 0, 0, false), p -> true); }
    public void simpleBlockItem(Block block, ModelFile model) { itemModels().getBuilder(name(block)).parent(model); }
    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }
    public void horizontalBlock(Block block, ModelFile model) { getVariantBuilder(block).forAllStates(s -> one(model, 0, facing(s, 0), false)); }

    public void axisBlock(RotatedPillarBlock block, ModelFile vertical, ModelFile horizontal) {
        getVariantBuilder(block).forAllStates(s -> switch (VariantBlockStateBuilder.value(s, "axis")) {
            case "x" -> one(horizontal, 90, 90, false);
            case "z" -> one(horizontal, 90, 0, false);
            default -> one(vertical, 0, 0, false);
        });
    }

    public void logBlock(RotatedPillarBlock block) {
        ResourceLocation side = blockTexture(block), end = side.withSuffix("_top");
        axisBlock(block, models().cubeColumn(name(block), side, end), models().cubeColumnHorizontal(name(block) + "_horizontal", side, end));
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String n = name(block);
        Map<String, ModelFile> models = new HashMap<>();
        for (String kind : new String[]{"", "inner_", "outer_"})
            models.put(kind, models().withExistingParent(n + (kind.isEmpty() ? "" : "_" + kind.substring(0, 5)), "block/" + kind + "stairs").texture("bottom", texture).texture("top", texture).texture("side", texture));
        getVariantBuilder(block).build(s -> {
            String shape = VariantBlockStateBuilder.value(s, "shape");
            boolean top = is(s, "half", "top");
            int y = facing(s, 270);
            if (shape.endsWith("_left")) y += 270;
            if (!shape.equals("straight") && top) y += 90;
            return one(models.get(shape.equals("straight") ? "" : shape.substring(0, 6)), top ? 180 : 0, y % 360, true);
        }, p -> p.getName().equals("waterlogged"));
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String n = name(block);
        ModelFile bottom = models().withExistingParent(n, "block/slab").texture("bottom", texture).texture("top", texture).texture("side", texture);
        ModelFile top = models().withExistingParent(n + "_top", "block/slab_top").texture("bottom", texture).texture("top", texture).texture("side", texture);
        ModelFile full = models().getExistingFile(doubleslab);
        getVariantBuilder(block).build(s -> one(switch (VariantBlockStateBuilder.value(s, "type")) { case "top" -> top; case "double" -> full; default -> bottom; }, 0, 0, false),
                p -> p.getName().equals("waterlogged"));
    }

    public void trapdoorBlock(TrapDoorBlock block, ResourceLocation texture, boolean orientable) {
        String n = name(block), template = orientable ? "block/template_orientable_trapdoor_" : "block/template_trapdoor_";
        Map<String, ModelFile> models = new HashMap<>();
        for (String part : new String[]{"bottom", "top", "open"}) models.put(part, models().withExistingParent(n + "_" + part, template + part).texture("texture", texture));
        getVariantBuilder(block).build(s -> {
            boolean open = is(s, "open", "true"), top = is(s, "half", "top");
            int x = 0, y = facing(s, 0);
            // A closed trapdoor that is not orientable still turns by its facing here, unlike
            // NeoForge, which gives it y rotation 0.
            if (orientable && open && top) { x = 180; y = (y + 180) % 360; }
            return one(models.get(open ? "open" : top ? "top" : "bottom"), x, y, false);
        }, p -> Set.of("powered", "waterlogged").contains(p.getName()));
    }

    public void doorBlock(DoorBlock block, ResourceLocation bottom, ResourceLocation top) {
        String n = name(block);
        Map<String, ModelFile> models = new HashMap<>();
        for (String half : new String[]{"bottom", "top"}) for (String hinge : new String[]{"left", "right"}) for (String open : new String[]{"", "_open"}) {
            String part = half + "_" + hinge + open;
            models.put(part, models().withExistingParent(n + "_" + part, "block/door_" + part).texture("bottom", bottom).texture("top", top));
        }
        // Open doors keep the closed y rotation here, unlike NeoForge, which turns them a further
        // 90 degrees, or 270 with a right hinge; facing east, left hinge and open gives y 0 here
        // but 90 in NeoForge.
        getVariantBuilder(block).build(s -> one(models.get((is(s, "half", "upper") ? "top" : "bottom") + "_" + VariantBlockStateBuilder.value(s, "hinge") + (is(s, "open", "true") ? "_open" : "")),
                0, facing(s, 270), false), p -> p.getName().equals("powered"));
    }
}
