/*
 * Generates the mod's advancement tree as data. The provider hands the framework one generator,
 * and that generator's generate method builds each advancement with Advancement.Builder and passes
 * it to the saver. A root advancement is earned by crafting the catalog recipe. The root is the
 * parent of five children, and one of those children is the parent of a sixth, so each parent is
 * saved first and the holder it returns is reused. Every advancement except the root uses an
 * impossible criterion, so it completes only when granted directly, and four of the seven run a
 * reward function on completion.
 */
package net.raldatia.ffpackage.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ImpossibleTrigger;
import net.minecraft.advancements.critereon.RecipeCraftedTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.registries.FFPAdvancements;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.neoforged.neoforge.common.data.AdvancementProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class FFPAdvancementsProvider extends AdvancementProvider {

    /**
     * The list holds one generator; when data generation runs, the parent provider calls its
     * generate method and writes each advancement passed to the saver.
     */
    public FFPAdvancementsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper) {
        super(output, registries, existingFileHelper, List.of(new FFPAdvancementsGenerator()));
    }

    /**
     * Holds no fields; all of its work happens inside generate.
     */
    public static final class FFPAdvancementsGenerator implements AdvancementGenerator {

        /**
         * Builds and saves one advancement in a single call. The title and description become
         * literal, untranslated text, and no background is set. The toast and chat announcement
         * are on, and the advancement is not hidden. The id is used twice: as the criterion name,
         * and through FFPackage.resource as the advancement's resource location, so each call
         * gives one criterion and one file per id. The returned holder can be passed as the parent
         * of a later call.
         */
        private AdvancementHolder buildAdvancement(Item icon,
                                                   String title,
                                                   String description,
                                                   String id,
                                                   AdvancementType advancementType,
                                                   Criterion<?> criterion,
                                                   AdvancementHolder parent,
                                                   Consumer<AdvancementHolder> saver,
                                                   ExistingFileHelper existingFileHelper) {

            return Advancement.Builder.advancement().parent(parent)
                    .display(
                            icon,
                            Component.literal(title),
                            Component.literal(description),
                            null,
                            advancementType,
                            true,
                            true,
                            false
                    )
                    .addCriterion(id, criterion)
                    .save(saver, FFPackage.resource(id), existingFileHelper);
        }

        /**
         * Each save call writes one advancement and returns its holder. ROOT and ENDO are kept in
         * locals because later advancements name them as parent, so their builds must stay above
         * those children.
         */
        @Override
        public void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> saver, ExistingFileHelper existingFileHelper) {
            // Having no parent makes this the root of its tab, and only a root's background
            // texture is drawn, filling that tab. The three booleans after the type are show
            // toast, announce to chat and hidden, and every advancement here sets them the same
            // way. The criterion key is the advancement id's string form, and it fires when the
            // player crafts the recipe whose id is the catalog item's id. On completion it runs
            // the give_200_rubys function.
            AdvancementHolder ROOT = Advancement.Builder.advancement()
                    .display(
                            FFPItems.FREDDY_SUIT_HEAD,
                            Component.translatable("advancements.fazbear_franchise_package.title"),
                            Component.translatable("advancements.fazbear_franchise_package.description"),
                            FFPackage.resource("textures/block/black_blue_quartz_tiles.png"),
                            AdvancementType.TASK,
                            true,
                            true,
                            false
                    ).rewards(AdvancementRewards.Builder.function(FFPackage.resource("give_200_rubys")))
                    .addCriterion(
                            FFPAdvancements.FFPACKAGE.toString(),
                            RecipeCraftedTrigger.TriggerInstance.craftedItem(FFPItems.CATALOG.getId())
                    )
                    .save(saver, FFPAdvancements.FFPACKAGE, existingFileHelper);

            // An impossible criterion never triggers by itself, so this advancement completes only
            // when it is granted directly. It sits under ROOT, runs give_50_rubys, and is kept as
            // ENDO because the next advancement needs it as parent.
            AdvancementHolder ENDO = Advancement.Builder.advancement()
                    .display(
                            FFPItems.ASSEMBLED_ENDO_01,
                            Component.translatable("advancements.the_joy_of_creation.title"),
                            Component.translatable("advancements.the_joy_of_creation.description"),
                            null,
                            AdvancementType.TASK,
                            true,
                            true,
                            false
                    ).parent(ROOT)
                    .rewards(AdvancementRewards.Builder.function(FFPackage.resource("give_50_rubys")))
                    .addCriterion(
                            FFPAdvancements.THE_JOY_OF_CREATION.toString(),
                            CriteriaTriggers.IMPOSSIBLE.createCriterion(new ImpossibleTrigger.TriggerInstance())
                    )
                    .save(saver, FFPAdvancements.THE_JOY_OF_CREATION, existingFileHelper);
            // Its parent is ENDO rather than ROOT, which puts it one step further down the tree.
            // Completing it runs give_100_rubys.
            Advancement.Builder.advancement()
                    .display(
                            FFPItems.SCREWDRIVER,
                            Component.translatable("advancements.its_showtime.title"),
                            Component.translatable("advancements.its_showtime.description"),
                            null,
                            AdvancementType.TASK,
                            true,
                            true,
                            false
                    ).parent(ENDO)
                    .rewards(AdvancementRewards.Builder.function(FFPackage.resource("give_100_rubys")))
                    .addCriterion(
                            FFPAdvancements.ITS_SHOWTIME.toString(),
                            CriteriaTriggers.IMPOSSIBLE.createCriterion(new ImpossibleTrigger.TriggerInstance())
                    )
                    .save(saver, FFPAdvancements.ITS_SHOWTIME, existingFileHelper);
            // A child of ROOT with no rewards call, so completing it only records progress and
            // shows the toast and chat message.
            Advancement.Builder.advancement()
                    .display(
                            FFPDecorBlocks.FREDDY_PLUSHIE,
                            Component.translatable("advancements.honk.title"),
                            Component.translatable("advancements.honk.description"),
                            null,
                            AdvancementType.TASK,
                            true,
                            true,
                            false
                    ).parent(ROOT)
                    .addCriterion(
                            FFPAdvancements.HONK.toString(),
                            CriteriaTriggers.IMPOSSIBLE.createCriterion(new ImpossibleTrigger.TriggerInstance())
                    )
                    .save(saver, FFPAdvancements.HONK, existingFileHelper);
            // Uses the MM_MACHINE icon, as does the advancement after it. Granting it runs
            // give_100_rubys.
            Advancement.Builder.advancement()
                    .display(
                            FFPDecorBlocks.MM_MACHINE,
                            Component.translatable("advancements.completely_sober.title"),
                            Component.translatable("advancements.completely_sober.description"),
                            null,
                            AdvancementType.TASK,
                            true,
                            true,
                            false
                    ).parent(ROOT)
                    .rewards(AdvancementRewards.Builder.function(FFPackage.resource("give_100_rubys")))
                    .addCriterion(
                            FFPAdvancements.COMPLETELY_SOBER.toString(),
                            CriteriaTriggers.IMPOSSIBLE.createCriterion(new ImpossibleTrigger.TriggerInstance())
                    )
                    .save(saver, FFPAdvancements.COMPLETELY_SOBER, existingFileHelper);
            // The translation keys use how_is_this_even_possible while the id constant is
            // HOW_IS_THIS_POSSIBLE, so language entries must match the keys written here. It has
            // no reward.
            Advancement.Builder.advancement()
                    .display(
                            FFPDecorBlocks.MM_MACHINE,
                            Component.translatable("advancements.how_is_this_even_possible.title"),
                            Component.translatable("advancements.how_is_this_even_possible.description"),
                            null,
                            AdvancementType.TASK,
                            true,
                            true,
                            false
                    ).parent(ROOT)
                    .addCriterion(
                            FFPAdvancements.HOW_IS_THIS_POSSIBLE.toString(),
                            CriteriaTriggers.IMPOSSIBLE.createCriterion(new ImpossibleTrigger.TriggerInstance())
                    )
                    .save(saver, FFPAdvancements.HOW_IS_THIS_POSSIBLE, existingFileHelper);
            // The last child of ROOT; like HONK, it has no rewards and completes only by a direct
            // grant.
            Advancement.Builder.advancement()
                    .display(
                            FFPDecorBlocks.BONNIE_PLUSHIE,
                            Component.translatable("advancements.love_wins.title"),
                            Component.translatable("advancements.love_wins.description"),
                            null,
                            AdvancementType.TASK,
                            true,
                            true,
                            false
                    ).parent(ROOT)
                    .addCriterion(
                            FFPAdvancements.LOVE_WINS.toString(),
                            CriteriaTriggers.IMPOSSIBLE.createCriterion(new ImpossibleTrigger.TriggerInstance())
                    )
                    .save(saver, FFPAdvancements.LOVE_WINS, existingFileHelper);

        }
    }

}
