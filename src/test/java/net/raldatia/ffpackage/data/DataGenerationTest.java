/*
 * Checks the data the mod generates as the server loads it. It covers recipe counts per mod recipe
 * type, a cutting recipe lookup, the cutting board crafting recipe, the pickaxe tag on mod blocks
 * that need a tool, and the liquid cauldron definitions and their sync to the client at login. It
 * also checks that the mixin config names exactly the mixin classes in the source tree. All but
 * the last test work against the shared TestWorld level; the mixin test reads files from the
 * project directory.
 */
package net.raldatia.ffpackage.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.level.recipe.cutting.CuttingRecipeInput;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPRecipeTypes;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import org.junit.jupiter.api.Test;

class DataGenerationTest {
    @Test
    void theStartLoadsEveryGeneratedModRecipeAndACuttingRecipeMatchesItsInput() {
        RecipeManager recipes = TestWorld.level().getRecipeManager();
        // Fixed counts, so adding or removing a generated recipe of any of these four types means
        // updating them.
        assertEquals(15, recipes.getAllRecipesFor(FFPRecipeTypes.CUTTING.get()).size());
        assertEquals(11, recipes.getAllRecipesFor(FFPRecipeTypes.CAULDRON.get()).size());
        assertEquals(1, recipes.getAllRecipesFor(FFPRecipeTypes.DEEP_FRYING.get()).size());
        assertEquals(16, recipes.getAllRecipesFor(FFPRecipeTypes.SEWING_STAND.get()).size());

        // A potato together with a steel knife must find the recipe whose id is the mod's
        // cut_potato resource.
        var cut = recipes.getRecipeFor(FFPRecipeTypes.CUTTING.get(), new CuttingRecipeInput(new ItemStack(Items.POTATO), FFPItems.STEEL_KNIFE.toStack()), TestWorld.level()).orElseThrow();
        assertEquals(FFPackage.resource("cut_potato"), cut.id());
        assertEquals(6, cut.value().chops());
        // Both arguments are null, so this recipe's result must not depend on the input or the
        // registries.
        assertTrue(cut.value().assemble(null, null).is(FFPItems.CUT_POTATO.get()));
        // The same potato with a stick finds nothing, so the tool slot takes part in the match.
        assertTrue(recipes.getRecipeFor(FFPRecipeTypes.CUTTING.get(), new CuttingRecipeInput(new ItemStack(Items.POTATO), new ItemStack(Items.STICK)), TestWorld.level()).isEmpty());
    }

    @Test
    void theCuttingBoardCraftsFromOakPlanksAndAnOakSlabThroughTheGamesTags() {
        ItemStack planks = new ItemStack(Blocks.OAK_PLANKS), slab = new ItemStack(Blocks.OAK_SLAB);
        // A grid 3 wide and 2 high, filled row by row: planks, planks, slab, then planks, planks,
        // slab.
        CraftingInput input = new CraftingInput(3, 2, List.of(planks, planks, slab, planks, planks, slab));
        var recipe = TestWorld.level().getRecipeManager().getRecipeFor(RecipeType.CRAFTING, input, TestWorld.level()).orElseThrow();
        assertTrue(recipe.value().assemble(input, TestWorld.level().registryAccess()).is(FFPBlocks.CUTTING_BOARD.get().asItem()));
    }

    @Test
    void everyBlockThatNeedsTheCorrectToolForDropsIsMineableWithAPickaxe() {
        TestWorld.level();
        for (Block block : BuiltInRegistries.BLOCK)
            if (BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals(FFPackage.MODID) && block.defaultBlockState().requiresCorrectToolForDrops())
                assertTrue(block.defaultBlockState().is(BlockTags.MINEABLE_WITH_PICKAXE), block.toString());
    }

    @Test
    void theLiquidDefinitionsLoadOnReloadAndReachTheClientOnLogin() {
        TestWorld.level();
        TestWorld.tick(1); // the client has read what the start sent
        LiquidCauldronDefinition milk = FFPackage.LIQUID.get(Items.MILK_BUCKET);
        assertEquals(Items.BUCKET, milk.emptyBottleItem());
        assertEquals(SoundEvents.BUCKET_EMPTY, milk.placeSound());
        assertTrue(FFPackage.LIQUID.keySet().containsAll(List.of(Items.WATER_BUCKET, FFPItems.OIL_BUCKET.get())));

        // Copied before the clear so the server's view survives to compare with what the client
        // rebuilds.
        Map<Item, LiquidCauldronDefinition> server = new HashMap<>(FFPackage.LIQUID);
        // Posting the login event by hand sends the definitions to the test player again.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(TestWorld.player()));
        FFPackage.LIQUID.clear(); // the packet was written at login; the client reads it on its tick
        TestWorld.tick(1);
        // This holds only if the packet carried every entry, since the map was emptied before the
        // client tick.
        assertEquals(server, FFPackage.LIQUID);
    }

    @Test
    void theMixinConfigListsEveryMixinClass() throws Exception {
        // Read from the classpath, so the config checked is the one packaged as a resource.
        var config = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/ffpackage.mixins.json"))).getAsJsonObject();
        String pkg = config.get("package").getAsString() + ".";
        TreeSet<String> listed = new TreeSet<>();
        // Both the common "mixins" list and the "client" list count, and each entry gets the
        // config's package as a prefix to form a full class name.
        for (String side : new String[]{"mixins", "client"}) config.getAsJsonArray(side).forEach(e -> listed.add(pkg + e.getAsString()));
        // A relative path, so the test expects to run with the project root as its working
        // directory.
        Path dir = Path.of("src/main/java");
        TreeSet<String> found = new TreeSet<>();
        try (var files = Files.walk(dir.resolve(pkg.replace('.', '/')))) {
            // Any source file that contains "@Mixin(" counts as a mixin; its path under
            // src/main/java becomes a dotted class name, e.g. a/b/C.java turns into a.b.C.
            for (Path f : files.filter(p -> p.toString().endsWith(".java")).toList()) if (Files.readString(f).contains("@Mixin(")) found.add(dir.relativize(f).toString().replace('/', '.').replace(".java", ""));
        }
        // The TreeSets compare by content, so a mixin missing from the config and a listed class
        // with no source both fail.
        assertEquals(found, listed);
    }
}
