/*
 * Generates the mod's recipe data: crafting, furnace and smoker, stonecutter, and the mod's own
 * cauldron, sewing, cutting and deep-frying recipes. The inherited RecipeProvider run step waits
 * for the registry lookup and then calls buildRecipes once. Each chain there ends in save, which
 * hands the recipe and its recipe-book unlock advancement to the RecipeOutput to be written as
 * JSON. The order of the chains only affects readability, but saved ids must be unique, so a
 * recipe that shares its result item with another is saved under an explicit name. Many results
 * here, like steel ingots, dough, white tiles and uncooked pizzas, are inputs to later chains.
 */
package net.raldatia.ffpackage.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.datagen.recipes.CauldronRecipeBuilder;
import net.raldatia.ffpackage.datagen.recipes.CuttingRecipeBuilder;
import net.raldatia.ffpackage.datagen.recipes.DeepFryingRecipeBuilder;
import net.raldatia.ffpackage.datagen.recipes.SewingRecipeBuilder;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPPizzeriaBlocks;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

/**
 * Subclass of the vanilla RecipeProvider, which supplies three things: the run step that collects
 * what each save emits, the IllegalStateException that stops generation on a repeated recipe id,
 * and the writing of each recipe with its advancement. It also supplies the has(...) helpers used
 * for every unlock criterion below. IConditionBuilder brings NeoForge's helpers for building load
 * conditions into scope. The class keeps no fields of its own, so all of its behaviour lives in
 * the single buildRecipes override.
 */
public class FFPRecipeProvider extends RecipeProvider implements IConditionBuilder {

