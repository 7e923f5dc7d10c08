/*
 * Generates the blockstate JSON and the block and item models for the mod's blocks during data
 * generation. registerStatesAndModels is the single entry point. It first handles a fixed set of
 * base-pack blocks. It then walks every pizzeria and decor registry entry, dispatching on the
 * block's class to a private helper, and finally makes explicit calls for blocks the loops skip or
 * leave unmatched. Most helpers build model and texture paths from the description id with
 * "block.ffpackage." removed, so hand-made models and textures must be named to match. The variant
 * helpers pick a model and a Y rotation for each combination of state properties.
 */
package net.raldatia.ffpackage.datagen;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.block.BalloonBlock;
import net.raldatia.ffpackage.level.block.BigDoorBlock;
import net.raldatia.ffpackage.level.block.CardboardBoxBlock;
import net.raldatia.ffpackage.level.block.CardboardCutoutBlock;
import net.raldatia.ffpackage.level.block.ClothChairBlock;
import net.raldatia.ffpackage.level.block.ClothTableBlock;
import net.raldatia.ffpackage.level.block.CurtainBlock;
import net.raldatia.ffpackage.level.block.EntranceDoorBlock;
import net.raldatia.ffpackage.level.block.FluorescentLampBlock;
import net.raldatia.ffpackage.level.block.MetalCabinetBlock;
import net.raldatia.ffpackage.level.block.PartyHatBlock;
import net.raldatia.ffpackage.level.block.TableBlock;
import net.raldatia.ffpackage.registries.FFPBlockstateProperties;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPPizzeriaBlocks;
import net.raldatia.ffpackage.util.DoorPart;
import net.neoforged.neoforge.client.model.generators.BlockModelBuilder;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredHolder;

