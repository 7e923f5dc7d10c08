/*
 * Checks that the mod's registrations can be found by id, that the oil bucket and oil cauldron
 * swap contents in both directions, and that the purchase catalog numbers its shop items in order.
 * Each test touches TestWorld first, so the game is running before any registry or level is read.
 */
package net.raldatia.ffpackage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.raldatia.ffpackage.level.block.CuttingBoardBlock;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.level.item.FlashlightItem;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.server.purchase.PurchaseSys;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void theStartRegistersBlocksItemsAndEntitiesById() {
        // Called only for its side effect of starting the game; the registries are read
        // afterwards.
        TestWorld.level();
        assertInstanceOf(CuttingBoardBlock.class, BuiltInRegistries.BLOCK.get(FFPackage.resource("cutting_board")));
        assertInstanceOf(FlashlightItem.class, BuiltInRegistries.ITEM.get(FFPackage.resource("flashlight")));
        // create needs a level, so the entity type is checked through a real instance rather than
        // the type object.
        assertInstanceOf(Endo01.class, BuiltInRegistries.ENTITY_TYPE.get(FFPackage.resource("endo_01")).create(TestWorld.level()));
    }

    @Test
    void anOilBucketFillsAnEmptyCauldronAndAnEmptyBucketTakesTheOilBack() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos, Blocks.CAULDRON);
        TestWorld.useOn(FFPItems.OIL_BUCKET.get(), pos);
        // A full bucket fills the cauldron to level 3 of LayeredCauldronBlock.LEVEL, and the
        // bucket in hand becomes empty.
        assertEquals(FFPBlocks.OIL_CAULDRON.get().defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 3), TestWorld.level().getBlockState(pos));
        assertTrue(TestWorld.hand().is(Items.BUCKET));

        // Using an empty bucket on the full oil cauldron reverses the swap: the block goes back to
        // a plain cauldron and the hand holds the oil bucket.
        TestWorld.useOn(Items.BUCKET, pos);
        assertEquals(Blocks.CAULDRON, TestWorld.level().getBlockState(pos).getBlock());
        assertTrue(TestWorld.hand().is(FFPItems.OIL_BUCKET.get()));
    }

    @Test
    void theCatalogNumbersEveryShopItemAtServerStart() {
        TestWorld.level();
        int size = PurchaseSys.items().size();
        // The threshold only rejects an empty or barely filled catalog; the exact count is not
        // pinned.
        assertTrue(size > 100);
        // Each entry's id().first must equal its list index, so ids run 0, 1, 2 … with no gap or
        // repeat.
        for (int id = 0; id < size; id++) assertEquals(id, PurchaseSys.items().get(id).id().first);
    }
}