    /**
     * The pack output decides where the generated recipe and advancement files are written, and
     * the future delivers the registry lookup. Whoever registers this provider with the data
     * generator must supply both. The inherited run step only builds recipes after the future
     * completes, so a future that never completes would leave the recipe run waiting.
     */
    public FFPRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        // RecipeProvider offers no other constructor, so this call is the only place the output
        // and the registry future are stored. Removing or changing it would leave the inherited
        // run step without a destination or a lookup, and buildRecipes itself only ever works
        // through the RecipeOutput it is handed.
        super(output, registriesFuture);
    }

    /**
     * Each chain names a result and a count, adds a pattern or ingredients, attaches an unlock
     * criterion through has(...), and ends in save. A bare save uses the result item's registry
     * id. A String argument is parsed as the id, and save rejects it if it equals that default.
     * FFPackage.resource passes a ready-made id. The vanilla builders throw at save when no
     * unlockedBy criterion was added, so every chain needs one.
     */
    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {
        //FROM GOLD YOU CAN GET GOLDEN PIZZA
        ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, FFPBlocks.GOLDEN_PIZZA, 1)
                .pattern("GGG")
                .pattern("GPG")
                .pattern("GGG")
                .define('G', Items.GOLD_INGOT)
                .define('P', FFPBlocks.COOKED_CHEESE_PIZZA)
                .unlockedBy("has_cooked_cheese_pizza", has(FFPBlocks.COOKED_CHEESE_PIZZA))
                .save(recipeOutput);

        //CRAFT CUTTING BOARD
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, FFPBlocks.CUTTING_BOARD, 1)
                .pattern("WWS")
                .pattern("WWS")
                .define('W', ItemTags.PLANKS)
                .define('S', ItemTags.WOODEN_SLABS)
                .unlockedBy("has_planks", has(ItemTags.PLANKS))
                .save(recipeOutput);

        //CRAFT REDSTONE BLENDER
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, FFPBlocks.REDSTONE_HAND_MIXER, 1)
                .pattern("IPI")
                .pattern("IRI")
                .pattern(" I ")
                .define('P', ItemTags.PLANKS)
                .define('I', Items.IRON_INGOT)
                .define('R', Items.REDSTONE)
                .unlockedBy("has_redstone", has(Items.REDSTONE))
                .save(recipeOutput);

        //ffpitems/ffpblocks/steel stuff
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, FFPItems.STEEL_INGOT, 4)
                .pattern(" C ")
                .pattern("CIC")
                .pattern(" C ")
                .define('C', Items.COAL)
                .define('I', Items.IRON_INGOT)
                .unlockedBy("has_iron_ingot", has(Items.IRON_INGOT))
                .save(recipeOutput);

        //block of steel (FFPItems STEEL INGOT)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.STEEL_BLOCK, 1)
                .pattern("SSS")
                .pattern("SSS")
                .pattern("SSS")
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_steel_ingot", has(FFPItems.STEEL_INGOT))
                .save(recipeOutput);

        //cut steel (from block of steel)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CUT_STEEL, 4)
                .pattern("SS")
                .pattern("SS")
                .define('S', FFPPizzeriaBlocks.STEEL_BLOCK)
                .unlockedBy("has_steel_block", has(FFPPizzeriaBlocks.STEEL_BLOCK))
                .save(recipeOutput);
        // Stonecutter route to the same cut steel: one steel block yields 4 cut steel, while the
        // shaped 2x2 above needs 4 blocks for the same 4. A steel block costs 9 steel ingots, so a
        // piece of cut steel costs 2.25 ingots here and 9 from the crafting table. Both recipes
        // have CUT_STEEL as their result and would default to the same id, so this one is saved
        // under an explicit name. Without that name the provider's duplicate-id check would stop
        // generation. Both recipes unlock once a steel block is in the inventory.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.STEEL_BLOCK), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CUT_STEEL, 4)
                .unlockedBy("has_steel_block", has(FFPPizzeriaBlocks.STEEL_BLOCK))
                .save(recipeOutput, "cut_steel_from_stonecutting");

        //steel grate (from block of steel)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.STEEL_GRATE, 4)
                .pattern(" S ")
                .pattern("S S")
                .pattern(" S ")
                .define('S', FFPPizzeriaBlocks.STEEL_BLOCK)
                .unlockedBy("has_steel_block", has(FFPPizzeriaBlocks.STEEL_BLOCK))
                .save(recipeOutput);
        // Stonecutter twin of the steel grate recipe above. One steel block becomes 4 grates here,
        // while the plus-shaped crafting recipe needs 4 blocks for 4 grates. Each block is worth 9
        // steel ingots, and each batch of 4 ingots costs 1 iron ingot and 4 coal, so a grate costs
        // 2.25 steel ingots by this route. The explicit name is required because the shaped recipe
        // already takes the default id derived from STEEL_GRATE.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.STEEL_BLOCK), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.STEEL_GRATE, 4)
                .unlockedBy("has_steel_block", has(FFPPizzeriaBlocks.STEEL_BLOCK))
                .save(recipeOutput, "steel_grate_from_stonecutting");

        //steel door (from block of steel)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.STEEL_DOOR, 3)
                .pattern("SS")
                .pattern("SS")
                .pattern("SS")
                .define('S', FFPPizzeriaBlocks.STEEL_BLOCK)
                .unlockedBy("has_steel_block", has(FFPPizzeriaBlocks.STEEL_BLOCK))
                .save(recipeOutput);

        //big steel door (from steel block and steel door)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BIG_STEEL_DOOR, 1)
                .pattern(" S ")
                .pattern("SDS")
                .pattern(" S ")
                .define('S', FFPPizzeriaBlocks.STEEL_BLOCK)
                .define('D', FFPPizzeriaBlocks.STEEL_DOOR)
                .unlockedBy("has_steel_door", has(FFPPizzeriaBlocks.STEEL_DOOR))
                .save(recipeOutput);

        //ffpitems/ffpblocks/furniture stuff
        //steel trapdoor (from steel ingot)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.STEEL_TRAPDOOR, 1)
                .pattern("SS")
                .pattern("SS")
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_steel_ingot", has(FFPItems.STEEL_INGOT))
                .save(recipeOutput);

        //metal chair (from steel ingots, gold ingot and iron ingot)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPDecorBlocks.STEEL_CHAIR, 2)
                .pattern("S S")
                .pattern("SGS")
                .pattern(" I ")
                .define('S', FFPItems.STEEL_INGOT)
                .define('G', Items.GOLD_INGOT)
                .define('I', Items.IRON_INGOT)
                .unlockedBy("has_steel_ingot", has(FFPItems.STEEL_INGOT))
                .save(recipeOutput);

        //TOOLS
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, FFPItems.STEEL_KNIFE, 1)
                .pattern("SS")
                .pattern("SS")
                .pattern(" T")
                .define('S', FFPItems.STEEL_INGOT)
                .define('T', Items.STICK)
                .unlockedBy("has_steel_ingot", has(FFPItems.STEEL_INGOT))
                .save(recipeOutput);

        //big spruce door (from spruce door and spruce plank building blocks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BIG_SPRUCE_DOOR, 1)
                .pattern(" S ")
                .pattern("SDS")
                .pattern(" S ")
                .define('S', Blocks.SPRUCE_PLANKS)
                .define('D', Blocks.SPRUCE_DOOR)
                .unlockedBy("has_spruce_door", has(Blocks.SPRUCE_DOOR))
                .save(recipeOutput);

        //big oak door (from door and oak plank building blocks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BIG_OAK_DOOR, 1)
                .pattern(" S ")
                .pattern("SDS")
                .pattern(" S ")
                .define('S', Blocks.OAK_PLANKS)
                .define('D', Blocks.OAK_DOOR)
                .unlockedBy("has_oak_door", has(Blocks.OAK_DOOR))
                .save(recipeOutput);

        //big dark oak door (from door and dark oak plank building blocks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BIG_DARK_OAK_DOOR, 1)
                .pattern(" S ")
                .pattern("SDS")
                .pattern(" S ")
                .define('S', Blocks.DARK_OAK_PLANKS)
                .define('D', Blocks.DARK_OAK_DOOR)
                .unlockedBy("has_dark_oak_door", has(Blocks.DARK_OAK_DOOR))
                .save(recipeOutput);

        //big mangrove door (from door and mangrove plank building blocks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BIG_MANGROVE_DOOR, 1)
                .pattern(" S ")
                .pattern("SDS")
                .pattern(" S ")
                .define('S', Blocks.MANGROVE_PLANKS)
                .define('D', Blocks.MANGROVE_DOOR)
                .unlockedBy("has_mangrove_door", has(Blocks.MANGROVE_DOOR))
                .save(recipeOutput);

        //big iron door (from door and iron ingots)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BIG_IRON_DOOR, 1)
                .pattern(" S ")
                .pattern("SDS")
                .pattern(" S ")
                .define('S', Items.IRON_INGOT)
                .define('D', Blocks.IRON_DOOR)
                .unlockedBy("has_iron_door", has(Blocks.IRON_DOOR))
                .save(recipeOutput);

        //INGREDIENTS
        ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, FFPItems.DOUGH, 4)
                .pattern("AA")
                .pattern("AA")
                .define('A', Items.WHEAT)
                .unlockedBy("has_wheat", has(Items.WHEAT))
                .save(recipeOutput);

        //PIZZAS
        //smoking
        SimpleCookingRecipeBuilder.smoking(Ingredient.of(FFPItems.UNCOOKED_PEPPERONI_PIZZA), RecipeCategory.FOOD, new ItemStack(FFPBlocks.COOKED_PEPPERONI_PIZZA.asItem()), 1.0F, 600)
                .unlockedBy("has_uncooked_pepperoni_pizza", has(FFPItems.UNCOOKED_PEPPERONI_PIZZA))
                .save(recipeOutput, FFPackage.resource("cooked_pepperoni_pizza_from_smoking"));
        // Smoker recipe with experience 1.0 and a cooking time of 600 ticks, which is 30 seconds
        // at the game's 20 ticks per second. The cooked pizza is a block, so asItem() turns it
        // into the item placed in the result ItemStack. The uncooked input comes from the cutting
        // entry that lays sliced cheese on sauced pizza dough. The cooked result feeds two later
        // recipes: the golden pizza, with 8 gold ingots around it, and the shapeless split into 8
        // slices. The id comes from FFPackage.resource rather than from the result item.
        SimpleCookingRecipeBuilder.smoking(Ingredient.of(FFPItems.UNCOOKED_CHEESE_PIZZA), RecipeCategory.FOOD, new ItemStack(FFPBlocks.COOKED_CHEESE_PIZZA.asItem()), 1.0F, 600)
                .unlockedBy("has_uncooked_cheese_pizza", has(FFPItems.UNCOOKED_CHEESE_PIZZA))
                .save(recipeOutput, FFPackage.resource("cooked_cheese_pizza_from_smoking"));
        // Smoker recipe for the dried kelp pizza, whose uncooked form comes from the cutting entry
        // that adds dried kelp to an uncooked cheese pizza. Experience is counted per item: 1.0
        // gives one point per pizza, so smoking 5 pizzas banks 5.0 in the smoker until the results
        // are taken. A fractional value such as the 0.35 used for cut beef below works
        // differently: 10 items bank 3.5, paid as 3 points plus a 50% chance of one more. Like the
        // two recipes around it, this one is saved under an explicit id from FFPackage.resource.
        SimpleCookingRecipeBuilder.smoking(Ingredient.of(FFPItems.UNCOOKED_DRIED_KELP_PIZZA), RecipeCategory.FOOD, new ItemStack(FFPBlocks.COOKED_DRIED_KELP_PIZZA.asItem()), 1.0F, 600)
                .unlockedBy("has_uncooked_black_olive_pizza", has(FFPItems.UNCOOKED_DRIED_KELP_PIZZA))
                .save(recipeOutput, FFPackage.resource("cooked_black_olive_pizza_from_smoking"));
        // Saved with no name, so its id is the registry id of the cooked salmon pizza item. That
        // works because no other recipe here produces that item; a second one would need an
        // explicit name to pass the duplicate-id check. The input chain runs: wheat becomes dough,
        // dough is cut into pizza dough, sauced, topped with sliced cheese, then topped with
        // salmon on the cutting entry. The same 600 ticks apply, which is 30 seconds.
        SimpleCookingRecipeBuilder.smoking(Ingredient.of(FFPItems.UNCOOKED_SALMON_PIZZA), RecipeCategory.FOOD, new ItemStack(FFPBlocks.COOKED_SALMON_PIZZA.asItem()), 1.0F, 600)
                .unlockedBy("has_uncooked_salmon_pizza", has(FFPItems.UNCOOKED_SALMON_PIZZA))
                .save(recipeOutput);
        // Cookie pizza smoking. Unlike the other pizzas, its uncooked form comes straight from
        // plain pizza dough plus cocoa beans on the cutting entry, skipping the tomato sauce and
        // sliced cheese steps. That makes it the shortest pizza chain: 4 wheat make 4 dough, one
        // dough is cut into pizza dough, cocoa is added, and this recipe cooks it. It uses the
        // same 600-tick time and 1.0 experience as each smoking recipe in this group. Its id
        // defaults to the result item's.
        SimpleCookingRecipeBuilder.smoking(Ingredient.of(FFPItems.UNCOOKED_COOKIE_PIZZA), RecipeCategory.FOOD, new ItemStack(FFPBlocks.COOKED_COOKIE_PIZZA.asItem()), 1.0F, 600)
                .unlockedBy("has_uncooked_cookie_pizza", has(FFPItems.UNCOOKED_COOKIE_PIZZA))
                .save(recipeOutput);
        // Chorus pizza smoking; its uncooked form is an uncooked cheese pizza topped with chorus
        // fruit on the cutting entry. The cooked pizza is then split into 8 chorus slices by the
        // shapeless recipe further down, and holding one unlocks that slice recipe in the recipe
        // book. The recipe id defaults to the cooked chorus pizza item's registry id, which is
        // free because this is the only recipe with that result.
        SimpleCookingRecipeBuilder.smoking(Ingredient.of(FFPItems.UNCOOKED_CHORUS_PIZZA), RecipeCategory.FOOD, new ItemStack(FFPBlocks.COOKED_CHORUS_PIZZA.asItem()), 1.0F, 600)
                .unlockedBy("has_uncooked_chorus_pizza", has(FFPItems.UNCOOKED_CHORUS_PIZZA))
                .save(recipeOutput);
        // Last of the seven smoker recipes, all with experience 1.0 and 600 ticks, so changing
        // cook times means editing each one separately. The pineapple pizza's uncooked form is an
        // uncooked cheese pizza plus a pineapple on the cutting entry. Pineapples are also
        // consumed by the 3-seed shapeless recipe and the fruit punch cauldron recipe, so a
        // player's pineapples are shared among these three uses.
        SimpleCookingRecipeBuilder.smoking(Ingredient.of(FFPItems.UNCOOKED_PINEAPPLE_PIZZA), RecipeCategory.FOOD, new ItemStack(FFPBlocks.COOKED_PINEAPPLE_PIZZA.asItem()), 1.0F, 600)
                .unlockedBy("has_uncooked_pineapple_pizza", has(FFPItems.UNCOOKED_PINEAPPLE_PIZZA))
                .save(recipeOutput);

        //SMELTABLE WITH FURNACE
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(FFPItems.CUT_RAW_BEEF), RecipeCategory.FOOD, FFPItems.CUT_COOKED_BEEF, 0.35F, 200)
                .unlockedBy("has_cut_raw_beef", has(FFPItems.CUT_RAW_BEEF))
                .save(recipeOutput);

        // Furnace smelting of dough into vanilla bread. Left to the default, the id would come
        // from the result item and become minecraft:bread, the id of the vanilla bread crafting
        // recipe, so an explicit id from FFPackage.resource keeps the two apart. Cooking time is
        // 600 ticks, three times the 200 used for cut beef just above: 30 seconds in a furnace
        // against 10. Dough comes from the 2x2 wheat recipe, 4 wheat to 4 dough, so each bread
        // made here costs one wheat.
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(FFPItems.DOUGH), RecipeCategory.FOOD, Items.BREAD, 1.0F, 600)
                .unlockedBy("has_dough", has(FFPItems.DOUGH))
                .save(recipeOutput, FFPackage.resource("bread_from_furnace"));

        // Smelts a tortilla into tortilla chips in 600 ticks with 1.0 experience. The input comes
        // from the shapeless tortilla recipe further down, where 1 dough plus 4 sugar give 4
        // tortillas. The nacho cheese recipe takes 2 chips per bowl. Worked through: one dough and
        // 4 sugar give 4 tortillas, then 4 chips after smelting, enough for 2 nacho cheese. Saved
        // under the default id of the chips item, since this is the only recipe here that produces
        // it.
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(FFPItems.TORTILLA), RecipeCategory.FOOD, FFPItems.TORTILLA_CHIPS, 1.0F, 600)
                .unlockedBy("has_tortilla", has(FFPItems.TORTILLA))
                .save(recipeOutput);

        //FOOD COMPLEX
        //taco
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.TACO, 1)
                .requires(FFPItems.SLICED_LETTUCE)
                .requires(FFPItems.SLICED_TOMATO, 2)
                .requires(FFPItems.TORTILLA)
                .requires(FFPItems.SLICED_CHEESE)
                .requires(FFPItems.CUT_COOKED_BEEF, 2)
                .unlockedBy("has_tortilla", has(FFPItems.TORTILLA))
                .save(recipeOutput);

        //burger
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.BURGER, 1)
                .requires(FFPItems.SLICED_LETTUCE)
                .requires(FFPItems.SLICED_TOMATO)
                .requires(Items.BREAD)
                .requires(FFPItems.SLICED_CHEESE)
                .requires(FFPItems.CUT_COOKED_BEEF)
                .unlockedBy("has_bread", has(Items.BREAD))
                .save(recipeOutput);

        //glow berry grotta
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.GLOW_BERRY_GROTTA, 2)
                .requires(FFPItems.BUTTER)
                .requires(FFPItems.GLOW_BERRY_JAM_BOTTLE)
                .requires(FFPItems.DOUGH)
                .unlockedBy("has_glow_berry_jam_bottle", has(FFPItems.GLOW_BERRY_JAM_BOTTLE))
                .save(recipeOutput);

        //sweet berry grotta
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.SWEET_BERRY_GROTTA, 2)
                .requires(FFPItems.BUTTER)
                .requires(FFPItems.SWEET_BERRY_JAM_BOTTLE)
                .requires(FFPItems.DOUGH)
                .unlockedBy("has_sweet_berry_jam_bottle", has(FFPItems.SWEET_BERRY_JAM_BOTTLE))
                .save(recipeOutput);

        //PIZZAS
        //pizza toppings and slices
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.PEPPERONI, 4)
                .requires(Items.BEEF)
                .requires(Items.PORKCHOP)
                .unlockedBy("has_beef", has(Items.BEEF))
                .save(recipeOutput);

        // Shapeless split of one cooked pepperoni pizza into 8 slices. With a single required
        // ingredient it matches wherever that pizza sits in the grid, but any extra item in the
        // grid stops the match. The full chain behind each slice runs: beef plus a porkchop give 4
        // pepperoni, the cutting entry adds pepperoni to an uncooked cheese pizza, the smoker
        // cooks it, and this recipe cuts it. The default id is the slice item's own.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.PEPPERONI_PIZZA_SLICE, 8)
                .requires(FFPBlocks.COOKED_PEPPERONI_PIZZA)
                .unlockedBy("has_cooked_pepperoni_pizza", has(FFPBlocks.COOKED_PEPPERONI_PIZZA))
                .save(recipeOutput);

        // Splits a cooked cheese pizza into 8 slices. The same cooked pizza is also the centre
        // ingredient of the golden pizza recipe at the top, so the two recipes compete for it.
        // Both unlock on holding a cooked cheese pizza, through criteria that share a name but sit
        // in separate advancements, one per recipe. A stack of 3 pizzas yields 24 slices over
        // three crafts.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.CHEESE_PIZZA_SLICE, 8)
                .requires(FFPBlocks.COOKED_CHEESE_PIZZA)
                .unlockedBy("has_cooked_cheese_pizza", has(FFPBlocks.COOKED_CHEESE_PIZZA))
                .save(recipeOutput);

        // Cuts a cooked dried kelp pizza into 8 slices. Behind it is the longest kind of pizza
        // chain: wheat, dough, pizza dough, tomato sauce, sliced cheese, then dried kelp added on
        // the cutting entry before smoking. Like the other slice recipes, it shows up in the
        // recipe book once the cooked pizza is in the player's inventory, not the uncooked one.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.DRIED_KELP_PIZZA_SLICE, 8)
                .requires(FFPBlocks.COOKED_DRIED_KELP_PIZZA)
                .unlockedBy("has_cooked_black_olive_pizza", has(FFPBlocks.COOKED_DRIED_KELP_PIZZA))
                .save(recipeOutput);

        // Cuts a cooked salmon pizza into 8 slices. The smoker recipe above was saved under the
        // default id of the cooked pizza, and this one under the default id of the slice item, so
        // the two share no id even though one feeds the other. Worked: a stack of 2 cooked salmon
        // pizzas gives 16 slices after two crafts.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.SALMON_PIZZA_SLICE, 8)
                .requires(FFPBlocks.COOKED_SALMON_PIZZA)
                .unlockedBy("has_cooked_salmon_pizza", has(FFPBlocks.COOKED_SALMON_PIZZA))
                .save(recipeOutput);

        // Splits a cooked cookie pizza into 8 slices. The cookie pizza skips the sauce and cheese
        // steps, so this slice has the shortest chain in the group: one dough, cocoa beans on the
        // cutting entry, a smoker pass, then this recipe, giving 8 slices per dough. Unlock
        // follows the cooked cookie pizza, not its uncooked form.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.COOKIE_PIZZA_SLICE, 8)
                .requires(FFPBlocks.COOKED_COOKIE_PIZZA)
                .unlockedBy("has_cooked_cookie_pizza", has(FFPBlocks.COOKED_COOKIE_PIZZA))
                .save(recipeOutput);

        // Splits a cooked pineapple pizza into 8 slices. It is one of eight single-ingredient
        // slice recipes in this block, each giving 8. A smoked pizza type takes three recipes
        // here: a cutting entry for the topping, a smoker recipe, and a slice recipe like this
        // one. Each of the three is saved under its own result's id.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.PINEAPPLE_PIZZA_SLICE, 8)
                .requires(FFPBlocks.COOKED_PINEAPPLE_PIZZA)
                .unlockedBy("has_cooked_pineapple_pizza", has(FFPBlocks.COOKED_PINEAPPLE_PIZZA))
                .save(recipeOutput);

        // Golden pizza slices. The golden pizza itself costs 8 gold ingots around one cooked
        // cheese pizza in the shaped recipe at the top. This recipe then turns it into 8 slices,
        // so each golden slice carries exactly one gold ingot's worth plus an eighth of a cheese
        // pizza. Unlike the other pizzas, the golden one comes from the crafting table rather than
        // the smoker, and this recipe unlocks on holding it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.GOLDEN_PIZZA_SLICE, 8)
                .requires(FFPBlocks.GOLDEN_PIZZA)
                .unlockedBy("has_cooked_golden_pizza", has(FFPBlocks.GOLDEN_PIZZA))
                .save(recipeOutput);

        // Last slice recipe: one cooked chorus pizza to 8 slices. The chorus fruit is applied on
        // the cutting entry with a number argument of 3, while pepperoni, salmon and pineapple use
        // 4. That argument belongs to CuttingRecipeBuilder and has no effect on the 8 slices
        // produced here, which depend only on this recipe's count.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.CHORUS_PIZZA_SLICE, 8)
                .requires(FFPBlocks.COOKED_CHORUS_PIZZA)
                .unlockedBy("has_cooked_chorus_pizza", has(FFPBlocks.COOKED_CHORUS_PIZZA))
                .save(recipeOutput);

        //plant stuff
        //Seeds
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.TOMATO_SEEDS, 1)
                .requires(FFPItems.TOMATO)
                .unlockedBy("has_tomato", has(FFPItems.TOMATO))
                .save(recipeOutput);

        // One banana gives one banana seed; the recipe is shapeless, so the fruit may sit in any
        // slot. Bananas are also needed by the banana split and the fruit punch, so turning one
        // into a seed takes it out of those uses. The recipe unlocks on holding a banana, and its
        // id defaults to the seed item's registry id.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.BANANA_SEEDS, 1)
                .requires(FFPItems.BANANA)
                .unlockedBy("has_banana", has(FFPItems.BANANA))
                .save(recipeOutput);

        // One lemon gives one lemon seed. Lemons are also the only extra ingredient of the
        // invisible item frame below, and the lemonade cauldron recipe needs 2 of them. Holding a
        // lemon therefore unlocks this recipe, the invisible item frame and the lemonade together,
        // each through its own criterion named has_lemon.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.LEMON_SEEDS, 1)
                .requires(FFPItems.LEMON)
                .unlockedBy("has_lemon", has(FFPItems.LEMON))
                .save(recipeOutput);

        // A pineapple gives 3 seeds. This is the only seed recipe here with a count above one; the
        // others give one seed per fruit. Worked: 4 pineapples crafted give 12 seeds. The count
        // has no bearing on the id, which still defaults to the seed item's registry id.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.PINEAPPLE_SEEDS, 3)
                .requires(FFPItems.PINEAPPLE)
                .unlockedBy("has_pineapple", has(FFPItems.PINEAPPLE))
                .save(recipeOutput);

        // One lettuce gives one lettuce seed. The same lettuce could instead go to the knife
        // cutting entry that makes sliced lettuce, which the taco and the burger each need once,
        // so these recipes draw on the same crop. Unlocked on holding lettuce.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.LETTUCE_SEEDS, 1)
                .requires(FFPItems.LETTUCE)
                .unlockedBy("has_lettuce", has(FFPItems.LETTUCE))
                .save(recipeOutput);

        //invisible item frame (lemon and item frame)
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPItems.INVISIBLE_ITEM_FRAME, 1)
                .requires(FFPItems.LEMON)
                .requires(Items.ITEM_FRAME)
                .unlockedBy("has_lemon", has(FFPItems.LEMON))
                .save(recipeOutput);

        //catalog
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, FFPItems.CATALOG, 1)
                .requires(Items.PAPER)
                .requires(Items.GOLD_INGOT)
                .requires(Items.IRON_NUGGET)
                .requires(Items.LIGHT_BLUE_DYE)
                .unlockedBy("has_paper", has(Items.PAPER))
                .save(recipeOutput);

        //plant trees
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPBlocks.BANANA_TREE_ROOT, 3)
                .pattern("EE")
                .pattern("EE")
                .define('E', FFPBlocks.BANANA_TREE_STEM)
                .unlockedBy("has_banana_tree_stem", has(FFPBlocks.BANANA_TREE_STEM))
                .save(recipeOutput);

        //decoration
        //cut tuff (from polished tuff building blocks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CUT_TUFF, 4)
                .pattern("EE")
                .pattern("EE")
                .define('E', Blocks.POLISHED_TUFF)
                .unlockedBy("has_polished_tuff", has(Blocks.POLISHED_TUFF))
                .save(recipeOutput);

        //concrete powder (from sand and gravel)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CONCRETE_POWDER)
                .pattern(" EE")
                .pattern("EEZ")
                .pattern("ZZZ")
                .define('E', Blocks.SAND)
                .define('Z', Blocks.GRAVEL)
                .unlockedBy("has_sand", has(Blocks.SAND))
                .save(recipeOutput);

        //cut concrete (from 4 concrete)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CUT_CONCRETE, 4)
                .pattern("EE")
                .pattern("EE")
                .define('E', FFPPizzeriaBlocks.CONCRETE)
                .unlockedBy("has_concrete", has(FFPPizzeriaBlocks.CONCRETE))
                .save(recipeOutput);

        //concrete stair (from concrete)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CONCRETE_STAIRS, 4)
                .pattern("E  ")
                .pattern("EE ")
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.CONCRETE)
                .unlockedBy("has_concrete", has(FFPPizzeriaBlocks.CONCRETE))
                .save(recipeOutput);

        //concrete slab (from concrete)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CONCRETE_SLAB, 6)
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.CONCRETE)
                .unlockedBy("has_concrete", has(FFPPizzeriaBlocks.CONCRETE))
                .save(recipeOutput);