public class FFPBlockStateProvider extends BlockStateProvider {
    public FFPBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The "ffpackage" namespace passed here decides where generated files are written, and it
        // is the namespace that unqualified model names such as the "_off" lamp models resolve
        // into.
        super(output, "ffpackage", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // base pack
        poweredHorizontalBlock(FFPBlocks.REDSTONE_HAND_MIXER, true);
        blockWithItem(FFPBlocks.CRATE);
        poweredHorizontalBlock(FFPBlocks.SHOWTAPE_TERMINAL, true);
        // The metal cabinets get their models here, which is why the pizzeria loop below skips
        // MetalCabinetBlock.
        horizontalBlockWithItem(FFPPizzeriaBlocks.WHITE_METAL_CABINET, true);
        horizontalBlockWithItem(FFPPizzeriaBlocks.BLACK_METAL_CABINET, true);
        poweredHorizontalBlock(FFPBlocks.SEWING_TABLE, true);
        horizontalBlockWithItem(FFPBlocks.CUTTING_BOARD, true);
        // The cauldron reuses one hand-made model for all of its states, and the false flag means
        // no item model is generated for it.
        existingModelBlock(FFPBlocks.LIQUID_CAULDRON, false);
        // Arguments go side, bottom, top; the cheese block is the only sidedBlock call here whose
        // bottom and top textures differ.
        sidedBlock(FFPBlocks.CHEESE_BLOCK, FFPackage.resource("block/cheese_block_side"), FFPackage.resource("block/cheese_block_bottom"), FFPackage.resource("block/cheese_block_top"));
        existingModelBlock(FFPBlocks.CHEESE_WHEEL, true);

        // The stem uses a separate top texture for its log ends, while the root on the next line
        // reuses the stem side texture for both faces.
        axisBlockWithItem(FFPBlocks.BANANA_TREE_STEM, FFPackage.resource("block/banana_tree_stem"), FFPackage.resource("block/banana_tree_stem_top"), true);
        axisBlockWithItem(FFPBlocks.BANANA_TREE_ROOT, FFPackage.resource("block/banana_tree_stem"), FFPackage.resource("block/banana_tree_stem"), true);


        // pizzeria pack
        for(DeferredHolder<Block, ? extends Block> holder : FFPPizzeriaBlocks.BLOCKS.getEntries()) {
            // Stairs and slabs are skipped because each needs its full base block as a texture
            // source, and the explicit stairBlock and slabBlock calls at the end of the method
            // supply it.
            if (holder.get() instanceof StairBlock) {
                continue;
            } else if (holder.get() instanceof EntranceDoorBlock) {
                    continue;
            } else if (holder.get() instanceof SlabBlock) {
                continue;
            } else if (holder.get() instanceof FluorescentLampBlock) {
                continue;
            } else if (holder.get() instanceof CardboardBoxBlock) {
                continue;
            } else if (holder.get() instanceof MetalCabinetBlock) {
                continue;
            } else if (holder.is(FFPPizzeriaBlocks.BLACK_STAGE) || holder.is(FFPPizzeriaBlocks.BLUE_CHECKER_TRIM)
                        || holder.is(FFPPizzeriaBlocks.BLACK_CHECKER_TRIM) || holder.is(FFPPizzeriaBlocks.RED_CHECKER_TRIM)
                        || holder.is(FFPPizzeriaBlocks.BUNDLED_CARDBOARD) || holder.is(FFPPizzeriaBlocks.CARDBOARD_TRAPDOOR)) {
                    continue;
            } else if (holder.get() instanceof CurtainBlock) {
                horizontalBlockWithItem(holder, false);
            } else if (holder.get() instanceof RedstoneLampBlock) {
                lampBlock(holder);
            } else if (holder.get() instanceof RotatedPillarBlock) {
                pillarBlock(holder);
            } else if (holder.get() instanceof DoorBlock doorBlock) {
                // Textures are expected at block/<path>_bottom and block/<path>_top; for example,
                // a description id of block.ffpackage.x gives ffpackage:block/x_bottom and
                // ffpackage:block/x_top.
                doorBlock(doorBlock, FFPackage.resource("block/" + holder.get().getDescriptionId().replace("block.ffpackage.", "") + "_bottom"), FFPackage.resource("block/" + holder.get().getDescriptionId().replace("block.ffpackage.", "") + "_top"));
            } else if (holder.get() instanceof TrapDoorBlock trapdoorBlock) {
                // The false argument makes the trapdoor non-orientable, unlike the cardboard
                // trapdoor further down, which passes true.
                trapdoorBlock(trapdoorBlock, FFPackage.resource("block/" + holder.get().getDescriptionId().replace("block.ffpackage.", "")), false);
            } else if (holder.get() instanceof BigDoorBlock) {
                // Big doors whose registry key contains "waxed_" are passed over here, so only the
                // other big doors get models from bigDoorBlock.
                if(holder.getKey() != null && holder.getKey().toString().contains("waxed_")) continue;
                bigDoorBlock(holder);
            } else {
                // The fallback is a plain cube with one texture at block/<path> and an item model,
                // for example ffpackage:block/crate for the crate.
                blockWithItem(holder);
            }
        }

        // decor pack
        for(DeferredHolder<Block, ? extends Block> holder : FFPDecorBlocks.BLOCKS.getEntries()) {
            // Unlike the pizzeria loop, this chain has no final else, so a decor block matching
            // none of these classes gets nothing here; the explicit horizontal calls after the
            // loop cover the listed ones.
            if(holder.get() instanceof PartyHatBlock) {
                crossBlock(holder);
            } else if (holder.get() instanceof CardboardCutoutBlock) {
                existingModelBlock(holder, false);
            } else if (holder.get() instanceof ClothTableBlock) {
                // ClothTableBlock is tested before TableBlock, so a block that is both gets the
                // connected table models instead of being skipped by the next branch.
                tableBlock(holder, true);
            } else if (holder.get() instanceof TableBlock) {
                continue;
            } else if (holder.get() instanceof ClothChairBlock) {
                clothChairBlock(holder, true);
            } else if(holder.get() instanceof BalloonBlock) {
                balloonBlock(holder);
            }
        }
        // Each of these decor blocks needs a hand-made model at block/<path>; the flag decides
        // whether an item model is written too. Posters, chains and hanging pieces pass false.
        horizontalBlockWithItem(FFPDecorBlocks.HANGING_LIGHTS, false);
        horizontalBlockWithItem(FFPDecorBlocks.WREATH, false);
        horizontalBlockWithItem(FFPDecorBlocks.FREDDY_PLUSHIE, true);
        horizontalBlockWithItem(FFPDecorBlocks.BONNIE_PLUSHIE, true);
        horizontalBlockWithItem(FFPDecorBlocks.CHICA_PLUSHIE, true);
        horizontalBlockWithItem(FFPDecorBlocks.FOXY_PLUSHIE, true);
        horizontalBlockWithItem(FFPDecorBlocks.MR_CUPCAKE_PLUSHIE, true);
        horizontalBlockWithItem(FFPDecorBlocks.FREDBEAR_PLUSHIE, true);
        horizontalBlockWithItem(FFPDecorBlocks.SPRINGBONNIE_PLUSHIE, true);
        horizontalBlockWithItem(FFPDecorBlocks.FREDDY_POSTER, false);
        horizontalBlockWithItem(FFPDecorBlocks.BONNIE_POSTER, false);
        horizontalBlockWithItem(FFPDecorBlocks.CHICA_POSTER, false);
        horizontalBlockWithItem(FFPDecorBlocks.FOXY_POSTER, false);
        horizontalBlockWithItem(FFPDecorBlocks.CELEBRATE_POSTER, false);
        horizontalBlockWithItem(FFPDecorBlocks.PARTY_POSTER, false);
        horizontalBlockWithItem(FFPDecorBlocks.RULES_POSTER, false);
        horizontalBlockWithItem(FFPDecorBlocks.MONTY_POSTER, false);
        horizontalBlockWithItem(FFPDecorBlocks.PUPPET_POSTER, false);
        horizontalBlockWithItem(FFPDecorBlocks.FREDBEAR_POSTER, false);
        horizontalBlockWithItem(FFPDecorBlocks.SPRINGBONNIE_POSTER, false);
        horizontalBlockWithItem(FFPDecorBlocks.STEEL_CHAIR, true);
        horizontalBlockWithItem(FFPDecorBlocks.HANGING_STARS, false);
        horizontalBlockWithItem(FFPDecorBlocks.STARS_CHAIN, false);
        horizontalBlockWithItem(FFPDecorBlocks.WOOD_CLOUD_CHAIN, false);
        horizontalBlockWithItem(FFPDecorBlocks.WOOD_SUN, false);
        horizontalBlockWithItem(FFPDecorBlocks.WOOD_CLOUD, false);
        horizontalBlockWithItem(FFPDecorBlocks.STAGE_SPEAKER, true);
        poweredHorizontalBlock(FFPDecorBlocks.SODA_STAND, true);
        horizontalBlockWithItem(FFPDecorBlocks.MM_MACHINE, false);
        horizontalBlockWithItem(FFPDecorBlocks.FM_MACHINE, false);

        // The cast only works because CARDBOARD_TRAPDOOR holds a TrapDoorBlock; the true argument
        // asks for the orientable trapdoor model set, textured with the cardboard block texture.
        trapdoorBlock((TrapDoorBlock) FFPPizzeriaBlocks.CARDBOARD_TRAPDOOR.get(), FFPackage.resource("block/cardboard_block"), true);
        // The stage and trim blocks pass their top texture as the bottom too, so both horizontal
        // faces look the same.
        sidedBlock(FFPPizzeriaBlocks.BLACK_STAGE, FFPackage.resource("block/black_stage_side"), FFPackage.resource("block/black_stage_top"), FFPackage.resource("block/black_stage_top"));
        sidedBlock(FFPPizzeriaBlocks.BLACK_CHECKER_TRIM, FFPackage.resource("block/black_checker_trim"), FFPackage.resource("block/black_checker_trim_top"), FFPackage.resource("block/black_checker_trim_top"));
        sidedBlock(FFPPizzeriaBlocks.RED_CHECKER_TRIM, FFPackage.resource("block/red_checker_trim"), FFPackage.resource("block/red_checker_trim_top"), FFPackage.resource("block/red_checker_trim_top"));
        sidedBlock(FFPPizzeriaBlocks.BLUE_CHECKER_TRIM, FFPackage.resource("block/blue_checker_trim"), FFPackage.resource("block/blue_checker_trim_top"), FFPackage.resource("block/blue_checker_trim_top"));
        // Each stair and slab is paired with the full block whose texture it copies, so renaming a
        // tile block means updating both lines of its pair.
        stairBlock(FFPPizzeriaBlocks.CARDBOARD_STAIRS, FFPPizzeriaBlocks.CARDBOARD_BLOCK);
        slabBlock(FFPPizzeriaBlocks.CARDBOARD_SLAB, FFPPizzeriaBlocks.CARDBOARD_BLOCK);
        stairBlock(FFPPizzeriaBlocks.WHITE_TILE_STAIRS, FFPPizzeriaBlocks.WHITE_TILES);
        slabBlock(FFPPizzeriaBlocks.WHITE_TILE_SLAB, FFPPizzeriaBlocks.WHITE_TILES);
        stairBlock(FFPPizzeriaBlocks.BLACK_WHITE_TILE_STAIRS, FFPPizzeriaBlocks.BLACK_WHITE_TILES);
        slabBlock(FFPPizzeriaBlocks.BLACK_WHITE_TILE_SLAB, FFPPizzeriaBlocks.BLACK_WHITE_TILES);
        stairBlock(FFPPizzeriaBlocks.BLUE_BLACK_TILE_STAIRS, FFPPizzeriaBlocks.BLUE_BLACK_TILES);
        slabBlock(FFPPizzeriaBlocks.BLUE_BLACK_TILE_SLAB, FFPPizzeriaBlocks.BLUE_BLACK_TILES);
        stairBlock(FFPPizzeriaBlocks.BLUE_WHITE_TILE_STAIRS, FFPPizzeriaBlocks.BLUE_WHITE_TILES);
        slabBlock(FFPPizzeriaBlocks.BLUE_WHITE_TILE_SLAB, FFPPizzeriaBlocks.BLUE_WHITE_TILES);
        stairBlock(FFPPizzeriaBlocks.GREEN_BLACK_TILE_STAIRS, FFPPizzeriaBlocks.GREEN_BLACK_TILES);
        slabBlock(FFPPizzeriaBlocks.GREEN_BLACK_TILE_SLAB, FFPPizzeriaBlocks.GREEN_BLACK_TILES);
        stairBlock(FFPPizzeriaBlocks.GREEN_WHITE_TILE_STAIRS, FFPPizzeriaBlocks.GREEN_WHITE_TILES);
        slabBlock(FFPPizzeriaBlocks.GREEN_WHITE_TILE_SLAB, FFPPizzeriaBlocks.GREEN_WHITE_TILES);
        stairBlock(FFPPizzeriaBlocks.RED_BLACK_TILE_STAIRS, FFPPizzeriaBlocks.RED_BLACK_TILES);
        slabBlock(FFPPizzeriaBlocks.RED_BLACK_TILE_SLAB, FFPPizzeriaBlocks.RED_BLACK_TILES);
        stairBlock(FFPPizzeriaBlocks.RED_WHITE_TILE_STAIRS, FFPPizzeriaBlocks.RED_WHITE_TILES);
        slabBlock(FFPPizzeriaBlocks.RED_WHITE_TILE_SLAB, FFPPizzeriaBlocks.RED_WHITE_TILES);
        stairBlock(FFPPizzeriaBlocks.RED_BLUE_TILE_STAIRS, FFPPizzeriaBlocks.RED_BLUE_TILES);
        slabBlock(FFPPizzeriaBlocks.RED_BLUE_TILE_SLAB, FFPPizzeriaBlocks.RED_BLUE_TILES);
        stairBlock(FFPPizzeriaBlocks.YELLOW_GRAY_TILE_STAIRS, FFPPizzeriaBlocks.YELLOW_GRAY_TILES);
        slabBlock(FFPPizzeriaBlocks.YELLOW_GRAY_TILE_SLAB, FFPPizzeriaBlocks.YELLOW_GRAY_TILES);
        stairBlock(FFPPizzeriaBlocks.CONCRETE_STAIRS, FFPPizzeriaBlocks.CONCRETE);
        slabBlock(FFPPizzeriaBlocks.CONCRETE_SLAB, FFPPizzeriaBlocks.CONCRETE);
        stairBlock(FFPPizzeriaBlocks.MOSAIC_TILE_STAIRS, FFPPizzeriaBlocks.MOSAIC_TILES);
        slabBlock(FFPPizzeriaBlocks.MOSAIC_TILE_SLAB, FFPPizzeriaBlocks.MOSAIC_TILES);

        // Bundled cardboard was skipped in the pizzeria loop and gets its side/top cube here.
        sidedBlock(FFPPizzeriaBlocks.BUNDLED_CARDBOARD, FFPackage.resource("block/bundled_cardboard_side"), FFPackage.resource("block/bundled_cardboard_top"), FFPackage.resource("block/bundled_cardboard_top"));
    }

