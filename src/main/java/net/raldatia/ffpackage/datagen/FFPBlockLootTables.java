/*
 * Produces block loot tables for data generation by walking three block registers and choosing a
 * table for each block from its class. Within each loop the first matching branch wins. Most
 * blocks simply drop themselves. Others get tables from vanilla helpers (silk touch, doors, crops,
 * lower half only) or from two private builders that scale the drop count with a block-state
 * number. getKnownBlocks tells the base class which blocks must receive a table, and the base
 * class checks that list against what generate added, so the two methods have to agree.
 */
package net.raldatia.ffpackage.datagen;

import java.util.ArrayList;
import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.CopyComponentsFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.raldatia.ffpackage.level.block.AssemblyStandBlock;
import net.raldatia.ffpackage.level.block.BalloonBlock;
import net.raldatia.ffpackage.level.block.BananaFlowerBlock;
import net.raldatia.ffpackage.level.block.CardboardBoxBlock;
import net.raldatia.ffpackage.level.block.ColoredBallBlock;
import net.raldatia.ffpackage.level.block.FluorescentLampBlock;
import net.raldatia.ffpackage.level.block.HangingCloudChainBlock;
import net.raldatia.ffpackage.level.block.HangingStarsChainBlock;
import net.raldatia.ffpackage.level.block.LemonTreeBlock;
import net.raldatia.ffpackage.level.block.LettuceCropBlock;
import net.raldatia.ffpackage.level.block.PineapplePlantBlock;
import net.raldatia.ffpackage.level.block.PizzeriaSimulatorMachineBlock;
import net.raldatia.ffpackage.level.block.StainedRedstoneLampBlock;
import net.raldatia.ffpackage.level.block.TomatoBushBlock;
import net.raldatia.ffpackage.level.block.TrashPileBlock;
import net.raldatia.ffpackage.level.block.WallPapersBlock;
import net.raldatia.ffpackage.level.block.WoodenWallPizzaBlock;
import net.raldatia.ffpackage.registries.FFPBlockstateProperties;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPPizzeriaBlocks;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.NotNull;

public class FFPBlockLootTables extends BlockLootSubProvider {