//stonecutting for concrete items
        //cut concrete (from concrete block)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.CONCRETE), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CUT_CONCRETE, 4)
                .unlockedBy("has_concrete", has(FFPPizzeriaBlocks.CONCRETE))
                .save(recipeOutput, "cut_concrete_from_stonecutting");

        //concrete stair (from concrete block)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.CONCRETE), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CONCRETE_STAIRS)
                .unlockedBy("has_concrete", has(FFPPizzeriaBlocks.CONCRETE))
                .save(recipeOutput, "concrete_stair_from_stonecutting");

        //concrete slab (from concrete block)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.CONCRETE), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CONCRETE_SLAB, 2)
                .unlockedBy("has_concrete", has(FFPPizzeriaBlocks.CONCRETE))
                .save(recipeOutput, "concrete_slab_from_stonecutting");

//FOR TUFF, TERRACOTTA PILLARS AND CUT TUFF

        //cut tuff (from tuff building block)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.TUFF), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CUT_TUFF, 4)
                .unlockedBy("has_tuff", has(Blocks.TUFF))
                .save(recipeOutput, "cut_tuff_from_stonecutting");

        //pillar (from terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.TERRACOTTA_PILLAR)
                .unlockedBy("has_terracotta", has(Blocks.TERRACOTTA))
                .save(recipeOutput, "terracotta_pillar_from_stonecutting");

        //white terracotta pillar (from white terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.WHITE_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.WHITE_TERRACOTTA_PILLAR)
                .unlockedBy("has_white_terracotta", has(Blocks.WHITE_TERRACOTTA))
                .save(recipeOutput, "white_terracotta_pillar_from_stonecutting");

        //light gray terracotta pillar (from light gray terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.LIGHT_GRAY_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.LIGHT_GRAY_TERRACOTTA_PILLAR)
                .unlockedBy("has_light_gray_terracotta", has(Blocks.LIGHT_GRAY_TERRACOTTA))
                .save(recipeOutput, "light_gray_terracotta_pillar_from_stonecutting");

        //gray terracotta pillar (from gray terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.GRAY_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GRAY_TERRACOTTA_PILLAR)
                .unlockedBy("has_gray_terracotta", has(Blocks.GRAY_TERRACOTTA))
                .save(recipeOutput, "gray_terracotta_pillar_from_stonecutting");

        //black terracotta pillar (from black terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.BLACK_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLACK_TERRACOTTA_PILLAR)
                .unlockedBy("has_black_terracotta", has(Blocks.BLACK_TERRACOTTA))
                .save(recipeOutput, "black_terracotta_pillar_from_stonecutting");

        //brown terracotta pillar (from brown terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.BROWN_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BROWN_TERRACOTTA_PILLAR)
                .unlockedBy("has_brown_terracotta", has(Blocks.BROWN_TERRACOTTA))
                .save(recipeOutput, "brown_terracotta_pillar_from_stonecutting");

        //red terracotta pillar (from red terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.RED_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_TERRACOTTA_PILLAR)
                .unlockedBy("has_red_terracotta", has(Blocks.RED_TERRACOTTA))
                .save(recipeOutput, "red_terracotta_pillar_from_stonecutting");

        //orange terracotta pillar (from orange terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.ORANGE_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.ORANGE_TERRACOTTA_PILLAR)
                .unlockedBy("has_orange_terracotta", has(Blocks.ORANGE_TERRACOTTA))
                .save(recipeOutput, "orange_terracotta_pillar_from_stonecutting");

        //yellow terracotta pillar (from yellow terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.YELLOW_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.YELLOW_TERRACOTTA_PILLAR)
                .unlockedBy("has_yellow_terracotta", has(Blocks.YELLOW_TERRACOTTA))
                .save(recipeOutput, "yellow_terracotta_pillar_from_stonecutting");

        //lime terracotta pillar (from lime terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.LIME_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.LIME_TERRACOTTA_PILLAR)
                .unlockedBy("has_lime_terracotta", has(Blocks.LIME_TERRACOTTA))
                .save(recipeOutput, "lime_terracotta_pillar_from_stonecutting");

        //green terracotta pillar (from green terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.GREEN_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GREEN_TERRACOTTA_PILLAR)
                .unlockedBy("has_green_terracotta", has(Blocks.GREEN_TERRACOTTA))
                .save(recipeOutput, "green_terracotta_pillar_from_stonecutting");

        //cyan terracotta pillar (from cyan terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.CYAN_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CYAN_TERRACOTTA_PILLAR)
                .unlockedBy("has_cyan_terracotta", has(Blocks.CYAN_TERRACOTTA))
                .save(recipeOutput, "cyan_terracotta_pillar_from_stonecutting");

        //light blue terracotta pillar (from light blue terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.LIGHT_BLUE_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.LIGHT_BLUE_TERRACOTTA_PILLAR)
                .unlockedBy("has_light_blue_terracotta", has(Blocks.LIGHT_BLUE_TERRACOTTA))
                .save(recipeOutput, "light_blue_terracotta_pillar_from_stonecutting");

        //blue terracotta pillar (from blue terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.BLUE_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_TERRACOTTA_PILLAR)
                .unlockedBy("has_blue_terracotta", has(Blocks.BLUE_TERRACOTTA))
                .save(recipeOutput, "blue_terracotta_pillar_from_stonecutting");

        //purple terracotta pillar (from purple terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.PURPLE_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.PURPLE_TERRACOTTA_PILLAR)
                .unlockedBy("has_purple_terracotta", has(Blocks.PURPLE_TERRACOTTA))
                .save(recipeOutput, "purple_terracotta_pillar_from_stonecutting");

        //magenta terracotta pillar (from magenta terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.MAGENTA_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.MAGENTA_TERRACOTTA_PILLAR)
                .unlockedBy("has_magenta_terracotta", has(Blocks.MAGENTA_TERRACOTTA))
                .save(recipeOutput, "magenta_terracotta_pillar_from_stonecutting");

        //pink terracotta pillar (from pink terracotta)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.PINK_TERRACOTTA), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.PINK_TERRACOTTA_PILLAR)
                .unlockedBy("has_pink_terracotta", has(Blocks.PINK_TERRACOTTA))
                .save(recipeOutput, "pink_terracotta_pillar_from_stonecutting");



//END FOR TERRACOTTA PILLARS -------------------------------------------------------

//TERRACOTTA PILLARS
        //terracotta pillar (from terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.TERRACOTTA)
                .unlockedBy("has_terracotta", has(Blocks.TERRACOTTA))
                .save(recipeOutput);

        //white terracotta pillar (from white terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.WHITE_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.WHITE_TERRACOTTA)
                .unlockedBy("has_white_terracotta", has(Blocks.WHITE_TERRACOTTA))
                .save(recipeOutput);

        //light gray terracotta pillar (from light gray terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.LIGHT_GRAY_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.LIGHT_GRAY_TERRACOTTA)
                .unlockedBy("has_light_gray_terracotta", has(Blocks.LIGHT_GRAY_TERRACOTTA))
                .save(recipeOutput);

        //gray terracotta pillar (from gray terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GRAY_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.GRAY_TERRACOTTA)
                .unlockedBy("has_gray_terracotta", has(Blocks.GRAY_TERRACOTTA))
                .save(recipeOutput);

        //black terracotta pillar (from black terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLACK_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.BLACK_TERRACOTTA)
                .unlockedBy("has_black_terracotta", has(Blocks.BLACK_TERRACOTTA))
                .save(recipeOutput);

        //brown terracotta pillar (from brown terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BROWN_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.BROWN_TERRACOTTA)
                .unlockedBy("has_brown_terracotta", has(Blocks.BROWN_TERRACOTTA))
                .save(recipeOutput);

        //red terracotta pillar (from red terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.RED_TERRACOTTA)
                .unlockedBy("has_red_terracotta", has(Blocks.RED_TERRACOTTA))
                .save(recipeOutput);

        //orange terracotta pillar (from orange terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.ORANGE_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.ORANGE_TERRACOTTA)
                .unlockedBy("has_orange_terracotta", has(Blocks.ORANGE_TERRACOTTA))
                .save(recipeOutput);

        //yellow terracotta pillar (from yellow terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.YELLOW_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.YELLOW_TERRACOTTA)
                .unlockedBy("has_yellow_terracotta", has(Blocks.YELLOW_TERRACOTTA))
                .save(recipeOutput);

        //lime terracotta pillar (from lime terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.LIME_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.LIME_TERRACOTTA)
                .unlockedBy("has_lime_terracotta", has(Blocks.LIME_TERRACOTTA))
                .save(recipeOutput);

        //green terracotta pillar (from green terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GREEN_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.GREEN_TERRACOTTA)
                .unlockedBy("has_green_terracotta", has(Blocks.GREEN_TERRACOTTA))
                .save(recipeOutput);

        //cyan terracotta pillar (from cyan terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CYAN_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.CYAN_TERRACOTTA)
                .unlockedBy("has_cyan_terracotta", has(Blocks.CYAN_TERRACOTTA))
                .save(recipeOutput);

        //light blue terracotta pillar (from light blue terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.LIGHT_BLUE_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.LIGHT_BLUE_TERRACOTTA)
                .unlockedBy("has_light_blue_terracotta", has(Blocks.LIGHT_BLUE_TERRACOTTA))
                .save(recipeOutput);

        //blue terracotta pillar (from blue terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.BLUE_TERRACOTTA)
                .unlockedBy("has_blue_terracotta", has(Blocks.BLUE_TERRACOTTA))
                .save(recipeOutput);

        //purple terracotta pillar (from purple terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.PURPLE_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.PURPLE_TERRACOTTA)
                .unlockedBy("has_purple_terracotta", has(Blocks.PURPLE_TERRACOTTA))
                .save(recipeOutput);

        //magenta terracotta pillar (from magenta terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.MAGENTA_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.MAGENTA_TERRACOTTA)
                .unlockedBy("has_magenta_terracotta", has(Blocks.MAGENTA_TERRACOTTA))
                .save(recipeOutput);

        //pink terracotta pillar (from pink terracotta)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.PINK_TERRACOTTA_PILLAR, 2)
                .pattern("E")
                .pattern("E")
                .define('E', Blocks.PINK_TERRACOTTA)
                .unlockedBy("has_pink_terracotta", has(Blocks.PINK_TERRACOTTA))
                .save(recipeOutput);

        //END OF TERRACOTTA PILLARS ----------------------------------

        //BRICKS
        //WHITE bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.WHITE_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.WHITE_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_white_dye", has(Items.WHITE_DYE))
                .save(recipeOutput);

        //LIGHT GRAY bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.LIGHT_GRAY_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.LIGHT_GRAY_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_light_gray_dye", has(Items.LIGHT_GRAY_DYE))
                .save(recipeOutput);

        //gray bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GRAY_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.GRAY_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_gray_dye", has(Items.GRAY_DYE))
                .save(recipeOutput);

        //BLACK bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLACK_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.BLACK_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_black_dye", has(Items.BLACK_DYE))
                .save(recipeOutput);

        //BROWN bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BROWN_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.BROWN_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_brown_dye", has(Items.BROWN_DYE))
                .save(recipeOutput);

        //RED bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.RED_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_red_dye", has(Items.RED_DYE))
                .save(recipeOutput);

        //ORANGE bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.ORANGE_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.ORANGE_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_orange_dye", has(Items.ORANGE_DYE))
                .save(recipeOutput);

        //YELLOW bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.YELLOW_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.YELLOW_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_yellow_dye", has(Items.YELLOW_DYE))
                .save(recipeOutput);

        //LIME bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.LIME_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.LIME_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_lime_dye", has(Items.LIME_DYE))
                .save(recipeOutput);

        //GREEN bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GREEN_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.GREEN_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_green_dye", has(Items.GREEN_DYE))
                .save(recipeOutput);

        //CYAN bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CYAN_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.CYAN_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_cyan_dye", has(Items.CYAN_DYE))
                .save(recipeOutput);

        //LIGHT BLUE bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.LIGHT_BLUE_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.LIGHT_BLUE_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_light_blue_dye", has(Items.LIGHT_BLUE_DYE))
                .save(recipeOutput);

        //BLUE bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.BLUE_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_blue_dye", has(Items.BLUE_DYE))
                .save(recipeOutput);

        //PURPLE bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.PURPLE_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.PURPLE_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_purple_dye", has(Items.PURPLE_DYE))
                .save(recipeOutput);

        //MAGENTA bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.MAGENTA_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.MAGENTA_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_magenta_dye", has(Items.MAGENTA_DYE))
                .save(recipeOutput);

        //PINK bricks (from 8 bricks)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.PINK_BRICKS, 8)
                .pattern("BBB")
                .pattern("BEB")
                .pattern("BBB")
                .define('E', Items.PINK_DYE)
                .define('B', Blocks.BRICKS)
                .unlockedBy("has_pink_dye", has(Items.PINK_DYE))
                .save(recipeOutput);

        //CARDBOARD AND ITS RELATED
