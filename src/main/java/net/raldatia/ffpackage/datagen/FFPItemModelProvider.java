/*
 * Generates item model JSON for the mod's items and block items during data generation.
 * registerModels first walks every entry in FFPItems.ITEMS. It skips listed types and all
 * BlockItems, gives two items a handheld parent, and gives the rest a flat model, falling back to
 * a book-textured placeholder when building fails. It then handles FFPDecorBlocks entries by block
 * class, and finishes with explicit calls for block items and special cases. Five private helpers
 * wrap withExistingParent, each choosing a parent model and a layer0 texture path derived from the
 * holder's registry id.
 */
package net.raldatia.ffpackage.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.block.BalloonBlock;
import net.raldatia.ffpackage.level.block.PartyHatBlock;
import net.raldatia.ffpackage.level.item.FazWrenchItem;
import net.raldatia.ffpackage.level.item.FlashlightItem;
import net.raldatia.ffpackage.level.item.ScrewDriverItem;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPPizzeriaBlocks;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredHolder;

public class FFPItemModelProvider extends ItemModelProvider {

    public FFPItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "ffpackage", existingFileHelper);
    }

    /**
     * Called by the ItemModelProvider base during generation. The order inside matters only where
     * a model name is produced twice: the same file name is then built by two calls.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void registerModels() {
        // Every registered item passes through this loop. Items it skips only get a model if one
        // of the explicit calls below handles them.
        for (DeferredHolder<Item, ? extends Item> holder : FFPItems.ITEMS.getEntries()){
            // These items get no model from the loop. The loop skips every BlockItem, so block
            // items rely on the explicit calls below. ScrewDriverItem instances are skipped too,
            // and SCREWDRIVER is given a handheld model further down.
            if (holder.get() instanceof FazWrenchItem || holder.get() instanceof FlashlightItem || holder.is(FFPItems.RAT_SPAWN_EGG) || holder.get() instanceof ScrewDriverItem || holder.get() instanceof BlockItem || holder == FFPItems.CLASSIC_MR_CUPCAKE || holder == FFPItems.STEEL_KNIFE || holder == FFPItems.CLASSIC_GUITAR) {
                continue;
            }
            // The microphone and icicle use the item/handheld parent, so they are drawn like tools
            // in hand rather than as flat icons.
            if (holder == FFPItems.CLASSIC_MICROPHONE) {
                handHeldItem(holder);
                continue;
            }
            if (holder == FFPItems.ICICLE){
                handHeldItem(holder);
                continue;
            }
            // simpleItem is tried first. Any exception it throws, for example when the texture
            // item/<path> cannot be found, is caught so that generation continues and the item
            // falls back to placeholderItem.
            try {
                simpleItem(holder);
            } catch (Exception e) {
                placeholderItem(holder);
            }
        }
        // Decor blocks are sorted by class. Party hats and balloons get models here, and every
        // other entry in FFPDecorBlocks is left to the explicit calls below.
        for (DeferredHolder<Block, ? extends Block> holder : FFPDecorBlocks.BLOCKS.getEntries()){
            if (holder.get() instanceof PartyHatBlock){
                // The texture name comes from the description id, not the registry id. For
                // example, an id of "block.ffpackage.red_party_hat" loses its prefix, giving
                // FFPackage.resource("block/red_party_hat"). The result is a flat item icon that
                // reuses the block texture.
                blockItemWithTexture(holder, FFPackage.resource("block/" + holder.get().getDescriptionId().replace("block.ffpackage.", "")));
                continue;
            }
            if (holder.get() instanceof BalloonBlock){
                // simpleBlockItem produces an item model whose parent is the block's own model, so
                // the balloon item looks like the placed block.
                simpleBlockItem(holder.get());
            }

        }
        // basicItem writes a flat item/generated model whose layer0 is the item texture named
        // after the item's id.
        basicItem(FFPItems.COLORED_BALL_BUCKET.get());

        // The tables, box, sconce and stand render as their block models instead of flat icons.
        simpleBlockItem(FFPDecorBlocks.DIORITE_TABLE.get());
        simpleBlockItem(FFPDecorBlocks.DEEPSLATE_TABLE.get());
        simpleBlockItem(FFPPizzeriaBlocks.CARDBOARD_BOX.get());
        simpleBlockItem(FFPDecorBlocks.BLACK_SCONCE.get());
        simpleBlockItem(FFPBlocks.ASSEMBLY_STAND.get());
        // Trapdoor items take the block's bottom-state model as their parent; see trapdoorItem.
        trapdoorItem(FFPPizzeriaBlocks.CARDBOARD_TRAPDOOR);
        trapdoorItem(FFPPizzeriaBlocks.STEEL_TRAPDOOR);
        // Seeds and the invisible item frame get flat models here. Any of them that is a BlockItem
        // was skipped by the loop and gets its model only from these calls.
        simpleItem(FFPItems.TOMATO_SEEDS);
        simpleItem(FFPItems.BANANA_SEEDS);
        simpleItem(FFPItems.LEMON_SEEDS);
        simpleItem(FFPItems.PINEAPPLE_SEEDS);
        simpleItem(FFPItems.LETTUCE_SEEDS);
        simpleItem(FFPItems.INVISIBLE_ITEM_FRAME);
        // Doors use dedicated item textures rather than a block model.
        blockItemWithTexture(FFPPizzeriaBlocks.BIG_STEEL_DOOR, FFPackage.resource("item/big_steel_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.BIG_MANGROVE_DOOR, FFPackage.resource("item/big_mangrove_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.BIG_IRON_DOOR, FFPackage.resource("item/big_iron_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.BIG_DARK_OAK_DOOR, FFPackage.resource("item/big_dark_oak_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.BIG_OAK_DOOR, FFPackage.resource("item/big_oak_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.BIG_SPRUCE_DOOR, FFPackage.resource("item/big_spruce_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.BIG_BIRCH_DOOR, FFPackage.resource("item/big_birch_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.STEEL_DOOR, FFPackage.resource("item/steel_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.BIG_COPPER_DOOR, FFPackage.resource("item/big_copper_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.EXPOSED_BIG_COPPER_DOOR, FFPackage.resource("item/exposed_big_copper_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.WEATHERED_BIG_COPPER_DOOR, FFPackage.resource("item/weathered_big_copper_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.OXIDIZED_BIG_COPPER_DOOR, FFPackage.resource("item/oxidized_big_copper_door"));
        // Waxed copper doors reuse the texture of the matching unwaxed stage, so both variants
        // look identical in the inventory.
        blockItemWithTexture(FFPPizzeriaBlocks.WAXED_BIG_COPPER_DOOR, FFPackage.resource("item/big_copper_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.WAXED_EXPOSED_BIG_COPPER_DOOR, FFPackage.resource("item/exposed_big_copper_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.WAXED_WEATHERED_BIG_COPPER_DOOR, FFPackage.resource("item/weathered_big_copper_door"));
        blockItemWithTexture(FFPPizzeriaBlocks.WAXED_OXIDIZED_BIG_COPPER_DOOR, FFPackage.resource("item/oxidized_big_copper_door"));
        blockItemWithTexture(FFPBlocks.BANANA_TREE_SAPLING, FFPackage.resource("item/banana_tree_sapling"));
        // Gives the screwdriver the handheld parent. The loop skipped it through the
        // ScrewDriverItem check.
        handHeldItem(FFPItems.SCREWDRIVER);
        // Stained lamps and the fluorescent lamp are shown as their block models.
        simpleBlockItem(FFPPizzeriaBlocks.WHITE_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.LIGHT_GRAY_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.GRAY_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.BROWN_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.RED_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.ORANGE_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.YELLOW_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.LIME_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.GREEN_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.CYAN_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.LIGHT_BLUE_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.BLUE_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.PURPLE_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.MAGENTA_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.PINK_STAINED_REDSTONE_LAMP.get());
        simpleBlockItem(FFPPizzeriaBlocks.FLUORESCENT_LAMP.get());
        // Arcade machines use item textures whose file names spell out the machine, differing from
        // the shortened registry names.
        blockItemWithTexture(FFPDecorBlocks.PS_MACHINE, FFPackage.resource("item/pizzeria_simulator_machine"));
        blockItemWithTexture(FFPDecorBlocks.MM_MACHINE, FFPackage.resource("item/midnight_motorist_machine"));
        blockItemWithTexture(FFPDecorBlocks.FM_MACHINE, FFPackage.resource("item/fruity_maze_machine"));
        blockItemWithTexture(FFPDecorBlocks.FOTR_MACHINE, FFPackage.resource("item/fazbear_on_the_run_machine"));
        blockItemWithTexture(FFPDecorBlocks.TC_MACHINE, FFPackage.resource("item/take_cake_machine"));
        // The two wall pizzas reuse the top face texture from the block folder instead of a
        // dedicated item texture.
        blockItemWithTexture(FFPDecorBlocks.WOOD_OLIVE_PIZZA,FFPackage.resource("block/wall_black_olive_pizza_top"));
        blockItemWithTexture(FFPDecorBlocks.WOOD_PEPPERONI_PIZZA,FFPackage.resource("block/wall_pepperoni_pizza_top"));
        blockItemWithTexture(FFPDecorBlocks.FREDDY_POSTER,FFPackage.resource("item/freddy_poster"));
        blockItemWithTexture(FFPDecorBlocks.BONNIE_POSTER,FFPackage.resource("item/bonnie_poster"));
        blockItemWithTexture(FFPDecorBlocks.CHICA_POSTER,FFPackage.resource("item/chica_poster"));
        blockItemWithTexture(FFPDecorBlocks.FOXY_POSTER,FFPackage.resource("item/foxy_poster"));
        blockItemWithTexture(FFPDecorBlocks.MONTY_POSTER,FFPackage.resource("item/monty_poster"));
        blockItemWithTexture(FFPDecorBlocks.PUPPET_POSTER,FFPackage.resource("item/puppet_poster"));
        blockItemWithTexture(FFPDecorBlocks.FREDBEAR_POSTER,FFPackage.resource("item/fredbear_poster"));
        blockItemWithTexture(FFPDecorBlocks.SPRINGBONNIE_POSTER,FFPackage.resource("item/springbonnie_poster"));
        blockItemWithTexture(FFPDecorBlocks.PARTY_POSTER,FFPackage.resource("item/party_poster"));
        blockItemWithTexture(FFPDecorBlocks.CELEBRATE_POSTER,FFPackage.resource("item/celebrate_poster"));
        blockItemWithTexture(FFPDecorBlocks.RULES_POSTER,FFPackage.resource("item/rules_poster"));
        blockItemWithTexture(FFPDecorBlocks.WALL_PAPERS,FFPackage.resource("item/wall_papers"));
        blockItemWithTexture(FFPDecorBlocks.CHILDRENS_DRAWINGS,FFPackage.resource("item/childrens_drawings"));
        blockItemWithTexture(FFPDecorBlocks.TRASH_PILE,FFPackage.resource("item/trash_pile"));
        blockItemWithTexture(FFPDecorBlocks.HANGING_STARS, FFPackage.resource("block/hanging_stars"));

        // Cooked pizzas and the golden pizza each have their own item texture named after the
        // block id.
        blockItemWithTexture(FFPBlocks.COOKED_PEPPERONI_PIZZA, FFPackage.resource("item/cooked_pepperoni_pizza"));
        blockItemWithTexture(FFPBlocks.COOKED_CHEESE_PIZZA, FFPackage.resource("item/cooked_cheese_pizza"));
        blockItemWithTexture(FFPBlocks.COOKED_DRIED_KELP_PIZZA, FFPackage.resource("item/cooked_dried_kelp_pizza"));
        blockItemWithTexture(FFPBlocks.COOKED_SALMON_PIZZA, FFPackage.resource("item/cooked_salmon_pizza"));
        blockItemWithTexture(FFPBlocks.COOKED_COOKIE_PIZZA, FFPackage.resource("item/cooked_cookie_pizza"));
        blockItemWithTexture(FFPBlocks.COOKED_PINEAPPLE_PIZZA, FFPackage.resource("item/cooked_pineapple_pizza"));
        blockItemWithTexture(FFPBlocks.GOLDEN_PIZZA, FFPackage.resource("item/golden_pizza"));
        blockItemWithTexture(FFPBlocks.COOKED_CHORUS_PIZZA,FFPackage.resource("item/cooked_chorus_pizza"));

        // Curtain items show the curtain block texture as a flat icon, one plain and one starred
        // variant per color.
        blockItemWithTexture(FFPPizzeriaBlocks.WHITE_CURTAIN, FFPackage.resource("block/white_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_WHITE_CURTAIN, FFPackage.resource("block/starred_white_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.LIGHT_GRAY_CURTAIN, FFPackage.resource("block/light_gray_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_LIGHT_GRAY_CURTAIN, FFPackage.resource("block/starred_light_gray_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.GRAY_CURTAIN, FFPackage.resource("block/gray_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_GRAY_CURTAIN, FFPackage.resource("block/starred_gray_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.BLACK_CURTAIN, FFPackage.resource("block/black_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_BLACK_CURTAIN, FFPackage.resource("block/starred_black_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.BROWN_CURTAIN, FFPackage.resource("block/brown_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_BROWN_CURTAIN, FFPackage.resource("block/starred_brown_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.RED_CURTAIN, FFPackage.resource("block/red_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_RED_CURTAIN, FFPackage.resource("block/starred_red_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.ORANGE_CURTAIN, FFPackage.resource("block/orange_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_ORANGE_CURTAIN, FFPackage.resource("block/starred_orange_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.YELLOW_CURTAIN, FFPackage.resource("block/yellow_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_YELLOW_CURTAIN, FFPackage.resource("block/starred_yellow_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.LIME_CURTAIN, FFPackage.resource("block/lime_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_LIME_CURTAIN, FFPackage.resource("block/starred_lime_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.GREEN_CURTAIN, FFPackage.resource("block/green_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_GREEN_CURTAIN, FFPackage.resource("block/starred_green_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.CYAN_CURTAIN, FFPackage.resource("block/cyan_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_CYAN_CURTAIN, FFPackage.resource("block/starred_cyan_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.LIGHT_BLUE_CURTAIN, FFPackage.resource("block/light_blue_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_LIGHT_BLUE_CURTAIN, FFPackage.resource("block/starred_light_blue_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.BLUE_CURTAIN, FFPackage.resource("block/blue_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_BLUE_CURTAIN, FFPackage.resource("block/starred_blue_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.PURPLE_CURTAIN, FFPackage.resource("block/purple_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_PURPLE_CURTAIN, FFPackage.resource("block/starred_purple_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.MAGENTA_CURTAIN, FFPackage.resource("block/magenta_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_MAGENTA_CURTAIN, FFPackage.resource("block/starred_magenta_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.PINK_CURTAIN, FFPackage.resource("block/pink_curtain"));
        blockItemWithTexture(FFPPizzeriaBlocks.STARRED_PINK_CURTAIN, FFPackage.resource("block/starred_pink_curtain"));

        // Remaining decor items. The wooden sun's texture name differs from its field name.
        blockItemWithTexture(FFPDecorBlocks.WOOD_SUN, FFPackage.resource("item/wooden_sun"));
        blockItemWithTexture(FFPDecorBlocks.WREATH, FFPackage.resource("item/wreath"));
        blockItemWithTexture(FFPDecorBlocks.HANGING_LIGHTS, FFPackage.resource("item/hanging_lights"));
        simpleItem(FFPItems.WOODEN_CLOUD);
    }

    /**
     * Builds a flat model named after the item's id path, with a parent of item/generated. An
     * unqualified ResourceLocation.parse resolves to the minecraft namespace. For example, id
     * tomato_seeds gives model tomato_seeds with layer0 FFPackage.resource("item/tomato_seeds").
     */
    private void simpleItem(DeferredHolder<Item, ? extends Item> item) {
        withExistingParent(item.getId().getPath(), ResourceLocation.parse("item/generated"))
                .texture("layer0", FFPackage.resource("item/" + item.getId().getPath()));
    }

    /**
     * The model is named after the block's id path, which gives the block item its model when the
     * item shares the block's id. The caller chooses the texture freely, from either the item or
     * the block folder.
     */
    private void blockItemWithTexture(DeferredHolder<Block, ? extends Block> block, ResourceLocation texture){
        withExistingParent(block.getId().getPath(), ResourceLocation.parse("item/generated"))
                .texture("layer0", texture);
    }

    /**
     * Same naming and texture as simpleItem, but the parent is item/handheld, which sets the
     * in-hand transform used for tools.
     */
    private void handHeldItem(DeferredHolder<Item, ? extends Item> item) {
        withExistingParent(item.getId().getPath(), ResourceLocation.parse("item/handheld"))
                .texture("layer0", FFPackage.resource("item/" + item.getId().getPath()));
    }

    /**
     * Fallback for items whose normal model could not be built. It gives them a handheld model
     * using the vanilla book texture so the item still has a model.
     */
    private void placeholderItem(DeferredHolder<Item, ? extends Item> deferredItem) {
        withExistingParent(deferredItem.getId().getPath(), ResourceLocation.parse("item/handheld")).texture("layer0", ResourceLocation.parse("item/book"));
    }

    /**
     * Sets no texture of its own and inherits everything from the parent block model. For example,
     * cardboard_trapdoor gets parent FFPackage.resource("block/cardboard_trapdoor_bottom"). That
     * model must exist, or building the model fails.
     */
    private void trapdoorItem(DeferredHolder<Block, ? extends Block> block) {
        withExistingParent(block.getId().getPath(), FFPackage.resource("block/" + block.getId().getPath() + "_bottom"));
    }
}