    /**
     * The empty set means no item is exempt from the explosion decay and explosion conditions that
     * the helpers add. Enabling all feature flags means no known block is skipped for belonging to
     * a disabled feature.
     */
    public FFPBlockLootTables(HolderLookup.Provider provider) {
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), provider);
    }

    @Override
    protected void generate() {
        // Decor blocks. The instanceof chain is tested top to bottom, so a block matching two
        // branches takes the earlier one, and any unmatched block drops itself.
        for (DeferredHolder<Block, ? extends Block> holder : FFPDecorBlocks.BLOCKS.getEntries()) {
            if (holder.get() instanceof WoodenWallPizzaBlock) {
                add(holder.get(), createSliceTable(holder.get()));
            } else if (holder.get() instanceof HangingCloudChainBlock) {
                // Breaking a hanging cloud chain drops the WOOD_CLOUD block's item instead of the
                // chain's own item.
                dropOther(holder.get(), FFPDecorBlocks.WOOD_CLOUD.get());
            } else if (holder.get() instanceof HangingStarsChainBlock) {
                // Likewise, the stars chain drops the HANGING_STARS item rather than itself.
                dropOther(holder.get(), FFPDecorBlocks.HANGING_STARS.get());
            } else if (holder.get() instanceof PizzeriaSimulatorMachineBlock) {
                // Only the LOWER half carries the drop, so breaking the two-block machine yields
                // one item rather than two.
                add(holder.get(), createSinglePropConditionTable(holder.get(), PizzeriaSimulatorMachineBlock.HALF, DoubleBlockHalf.LOWER));
            } else if (holder.get() instanceof WallPapersBlock || holder.get() instanceof TrashPileBlock) {
                // Wallpapers and trash piles drop one to four copies of themselves, depending on
                // their VARIANT state.
                add(holder.get(), createVariantTable(holder.get()));
            } else if (holder.get() instanceof BalloonBlock) {
                // noDrop still registers a table, just an empty one, so balloons count as covered
                // when the base class checks the known blocks.
                add(holder.get(), noDrop());
            } else {
                dropSelf(holder.get());
            }
        }
        // Pizzeria blocks follow the same first-match rule as the decor loop.
        for (DeferredHolder<Block, ? extends Block> holder : FFPPizzeriaBlocks.BLOCKS.getEntries()) {
            // These lamps drop themselves only when mined with a Silk Touch tool; any other tool
            // drops nothing.
            if (holder.get() instanceof StainedRedstoneLampBlock || holder.get() instanceof FluorescentLampBlock) {
                dropWhenSilkTouch(holder.get());
            } else if (holder.get() instanceof DoorBlock) {
                // createDoorTable drops only from the lower half, so a two-high door gives a
                // single item.
                add(holder.get(), createDoorTable(holder.get()));
            } else if (holder.get() instanceof CardboardBoxBlock) {
                // The dropped box copies the block entity's custom name and its CARDBOARD_BOX_ITEM
                // component, so that data moves onto the item. Because of applyExplosionCondition,
                // a box broken by an explosion may yield nothing, with the drop surviving at a
                // chance of one over the blast radius.
                add(holder.get(), LootTable.lootTable().withPool(
                        applyExplosionCondition(
                                holder.get(),
                                LootPool.lootPool()
                                        .setRolls(ConstantValue.exactly(1))
                                        .add(
                                                LootItem.lootTableItem(holder.get()).apply(
                                                        CopyComponentsFunction.copyComponents(CopyComponentsFunction.Source.BLOCK_ENTITY)
                                                                .include(DataComponents.CUSTOM_NAME)
                                                                .include(FFPDataComponents.CARDBOARD_BOX_ITEM.get())
                                                )
                                        )
                        )
                ));
            } else {
                dropSelf(holder.get());
            }
        }
        // General and plant blocks. The ColoredBallBlock branch adds nothing, which passes the
        // base class's check only if those blocks report the EMPTY loot table key and so are left
        // out of getKnownBlocks.
        for (DeferredHolder<Block, ? extends Block> holder : FFPBlocks.BLOCKS.getEntries()) {
            if (holder.get() instanceof TomatoBushBlock) {
                // createCropDrops treats AGE 3 as mature. At that age tomatoes drop along with
                // seeds that can gain a Fortune bonus, and at any other age only seeds drop.
                add(holder.get(), this.createCropDrops(holder.get(),
                        FFPItems.TOMATO.asItem(),
                        FFPItems.TOMATO_SEEDS.asItem(),
                        LootItemBlockStatePropertyCondition.hasBlockStateProperties(FFPBlocks.TOMATO_BUSH.get())
                                .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(TomatoBushBlock.AGE, 3))));
            } else if (holder.get() instanceof LemonTreeBlock) {
                // Two pools, one for each harvestable age: AGE 3 gives 2–3 lemons and AGE 2 gives
                // 1–2. Each adds a uniform Fortune bonus of 0 up to the enchantment level, and
                // other ages drop nothing. For example, AGE 3 with Fortune II rolls 2–3 and then
                // adds 0–2, giving 2–5 lemons before explosion decay. The conditions name
                // LEMON_TREE itself, so they match only that registered block.
                add(holder.get(), block -> applyExplosionDecay(block, LootTable.lootTable()
                        .withPool(LootPool.lootPool()
                                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(FFPBlocks.LEMON_TREE.get())
                                        .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(LemonTreeBlock.AGE, 3)))
                                .add(LootItem.lootTableItem(FFPItems.LEMON.asItem()))
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(2.0F, 3.0F)))
                                .apply(ApplyBonusCount.addUniformBonusCount(registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)))
                        )
                        .withPool(LootPool.lootPool()
                                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(FFPBlocks.LEMON_TREE.get())
                                        .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(LemonTreeBlock.AGE, 2)))
                                .add(LootItem.lootTableItem(FFPItems.LEMON.asItem()))
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0F, 2.0F)))
                                .apply(ApplyBonusCount.addUniformBonusCount(registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)))
                        )
                ));
            } else if (holder.get() instanceof PineapplePlantBlock) {
                // Only a fully grown plant at AGE 4 drops anything: exactly one pineapple. The
                // table has no entry for the block itself, so younger plants drop nothing at all.
                add(holder.get(), block -> applyExplosionDecay(block, LootTable.lootTable()
                        .withPool(LootPool.lootPool()
                                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(FFPBlocks.PINEAPPLE_PLANT.get())
                                        .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(PineapplePlantBlock.AGE, 4)))
                                .add(LootItem.lootTableItem(FFPItems.PINEAPPLE.asItem()))
                                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1.0F)))))
                );
            } else if (holder.get() instanceof LettuceCropBlock) {
                // Lettuce drops one head only at AGE 2. As with the lemon tree, explosion decay
                // wraps the whole table.
                add(holder.get(), block -> applyExplosionDecay(block, LootTable.lootTable()
                        .withPool(LootPool.lootPool()
                                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(FFPBlocks.LETTUCE_CROP.get())
                                        .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(LettuceCropBlock.AGE, 2))
                                )
                                .add(LootItem.lootTableItem(FFPItems.LETTUCE.asItem()))
                                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1.0F)))))
                );
            } else if (holder.get() instanceof BananaFlowerBlock) {
                // The pool always rolls once and always yields a banana. The set-count function
                // applies only at AGE 3, so a mature flower gives 5 and a younger one gives the
                // default count of 1. Here explosion decay wraps the single entry rather than the
                // whole table.
                add(holder.get(), bananaFlowerBlock -> LootTable.lootTable()
                        .withPool(LootPool.lootPool()
                                .setRolls(ConstantValue.exactly(1.0F))
                                .add(applyExplosionDecay(bananaFlowerBlock, LootItem.lootTableItem(FFPItems.BANANA)
                                        .apply(SetItemCountFunction.setCount(ConstantValue.exactly(5.0F))
                                                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(bananaFlowerBlock)
                                                        .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(BananaFlowerBlock.AGE, 3)))))
                                )
                        )
                );
            } else if (holder.get() instanceof ColoredBallBlock) {
                // Colored balls get no generated loot table
                continue;
            } else if (holder.get() instanceof AssemblyStandBlock) {
                // Same lower-half rule as the simulator machine, so the two-block stand drops one
                // item.
                add(holder.get(), createSinglePropConditionTable(holder.get(), AssemblyStandBlock.HALF, DoubleBlockHalf.LOWER));
            } else {
                dropSelf(holder.get());
            }
        }
    }

    /**
     * One roll over four entries, each testing a different VARIANT value, so at most one entry
     * qualifies, and the drop count is VARIANT plus one. For example, VARIANT 2 passes only the
     * third entry and drops 3 of the block. A VARIANT outside 0–3 matches no entry and drops
     * nothing. No explosion decay is applied, and the zero bonus rolls keep luck from adding extra
     * rolls.
     */
    private LootTable.Builder createVariantTable(Block block) {
        return LootTable.lootTable()
                .withPool(
                        LootPool.lootPool()
                                .setRolls(ConstantValue.exactly(1.0F))
                                .setBonusRolls(ConstantValue.exactly(0.0f))
                                .add(
                                        LootItem.lootTableItem(block)
                                                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                                        .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(FFPBlockstateProperties.VARIANT, 0)))
                                                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1.0f)))
                                )
                                .add(
                                        LootItem.lootTableItem(block)
                                                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                                        .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(FFPBlockstateProperties.VARIANT, 1)))
                                                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(2.0f)))
                                )
                                .add(
                                        LootItem.lootTableItem(block)
                                                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                                        .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(FFPBlockstateProperties.VARIANT, 2)))
                                                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(3.0f)))
                                )
                                .add(
                                        LootItem.lootTableItem(block)
                                                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                                        .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(FFPBlockstateProperties.VARIANT, 3)))
                                                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(4.0f)))
                                )
                );
    }

    /**
     * Same one-roll shape with mutually exclusive entries as createVariantTable, but keyed on
     * SLICES 1–4 with the count equal to the slice count; for example, 3 slices drop 3. A SLICES
     * value outside 1–4, such as 0, matches no entry, so nothing drops.
     */
    private LootTable.Builder createSliceTable(Block block) {
        return LootTable.lootTable()
                .withPool(
                        LootPool.lootPool()
                                .setRolls(ConstantValue.exactly(1.0f))
                                .setBonusRolls(ConstantValue.exactly(0.0f))
                                .add(
                                        LootItem.lootTableItem(block)
                                                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                                        .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(FFPBlockstateProperties.SLICES, 1)))
                                                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1.0f)))
                                )
                                .add(LootItem.lootTableItem(block)
                                        .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                                .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(FFPBlockstateProperties.SLICES, 2)))
                                        .apply(SetItemCountFunction.setCount(ConstantValue.exactly(2.0F)))
                                )
                                .add(
                                        LootItem.lootTableItem(block)
                                                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                                        .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(FFPBlockstateProperties.SLICES, 3)))
                                                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(3.0f)))
                                )
                                .add(
                                        LootItem.lootTableItem(block)
                                                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                                                        .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(FFPBlockstateProperties.SLICES, 4)))
                                                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(4.0f)))
                                )
                );
    }

    @NotNull
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // An anonymous ArrayList subclass whose instance initializer fills it from the three
        // filtered streams: decor blocks first, then pizzeria blocks, then the general register.
        return new ArrayList<>() {{
            addAll(FFPDecorBlocks.BLOCKS.getEntries().stream().filter(blockDeferredHolder -> blockDeferredHolder.get().getLootTable() != BuiltInLootTables.EMPTY).map(Holder::value).toList());
            addAll(FFPPizzeriaBlocks.BLOCKS.getEntries().stream().filter(blockDeferredHolder -> blockDeferredHolder.get().getLootTable() != BuiltInLootTables.EMPTY).map(Holder::value).toList());
            addAll(FFPBlocks.BLOCKS.getEntries().stream().filter(blockDeferredHolder -> blockDeferredHolder.get().getLootTable() != BuiltInLootTables.EMPTY).map(Holder::value).toList());
        }};
    }
}