//CARDBOARD ---------------

        //cardboard trapdoor building block from paper (3x2)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CARDBOARD_TRAPDOOR, 16)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Items.PAPER)
                .unlockedBy("has_paper", has(Items.PAPER))
                .save(recipeOutput);

        //bundled cardboard building block from 3 stacked cardboard trapdoors
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BUNDLED_CARDBOARD)
                .pattern("E")
                .pattern("E")
                .pattern("E")
                .define('E', FFPPizzeriaBlocks.CARDBOARD_TRAPDOOR)
                .unlockedBy("has_cardboard_trapdoor", has(FFPPizzeriaBlocks.CARDBOARD_TRAPDOOR))
                .save(recipeOutput);

        //cardboard block from 4 bundled cardboard in 2x2 pattern
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CARDBOARD_BLOCK, 4)
                .pattern("EE")
                .pattern("EE")
                .define('E', FFPPizzeriaBlocks.BUNDLED_CARDBOARD)
                .unlockedBy("has_bundled_cardboard", has(FFPPizzeriaBlocks.BUNDLED_CARDBOARD))
                .save(recipeOutput);

        //Cardboard stairs (of cardboard block)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CARDBOARD_STAIRS, 4)
                .pattern("E  ")
                .pattern("EE ")
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.CARDBOARD_BLOCK)
                .unlockedBy("has_cardboard_block", has(FFPPizzeriaBlocks.CARDBOARD_BLOCK))
                .save(recipeOutput);

        //Cardboard slab (of cardboard block)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CARDBOARD_SLAB, 6)
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.CARDBOARD_BLOCK)
                .unlockedBy("has_cardboard_block", has(FFPPizzeriaBlocks.CARDBOARD_BLOCK))
                .save(recipeOutput);

        //Chest basically (3x3 with cardboard slabs)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.CARDBOARD_BOX)
                .pattern("EBE")
                .pattern("E E")
                .pattern("EBE")
                .define('E', FFPPizzeriaBlocks.CARDBOARD_BLOCK)
                .define('B', FFPPizzeriaBlocks.CARDBOARD_SLAB)
                .unlockedBy("has_cardboard_block", has(FFPPizzeriaBlocks.CARDBOARD_BLOCK))
                .save(recipeOutput);
//CARDBOARD ---------------

        //light
        //fluorescent lamp (white stained glass, redstone torches, glowstone dust and polished deepslate)
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.FLUORESCENT_LAMP, 1)
                .pattern("GGG")
                .pattern("RBR")
                .pattern("DDD")
                .define('G', Blocks.WHITE_STAINED_GLASS)
                .define('R', Blocks.REDSTONE_TORCH)
                .define('B', Items.GLOWSTONE_DUST)
                .define('D', Blocks.POLISHED_DEEPSLATE)
                .unlockedBy("has_glowstone_dust", has(Items.GLOWSTONE_DUST))
                .save(recipeOutput);

//stained redstone lamps
        //white stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.WHITE_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.WHITE_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_white_dye", has(Items.WHITE_DYE))
                .save(recipeOutput);

        //light gray stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.LIGHT_GRAY_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.LIGHT_GRAY_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_light_gray_dye", has(Items.LIGHT_GRAY_DYE))
                .save(recipeOutput);

        //gray stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.GRAY_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.GRAY_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_gray_dye", has(Items.GRAY_DYE))
                .save(recipeOutput);

        //brown stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.BROWN_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.BROWN_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_brown_dye", has(Items.BROWN_DYE))
                .save(recipeOutput);

        //red stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.RED_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.RED_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_red_dye", has(Items.RED_DYE))
                .save(recipeOutput);

        //orange stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.ORANGE_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.ORANGE_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_orange_dye", has(Items.ORANGE_DYE))
                .save(recipeOutput);

        //yellow stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.YELLOW_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.YELLOW_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_yellow_dye", has(Items.YELLOW_DYE))
                .save(recipeOutput);

        //lime stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.LIME_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.LIME_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_lime_dye", has(Items.LIME_DYE))
                .save(recipeOutput);

        //green stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.GREEN_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.GREEN_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_green_dye", has(Items.GREEN_DYE))
                .save(recipeOutput);

        //cyan stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.CYAN_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.CYAN_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_cyan_dye", has(Items.CYAN_DYE))
                .save(recipeOutput);

        //light blue stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.LIGHT_BLUE_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.LIGHT_BLUE_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_light_blue_dye", has(Items.LIGHT_BLUE_DYE))
                .save(recipeOutput);

        //blue stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.BLUE_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.BLUE_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_blue_dye", has(Items.BLUE_DYE))
                .save(recipeOutput);

        //purple stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.PURPLE_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.PURPLE_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_purple_dye", has(Items.PURPLE_DYE))
                .save(recipeOutput);

        //magenta stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.MAGENTA_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.MAGENTA_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_magenta_dye", has(Items.MAGENTA_DYE))
                .save(recipeOutput);

        //pink stained redstone lamp
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.PINK_STAINED_REDSTONE_LAMP)
                .pattern(" E ")
                .pattern("EBE")
                .pattern(" E ")
                .define('E', Items.PINK_DYE)
                .define('B', Blocks.REDSTONE_LAMP)
                .unlockedBy("has_pink_dye", has(Items.PINK_DYE))
                .save(recipeOutput);

//METAL CABINETS
        //white metal cabinet (chest surrounded by iron ingots and nuggets)
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.WHITE_METAL_CABINET)
                .pattern("BEB")
                .pattern("BCB")
                .pattern("BEB")
                .define('E', Items.IRON_NUGGET)
                .define('B', Items.IRON_INGOT)
                .define('C', Blocks.CHEST)
                .unlockedBy("has_chest", has(Blocks.CHEST))
                .save(recipeOutput);

        //black metal cabinet (white metal cabinet and black dye)
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.BLACK_METAL_CABINET)
                .pattern("EB")
                .define('E', FFPPizzeriaBlocks.WHITE_METAL_CABINET)
                .define('B', Items.BLACK_DYE)
                .unlockedBy("has_white_metal_cabinet", has(FFPPizzeriaBlocks.WHITE_METAL_CABINET))
                .save(recipeOutput);

//TILES
//checker trim (concrete above and below tiles)
        //black checker trim
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLACK_CHECKER_TRIM)
                .pattern("E")
                .pattern("B")
                .pattern("E")
                .define('E', Blocks.BLACK_CONCRETE)
                .define('B', FFPPizzeriaBlocks.BLACK_WHITE_TILES)
                .unlockedBy("has_black_white_tiles", has(FFPPizzeriaBlocks.BLACK_WHITE_TILES))
                .save(recipeOutput);

        //red checker trim
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_CHECKER_TRIM)
                .pattern("E")
                .pattern("B")
                .pattern("E")
                .define('E', Blocks.RED_CONCRETE)
                .define('B', FFPPizzeriaBlocks.BLACK_WHITE_TILES)
                .unlockedBy("has_black_white_tiles", has(FFPPizzeriaBlocks.BLACK_WHITE_TILES))
                .save(recipeOutput);

        //blue checker trim
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_CHECKER_TRIM)
                .pattern("E")
                .pattern("B")
                .pattern("E")
                .define('E', Blocks.BLUE_CONCRETE)
                .define('B', FFPPizzeriaBlocks.MOSAIC_TILES)
                .unlockedBy("has_mosaic_tiles", has(FFPPizzeriaBlocks.MOSAIC_TILES))
                .save(recipeOutput);

        //FURNITURE
        //turn wool into chair (4 wool, 2 steel ingots)
        //white cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.WHITE_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.WHITE_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_white_wool", has(Blocks.WHITE_WOOL))
                .save(recipeOutput);

        //light gray cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.LIGHT_GRAY_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.LIGHT_GRAY_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_light_gray_wool", has(Blocks.LIGHT_GRAY_WOOL))
                .save(recipeOutput);

        //gray cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.GRAY_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.GRAY_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_gray_wool", has(Blocks.GRAY_WOOL))
                .save(recipeOutput);

        //black cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.BLACK_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.BLACK_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_black_wool", has(Blocks.BLACK_WOOL))
                .save(recipeOutput);

        //brown cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.BROWN_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.BROWN_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_brown_wool", has(Blocks.BROWN_WOOL))
                .save(recipeOutput);

        //red cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.RED_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.RED_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_red_wool", has(Blocks.RED_WOOL))
                .save(recipeOutput);

        //orange cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.ORANGE_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.ORANGE_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_orange_wool", has(Blocks.ORANGE_WOOL))
                .save(recipeOutput);

        //yellow cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.YELLOW_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.YELLOW_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_yellow_wool", has(Blocks.YELLOW_WOOL))
                .save(recipeOutput);

        //lime cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.LIME_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.LIME_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_lime_wool", has(Blocks.LIME_WOOL))
                .save(recipeOutput);

        //green cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.GREEN_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.GREEN_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_green_wool", has(Blocks.GREEN_WOOL))
                .save(recipeOutput);

        //cyan cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.CYAN_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.CYAN_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_cyan_wool", has(Blocks.CYAN_WOOL))
                .save(recipeOutput);

        //light blue cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.LIGHT_BLUE_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.LIGHT_BLUE_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_light_blue_wool", has(Blocks.LIGHT_BLUE_WOOL))
                .save(recipeOutput);

        //blue cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.BLUE_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.BLUE_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_blue_wool", has(Blocks.BLUE_WOOL))
                .save(recipeOutput);

        //purple cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.PURPLE_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.PURPLE_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_purple_wool", has(Blocks.PURPLE_WOOL))
                .save(recipeOutput);

        //magenta cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.MAGENTA_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.MAGENTA_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_magenta_wool", has(Blocks.MAGENTA_WOOL))
                .save(recipeOutput);

        //pink cloth chair
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.PINK_CLOTH_CHAIR, 3)
                .pattern("E  ")
                .pattern("EEE")
                .pattern("SS ")
                .define('E', Blocks.PINK_WOOL)
                .define('S', FFPItems.STEEL_INGOT)
                .unlockedBy("has_pink_wool", has(Blocks.PINK_WOOL))
                .save(recipeOutput);

//CURTAIN WALLS
        //white curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.WHITE_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.WHITE_WOOL)
                .unlockedBy("has_white_wool", has(Blocks.WHITE_WOOL))
                .save(recipeOutput);

        //light gray curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.LIGHT_GRAY_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.LIGHT_GRAY_WOOL)
                .unlockedBy("has_light_gray_wool", has(Blocks.LIGHT_GRAY_WOOL))
                .save(recipeOutput);

        //gray curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.GRAY_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.GRAY_WOOL)
                .unlockedBy("has_gray_wool", has(Blocks.GRAY_WOOL))
                .save(recipeOutput);

        //black curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.BLACK_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.BLACK_WOOL)
                .unlockedBy("has_black_wool", has(Blocks.BLACK_WOOL))
                .save(recipeOutput);

        //brown curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.BROWN_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.BROWN_WOOL)
                .unlockedBy("has_brown_wool", has(Blocks.BROWN_WOOL))
                .save(recipeOutput);

        //red curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.RED_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.RED_WOOL)
                .unlockedBy("has_red_wool", has(Blocks.RED_WOOL))
                .save(recipeOutput);

        //orange curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.ORANGE_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.ORANGE_WOOL)
                .unlockedBy("has_orange_wool", has(Blocks.ORANGE_WOOL))
                .save(recipeOutput);

        //yellow curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.YELLOW_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.YELLOW_WOOL)
                .unlockedBy("has_yellow_wool", has(Blocks.YELLOW_WOOL))
                .save(recipeOutput);

        //lime curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.LIME_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.LIME_WOOL)
                .unlockedBy("has_lime_wool", has(Blocks.LIME_WOOL))
                .save(recipeOutput);

        //green curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.GREEN_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.GREEN_WOOL)
                .unlockedBy("has_green_wool", has(Blocks.GREEN_WOOL))
                .save(recipeOutput);

        //cyan curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.CYAN_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.CYAN_WOOL)
                .unlockedBy("has_cyan_wool", has(Blocks.CYAN_WOOL))
                .save(recipeOutput);

        //light blue curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.LIGHT_BLUE_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.LIGHT_BLUE_WOOL)
                .unlockedBy("has_light_blue_wool", has(Blocks.LIGHT_BLUE_WOOL))
                .save(recipeOutput);

        //blue curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.BLUE_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.BLUE_WOOL)
                .unlockedBy("has_blue_wool", has(Blocks.BLUE_WOOL))
                .save(recipeOutput);

        //purple curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.PURPLE_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.PURPLE_WOOL)
                .unlockedBy("has_purple_wool", has(Blocks.PURPLE_WOOL))
                .save(recipeOutput);

        //magenta curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.MAGENTA_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.MAGENTA_WOOL)
                .unlockedBy("has_magenta_wool", has(Blocks.MAGENTA_WOOL))
                .save(recipeOutput);

        //pink curtain wall
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.PINK_CURTAIN)
                .pattern("EEE")
                .pattern("EEE")
                .define('E', Blocks.PINK_WOOL)
                .unlockedBy("has_pink_wool", has(Blocks.PINK_WOOL))
                .save(recipeOutput);


