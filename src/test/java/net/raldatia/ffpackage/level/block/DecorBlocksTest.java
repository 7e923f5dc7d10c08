/*
 * Exercises the mod's decorative blocks in the shared test level the way a player would. Items are
 * used on block faces through TestWorld.useOn, and states are read back with state(). Drops come
 * from smash(), which breaks a block as the player does and takes the dropped item entities out of
 * the world, so each drop is counted once. Tests that set the player's yaw do so because the
 * placed block's facing follows it. Light tests check the client's block entities after a tick,
 * through the light list of Veil's renderer. Each test starts at TestWorld.freshSpot().
 */
package net.raldatia.ffpackage.level.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.data.AreaLightData;
import foundry.veil.api.client.render.light.renderer.LightRenderHandle;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.phys.AABB;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.level.block.entity.BalloonBlockEntity;
import net.raldatia.ffpackage.level.block.entity.BlackSconceBlockEntity;
import net.raldatia.ffpackage.level.block.entity.CardboardBoxBlockEntity;
import net.raldatia.ffpackage.level.block.entity.RedstoneSpotlightBlockEntity;
import net.raldatia.ffpackage.level.entity.ChairEntity;
import net.raldatia.ffpackage.registries.FFPAdvancements;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPPizzeriaBlocks;
import net.raldatia.ffpackage.util.DoorPart;

import org.junit.jupiter.api.Test;

class DecorBlocksTest {
    @Test
    void balloonsStackInOneCellKeepingTheirColoursAndShearsTakeTheTopOneBack() {
        BlockPos pos = TestWorld.freshSpot();
        // Used on the block below pos, so the first balloon lands at pos; later uses aim at pos
        // itself to stack into the same cell.
        TestWorld.useOn(FFPDecorBlocks.RED_BALLOON, pos.below());
        TestWorld.useOn(FFPDecorBlocks.BLUE_BALLOON, pos);
        BalloonBlockEntity balloons = (BalloonBlockEntity) TestWorld.level().getBlockEntity(pos);
        // VARIANT counts balloons from zero, so 1 means two are stacked.
        assertEquals(1, state(pos).getValue(BalloonBlock.VARIANT));
        // Colours are indexed from 1 upwards in stacking order: red first, blue second.
        assertEquals(List.of(DyeColor.RED.getId(), DyeColor.BLUE.getId()), List.of(balloons.getColor(1), balloons.getColor(2)));
        // Emptied so count() sees only what the shears give back.
        TestWorld.player().getInventory().clearContent();
        // Shears take the top balloon, blue, back into the inventory; shearing the last one
        // removes the block.
        TestWorld.useOn(Items.SHEARS, pos);
        assertEquals(0, state(pos).getValue(BalloonBlock.VARIANT));
        assertEquals(1, count(FFPDecorBlocks.BLUE_BALLOON));
        TestWorld.useOn(Items.SHEARS, pos);
        assertTrue(state(pos).isAir());
        assertEquals(1, count(FFPDecorBlocks.RED_BALLOON));
    }