    /**
     * stairsBlock writes the straight, inner and outer stair models, named after the stair block,
     * all textured with the base block's texture, for example block/cardboard_block for the
     * cardboard stairs. The item model then points at the straight stair model through the stair
     * block's own path.
     */
    private void stairBlock(DeferredHolder<Block, ? extends Block> block, DeferredHolder<Block, ? extends Block> ogBlock) {
        stairsBlock((StairBlock) block.get(), FFPackage.resource("block/" + ogBlock.getId().getPath()));
        simpleBlockItem(block.get(), new ModelFile.ExistingModelFile(FFPackage.resource("block/" + block.getId().getPath()), models().existingFileHelper));
    }

    /**
     * cubeBottomTop names the model after the registry path and maps the three textures to the
     * sides, the bottom face and the top face.
     */
    private void sidedBlock(DeferredHolder<Block, ? extends Block> block, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        simpleBlockWithItem(block.get(), models().cubeBottomTop(block.getId().getPath(), side, bottom, top));
    }

    /**
     * logBlock takes its side texture from block/<path> and its end texture from block/<path>_top,
     * and writes vertical and horizontal models; the item points at the vertical model,
     * block/<path>.
     */
    private void pillarBlock(DeferredHolder<Block, ? extends Block> block) {
        logBlock((RotatedPillarBlock) block.get());
        simpleBlockItem(block.get(), new ModelFile.ExistingModelFile(FFPackage.resource("block/" + block.getId().getPath()), models().existingFileHelper));
    }