//STARRED CURTAIN walls
//shapeless / (4 black dyes for white and light gray, 4 white dyes for the other colors)
        //starred white
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_WHITE_CURTAIN)
                .requires(FFPPizzeriaBlocks.WHITE_CURTAIN)
                .requires(Items.BLACK_DYE, 4)
                .unlockedBy("has_white_curtain", has(FFPPizzeriaBlocks.WHITE_CURTAIN))
                .save(recipeOutput);

        //starred light gray
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_LIGHT_GRAY_CURTAIN)
                .requires(FFPPizzeriaBlocks.LIGHT_GRAY_CURTAIN)
                .requires(Items.BLACK_DYE, 4)
                .unlockedBy("has_light_gray_curtain", has(FFPPizzeriaBlocks.LIGHT_GRAY_CURTAIN))
                .save(recipeOutput);

        //starred gray
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_GRAY_CURTAIN)
                .requires(FFPPizzeriaBlocks.GRAY_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_gray_curtain", has(FFPPizzeriaBlocks.GRAY_CURTAIN))
                .save(recipeOutput);

        //starred black
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_BLACK_CURTAIN)
                .requires(FFPPizzeriaBlocks.BLACK_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_black_curtain", has(FFPPizzeriaBlocks.BLACK_CURTAIN))
                .save(recipeOutput);

        //starred brown
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_BROWN_CURTAIN)
                .requires(FFPPizzeriaBlocks.BROWN_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_brown_curtain", has(FFPPizzeriaBlocks.BROWN_CURTAIN))
                .save(recipeOutput);

        //starred red
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_RED_CURTAIN)
                .requires(FFPPizzeriaBlocks.RED_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_red_curtain", has(FFPPizzeriaBlocks.RED_CURTAIN))
                .save(recipeOutput);

        //starred orange
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_ORANGE_CURTAIN)
                .requires(FFPPizzeriaBlocks.ORANGE_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_orange_curtain", has(FFPPizzeriaBlocks.ORANGE_CURTAIN))
                .save(recipeOutput);

        //starred yellow
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_YELLOW_CURTAIN)
                .requires(FFPPizzeriaBlocks.YELLOW_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_yellow_curtain", has(FFPPizzeriaBlocks.YELLOW_CURTAIN))
                .save(recipeOutput);

        //starred lime
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_LIME_CURTAIN)
                .requires(FFPPizzeriaBlocks.LIME_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_lime_curtain", has(FFPPizzeriaBlocks.LIME_CURTAIN))
                .save(recipeOutput);

        //starred green
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_GREEN_CURTAIN)
                .requires(FFPPizzeriaBlocks.GREEN_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_green_curtain", has(FFPPizzeriaBlocks.GREEN_CURTAIN))
                .save(recipeOutput);

        //starred cyan
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_CYAN_CURTAIN)
                .requires(FFPPizzeriaBlocks.CYAN_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_cyan_curtain", has(FFPPizzeriaBlocks.CYAN_CURTAIN))
                .save(recipeOutput);

        //starred light blue
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_LIGHT_BLUE_CURTAIN)
                .requires(FFPPizzeriaBlocks.LIGHT_BLUE_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_light_blue_curtain", has(FFPPizzeriaBlocks.LIGHT_BLUE_CURTAIN))
                .save(recipeOutput);

        //starred blue
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_BLUE_CURTAIN)
                .requires(FFPPizzeriaBlocks.BLUE_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_blue_curtain", has(FFPPizzeriaBlocks.BLUE_CURTAIN))
                .save(recipeOutput);

        //starred purple
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_PURPLE_CURTAIN)
                .requires(FFPPizzeriaBlocks.PURPLE_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_purple_curtain", has(FFPPizzeriaBlocks.PURPLE_CURTAIN))
                .save(recipeOutput);

        //starred magenta
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_MAGENTA_CURTAIN)
                .requires(FFPPizzeriaBlocks.MAGENTA_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_magenta_curtain", has(FFPPizzeriaBlocks.MAGENTA_CURTAIN))
                .save(recipeOutput);

        //starred pink
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPPizzeriaBlocks.STARRED_PINK_CURTAIN)
                .requires(FFPPizzeriaBlocks.PINK_CURTAIN)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_pink_curtain", has(FFPPizzeriaBlocks.PINK_CURTAIN))
                .save(recipeOutput);

//TILES
//2x2 white tiles / from quartz block
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.WHITE_TILES, 4)
                .pattern("EE")
                .pattern("EE")
                .define('E', Blocks.QUARTZ_BLOCK)
                .unlockedBy("has_quartz_block", has(Blocks.QUARTZ_BLOCK))
                .save(recipeOutput);

        //white tile stair (from white tiles)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.WHITE_TILE_STAIRS, 4)
                .pattern("E  ")
                .pattern("EE ")
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.WHITE_TILES)
                .unlockedBy("has_white_tiles", has(FFPPizzeriaBlocks.WHITE_TILES))
                .save(recipeOutput);

        //white tile slab (from white tiles)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.WHITE_TILE_SLAB, 6)
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.WHITE_TILES)
                .unlockedBy("has_white_tiles", has(FFPPizzeriaBlocks.WHITE_TILES))
                .save(recipeOutput);

        //white tile stair and slab and white tiles (from stonecutting quartz or white tiles)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.WHITE_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.WHITE_TILE_STAIRS)
                .unlockedBy("has_white_tiles", has(FFPPizzeriaBlocks.WHITE_TILES))
                .save(recipeOutput, "white_tile_stair_from_stonecutting");

        // Stonecutter: one white tile gives 2 slabs, the same 1:2 ratio as the shaped row of 3
        // tiles giving 6. The stair line above gives 1 stair per tile, a better rate than the
        // shaped 6 tiles for 4. Both stonecutter recipes need explicit names because the shaped
        // stair and slab recipes already hold the default ids for those results. The names only
        // have to differ from those ids and from each other.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.WHITE_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.WHITE_TILE_SLAB, 2)
                .unlockedBy("has_white_tiles", has(FFPPizzeriaBlocks.WHITE_TILES))
                .save(recipeOutput, "white_tile_slab_from_stonecutting");

        // Stonecutter route from a quartz block to 4 white tiles, while the shaped 2x2 above needs
        // 4 quartz blocks for 4 tiles. Worked: 4 quartz blocks here give 16 tiles, which become 32
        // slabs through the slab cut. White tiles are the base of the black, red, green and blue
        // two-colour tiles below, so this recipe sits at the start of the whole tile family.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(Blocks.QUARTZ_BLOCK), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.WHITE_TILES, 4)
                .unlockedBy("has_quartz_block", has(Blocks.QUARTZ_BLOCK))
                .save(recipeOutput, "white_tiles_from_stonecutting");

//black white tiles---------------------------
        //black white tiles
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLACK_WHITE_TILES, 2)
                .pattern("EB")
                .pattern("BE")
                .define('E', FFPPizzeriaBlocks.WHITE_TILES)
                .define('B', Items.BLACK_DYE)
                .unlockedBy("has_white_tiles", has(FFPPizzeriaBlocks.WHITE_TILES))
                .save(recipeOutput);

        //black white tile stairs
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLACK_WHITE_TILE_STAIRS, 4)
                .pattern("E  ")
                .pattern("EE ")
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.BLACK_WHITE_TILES)
                .unlockedBy("has_black_white_tiles", has(FFPPizzeriaBlocks.BLACK_WHITE_TILES))
                .save(recipeOutput);

        //black white tile slab
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLACK_WHITE_TILE_SLAB, 6)
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.BLACK_WHITE_TILES)
                .unlockedBy("has_black_white_tiles", has(FFPPizzeriaBlocks.BLACK_WHITE_TILES))
                .save(recipeOutput);

        //black white tile stairs and slab (from black white tiles)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.BLACK_WHITE_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLACK_WHITE_TILE_STAIRS)
                .unlockedBy("has_black_white_tiles", has(FFPPizzeriaBlocks.BLACK_WHITE_TILES))
                .save(recipeOutput, "black_white_tile_stair_from_stonecutting");

        // Stonecutter: one black-white tile gives 2 slabs. Black-white tiles come from 2 white
        // tiles and 2 black dye laid in a diagonal 2x2, giving 2. They are the base for the
        // red-black, green-black, blue-black, yellow-gray and mosaic tiles, and for the black and
        // red checker trims. Worked: one quartz block through the stonecutter gives 4 white tiles;
        // with 4 black dye those make 4 black-white tiles, and then 8 slabs here.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.BLACK_WHITE_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLACK_WHITE_TILE_SLAB, 2)
                .unlockedBy("has_black_white_tiles", has(FFPPizzeriaBlocks.BLACK_WHITE_TILES))
                .save(recipeOutput, "black_white_tile_slab_from_stonecutting");

