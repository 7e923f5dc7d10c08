/*
 * Registers four creative-mode tabs under the "ffpackage" namespace through one deferred register.
 * Each tab is built lazily from a supplier with a translatable title, an icon and a display
 * callback that fills its item list. The misc tab lists a fixed, hand-ordered set of items and
 * blocks. The pizzeria tab lists every entry of the pizzeria block register. The decorations tab
 * lists decor blocks minus a few excluded kinds, adding festive ones only in December. The plush
 * suits tab filters the whole item register by type. CREATIVE_TABS has to be registered on the mod
 * event bus before any of these holders can resolve.
 */
package net.raldatia.ffpackage.registries;

import java.util.Calendar;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.raldatia.ffpackage.level.block.HangingChainBlock;
import net.raldatia.ffpackage.level.block.SodaStandBlock;
import net.raldatia.ffpackage.level.item.PlushSuitItem;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPPizzeriaBlocks;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPCreativeTabs {

    /**
     * Each register call below adds one tab, and its builder supplier runs only when the
     * creative-tab registry is populated.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "ffpackage");

    /**
     * Registered under the id "misc". The icon is a supplier, so FFPItems.CLASSIC_CPU is looked up
     * only when the icon is needed, after items exist.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BLOCKS_ITEM_TAB = CREATIVE_TABS.register("misc", ()-> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.ffpackage.misc"))
            .icon(() -> new ItemStack(FFPItems.CLASSIC_CPU.get()))
            .displayItems((enabledFeatures, output) -> {
                // Entries appear in the tab in the order accept is called, so reordering these
                // lines reorders the tab; the blank-line groups are tools, endo parts, sewing,
                // showtape, kitchen and soda.
                output.accept(FFPItems.CATALOG);
                output.accept(FFPItems.FLASHLIGHT);
                output.accept(FFPItems.FAZ_WRENCH);
                output.accept(FFPItems.SCREWDRIVER);
                output.accept(FFPItems.FAZBEAR_ANIMATRONIC_HANDBOOK);
                
                output.accept(FFPBlocks.ASSEMBLY_STAND);
                output.accept(FFPItems.ENDO_01_HEAD);
                output.accept(FFPItems.ENDO_01_TORSO);
                output.accept(FFPItems.ENDO_01_ARMS);
                output.accept(FFPItems.ENDO_01_LEGS);
                output.accept(FFPItems.ASSEMBLED_ENDO_01);
                output.accept(FFPItems.BURNT_CPU);
                output.accept(FFPItems.CLASSIC_CPU);
                output.accept(FFPItems.CLASSIC_GUITAR);
                output.accept(FFPItems.CLASSIC_MICROPHONE);
                output.accept(FFPItems.CLASSIC_MR_CUPCAKE);
                output.accept(FFPItems.ICICLE);

                output.accept(FFPBlocks.SEWING_TABLE);

                output.accept(FFPBlocks.SHOWTAPE_TERMINAL);
                output.accept(FFPItems.SHOWTAPE_TIYS);
                output.accept(FFPItems.SHOWTAPE_INTRODUCTION_SONG);
                output.accept(FFPItems.SHOWTAPE_IDLE);

                output.accept(FFPBlocks.REDSTONE_HAND_MIXER);
                output.accept(FFPBlocks.CUTTING_BOARD);

                output.accept(FFPDecorBlocks.SODA_STAND);
                output.accept(FFPItems.FIZZY_SYRUP);
                output.accept(FFPItems.CHICA_SYRUP);
                output.accept(FFPItems.FOXY_SYRUP);
                output.accept(FFPItems.BUTTER_SYRUP);
                output.accept(FFPItems.SODARONI_SYRUP);
                output.accept(FFPItems.FAZ_TOKEN);
                output.accept(FFPItems.FAZ_TICKET);

                output.accept(FFPItems.COLORED_BALL_BUCKET);
            }).build()
    );

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PIZZERIA_TAB = CREATIVE_TABS.register("pizzeria_utilities", ()-> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.ffpackage.pizzeria_utilities"))
            .icon(() -> new ItemStack(FFPPizzeriaBlocks.RED_BLUE_TILES.get()))
            .displayItems((enabledFeatures, output) -> {
                // Lists every block in the pizzeria register in registration order, so a block
                // added there shows up here with no change to this file.
                for (DeferredHolder<Block, ? extends Block> holder : FFPPizzeriaBlocks.BLOCKS.getEntries()) {
                    output.accept(holder.get());
                }
            }).build()
    );
    
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> DECORATIONS_TAB = CREATIVE_TABS.register("decorations", ()-> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.ffpackage.decorations"))
            .icon(() -> new ItemStack(FFPDecorBlocks.MM_MACHINE.get()))
            .displayItems((enabledFeatures, output) -> {
                // The crate comes from the general block register, not the decor register, so it
                // is added by hand ahead of the loop.
                output.accept(FFPBlocks.CRATE);
                for (DeferredHolder<Block, ? extends Block> holder : FFPDecorBlocks.BLOCKS.getEntries()) {
                    // Skips hanging chains, soda stands and the three festive blocks. The soda
                    // stand is already in the misc tab. The festive blocks are added only by the
                    // December check below, so without this filter they would be listed all year.
                    if(!(holder.get() instanceof HangingChainBlock) && !(holder.get() instanceof SodaStandBlock) && (!holder.is(FFPDecorBlocks.HANGING_LIGHTS) && !holder.is(FFPDecorBlocks.SANTA_HAT) && !holder.is(FFPDecorBlocks.WREATH))) {
                        output.accept(holder.get());
                    }
                }
                // Festive decorations are only listed in December
                if(Calendar.getInstance().get(Calendar.MONTH) + 1 == 12) {
                    output.accept(FFPDecorBlocks.WREATH);
                    output.accept(FFPDecorBlocks.SANTA_HAT);
                    output.accept(FFPDecorBlocks.HANGING_LIGHTS);
                }
            }).build()
    );
    
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PLUSH_SUITS_TAB = CREATIVE_TABS.register("plush_suits", ()-> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.ffpackage.plush_suits"))
            .icon(() -> new ItemStack(FFPItems.FREDDY_SUIT_HEAD.get()))
            .displayItems((enabledFeatures, output) -> {
                // Scans the whole item register and keeps only PlushSuitItem instances, so any
                // newly registered plush suit item is listed automatically.
                for (DeferredHolder<Item, ? extends Item> holder : FFPItems.ITEMS.getEntries()) {
                    if(holder.get() instanceof PlushSuitItem) output.accept(holder.get());
                }
            }).build()
    );
}