    @Test
    void aFifthBalloonIsRefusedByAFullStackAndGoesAboveIt() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.useOn(FFPDecorBlocks.RED_BALLOON, pos.below());
        for (ItemLike balloon : List.of(FFPDecorBlocks.BLUE_BALLOON, FFPDecorBlocks.LIME_BALLOON, FFPDecorBlocks.PINK_BALLOON, FFPDecorBlocks.BLACK_BALLOON))
            TestWorld.useOn(balloon, pos);
        // Four balloons give VARIANT 3, and the cell takes no more; the fifth, black, is placed
        // above as a new single balloon.
        assertEquals(3, state(pos).getValue(BalloonBlock.VARIANT));
        // The fourth colour slot holds pink, the last balloon the cell accepted.
        assertEquals(DyeColor.PINK.getId(), ((BalloonBlockEntity) TestWorld.level().getBlockEntity(pos)).getColor(4));
        assertTrue(state(pos.above()).is(FFPDecorBlocks.BLACK_BALLOON) && state(pos.above()).getValue(BalloonBlock.VARIANT) == 0);
    }

    @Test
    void bigDoorsFillTwoByThreePairWithANeighbourOpenTogetherAndBreakWhole() {
        BlockPos pos = TestWorld.freshSpot(), left = pos.relative(Direction.WEST, 2);
        // A yaw of 180 looks north, so both doors face north.
        TestWorld.player().setYRot(180);
        TestWorld.useOn(FFPPizzeriaBlocks.BIG_OAK_DOOR, left.below());
        // The left door, two blocks west, is placed first; the door placed beside it then takes
        // the opposite hinge, as the loop checks.
        TestWorld.useOn(FFPPizzeriaBlocks.BIG_OAK_DOOR, pos.below());
        for (DoorPart part : DoorPart.values()) {
            // Each part gives its column to the west and its row up from the bottom-right cell.
            BlockState cell = state(pos.relative(Direction.WEST, part.column).above(part.row));
            assertEquals(List.of(part, DoorHingeSide.RIGHT, Direction.NORTH), List.of(cell.getValue(BigDoorBlock.DOOR_PART), cell.getValue(BigDoorBlock.DOOR_HINGE), cell.getValue(BigDoorBlock.FACING)));
            assertEquals(DoorHingeSide.LEFT, state(left.relative(Direction.WEST, part.column).above(part.row)).getValue(BigDoorBlock.DOOR_HINGE));
        }
        // Using the top-left cell acts on all six cells of that door.
        TestWorld.useOn(ItemStack.EMPTY, pos.west().above(2), Direction.SOUTH);
        for (BlockPos cell : door(pos)) assertTrue(state(cell).getValue(BigDoorBlock.OPEN));
        // The neighbouring door's bottom-right cell stays closed.
        assertFalse(state(left).getValue(BigDoorBlock.OPEN));
        // Breaking one cell, here the middle right, removes the whole door and drops a single
        // item.
        assertEquals(List.of(FFPPizzeriaBlocks.BIG_OAK_DOOR.asItem()), smash(pos.above()).stream().map(ItemStack::getItem).toList());
        for (BlockPos cell : door(pos)) assertTrue(state(cell).isAir());
        // The neighbouring door's top-left cell is still in place.
        assertTrue(state(left.west().above(2)).is(FFPPizzeriaBlocks.BIG_OAK_DOOR));
    }

    @Test
    void aBigDoorWithABlockedCellIsNotPlacedAndLeavesNoParts() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.player().setYRot(180);
        // Stone fills the top-left cell of where the door would go.
        TestWorld.place(pos.west().above(2), Blocks.STONE);
        TestWorld.useOn(FFPPizzeriaBlocks.BIG_OAK_DOOR, pos.below());
        // Every cell but the stone must be air, so no partial door is left.
        for (BlockPos cell : door(pos)) assertTrue(cell.equals(pos.west().above(2)) || state(cell).isAir());
    }

    @Test
    void aCopperBigDoorWeathersWholeAndStillOpens() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.player().setYRot(180);
        TestWorld.useOn(FFPPizzeriaBlocks.BIG_COPPER_DOOR, pos.below());
        GameRules.IntegerValue speed = TestWorld.level().getGameRules().getRule(GameRules.RULE_RANDOMTICKING);
        // Raised so that weathering happens within the capped loop below.
        speed.set(4096, null);
        // Ticks until the bottom cell changes block, at most 1000 times, so the test ends even if
        // the door never weathers.
        for (int i = 0; i < 1000 && state(pos).is(FFPPizzeriaBlocks.BIG_COPPER_DOOR); i++) TestWorld.tick(1);
        speed.set(3, null);
        // The loop stops as soon as the block leaves plain copper, not at a fixed stage, so either
        // stage is accepted.
        assertTrue(state(pos).is(FFPPizzeriaBlocks.EXPOSED_BIG_COPPER_DOOR) || state(pos).is(FFPPizzeriaBlocks.WEATHERED_BIG_COPPER_DOOR));
        // All six cells share the bottom cell's block, so the door weathered as one.
        for (BlockPos cell : door(pos)) assertEquals(state(pos).getBlock(), state(cell).getBlock());
        TestWorld.useOn(ItemStack.EMPTY, pos, Direction.SOUTH);
        // The top-left cell reads open, so opening still spreads across the weathered door.
        assertTrue(state(pos.west().above(2)).getValue(BigDoorBlock.OPEN));
    }

    @Test
    void sneakingWithHoneycombWaxesACopperBigDoorWholeKeepingItsStateAndItNoLongerAges() {
        BlockPos pos = TestWorld.freshSpot();
        // Saved and restored after placing so that later uses face the way the player did before.
        float yRot = TestWorld.player().getYRot();
        TestWorld.player().setYRot(180);
        TestWorld.useOn(FFPPizzeriaBlocks.BIG_COPPER_DOOR, pos.below());
        TestWorld.player().setYRot(yRot);
        // Opened first so the test can check that waxing keeps OPEN.
        TestWorld.useOn(ItemStack.EMPTY, pos, Direction.SOUTH);
        List<BlockState> before = new ArrayList<>();
        // States are kept in the iteration order of door(), which the check below repeats.
        for (BlockPos cell : door(pos)) before.add(state(cell));
        // Sneaking with an item in hand skips the door's own use, so the click does not toggle it
        // and the honeycomb acts instead.
        TestWorld.player().setShiftKeyDown(true);
        TestWorld.useOn(new ItemStack(Items.HONEYCOMB), pos.above(2), Direction.SOUTH);
        TestWorld.player().setShiftKeyDown(false);
        int i = 0;
        // Each cell becomes the waxed door with the properties it had, matched by its position in
        // the same iteration order.
        for (BlockPos cell : door(pos)) assertEquals(FFPPizzeriaBlocks.WAXED_BIG_COPPER_DOOR.get().withPropertiesOf(before.get(i++)), state(cell));
        // Still open, and no longer randomly ticking, so it cannot weather further.
        assertTrue(state(pos).getValue(BigDoorBlock.OPEN) && !state(pos).isRandomlyTicking());
        // The honeycomb was used up.
        assertTrue(TestWorld.hand().isEmpty());
    }

    @Test
    void aCurtainPlacedOnACurtainHangsBelowIt() {
        BlockPos pos = TestWorld.freshSpot();
        // Stone two blocks above gives the first curtain a ceiling.
        TestWorld.place(pos.above(2), Blocks.STONE);
        TestWorld.useOn(new ItemStack(FFPItems.RED_CURTAIN.get()), pos.above(2), Direction.DOWN);
        // Used on the side of the red curtain, the blue one goes below it at pos rather than
        // beside it.
        TestWorld.useOn(new ItemStack(FFPItems.BLUE_CURTAIN.get()), pos.above(), Direction.SOUTH);
        assertTrue(state(pos.above()).is(FFPPizzeriaBlocks.RED_CURTAIN) && state(pos).is(FFPPizzeriaBlocks.BLUE_CURTAIN));
    }

    @Test
    void woodenCloudsStackDownwardsOnTheirChainWhichDropsTheCloud() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos.above(2), Blocks.STONE);
        TestWorld.useOn(new ItemStack(FFPItems.WOODEN_CLOUD.get()), pos.above(2), Direction.DOWN);
        // The second cloud used on the first turns that cell into a chain and hangs the new cloud
        // below it.
        TestWorld.useOn(new ItemStack(FFPItems.WOODEN_CLOUD.get()), pos.above(), Direction.SOUTH);
        assertTrue(state(pos.above()).is(FFPDecorBlocks.WOOD_CLOUD_CHAIN) && state(pos).is(FFPDecorBlocks.WOOD_CLOUD));
        TestWorld.player().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_PICKAXE));
        // smash gathers drops within three blocks, so both cells' drops are counted; together they
        // hold two clouds, one for each cloud placed.
        assertEquals(2, smash(pos.above()).stream().filter(s -> s.is(FFPItems.WOODEN_CLOUD.get())).mapToInt(ItemStack::getCount).sum());
        assertTrue(state(pos).isAir());
    }

    @Test
    void hangingStarsNeedACeilingAndHangFromTheirChainWhichDropsTheStars() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.useOn(FFPDecorBlocks.HANGING_STARS, pos.below());
        // On a floor the stars are refused.
        assertTrue(state(pos).isAir());
        TestWorld.place(pos.above(2), Blocks.STONE);
        TestWorld.useOn(new ItemStack(FFPDecorBlocks.HANGING_STARS), pos.above(2), Direction.DOWN);
        // The second stars used on the first turn that cell into a chain with stars below it, as
        // with the clouds.
        TestWorld.useOn(new ItemStack(FFPDecorBlocks.HANGING_STARS), pos.above(), Direction.DOWN);
        assertTrue(state(pos.above()).is(FFPDecorBlocks.STARS_CHAIN) && state(pos).is(FFPDecorBlocks.HANGING_STARS));
        assertTrue(smash(pos.above()).get(0).is(FFPDecorBlocks.HANGING_STARS.asItem()));
    }

    @Test
    void onlyPlacingBonnieFacingAFreddyThatFacesItGrantsLoveWins() {
        BlockPos pos = TestWorld.freshSpot();
        ServerPlayer player = TestWorld.player();
        var loveWins = player.getServer().getAdvancements().get(FFPAdvancements.LOVE_WINS);
        player.setYRot(0);
        TestWorld.useOn(FFPDecorBlocks.BONNIE_PLUSHIE, pos.south().below());
        player.setYRot(180);
        // Bonnie was placed before any Freddy existed, so placing Freddy to face it grants
        // nothing.
        TestWorld.useOn(FFPDecorBlocks.FREDDY_PLUSHIE, pos.below());
        assertFalse(player.getAdvancements().isDone(loveWins));
        // Bonnie is broken and placed again, now with Freddy already facing it, which grants the
        // advancement.
        smash(pos.south());
        player.setYRot(0);
        TestWorld.useOn(FFPDecorBlocks.BONNIE_PLUSHIE, pos.south().below());
        assertTrue(player.getAdvancements().isDone(loveWins));
    }

    @Test
    void aCardboardCutoutStandsTurnedTowardsItsPlacer() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.player().setYRot(90);
        TestWorld.useOn(FFPDecorBlocks.FOXY_CUTOUT, pos.below());
        // ROTATION has 16 steps of 22.5 degrees; a yaw of 90 is step 4, and 12 is 4 plus 8 (half a
        // turn), so the cutout faces back at the player.
        assertEquals(12, state(pos).getValue(CardboardCutoutBlock.ROTATION));
        // The cutout also gets a block entity.
        assertNotNull(TestWorld.level().getBlockEntity(pos));
    }

    @Test
    void theCardboardBoxStoresOneStackAndKeepsItWhenBrokenAndPlacedAgain() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.useOn(FFPItems.CARDBOARD_BOX, pos.below());
        // Used on the top face, the apples go into the box: 3, then 2 more of the same item.
        TestWorld.useOn(new ItemStack(Items.APPLE, 3), pos, Direction.UP);
        TestWorld.useOn(new ItemStack(Items.APPLE, 2), pos, Direction.UP);
        // Bread differs from the stored apples and is not added, so the count stays 5.
        TestWorld.useOn(Items.BREAD, pos);
        assertEquals(5, ((CardboardBoxBlockEntity) TestWorld.level().getBlockEntity(pos)).getItemStack().getCount());
        ItemStack box = smash(pos).get(0);
        // Breaking keeps the stack in the item's CARDBOARD_BOX_ITEM component.
        assertEquals(5, box.get(FFPDataComponents.CARDBOARD_BOX_ITEM).itemStack().getCount());
        TestWorld.useOn(box, pos.below(), Direction.UP);
        // Cleared so count() sees only the apples taken out.
        TestWorld.player().getInventory().clearContent();
        // An empty hand takes the whole stack out of the box.
        TestWorld.useOn(ItemStack.EMPTY, pos, Direction.UP);
        assertEquals(5, count(Items.APPLE));
        assertTrue(((CardboardBoxBlockEntity) TestWorld.level().getBlockEntity(pos)).getItemStack().isEmpty());
    }

    @Test
    void aMetalCabinetOpensAChestMenuThatKeepsItsItemsUntilBroken() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.useOn(FFPPizzeriaBlocks.WHITE_METAL_CABINET, pos.below());
        TestWorld.useOn(ItemStack.EMPTY, pos, Direction.UP);
        // assertInstanceOf returns the menu, so slot 4 is filled straight through it.
        assertInstanceOf(ChestMenu.class, TestWorld.player().containerMenu).getSlot(4).set(new ItemStack(Items.APPLE, 7));
        TestWorld.player().closeContainer();
        assertTrue(smash(pos).stream().anyMatch(s -> s.is(Items.APPLE) && s.getCount() == 7));
    }

    @Test
    void aChairSeatsThePlayerUntilTheyGetUpOrTheChairIsBroken() {
        BlockPos pos = TestWorld.freshSpot();
        ServerPlayer player = TestWorld.player();
        TestWorld.useOn(FFPDecorBlocks.STEEL_CHAIR, pos.below());
        TestWorld.useOn(ItemStack.EMPTY, pos, Direction.UP);
        ChairEntity seat = assertInstanceOf(ChairEntity.class, player.getVehicle());
        // Getting up removes the seat entity.
        player.stopRiding();
        assertTrue(seat.isRemoved());
        TestWorld.useOn(ItemStack.EMPTY, pos, Direction.UP);
        seat = (ChairEntity) player.getVehicle();
        smash(pos);
        // One tick is allowed after the break before checking that the seat is gone and the player
        // is off.
        TestWorld.tick(1);
        assertTrue(seat.isRemoved() && !player.isPassenger());
    }

    @Test
    void clothTablesJoinTheirClothNeighboursAndTablesPlace() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.useOn(FFPDecorBlocks.RED_CLOTH_TABLE, pos.below());
        TestWorld.useOn(FFPDecorBlocks.BLUE_CLOTH_TABLE, pos.east().below());
        TestWorld.useOn(FFPDecorBlocks.DIORITE_TABLE, pos.west().below());
        // The red and blue tables join each other whatever their colours.
        assertTrue(state(pos).getValue(ClothTableBlock.EAST) && state(pos.east()).getValue(ClothTableBlock.WEST));
        // The diorite table to the west does not join the cloth table.
        assertFalse(state(pos).getValue(ClothTableBlock.WEST));
        assertTrue(state(pos.west()).is(FFPDecorBlocks.DIORITE_TABLE));
    }

    @Test
    void theBlackSconceSwitchesItsLightOnTheClient() {
        BlockPos pos = TestWorld.freshSpot();
        // Stone south of pos; using its north face puts the sconce at pos.
        TestWorld.place(pos.south(), Blocks.STONE);
        TestWorld.useOn(new ItemStack(FFPDecorBlocks.BLACK_SCONCE), pos.south(), Direction.NORTH);
        assertEquals(Direction.NORTH, state(pos).getValue(BlackSconceBlock.FACING));
        // One tick so the client level has the block entity and its light.
        TestWorld.tick(1);
        // The handle is taken from the client's block entity and checked again after the switch.
        LightRenderHandle<AreaLightData> light = ((BlackSconceBlockEntity) Minecraft.getInstance().level.getBlockEntity(pos)).areaLightHandler;
        assertTrue(lit(light));
        // An empty-hand use switches the sconce off.
        TestWorld.useOn(ItemStack.EMPTY, pos, Direction.NORTH);
        TestWorld.tick(1);
        assertFalse(lit(light));
    }

    @Test
    void theSpotlightShinesWhilePoweredInItsDyeColourAndAim() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.player().setYRot(90);
        TestWorld.useOn(FFPDecorBlocks.REDSTONE_SPOTLIGHT, pos.below());
        // Red dye used on the spotlight sets its colour.
        TestWorld.useOn(Items.RED_DYE, pos);
        // A redstone torch beside the spotlight powers it.
        TestWorld.place(pos.east(), Blocks.REDSTONE_TORCH);
        // Two ticks for the power and the client update before the light is read.
        TestWorld.tick(2);
        LightRenderHandle<AreaLightData> light = ((RedstoneSpotlightBlockEntity) Minecraft.getInstance().level.getBlockEntity(pos)).areaLightHandler;
        // The expected colour also goes through AreaLightData.setColor, so both sides use the same
        // conversion.
        assertEquals(new AreaLightData().setColor(DyeColor.RED.getTextureDiffuseColor()).getColor(), light.getLightData().getColor());
        // The light sits 0.23 west of the block centre, toward the yaw-90 aim; at pos x 100 that
        // is 100.27.
        assertEquals(pos.getX() + 0.5 - 0.23, light.getLightData().getPosition().x, 1e-6);
        TestWorld.place(pos.east(), Blocks.AIR);
        // Once unpowered, the light leaves the renderer after a tick.
        TestWorld.tick(1);
        assertFalse(lit(light));
    }

    @Test
    void stainedAndFluorescentLampsFollowRedstone() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.useOn(FFPPizzeriaBlocks.RED_STAINED_REDSTONE_LAMP, pos.below());
        TestWorld.useOn(FFPPizzeriaBlocks.FLUORESCENT_LAMP, pos.east().below());
        TestWorld.place(pos.north(), Blocks.REDSTONE_TORCH);
        TestWorld.place(pos.east().north(), Blocks.REDSTONE_TORCH);
        // A redstone torch to the north lights each lamp.
        assertTrue(state(pos).getValue(RedstoneLampBlock.LIT) && state(pos.east()).getValue(RedstoneLampBlock.LIT));
        TestWorld.place(pos.north(), Blocks.AIR);
        // Removing the red lamp's torch turns it off, checked with no tick in between.
        assertFalse(state(pos).getValue(RedstoneLampBlock.LIT));
    }

    @Test
    void wallPapersTrashAndWallPizzasGrowWhenPlacedOnAndDropAsManyAsPlaced() {
        BlockPos pos = TestWorld.freshSpot();
        for (ItemLike decor : List.of(FFPDecorBlocks.WALL_PAPERS, FFPDecorBlocks.TRASH_PILE, FFPDecorBlocks.WOOD_PEPPERONI_PIZZA)) {
            // The first use is on the block below, to place it; the next three use pos itself,
            // growing the same block.
            for (int i = 0; i < 4; i++) TestWorld.useOn(decor, i == 0 ? pos.below() : pos);
            // Breaking the block returns all four.
            assertEquals(4, smash(pos).stream().filter(s -> s.is(decor.asItem())).mapToInt(ItemStack::getCount).sum());
        }
    }

    @Test
    void partyHatsDrawingsAndPostersStandAndTheWoodenSunHangs() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.useOn(FFPDecorBlocks.RED_PARTY_HAT, pos.below());
        TestWorld.useOn(FFPDecorBlocks.CHILDRENS_DRAWINGS, pos.east().below());
        TestWorld.useOn(FFPDecorBlocks.FREDDY_POSTER, pos.west().below());
        assertTrue(state(pos).is(FFPDecorBlocks.RED_PARTY_HAT) && state(pos.east()).is(FFPDecorBlocks.CHILDRENS_DRAWINGS) && state(pos.west()).is(FFPDecorBlocks.FREDDY_POSTER));
        TestWorld.useOn(FFPDecorBlocks.WOOD_SUN, pos.north().below());
        // On a floor the wooden sun is refused.
        assertTrue(state(pos.north()).isAir());
        TestWorld.place(pos.north().above(), Blocks.STONE);
        // Used on the underside of the stone above, the sun hangs there.
        TestWorld.useOn(new ItemStack(FFPDecorBlocks.WOOD_SUN), pos.north().above(), Direction.DOWN);
        assertTrue(state(pos.north()).is(FFPDecorBlocks.WOOD_SUN));
    }

    private static BlockState state(BlockPos pos) {
        // Reads the server level, not the client's.
        return TestWorld.level().getBlockState(pos);
    }

    // The six cells of a big door whose bottom-right cell is pos, for a door placed looking north.
    private static Iterable<BlockPos> door(BlockPos pos) {
        // betweenClosed yields one mutable position moved through the box, so each position must
        // be used before the next step and never stored.
        return BlockPos.betweenClosed(pos.west(), pos.above(2));
    }

    private static boolean lit(LightRenderHandle<?> light) {
        // A light counts as lit when its handle is in the renderer's current light list.
        return VeilRenderSystem.renderer().getLightRenderer().getLights().contains(light);
    }

    private static int count(ItemLike item) {
        // Only the main inventory list is counted, not armour or the offhand.
        return TestWorld.player().getInventory().items.stream().filter(s -> s.is(item.asItem())).mapToInt(ItemStack::getCount).sum();
    }

    // Breaks the block as the player does; returns the items dropped around it, taken out of the world.
    private static List<ItemStack> smash(BlockPos pos) {
        TestWorld.player().gameMode.destroyBlock(pos);
        // Three blocks around pos also catches drops from the far cells of multi-block pieces such
        // as the big door.
        List<ItemEntity> items = TestWorld.level().getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(3));
        items.forEach(ItemEntity::discard);
        return items.stream().map(ItemEntity::getItem).toList();
    }
}