    /**
     * The double-slab state reuses the full block's model at block/<base path>, and the same path
     * is used as the slab texture; for example, WHITE_TILE_SLAB becomes double as
     * ffpackage:block/white_tiles. The item model points at the bottom-slab model, named after the
     * slab's own path.
     */
    private void slabBlock(DeferredHolder<Block, ? extends Block> block, DeferredHolder<Block, ? extends Block> ogBlock) {
        slabBlock((SlabBlock) block.get(), FFPackage.resource("block/" + ogBlock.getId().getPath()), FFPackage.resource("block/" + ogBlock.getId().getPath()));
        simpleBlockItem(block.get(), new ModelFile.ExistingModelFile(FFPackage.resource("block/" + block.getId().getPath()), models().existingFileHelper));
    }

    /**
     * horizontalBlock gives each HORIZONTAL_FACING value its own Y rotation of one shared model.
     * The same model is reused for the item when hasBlockItem is true.
     */
    private void horizontalBlockWithItem(DeferredHolder<Block, ? extends Block> blockRegistryObject, boolean hasBlockItem) {
        Block block = blockRegistryObject.get();
        // The existing-model reference expects a hand-written file at ffpackage:block/<path> that
        // data generation does not create.
        ModelFile.ExistingModelFile model = new ModelFile.ExistingModelFile(FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")), models().existingFileHelper);
        horizontalBlock(block, model);
        if (hasBlockItem) simpleBlockItem(block, model);
    }

    /**
     * The big door is built from several block states distinguished by DOOR_PART. Only
     * MIDDLE_RIGHT shows the visible door; every other part uses the collision model with no
     * rotation.
     */
    private void bigDoorBlock(DeferredHolder<Block, ? extends Block> blockRegistryObject) {
        Block block = blockRegistryObject.get();

        // All five models share one texture, block/<path>, for both the "door" and "particle"
        // slots; only their parents differ, and those parent models must already exist in the
        // ffpackage namespace.
        BlockModelBuilder leftModel = models()
                .withExistingParent("block/"+block.getDescriptionId().replace("block.ffpackage.", "") + "_left", "ffpackage:big_door_left")
                .texture("door", FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")))
                .texture("particle", FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")));

        BlockModelBuilder leftOpenModel = models()
                .withExistingParent("block/"+block.getDescriptionId().replace("block.ffpackage.", "") + "_left_open", "ffpackage:big_door_left_open")
                .texture("door", FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")))
                .texture("particle", FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")));

        BlockModelBuilder rightModel = models()
                .withExistingParent("block/"+block.getDescriptionId().replace("block.ffpackage.", "") + "_right", "ffpackage:big_door_right")
                .texture("door", FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")))
                .texture("particle", FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")));

        BlockModelBuilder rightOpenModel = models()
                .withExistingParent("block/"+block.getDescriptionId().replace("block.ffpackage.", "") + "_right_open", "ffpackage:big_door_right_open")
                .texture("door", FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")))
                .texture("particle", FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")));

        BlockModelBuilder collisionModel = models()
                .withExistingParent("block/"+block.getDescriptionId().replace("block.ffpackage.", "") + "_collision", "ffpackage:big_door_collision")
                .texture("door", FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")))
                .texture("particle", FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")));

        getVariantBuilder(block).forAllStates((blockState) -> {
            DoorPart doorPart = blockState.getValue(BigDoorBlock.DOOR_PART);
            DoorHingeSide doorHinge = blockState.getValue(BigDoorBlock.DOOR_HINGE);
            Direction direction = blockState.getValue(BigDoorBlock.FACING);
            boolean isOpen = blockState.getValue(BigDoorBlock.OPEN);
            ModelFile modelFile = collisionModel;
            // The rotation stays at 0 for NORTH and for every part other than MIDDLE_RIGHT.
            int yRot = 0;
            if (doorPart == DoorPart.MIDDLE_RIGHT) {
                if(direction == Direction.EAST) yRot = 90;
                if(direction == Direction.SOUTH) yRot = 180;
                if(direction == Direction.WEST) yRot = 270;

                // The hinge side picks the left or right model family, and OPEN picks between the
                // closed and open model within it.
                if ( doorHinge == DoorHingeSide.LEFT) {
                    modelFile = isOpen ? leftOpenModel : leftModel;
                } else {
                    modelFile = isOpen ? rightOpenModel : rightModel;
                }
            }
            return ConfiguredModel.builder().modelFile(modelFile).rotationY(yRot).build();
        });
    }

    /**
     * The four boolean sides choose among six models with a rotation. No flags set gives the base;
     * one flag gives an end rotated toward it; two opposite flags give a middle; two adjacent
     * flags give a corner; three flags give an edge; all four give the inner model. Together these
     * cover all 16 combinations.
     */
    private void tableBlock(DeferredHolder<Block, ? extends Block> blockRegistryObject, boolean hasBlockItem) {
        Block block = blockRegistryObject.get();

        // Each model sets only the "cloth" texture, taken from block/cloth_table/<path>, on top of
        // a shared table parent model.
        BlockModelBuilder baseModel = models()
                .withExistingParent("block/" + block.getDescriptionId().replace("block.ffpackage.", ""), "ffpackage:table_base")
                .texture("cloth", FFPackage.resource("block/cloth_table/" + block.getDescriptionId().replace("block.ffpackage.", "")));

        BlockModelBuilder cornerModel = models()
                .withExistingParent("block/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_corner", "ffpackage:table_base_corner")
                .texture("cloth", FFPackage.resource("block/cloth_table/" + block.getDescriptionId().replace("block.ffpackage.", "")));

        BlockModelBuilder edgeModel = models()
                .withExistingParent("block/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_edge", "ffpackage:table_base_edge")
                .texture("cloth", FFPackage.resource("block/cloth_table/" + block.getDescriptionId().replace("block.ffpackage.", "")));

        BlockModelBuilder endModel = models()
                .withExistingParent("block/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_end", "ffpackage:table_base_end")
                .texture("cloth", FFPackage.resource("block/cloth_table/" + block.getDescriptionId().replace("block.ffpackage.", "")));

        BlockModelBuilder middleModel = models()
                .withExistingParent("block/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_middle", "ffpackage:table_base_middle")
                .texture("cloth", FFPackage.resource("block/cloth_table/" + block.getDescriptionId().replace("block.ffpackage.", "")));

        BlockModelBuilder innerModel = models()
                .withExistingParent("block/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_inner", "ffpackage:table_base_inner")
                .texture("cloth", FFPackage.resource("block/cloth_table/" + block.getDescriptionId().replace("block.ffpackage.", "")));

        // WATERLOGGED is excluded, so waterlogged and dry states get the same model.
        getVariantBuilder(block).forAllStatesExcept(state -> {
           boolean isNorth = state.getValue(ClothTableBlock.NORTH);
           boolean isEast = state.getValue(ClothTableBlock.EAST);
           boolean isSouth = state.getValue(ClothTableBlock.SOUTH);
           boolean isWest = state.getValue(ClothTableBlock.WEST);
           ModelFile modelFile = baseModel;
           int yRot = 0;

           // Ends rotate by the flagged side: N 0, E 90, S 180, W 270.
           if(!isNorth && !isEast && !isSouth && isWest) {
               modelFile = endModel;
               yRot = 270;
           }
           if(!isNorth && !isEast && isSouth && !isWest) {
               modelFile = endModel;
               yRot = 180;
           }
           if(!isNorth && isEast && !isSouth && !isWest) {
               modelFile = endModel;
               yRot = 90;
           }
           if(isNorth && !isEast && !isSouth && !isWest) {
               modelFile = endModel;
           }

            // Each test names all four flags exactly, so at most one branch matches and their
            // order does not change the result.
            if(isNorth && !isEast && isSouth && !isWest) {
                modelFile = middleModel;
            }
            if(!isNorth && isEast && !isSouth && isWest) {
                modelFile = middleModel;
                yRot = 90;
            }
            if(isNorth && isEast && isSouth && isWest) {
                modelFile = innerModel;
            }

            // Corners take the rotation of the clockwise-first flagged side: N+E 0, E+S 90, S+W
            // 180, W+N 270.
            if(!isNorth && !isEast && isSouth && isWest) {
                modelFile = cornerModel;
                yRot = 180;
            }
            if(isNorth && !isEast && !isSouth && isWest) {
                modelFile = cornerModel;
                yRot = 270;
            }
            if(!isNorth && isEast && isSouth && !isWest) {
                modelFile = cornerModel;
                yRot = 90;
            }
            if(isNorth && isEast && !isSouth && !isWest) {
                modelFile = cornerModel;
            }

            // Edges are set by the unflagged side: missing S gives 0, missing W 90, missing N 180,
            // missing E 270.
            if(isNorth && !isEast && isSouth && isWest) {
                modelFile = edgeModel;
                yRot = 270;
            }
            if(!isNorth && isEast && isSouth && isWest) {
                modelFile = edgeModel;
                yRot = 180;
            }
            if(isNorth && isEast && isSouth && !isWest) {
                modelFile = edgeModel;
                yRot = 90;
            }
            if(isNorth && isEast && !isSouth && isWest) {
                modelFile = edgeModel;
            }

            return ConfiguredModel.builder().modelFile(modelFile).rotationY(yRot).build();
        }, BlockStateProperties.WATERLOGGED);

        // The item shows the unconnected base model.
        if(hasBlockItem) simpleBlockItem(block, baseModel);
    }

    /**
     * Cloth chairs reuse the stair SHAPE property. Straight shapes get the plain model, both inner
     * shapes share the inner model, and both outer shapes share the outer model, with left shapes
     * rotated a further 270 degrees.
     */
    private void clothChairBlock(DeferredHolder<Block, ? extends Block> blockRegistryObject, boolean hasBlockItem) {
        Block block = blockRegistryObject.get();

        BlockModelBuilder clothChair = models()
                .withExistingParent("block/" + block.getDescriptionId().replace("block.ffpackage.", ""), "ffpackage:cloth_chair")
                .texture("chair", FFPackage.resource("block/cloth_chair/" + block.getDescriptionId().replace("block.ffpackage.", "")));

        BlockModelBuilder clothChairInner = models()
                .withExistingParent("block/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_inner", "ffpackage:cloth_chair_inner")
                .texture("chair", FFPackage.resource("block/cloth_chair/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_inner"));

        BlockModelBuilder clothChairOuter = models()
                .withExistingParent("block/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_outer", "ffpackage:cloth_chair_outer")
                .texture("chair", FFPackage.resource("block/cloth_chair/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_outer"));

        getVariantBuilder(block).forAllStatesExcept(state -> {
                    Direction facing = state.getValue(ClothChairBlock.FACING);
                    StairsShape shape = state.getValue(ClothChairBlock.SHAPE);
                    ModelFile modelFile;
                    if(shape == StairsShape.STRAIGHT) modelFile = clothChair;
                    else if(shape == StairsShape.INNER_LEFT || shape == StairsShape.INNER_RIGHT) modelFile = clothChairInner;
                    else modelFile = clothChairOuter;

                    // Direction.toYRot gives SOUTH 0, WEST 90, NORTH 180 and EAST 270. Facing
                    // NORTH turns clockwise to EAST, which gives 270.
                    int yRot = (int) facing.getClockWise().toYRot();
                    // Facing NORTH with INNER_LEFT gives 270 + 270 = 540, and the modulo on the
                    // next line reduces it to 180, keeping every rotation within 0–270.
                    if(shape == StairsShape.INNER_LEFT || shape == StairsShape.OUTER_LEFT) yRot += 270;
                    yRot = yRot % 360;

                    return ConfiguredModel.builder().modelFile(modelFile).rotationY(yRot).build();
                },
                BlockStateProperties.WATERLOGGED);

        if(hasBlockItem) simpleBlockItem(block, clothChair);
    }

    /**
     * Lit states use cubeAll with texture block/<path>; unlit states use a cube model named
     * <path>_off with texture block/<path>_off. No item model is written here.
     */
    private void lampBlock(DeferredHolder<Block, ? extends Block> blockRegistryObject) {
       Block block = blockRegistryObject.get();

       ModelFile litModel = cubeAll(block);
       ModelFile unlitModel = models().cubeAll("block/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_off",
               FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_off"));

       getVariantBuilder(block).forAllStates((blockState) -> {
          // This reads the shared lit property through RedstoneTorchBlock; it is the same property
          // object the redstone lamp carries.
          boolean lit = blockState.getValue(RedstoneTorchBlock.LIT);
          return ConfiguredModel.builder().modelFile(lit ? litModel : unlitModel).build();
       });
   }

    /**
     * Unpowered states use the hand-made block/<path> model and powered states use
     * block/<path>_on; both must already exist.
     */
    private void poweredHorizontalBlock(DeferredHolder<Block, ? extends Block> blockRegistryObject, boolean hasBlockItem) {
        Block block = blockRegistryObject.get();
        ModelFile.ExistingModelFile unpoweredModel = new ModelFile.ExistingModelFile(FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")), models().existingFileHelper);
        ModelFile.ExistingModelFile poweredModel = new ModelFile.ExistingModelFile(FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_on"), models().existingFileHelper);

        getVariantBuilder(block).forAllStates((blockState) -> {
            boolean powered = blockState.getValue(BlockStateProperties.POWERED);
            // Adding 180 maps NORTH to 0, EAST to 90, SOUTH to 180 and WEST to 270, so the models
            // are authored facing north.
            return ConfiguredModel.builder().modelFile(powered ? poweredModel : unpoweredModel).rotationY((((int) blockState.getValue(BlockStateProperties.HORIZONTAL_FACING).toYRot()) + 180) % 360).build();
        });
        if(hasBlockItem) simpleBlockItem(block, unpoweredModel);
    }
    /**
     * Every balloon block shares the four hand-made shapes balloon_1 to balloon_4, chosen by
     * VARIANT and rotated like the powered blocks.
     */
    private void balloonBlock(DeferredHolder<Block, ? extends Block> blockRegistryObject) {
        Block block = blockRegistryObject.get();
        ModelFile.ExistingModelFile balloon1 = new ModelFile.ExistingModelFile(FFPackage.resource("block/balloon_1"), models().existingFileHelper);
        ModelFile.ExistingModelFile balloon2 = new ModelFile.ExistingModelFile(FFPackage.resource("block/balloon_2"), models().existingFileHelper);
        ModelFile.ExistingModelFile balloon3 = new ModelFile.ExistingModelFile(FFPackage.resource("block/balloon_3"), models().existingFileHelper);
        ModelFile.ExistingModelFile balloon4 = new ModelFile.ExistingModelFile(FFPackage.resource("block/balloon_4"), models().existingFileHelper);

        // This per-block model, parented to balloon_item and textured from block/balloon/<path>,
        // is registered under the block's path, but the variants below use only the shared shapes.
        models().withExistingParent("block/" + block.getDescriptionId().replace("block.ffpackage.", ""), "ffpackage:block/balloon_item")
                .texture("balloon", FFPackage.resource("block/balloon/" + block.getDescriptionId().replace("block.ffpackage.", "")));

        getVariantBuilder(block).forAllStates((blockState) -> {
            int variant = blockState.getValue(FFPBlockstateProperties.VARIANT);
            Direction direction = blockState.getValue(BalloonBlock.FACING);
            return ConfiguredModel.builder()
                    .modelFile( variant == 0 ? balloon1 : variant == 1 ? balloon2 : variant == 2 ? balloon3 : balloon4)
                    .rotationY((((int) direction.toYRot()) + 180) % 360)
                    .build();
        } );

    }

    /**
     * cubeAll textures all six faces with block/<registry path>, and simpleBlockWithItem also
     * writes an item model with that cube as its parent.
     */
    private void blockWithItem(DeferredHolder<Block, ? extends Block> block) {
        simpleBlockWithItem(block.get(), cubeAll(block.get()));
    }

    /**
     * Every state of the block shows the same hand-made model at block/<path>; hasItem adds an
     * item model that uses it.
     */
    private void existingModelBlock(DeferredHolder<Block, ? extends Block> blockRegistryObject, boolean hasItem) {
        Block block = blockRegistryObject.get();
        ModelFile.ExistingModelFile modelFile = new ModelFile.ExistingModelFile(FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")), models().existingFileHelper);
        simpleBlock(block, modelFile);
        if(hasItem) simpleBlockItem(block, modelFile);
    }
    /**
     * axisBlock shows the _vertical model for the Y axis and the _horizontal model, rotated, for X
     * and Z; both must already exist, and the cast requires a RotatedPillarBlock.
     */
    private void logRotationBlock(DeferredHolder<Block, ? extends Block> blockRegistryObject, boolean hasItem) {
        Block block = blockRegistryObject.get();
        ModelFile.ExistingModelFile vertModel = new ModelFile.ExistingModelFile(FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_vertical"), models().existingFileHelper);
        ModelFile.ExistingModelFile horiModel = new ModelFile.ExistingModelFile(FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "") + "_horizontal"), models().existingFileHelper);
        axisBlock((RotatedPillarBlock) block, vertModel, horiModel);
        if(hasItem) simpleBlockItem(block, vertModel);
    }

    private void axisBlockWithItem(DeferredHolder<Block, ? extends Block> blockRegistryObject, ResourceLocation side, ResourceLocation end, boolean hasItem) {
        Block block = blockRegistryObject.get();
        // The vertical model's name is the full string ffpackage:block/<path>, and the horizontal
        // one appends _horizontal to that same string.
        BlockModelBuilder vertModel = models().cubeColumn(FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")).toString(), side, end);
        BlockModelBuilder horiModel = models().cubeColumnHorizontal(FFPackage.resource("block/" + block.getDescriptionId().replace("block.ffpackage.", "")) + "_horizontal", side, end);
        axisBlock((RotatedPillarBlock) block, vertModel, horiModel);
        if(hasItem) simpleBlockItem(block, vertModel);
    }

    /**
     * The cross model uses the texture block/<path>, and the cutout render type keeps its
     * transparent pixels see-through; no item model is written for it.
     */
    private void crossBlock(DeferredHolder<Block, ? extends Block> block) {
        ModelFile cross = models()
                .cross(block.getId().toString(),
                        FFPackage.resource("block/" + block.get().getDescriptionId().replace("block.ffpackage.", "")))
                .renderType("minecraft:cutout");
        simpleBlock(block.get(), cross);
    }
}