//end of black white tiles -----------------------------------

        //red white tiles
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_WHITE_TILES, 2)
                .pattern("EB")
                .pattern("BE")
                .define('E', FFPPizzeriaBlocks.WHITE_TILES)
                .define('B', Items.RED_DYE)
                .unlockedBy("has_white_tiles", has(FFPPizzeriaBlocks.WHITE_TILES))
                .save(recipeOutput);

        //red white tile stairs
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_WHITE_TILE_STAIRS, 4)
                .pattern("E  ")
                .pattern("EE ")
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.RED_WHITE_TILES)
                .unlockedBy("has_red_white_tiles", has(FFPPizzeriaBlocks.RED_WHITE_TILES))
                .save(recipeOutput);

        //red white tile slab
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_WHITE_TILE_SLAB, 6)
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.RED_WHITE_TILES)
                .unlockedBy("has_red_white_tiles", has(FFPPizzeriaBlocks.RED_WHITE_TILES))
                .save(recipeOutput);

        //red white tile stairs and slab (from red white tiles)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.RED_WHITE_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_WHITE_TILE_STAIRS)
                .unlockedBy("has_red_white_tiles", has(FFPPizzeriaBlocks.RED_WHITE_TILES))
                .save(recipeOutput, "red_white_tile_stair_from_stonecutting");

        // Stonecutter slab for red-white tiles, 1 tile to 2 slabs. The pattern above puts white
        // tiles on one diagonal and red dye on the other, so each craft takes 2 tiles and 2 dye
        // and returns 2. The mirrored layout, with the tiles top-right and bottom-left, also
        // matches, because vanilla shaped recipes accept their mirror image.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.RED_WHITE_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_WHITE_TILE_SLAB, 2)
                .unlockedBy("has_red_white_tiles", has(FFPPizzeriaBlocks.RED_WHITE_TILES))
                .save(recipeOutput, "red_white_tile_slab_from_stonecutting");

        //green white tiles
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GREEN_WHITE_TILES, 2)
                .pattern("EB")
                .pattern("BE")
                .define('E', FFPPizzeriaBlocks.WHITE_TILES)
                .define('B', Items.GREEN_DYE)
                .unlockedBy("has_white_tiles", has(FFPPizzeriaBlocks.WHITE_TILES))
                .save(recipeOutput);

        //green white tile stairs
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GREEN_WHITE_TILE_STAIRS, 4)
                .pattern("E  ")
                .pattern("EE ")
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.GREEN_WHITE_TILES)
                .unlockedBy("has_green_white_tiles", has(FFPPizzeriaBlocks.GREEN_WHITE_TILES))
                .save(recipeOutput);

        //green white tile slab
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GREEN_WHITE_TILE_SLAB, 6)
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.GREEN_WHITE_TILES)
                .unlockedBy("has_green_white_tiles", has(FFPPizzeriaBlocks.GREEN_WHITE_TILES))
                .save(recipeOutput);

        //green white tile stairs and slab (from green white tiles)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.GREEN_WHITE_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GREEN_WHITE_TILE_STAIRS)
                .unlockedBy("has_green_white_tiles", has(FFPPizzeriaBlocks.GREEN_WHITE_TILES))
                .save(recipeOutput, "green_white_tile_stair_from_stonecutting");

        // Green-white slab from the stonecutter, one tile to two slabs. The id must differ from
        // the shaped slab's default id and from the stair cut above, which also takes green-white
        // tiles. The names follow the pattern colour_pair_tile_slab_from_stonecutting, and a new
        // colour needs its own pair of them.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.GREEN_WHITE_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GREEN_WHITE_TILE_SLAB, 2)
                .unlockedBy("has_green_white_tiles", has(FFPPizzeriaBlocks.GREEN_WHITE_TILES))
                .save(recipeOutput, "green_white_tile_slab_from_stonecutting");

        //blue white tiles
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_WHITE_TILES, 2)
                .pattern("EB")
                .pattern("BE")
                .define('E', FFPPizzeriaBlocks.WHITE_TILES)
                .define('B', Items.BLUE_DYE)
                .unlockedBy("has_white_tiles", has(FFPPizzeriaBlocks.WHITE_TILES))
                .save(recipeOutput);

        //blue white tile stairs
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_WHITE_TILE_STAIRS, 4)
                .pattern("E  ")
                .pattern("EE ")
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.BLUE_WHITE_TILES)
                .unlockedBy("has_blue_white_tiles", has(FFPPizzeriaBlocks.BLUE_WHITE_TILES))
                .save(recipeOutput);

        //blue white tile slab
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_WHITE_TILE_SLAB, 6)
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.BLUE_WHITE_TILES)
                .unlockedBy("has_blue_white_tiles", has(FFPPizzeriaBlocks.BLUE_WHITE_TILES))
                .save(recipeOutput);

        //blue white tile stairs and slab (from blue white tiles)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.BLUE_WHITE_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_WHITE_TILE_STAIRS)

                .unlockedBy("has_blue_white_tiles", has(FFPPizzeriaBlocks.BLUE_WHITE_TILES))
                .save(recipeOutput, "blue_white_tile_stair_from_stonecutting");

        // Blue-white tiles also serve as the base of the red-blue tiles further down. A blue-white
        // tile can therefore go four ways: here (1 tile to 2 slabs), into the stair and slab
        // crafting recipes, or into the red-blue recipe (2 tiles plus 2 red dye to 2).
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.BLUE_WHITE_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_WHITE_TILE_SLAB, 2)
                .unlockedBy("has_blue_white_tiles", has(FFPPizzeriaBlocks.BLUE_WHITE_TILES))
                .save(recipeOutput, "blue_white_tile_slab_from_stonecutting");

        //red black tiles
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_BLACK_TILES, 2)
                .pattern("EB")
                .pattern("BE")
                .define('E', FFPPizzeriaBlocks.BLACK_WHITE_TILES)
                .define('B', Items.RED_DYE)
                .unlockedBy("has_black_white_tiles", has(FFPPizzeriaBlocks.BLACK_WHITE_TILES))
                .save(recipeOutput);

        //red black tile stairs
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_BLACK_TILE_STAIRS, 4)
                .pattern("E  ")
                .pattern("EE ")
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.RED_BLACK_TILES)
                .unlockedBy("has_red_black_tiles", has(FFPPizzeriaBlocks.RED_BLACK_TILES))
                .save(recipeOutput);

        //red black tile slab
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_BLACK_TILE_SLAB, 6)
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.RED_BLACK_TILES)
                .unlockedBy("has_red_black_tiles", has(FFPPizzeriaBlocks.RED_BLACK_TILES))
                .save(recipeOutput);

        //red black tile stairs and slab (from red black tiles)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.RED_BLACK_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_BLACK_TILE_STAIRS)
                .unlockedBy("has_red_black_tiles", has(FFPPizzeriaBlocks.RED_BLACK_TILES))
                .save(recipeOutput, "red_black_tile_stair_from_stonecutting");

        // Stonecutter slab for red-black tiles. Red-black is a second-level variant: quartz gives
        // white tiles, black dye turns them into black-white tiles, and red dye on those gives
        // red-black. Each dye step takes 2 tiles and 2 dye for 2. Worked: one quartz block through
        // the stonecutter ends as 4 red-black tiles after 4 black and 4 red dye, then 8 slabs
        // here.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.RED_BLACK_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_BLACK_TILE_SLAB, 2)
                .unlockedBy("has_red_black_tiles", has(FFPPizzeriaBlocks.RED_BLACK_TILES))
                .save(recipeOutput, "red_black_tile_slab_from_stonecutting");

        //green black tiles
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GREEN_BLACK_TILES, 2)
                .pattern("EB")
                .pattern("BE")
                .define('E', FFPPizzeriaBlocks.BLACK_WHITE_TILES)
                .define('B', Items.GREEN_DYE)
                .unlockedBy("has_black_black_tiles", has(FFPPizzeriaBlocks.BLACK_WHITE_TILES))
                .save(recipeOutput);

        //green black tile stairs
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GREEN_BLACK_TILE_STAIRS, 4)
                .pattern("E  ")
                .pattern("EE ")
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.GREEN_BLACK_TILES)
                .unlockedBy("has_green_black_tiles", has(FFPPizzeriaBlocks.GREEN_BLACK_TILES))
                .save(recipeOutput);

        //green black tile slab
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GREEN_BLACK_TILE_SLAB, 6)
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.GREEN_BLACK_TILES)
                .unlockedBy("has_green_black_tiles", has(FFPPizzeriaBlocks.GREEN_BLACK_TILES))
                .save(recipeOutput);

        //green black tile stairs and slab (from green black tiles)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.GREEN_BLACK_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GREEN_BLACK_TILE_STAIRS)
                .unlockedBy("has_green_black_tiles", has(FFPPizzeriaBlocks.GREEN_BLACK_TILES))
                .save(recipeOutput, "green_black_tile_stair_from_stonecutting");

        // Green-black counterpart, one tile to two slabs. Its tile recipe above unlocks on holding
        // a black-white tile, the same trigger item as red-black, blue-black, yellow-gray and
        // mosaic tiles. All of them therefore appear in the recipe book together once a
        // black-white tile is picked up.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.GREEN_BLACK_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.GREEN_BLACK_TILE_SLAB, 2)
                .unlockedBy("has_green_black_tiles", has(FFPPizzeriaBlocks.GREEN_BLACK_TILES))
                .save(recipeOutput, "green_black_tile_slab_from_stonecutting");

        //blue black tiles
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_BLACK_TILES, 2)
                .pattern("EB")
                .pattern("BE")
                .define('E', FFPPizzeriaBlocks.BLACK_WHITE_TILES)
                .define('B', Items.BLUE_DYE)
                .unlockedBy("has_black_black_tiles", has(FFPPizzeriaBlocks.BLACK_WHITE_TILES))
                .save(recipeOutput);

        //blue black tile stairs
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_BLACK_TILE_STAIRS, 4)
                .pattern("E  ")
                .pattern("EE ")
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.BLUE_BLACK_TILES)
                .unlockedBy("has_blue_black_tiles", has(FFPPizzeriaBlocks.BLUE_BLACK_TILES))
                .save(recipeOutput);

        //blue black tile slab
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_BLACK_TILE_SLAB, 6)
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.BLUE_BLACK_TILES)
                .unlockedBy("has_blue_black_tiles", has(FFPPizzeriaBlocks.BLUE_BLACK_TILES))
                .save(recipeOutput);

        //blue black tile stairs and slab (from blue black tiles)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.BLUE_BLACK_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_BLACK_TILE_STAIRS)
                .unlockedBy("has_blue_black_tiles", has(FFPPizzeriaBlocks.BLUE_BLACK_TILES))
                .save(recipeOutput, "blue_black_tile_stair_from_stonecutting");

        // Blue-black slab from the stonecutter. Each tile colour in this block gets the same four
        // follow-up recipes: a 6-for-4 stair, a 3-for-6 slab, a 1-for-1 stair cut and a 1-for-2
        // slab cut. So the stonecutter gives more stairs per tile, while both routes give slabs at
        // the same 1:2 ratio.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.BLUE_BLACK_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.BLUE_BLACK_TILE_SLAB, 2)
                .unlockedBy("has_blue_black_tiles", has(FFPPizzeriaBlocks.BLUE_BLACK_TILES))
                .save(recipeOutput, "blue_black_tile_slab_from_stonecutting");

        //MOSAIC TILES (from 2x2 with black white tiles)
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.MOSAIC_TILES, 4)
                .pattern("EE")
                .pattern("EE")
                .define('E', FFPPizzeriaBlocks.BLACK_WHITE_TILES)
                .unlockedBy("has_black_white_tiles", has(FFPPizzeriaBlocks.BLACK_WHITE_TILES))
                .save(recipeOutput);

        //mosaic tile stairs
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.MOSAIC_TILE_STAIRS, 4)
                .pattern("E  ")
                .pattern("EE ")
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.MOSAIC_TILES)
                .unlockedBy("has_mosaic_tiles", has(FFPPizzeriaBlocks.MOSAIC_TILES))
                .save(recipeOutput);

        //mosaic tile slab
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.MOSAIC_TILE_SLAB, 6)
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.MOSAIC_TILES)
                .unlockedBy("has_mosaic_tiles", has(FFPPizzeriaBlocks.MOSAIC_TILES))
                .save(recipeOutput);

        //mosaic tile stairs and slab (from mosaic tiles)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.MOSAIC_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.MOSAIC_TILE_STAIRS)
                .unlockedBy("has_mosaic_tiles", has(FFPPizzeriaBlocks.MOSAIC_TILES))
                .save(recipeOutput, "mosaic_tile_stair_from_stonecutting");

        // Mosaic tiles cut to 2 slabs. Mosaic tiles also sit in the middle of the blue checker
        // trim recipe earlier in the method, between two blue concrete blocks. That makes five
        // recipes that consume them: the two crafting and two stonecutter stair and slab recipes,
        // plus the trim.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.MOSAIC_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.MOSAIC_TILE_SLAB, 2)
                .unlockedBy("has_mosaic_tiles", has(FFPPizzeriaBlocks.MOSAIC_TILES))
                .save(recipeOutput, "mosaic_tile_slab_from_stonecutting");

        // Stonecutter route from one black-white tile to 4 mosaic tiles, while the shaped 2x2
        // above needs 4 black-white tiles for 4. Worked: 2 white tiles plus 2 black dye make 2
        // black-white tiles, which give 8 mosaic tiles here. The explicit name avoids the default
        // id that the shaped mosaic recipe already holds.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.BLACK_WHITE_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.MOSAIC_TILES, 4)
                .unlockedBy("has_black_white_tiles", has(FFPPizzeriaBlocks.BLACK_WHITE_TILES))
                .save(recipeOutput, "mosaic_tiles_from_stonecutting");

        //red blue tiles
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_BLUE_TILES, 2)
                .pattern("EB")
                .pattern("BE")
                .define('E', FFPPizzeriaBlocks.BLUE_WHITE_TILES)
                .define('B', Items.RED_DYE)
                .unlockedBy("has_blue_white_tiles", has(FFPPizzeriaBlocks.BLUE_WHITE_TILES))
                .save(recipeOutput);

        //red blue tile stairs
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_BLUE_TILE_STAIRS, 4)
                .pattern("E  ")
                .pattern("EE ")
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.RED_BLUE_TILES)
                .unlockedBy("has_red_blue_tiles", has(FFPPizzeriaBlocks.RED_BLUE_TILES))
                .save(recipeOutput);

        //red blue tile slab
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_BLUE_TILE_SLAB, 6)
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.RED_BLUE_TILES)
                .unlockedBy("has_red_blue_tiles", has(FFPPizzeriaBlocks.RED_BLUE_TILES))
                .save(recipeOutput);

        //red blue tile stairs and slab (from red blue tiles)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.RED_BLUE_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_BLUE_TILE_STAIRS)
                .unlockedBy("has_red_blue_tiles", has(FFPPizzeriaBlocks.RED_BLUE_TILES))
                .save(recipeOutput, "red_blue_tile_stair_from_stonecutting");

        // Red-blue slab, one tile to two. Red-blue is the deepest tile chain. One quartz block in
        // the stonecutter gives 4 white tiles. With 4 blue dye those become 4 blue-white tiles,
        // and 4 red dye turn them into 4 red-blue tiles. This cut then gives 8 slabs, all unlocked
        // step by step as each intermediate tile is held.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.RED_BLUE_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.RED_BLUE_TILE_SLAB, 2)
                .unlockedBy("has_red_blue_tiles", has(FFPPizzeriaBlocks.RED_BLUE_TILES))
                .save(recipeOutput, "red_blue_tile_slab_from_stonecutting");

        //yellow gray tiles
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.YELLOW_GRAY_TILES, 2)
                .pattern("EB")
                .pattern("BE")
                .define('E', FFPPizzeriaBlocks.BLACK_WHITE_TILES)
                .define('B', Items.YELLOW_DYE)
                .unlockedBy("has_black_white_tiles", has(FFPPizzeriaBlocks.BLACK_WHITE_TILES))
                .save(recipeOutput);

        //yellow gray tile stairs
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.YELLOW_GRAY_TILE_STAIRS, 4)
                .pattern("E  ")
                .pattern("EE ")
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.YELLOW_GRAY_TILES)
                .unlockedBy("has_yellow_gray_tiles", has(FFPPizzeriaBlocks.YELLOW_GRAY_TILES))
                .save(recipeOutput);

        //yellow gray tile slab
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.YELLOW_GRAY_TILE_SLAB, 6)
                .pattern("EEE")
                .define('E', FFPPizzeriaBlocks.YELLOW_GRAY_TILES)
                .unlockedBy("has_yellow_gray_tiles", has(FFPPizzeriaBlocks.YELLOW_GRAY_TILES))
                .save(recipeOutput);

        //yellow gray tile stairs and slab (from yellow gray tiles)
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.YELLOW_GRAY_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.YELLOW_GRAY_TILE_STAIRS)
                .unlockedBy("has_yellow_gray_tiles", has(FFPPizzeriaBlocks.YELLOW_GRAY_TILES))
                .save(recipeOutput, "yellow_gray_tile_stair_from_stonecutting");

        // Yellow-gray tiles come from black-white tiles plus yellow dye in the diagonal 2x2, 2 of
        // each for 2 tiles; this line cuts one of them into 2 slabs. It is the last stonecutter
        // recipe in the method, and like the others it carries a name ending in _from_stonecutting
        // to keep it apart from the shaped slab's default id.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(FFPPizzeriaBlocks.YELLOW_GRAY_TILES), RecipeCategory.BUILDING_BLOCKS, FFPPizzeriaBlocks.YELLOW_GRAY_TILE_SLAB, 2)
                .unlockedBy("has_yellow_gray_tiles", has(FFPPizzeriaBlocks.YELLOW_GRAY_TILES))
                .save(recipeOutput, "yellow_gray_tile_slab_from_stonecutting");

//STONE TABLES
        //stone table (from polished stone, and steel ingots)
        //diorite picnic table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.DIORITE_TABLE, 6)
                .pattern("EEE")
                .pattern(" I ")
                .pattern(" I ")
                .define('E', Blocks.POLISHED_DIORITE)
                .define('I', FFPItems.STEEL_INGOT)
                .unlockedBy("has_polished_diorite", has(Blocks.POLISHED_DIORITE))
                .save(recipeOutput);

        //deepslate picnic table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.DEEPSLATE_TABLE, 6)
                .pattern("EEE")
                .pattern(" I ")
                .pattern(" I ")
                .define('E', Blocks.POLISHED_DEEPSLATE)
                .define('I', FFPItems.STEEL_INGOT)
                .unlockedBy("has_polished_deepslate", has(Blocks.POLISHED_DEEPSLATE))
                .save(recipeOutput);

        //cloth table (from wool, iron ingots and iron nuggets)
        //white cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.WHITE_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.WHITE_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_white_wool", has(Blocks.WHITE_WOOL))
                .save(recipeOutput);

        //light gray cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.LIGHT_GRAY_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.LIGHT_GRAY_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_light_gray_wool", has(Blocks.LIGHT_GRAY_WOOL))
                .save(recipeOutput);

        //gray cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.GRAY_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.GRAY_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_gray_wool", has(Blocks.GRAY_WOOL))
                .save(recipeOutput);

        //black cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.BLACK_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.BLACK_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_black_wool", has(Blocks.BLACK_WOOL))
                .save(recipeOutput);

        //brown cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.BROWN_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.BROWN_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_brown_wool", has(Blocks.BROWN_WOOL))
                .save(recipeOutput);

        //red cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.RED_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.RED_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_red_wool", has(Blocks.RED_WOOL))
                .save(recipeOutput);

        //orange cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.ORANGE_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.ORANGE_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_orange_wool", has(Blocks.ORANGE_WOOL))
                .save(recipeOutput);

        //yellow cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.YELLOW_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.YELLOW_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_yellow_wool", has(Blocks.YELLOW_WOOL))
                .save(recipeOutput);

        //lime cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.LIME_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.LIME_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_lime_wool", has(Blocks.LIME_WOOL))
                .save(recipeOutput);

        //green cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.GREEN_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.GREEN_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_green_wool", has(Blocks.GREEN_WOOL))
                .save(recipeOutput);

        //cyan cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.CYAN_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.CYAN_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_cyan_wool", has(Blocks.CYAN_WOOL))
                .save(recipeOutput);

        //light blue cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.LIGHT_BLUE_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.LIGHT_BLUE_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_light_blue_wool", has(Blocks.LIGHT_BLUE_WOOL))
                .save(recipeOutput);

        //blue cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.BLUE_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.BLUE_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_blue_wool", has(Blocks.BLUE_WOOL))
                .save(recipeOutput);

        //purple cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.PURPLE_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.PURPLE_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_purple_wool", has(Blocks.PURPLE_WOOL))
                .save(recipeOutput);

        //magenta cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.MAGENTA_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.MAGENTA_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_magenta_wool", has(Blocks.MAGENTA_WOOL))
                .save(recipeOutput);

        //pink cloth table
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, FFPDecorBlocks.PINK_CLOTH_TABLE, 6)
                .pattern("NEN")
                .pattern("I I")
                .pattern("N N")
                .define('E', Blocks.PINK_WOOL)
                .define('I', Items.IRON_INGOT)
                .define('N', Items.IRON_NUGGET)
                .unlockedBy("has_pink_wool", has(Blocks.PINK_WOOL))
                .save(recipeOutput);

//STARRED CLOTH TABLES (shapeless)
        //starred white cloth table
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_WHITE_CLOTH_TABLE)
                .requires(FFPDecorBlocks.WHITE_CLOTH_TABLE)
                .requires(Items.RED_DYE)
                .requires(Items.YELLOW_DYE)
                .requires(Items.PURPLE_DYE)
                .requires(Items.BLUE_DYE)
                .unlockedBy("has_white_curtain", has(FFPDecorBlocks.WHITE_CLOTH_TABLE))
                .save(recipeOutput);

        //starred light gray
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_LIGHT_GRAY_CLOTH_TABLE)
                .requires(FFPDecorBlocks.LIGHT_GRAY_CLOTH_TABLE)
                .requires(Items.BLACK_DYE, 4)
                .unlockedBy("has_light_gray_curtain", has(FFPDecorBlocks.LIGHT_GRAY_CLOTH_TABLE))
                .save(recipeOutput);

        //starred gray
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_GRAY_CLOTH_TABLE)
                .requires(FFPDecorBlocks.GRAY_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_gray_curtain", has(FFPDecorBlocks.GRAY_CLOTH_TABLE))
                .save(recipeOutput);

        //starred black
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_BLACK_CLOTH_TABLE)
                .requires(FFPDecorBlocks.BLACK_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_black_curtain", has(FFPDecorBlocks.BLACK_CLOTH_TABLE))
                .save(recipeOutput);

        //starred brown
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_BROWN_CLOTH_TABLE)
                .requires(FFPDecorBlocks.BROWN_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_brown_curtain", has(FFPDecorBlocks.BROWN_CLOTH_TABLE))
                .save(recipeOutput);

        //starred red
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_RED_CLOTH_TABLE)
                .requires(FFPDecorBlocks.RED_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_red_curtain", has(FFPDecorBlocks.RED_CLOTH_TABLE))
                .save(recipeOutput);

        //starred orange
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_ORANGE_CLOTH_TABLE)
                .requires(FFPDecorBlocks.ORANGE_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_orange_curtain", has(FFPDecorBlocks.ORANGE_CLOTH_TABLE))
                .save(recipeOutput);

        //starred yellow
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_YELLOW_CLOTH_TABLE)
                .requires(FFPDecorBlocks.YELLOW_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_yellow_curtain", has(FFPDecorBlocks.YELLOW_CLOTH_TABLE))
                .save(recipeOutput);

        //starred lime
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_LIME_CLOTH_TABLE)
                .requires(FFPDecorBlocks.LIME_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_lime_curtain", has(FFPDecorBlocks.LIME_CLOTH_TABLE))
                .save(recipeOutput);

        //starred green
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_GREEN_CLOTH_TABLE)
                .requires(FFPDecorBlocks.GREEN_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_green_curtain", has(FFPDecorBlocks.GREEN_CLOTH_TABLE))
                .save(recipeOutput);

        //starred cyan
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_CYAN_CLOTH_TABLE)
                .requires(FFPDecorBlocks.CYAN_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_cyan_curtain", has(FFPDecorBlocks.CYAN_CLOTH_TABLE))
                .save(recipeOutput);

        //starred light blue
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_LIGHT_BLUE_CLOTH_TABLE)
                .requires(FFPDecorBlocks.LIGHT_BLUE_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_light_blue_curtain", has(FFPDecorBlocks.LIGHT_BLUE_CLOTH_TABLE))
                .save(recipeOutput);

        //starred blue
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_BLUE_CLOTH_TABLE)
                .requires(FFPDecorBlocks.BLUE_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_blue_curtain", has(FFPDecorBlocks.BLUE_CLOTH_TABLE))
                .save(recipeOutput);

        //starred purple
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_PURPLE_CLOTH_TABLE)
                .requires(FFPDecorBlocks.PURPLE_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_purple_curtain", has(FFPDecorBlocks.PURPLE_CLOTH_TABLE))
                .save(recipeOutput);

        //starred magenta
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_MAGENTA_CLOTH_TABLE)
                .requires(FFPDecorBlocks.MAGENTA_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_magenta_curtain", has(FFPDecorBlocks.MAGENTA_CLOTH_TABLE))
                .save(recipeOutput);

        //starred pink
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, FFPDecorBlocks.STARRED_PINK_CLOTH_TABLE)
                .requires(FFPDecorBlocks.PINK_CLOTH_TABLE)
                .requires(Items.WHITE_DYE, 4)
                .unlockedBy("has_pink_curtain", has(FFPDecorBlocks.PINK_CLOTH_TABLE))
                .save(recipeOutput);
//end of starred cloth tables ---------


//FOOD FOOD FOOD

        //consumable
        //banana split
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.BANANA_SPLIT)
                .requires(Items.BOWL)
                .requires(FFPItems.BANANA)
                .requires(Items.SWEET_BERRIES)
                .requires(FFPItems.VANILLA_ICE_CREAM)
                .requires(FFPItems.CHOCOLATE)
                .unlockedBy("has_banana", has(FFPItems.BANANA))
                .save(recipeOutput);

        //nacho cheese
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.NACHO_CHEESE)
                .requires(Items.BOWL)
                .requires(Items.COOKED_BEEF)
                .requires(FFPItems.TORTILLA_CHIPS, 2)
                .requires(FFPItems.MELTED_CHEESE_BUCKET)
                .unlockedBy("has_melted_cheese_bucket", has(FFPItems.MELTED_CHEESE_BUCKET))
                .save(recipeOutput);

        //tortilla (dough and sugar)
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, FFPItems.TORTILLA, 4)
                .requires(FFPItems.DOUGH)
                .requires(Items.SUGAR, 4)
                .unlockedBy("has_dough", has(FFPItems.DOUGH))
                .save(recipeOutput);

        //wafer (sugar around a water bucket)
        ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, FFPItems.WAFER)
                .pattern(" S ")
                .pattern("SWS")
                .pattern(" S ")
                .define('S', Items.SUGAR)
                .define('W', Items.WATER_BUCKET)
                .unlockedBy("has_sugar", has(Items.SUGAR))
                .save(recipeOutput);

        //redstone spotlight
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, FFPDecorBlocks.REDSTONE_SPOTLIGHT)
                .pattern("III")
                .pattern("TDG")
                .pattern("III")
                .define('I', Items.IRON_INGOT)
                .define('T', Items.REDSTONE_TORCH)
                .define('D', Items.GLOWSTONE_DUST)
                .define('G', Items.GLASS_PANE)
                .unlockedBy("has_redstone", has(Items.REDSTONE))
                .save(recipeOutput);

        //cauldron cooking list
        //butter
        CauldronRecipeBuilder.cauldron(FFPItems.BUTTER.toStack(), Ingredient.of(Items.MILK_BUCKET), 1000, false, true)
                .requires(Ingredient.of(Items.SUGAR), 1)
                .unlockedBy("has_milk_bucket", has(Items.MILK_BUCKET))
                .save(recipeOutput);

        //cheese block
        CauldronRecipeBuilder.cauldron(FFPBlocks.CHEESE_BLOCK.toStack(), Ingredient.of(Items.MILK_BUCKET), 1100, false, false)
                .unlockedBy("has_milk_bucket", has(Items.MILK_BUCKET))
                .save(recipeOutput);

        //melted cheese
        CauldronRecipeBuilder.cauldron(FFPItems.MELTED_CHEESE_BUCKET.toStack(), Ingredient.of(FFPBlocks.CHEESE_BLOCK), 700, true, false)
                .unlockedBy("has_cheese_block", has(FFPBlocks.CHEESE_BLOCK))
                .save(recipeOutput);

        //tomato sauce
        CauldronRecipeBuilder.cauldron(FFPItems.TOMATO_SAUCE_BOTTLE.toStack(), Ingredient.of(Items.WATER_BUCKET), 600, true, true)
                .requires(Ingredient.of(FFPItems.TOMATO), 1)
                .requires(Ingredient.of(Items.SUGAR), 1)
                .unlockedBy("has_tomato", has(FFPItems.TOMATO))
                .save(recipeOutput);

        //Lemonade
        CauldronRecipeBuilder.cauldron(FFPItems.LEMONADE_BOTTLE.toStack(), Ingredient.of(Items.WATER_BUCKET), 900, false, true)
                .requires(Ingredient.of(FFPItems.LEMON), 2)
                .requires(Ingredient.of(Items.SUGAR), 1)
                .unlockedBy("has_lemon", has(FFPItems.LEMON))
                .save(recipeOutput);

        //Fruit punch
        CauldronRecipeBuilder.cauldron(FFPItems.FRUIT_PUNCH_BOTTLE.toStack(), Ingredient.of(Items.WATER_BUCKET), 900, false, true)
                .requires(Ingredient.of(FFPItems.BANANA), 1)
                .requires(Ingredient.of(FFPItems.PINEAPPLE), 1)
                .requires(Ingredient.of(Items.APPLE), 1)
                .requires(Ingredient.of(Items.SUGAR), 2)
                .unlockedBy("has_water_bucket", has(Items.WATER_BUCKET))
                .save(recipeOutput);

        //Glow berry jam (ingredient for grottas)
        CauldronRecipeBuilder.cauldron(FFPItems.GLOW_BERRY_JAM_BOTTLE.toStack(), Ingredient.of(Items.WATER_BUCKET), 900, false, true)
                .requires(Ingredient.of(Items.GLOW_BERRIES), 1)
                .requires(Ingredient.of(Items.SUGAR), 2)
                .unlockedBy("has_glow_berries", has(Items.GLOW_BERRIES))
                .save(recipeOutput);

        //Sweet Berry jam (ingredient for grottas)
        CauldronRecipeBuilder.cauldron(FFPItems.SWEET_BERRY_JAM_BOTTLE.toStack(), Ingredient.of(Items.WATER_BUCKET), 900, false, true)
                .requires(Ingredient.of(Items.SWEET_BERRIES), 1)
                .requires(Ingredient.of(Items.SUGAR), 1)
                .unlockedBy("has_sweet_berries", has(Items.SWEET_BERRIES))
                .save(recipeOutput);

        //ice cream vanilla
        CauldronRecipeBuilder.cauldron(FFPItems.VANILLA_ICE_CREAM.toStack(), Ingredient.of(Items.MILK_BUCKET), 900, false, true)
                .requires(Ingredient.of(Blocks.ICE), 1)
                .requires(Ingredient.of(Items.SUGAR), 1)
                .unlockedBy("has_milk_bucket", has(Items.MILK_BUCKET))
                .save(recipeOutput);

        //ice cream chocolate
        CauldronRecipeBuilder.cauldron(FFPItems.CHOCOLATE_ICE_CREAM.toStack(), Ingredient.of(Items.MILK_BUCKET), 900, false, true)
                .requires(Ingredient.of(Blocks.ICE), 1)
                .requires(Ingredient.of(Items.SUGAR), 1)
                .requires(Ingredient.of(FFPItems.CHOCOLATE), 1)
                .unlockedBy("has_milk_bucket", has(Items.MILK_BUCKET))
                .save(recipeOutput);

        //Chocolate
        CauldronRecipeBuilder.cauldron(FFPItems.CHOCOLATE.toStack(), Ingredient.of(Items.MILK_BUCKET), 900, false, true)
                .requires(Ingredient.of(Items.COCOA_BEANS), 1)
                .requires(Ingredient.of(Items.SUGAR), 1)
                .unlockedBy("has_cocoa_beans", has(Items.COCOA_BEANS))
                .save(recipeOutput);

        //SEWING
        //yellow bear suit
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.FREDDY_SUIT_HEAD), Ingredient.of(Items.YELLOW_WOOL), FFPItems.YELLOW_BEAR_SUIT_HEAD.toStack())
                .unlockedBy("has_freddy_head", has(FFPItems.FREDDY_SUIT_HEAD))
                .save(recipeOutput);

        // Sewing takes three arguments in order: the suit piece to change, the material
        // ingredient, and the resulting ItemStack. This torso entry pairs with the head, legs and
        // feet entries around it, so yellow wool converts all four pieces of the bear suit. Each
        // result is a different item.
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.FREDDY_SUIT_TORSO), Ingredient.of(Items.YELLOW_WOOL), FFPItems.YELLOW_BEAR_SUIT_TORSO.toStack())
                .unlockedBy("has_freddy_torso", has(FFPItems.FREDDY_SUIT_TORSO))
                .save(recipeOutput);

        // Legs of the yellow bear set. The same FREDDY_SUIT_LEGS input appears in three sewing
        // recipes, with yellow wool, purple wool and blue ice, so the second ingredient alone
        // decides which variant the piece becomes.
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.FREDDY_SUIT_LEGS), Ingredient.of(Items.YELLOW_WOOL), FFPItems.YELLOW_BEAR_SUIT_LEGS.toStack())
                .unlockedBy("has_freddy_legs", has(FFPItems.FREDDY_SUIT_LEGS))
                .save(recipeOutput);

        // Feet complete the yellow bear set. The unlock criterion is tied to the base feet piece,
        // so this entry appears in the recipe book once a player holds those feet, whether or not
        // yellow wool is at hand.
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.FREDDY_SUIT_FEET), Ingredient.of(Items.YELLOW_WOOL), FFPItems.YELLOW_BEAR_SUIT_FEET.toStack())
                .unlockedBy("has_freddy_feet", has(FFPItems.FREDDY_SUIT_FEET))
                .save(recipeOutput);

        //yellow bunny suit
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.BONNIE_SUIT_HEAD), Ingredient.of(Items.YELLOW_WOOL), FFPItems.YELLOW_BUNNY_SUIT_HEAD.toStack())
                .unlockedBy("has_bonnie_head", has(FFPItems.BONNIE_SUIT_HEAD))
                .save(recipeOutput);

        // Yellow bunny torso from the BONNIE_SUIT_TORSO piece and yellow wool. The bunny pieces
        // have only this yellow wool conversion here, whereas the bear pieces have three
        // materials.
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.BONNIE_SUIT_TORSO), Ingredient.of(Items.YELLOW_WOOL), FFPItems.YELLOW_BUNNY_SUIT_TORSO.toStack())
                .unlockedBy("has_bonnie_torso", has(FFPItems.BONNIE_SUIT_TORSO))
                .save(recipeOutput);

        // Bunny legs. Each set names the same material for all four of its pieces, so changing a
        // variant's material means editing four entries: head, torso, legs and feet.
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.BONNIE_SUIT_LEGS), Ingredient.of(Items.YELLOW_WOOL), FFPItems.YELLOW_BUNNY_SUIT_LEGS.toStack())
                .unlockedBy("has_bonnie_legs", has(FFPItems.BONNIE_SUIT_LEGS))
                .save(recipeOutput);

        // Feet of the yellow bunny set. Like the other sewing entries, it is saved without an
        // explicit name, so its id is whatever SewingRecipeBuilder derives when none is given.
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.BONNIE_SUIT_FEET), Ingredient.of(Items.YELLOW_WOOL), FFPItems.YELLOW_BUNNY_SUIT_FEET.toStack())
                .unlockedBy("has_bonnie_feet", has(FFPItems.BONNIE_SUIT_FEET))
                .save(recipeOutput);

        //shadow bear suit
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.FREDDY_SUIT_HEAD), Ingredient.of(Items.PURPLE_WOOL), FFPItems.SHADOW_BEAR_SUIT_HEAD.toStack())
                .unlockedBy("has_freddy_head", has(FFPItems.FREDDY_SUIT_HEAD))
                .save(recipeOutput);

        // Purple wool on the same bear torso gives the shadow variant instead of the yellow one.
        // The two recipes share the input piece and the has_freddy_torso criterion name, and
        // differ only in material and result.
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.FREDDY_SUIT_TORSO), Ingredient.of(Items.PURPLE_WOOL), FFPItems.SHADOW_BEAR_SUIT_TORSO.toStack())
                .unlockedBy("has_freddy_torso", has(FFPItems.FREDDY_SUIT_TORSO))
                .save(recipeOutput);

        // Shadow bear legs: purple wool turns the base legs into this variant. The yellow and
        // shadow entries share their first ingredient, so they are told apart only by the
        // material.
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.FREDDY_SUIT_LEGS), Ingredient.of(Items.PURPLE_WOOL), FFPItems.SHADOW_BEAR_SUIT_LEGS.toStack())
                .unlockedBy("has_freddy_legs", has(FFPItems.FREDDY_SUIT_LEGS))
                .save(recipeOutput);

        // Shadow bear feet, finishing the purple wool set. Together with the three entries above
        // it, this lets a full base bear suit be converted one piece at a time.
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.FREDDY_SUIT_FEET), Ingredient.of(Items.PURPLE_WOOL), FFPItems.SHADOW_BEAR_SUIT_FEET.toStack())
                .unlockedBy("has_freddy_feet", has(FFPItems.FREDDY_SUIT_FEET))
                .save(recipeOutput);

        //frostbear suit
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.FREDDY_SUIT_HEAD), Ingredient.of(Items.BLUE_ICE), FFPItems.FREDDY_FROSTBEAR_SUIT_HEAD.toStack())
                .unlockedBy("has_freddy_head", has(FFPItems.FREDDY_SUIT_HEAD))
                .save(recipeOutput);

        // Blue ice, not wool, is the material for the frostbear set; Items.BLUE_ICE is the item
        // form of the vanilla blue ice block. This is the torso entry.
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.FREDDY_SUIT_TORSO), Ingredient.of(Items.BLUE_ICE), FFPItems.FREDDY_FROSTBEAR_SUIT_TORSO.toStack())
                .unlockedBy("has_freddy_torso", has(FFPItems.FREDDY_SUIT_TORSO))
                .save(recipeOutput);

        // Frostbear legs from the base legs and blue ice; it unlocks through the same base-legs
        // trigger as the yellow and shadow legs.
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.FREDDY_SUIT_LEGS), Ingredient.of(Items.BLUE_ICE), FFPItems.FREDDY_FROSTBEAR_SUIT_LEGS.toStack())
                .unlockedBy("has_freddy_legs", has(FFPItems.FREDDY_SUIT_LEGS))
                .save(recipeOutput);

        // Frostbear feet, the last sewing entry. The three bear variants together make twelve
        // entries: four pieces times three materials.
        SewingRecipeBuilder.sewing(Ingredient.of(FFPItems.FREDDY_SUIT_FEET), Ingredient.of(Items.BLUE_ICE), FFPItems.FREDDY_FROSTBEAR_SUIT_FEET.toStack())
                .unlockedBy("has_freddy_feet", has(FFPItems.FREDDY_SUIT_FEET))
                .save(recipeOutput);

//CUTTING

        //cutting list

        CuttingRecipeBuilder.cutting(Ingredient.of(Items.POTATO), Ingredient.of(FFPItems.STEEL_KNIFE), false, 6, FFPItems.CUT_POTATO.toStack())
                .unlockedBy("has_potato", has(Items.POTATO))
                .save(recipeOutput);

        // Tomato on the cutting entry with the steel knife as second ingredient, giving sliced
        // tomato. The boolean is false in each entry whose second ingredient is the knife or the
        // empty-stack dough entry, and true in each entry whose second ingredient is a topping or
        // sauce. The number argument, 3 here, ranges from 1 to 6 across entries and is passed
        // straight into CuttingRecipeBuilder. Sliced tomato feeds the taco, which needs 2, and the
        // burger, which needs 1.
        CuttingRecipeBuilder.cutting(Ingredient.of(FFPItems.TOMATO), Ingredient.of(FFPItems.STEEL_KNIFE), false, 3, FFPItems.SLICED_TOMATO.toStack())
                .unlockedBy("has_tomato", has(FFPItems.TOMATO))
                .save(recipeOutput);

        //cut dough (no tool)
        CuttingRecipeBuilder.cutting(Ingredient.of(FFPItems.DOUGH), Ingredient.of(ItemStack.EMPTY.getItem()), false, 2, FFPItems.PIZZA_DOUGH.toStack())
                .unlockedBy("has_dough", has(FFPItems.DOUGH))
                .save(recipeOutput);

        // A tomato sauce bottle on pizza dough gives sauced pizza dough. The sauce comes from the
        // cauldron recipe with a water bucket, one tomato and one sugar. The pizza dough comes
        // from the dough entry above, whose second ingredient is built from ItemStack.EMPTY
        // instead of a tool. Sauced dough is the only route to the uncooked cheese pizza, which in
        // turn is the base of five topped pizzas.
        CuttingRecipeBuilder.cutting(Ingredient.of(FFPItems.PIZZA_DOUGH), Ingredient.of(FFPItems.TOMATO_SAUCE_BOTTLE), true, 1, FFPItems.SAUCED_PIZZA_DOUGH.toStack())
                .unlockedBy("has_pizza_dough", has(FFPItems.PIZZA_DOUGH))
                .save(recipeOutput);

        // Cocoa beans on plain pizza dough give the uncooked cookie pizza directly, skipping the
        // sauce and cheese steps. It unlocks on holding pizza dough, the same trigger as the sauce
        // entry above, so both appear in the recipe book together. The boolean is true and the
        // number argument is 3.
        CuttingRecipeBuilder.cutting(Ingredient.of(FFPItems.PIZZA_DOUGH), Ingredient.of(Items.COCOA_BEANS), true, 3, FFPItems.UNCOOKED_COOKIE_PIZZA.toStack())
                .unlockedBy("has_pizza_dough", has(FFPItems.PIZZA_DOUGH))
                .save(recipeOutput);

        //SAUCED PIZZA DOUGH
        CuttingRecipeBuilder.cutting(Ingredient.of(FFPItems.SAUCED_PIZZA_DOUGH), Ingredient.of(FFPItems.SLICED_CHEESE), true, 1, FFPItems.UNCOOKED_CHEESE_PIZZA.toStack())
                .unlockedBy("has_sauced_pizza_dough", has(FFPItems.SAUCED_PIZZA_DOUGH))
                .save(recipeOutput);



        //UNCOOKED CHEESE PIZZA
        CuttingRecipeBuilder.cutting(Ingredient.of(FFPItems.UNCOOKED_CHEESE_PIZZA), Ingredient.of(Items.DRIED_KELP), true, 3, FFPItems.UNCOOKED_DRIED_KELP_PIZZA.toStack())
                .unlockedBy("has_uncooked_cheese_pizza", has(FFPItems.UNCOOKED_CHEESE_PIZZA))
                .save(recipeOutput);

        // Pepperoni on an uncooked cheese pizza gives the uncooked pepperoni pizza, with a number
        // argument of 4. Worked chain: one beef and one porkchop make 4 pepperoni, and a pepperoni
        // goes on a cheese base here. The smoker then cooks the pizza in 600 ticks, and the slice
        // recipe turns it into 8 slices.
        CuttingRecipeBuilder.cutting(Ingredient.of(FFPItems.UNCOOKED_CHEESE_PIZZA), Ingredient.of(FFPItems.PEPPERONI), true, 4, FFPItems.UNCOOKED_PEPPERONI_PIZZA.toStack())
                .unlockedBy("has_uncooked_cheese_pizza", has(FFPItems.UNCOOKED_CHEESE_PIZZA))
                .save(recipeOutput);

        // Raw salmon, the vanilla item, on an uncooked cheese pizza gives the uncooked salmon
        // pizza, which the smoker turns into the cooked one. It unlocks on the cheese pizza rather
        // than on salmon, like each topping entry on that base.
        CuttingRecipeBuilder.cutting(Ingredient.of(FFPItems.UNCOOKED_CHEESE_PIZZA), Ingredient.of(Items.SALMON), true, 4, FFPItems.UNCOOKED_SALMON_PIZZA.toStack())
                .unlockedBy("has_uncooked_cheese_pizza", has(FFPItems.UNCOOKED_CHEESE_PIZZA))
                .save(recipeOutput);

        // Pineapple on an uncooked cheese pizza gives the uncooked pineapple pizza. The same fruit
        // could instead become 3 seeds or go into fruit punch, so this is one of three competing
        // uses.
        CuttingRecipeBuilder.cutting(Ingredient.of(FFPItems.UNCOOKED_CHEESE_PIZZA), Ingredient.of(FFPItems.PINEAPPLE), true, 4, FFPItems.UNCOOKED_PINEAPPLE_PIZZA.toStack())
                .unlockedBy("has_uncooked_cheese_pizza", has(FFPItems.UNCOOKED_CHEESE_PIZZA))
                .save(recipeOutput);

        // Chorus fruit on an uncooked cheese pizza, with a number argument of 3. This is the fifth
        // topping entry on that base, after dried kelp, pepperoni, salmon and pineapple. All five
        // share the input and the unlock trigger and differ only in topping, number and result.
        CuttingRecipeBuilder.cutting(Ingredient.of(FFPItems.UNCOOKED_CHEESE_PIZZA), Ingredient.of(Items.CHORUS_FRUIT), true, 3, FFPItems.UNCOOKED_CHORUS_PIZZA.toStack())
                .unlockedBy("has_uncooked_cheese_pizza", has(FFPItems.UNCOOKED_CHEESE_PIZZA))
                .save(recipeOutput);

        // Raw beef cut with the steel knife gives cut raw beef, with a number argument of 4. The
        // furnace recipe above smelts that into cut cooked beef in 200 ticks with 0.35 experience.
        // A taco takes 2 pieces and a burger 1. Raw beef is also half of the pepperoni recipe, so
        // the two compete for beef.
        CuttingRecipeBuilder.cutting(Ingredient.of(Items.BEEF), Ingredient.of(FFPItems.STEEL_KNIFE), false, 4, FFPItems.CUT_RAW_BEEF.toStack())
                .unlockedBy("has_raw_beef", has(Items.BEEF))
                .save(recipeOutput);

        // A cheese block cut with the knife gives a cheese wheel. The block itself comes from the
        // cauldron recipe on a milk bucket, and the melted cheese recipe also consumes cheese
        // blocks, so a block is either melted there or cut here.
        CuttingRecipeBuilder.cutting(Ingredient.of(FFPBlocks.CHEESE_BLOCK), Ingredient.of(FFPItems.STEEL_KNIFE), false, 2, FFPBlocks.CHEESE_WHEEL.toStack())
                .unlockedBy("has_cheese_block", has(FFPBlocks.CHEESE_BLOCK))
                .save(recipeOutput);

        // A cheese wheel cut with the knife gives sliced cheese, with a number argument of 5. Full
        // chain: a milk bucket in the cauldron makes a cheese block, the knife makes a wheel, then
        // this makes slices. Sliced cheese is needed for the uncooked cheese pizza, the taco and
        // the burger.
        CuttingRecipeBuilder.cutting(Ingredient.of(FFPBlocks.CHEESE_WHEEL), Ingredient.of(FFPItems.STEEL_KNIFE), false, 5, FFPItems.SLICED_CHEESE.toStack())
                .unlockedBy("has_cheese_wheel", has(FFPBlocks.CHEESE_WHEEL))
                .save(recipeOutput);

        CuttingRecipeBuilder.cutting(Ingredient.of(FFPItems.LETTUCE), Ingredient.of(FFPItems.STEEL_KNIFE), false, 4, FFPItems.SLICED_LETTUCE.toStack())
                .unlockedBy("has_lettuce", has(FFPItems.LETTUCE))
                .save(recipeOutput);

//DEEP FRYING WITH DEEP FRYER

        DeepFryingRecipeBuilder.deepFrying(Ingredient.of(FFPItems.CUT_POTATO), 450, FFPItems.FRENCH_FRIES.toStack())
                .unlockedBy("has_cut_potato", has(FFPItems.CUT_POTATO))
                .save(recipeOutput);



    }
}
