/*
 * Runs the Endo01 animatronic through a live test world: placing it from an assembled-endo stack
 * or building one on an assembly stand, setting it up through its config screen, dressing,
 * repairing and taking it apart, and its behaviour by day, by night, while dancing, in water and
 * when a villager dies. Each test takes a fresh spot, places an endo with placeEndo, acts through
 * the helpers, then advances game time with TestWorld.tick or tickUntil before asserting. The
 * level and player are shared by all tests, so look records the player's rotation beforehand and
 * cleanUp removes every endo and resets time, inventory, health, pose, freeze and rotation.
 */
package net.raldatia.ffpackage.level.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.client.gui.EndoConfigScreen;
import net.raldatia.ffpackage.level.block.AssemblyStandBlock;
import net.raldatia.ffpackage.level.block.entity.ShowtapeTerminalBlockEntity;
import net.raldatia.ffpackage.level.item.components.CPUOverheatComponent;
import net.raldatia.ffpackage.level.item.components.EndoSpawnerComponents;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.refractionapi.refraction.helper.entity.FrozenManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EndoTest {
    /**
     * Day-time values for setDayTime; tests that need night set NIGHT, and cleanUp puts DAY back
     * so the next test starts in daytime.
     */
    private static final long NIGHT = 14000, DAY = 1000;
    /**
     * Written by look before each test and put back on the player by cleanUp.
     */
    private float yRot, xRot;

    // A jumpscare turns the player to face the endo: restored after each test.
    @BeforeEach
    void look() {
        yRot = TestWorld.player().getYRot();
        xRot = TestWorld.player().getXRot();
    }

    @AfterEach
    void cleanUp() {
        ServerPlayer p = TestWorld.player();
        // The box reaches 10000 blocks sideways and 1000 up and down, so it catches the endo from
        // any fresh spot and none outlives its test.
        TestWorld.level().getEntitiesOfClass(Endo01.class, new AABB(-1e4, -1e3, -1e4, 1e4, 1e3, 1e4), e -> true).forEach(e -> e.discard());
        TestWorld.level().setDayTime(DAY);
        // Undoes the freeze the jumpscare test leaves on the player.
        FrozenManager.unfreeze(p);
        p.getInventory().clearContent();
        p.setHealth(p.getMaxHealth());
        // Clears the swimming pose that the cloth-table test forces.
        p.setForcedPose(null);
        p.setShiftKeyDown(false);
        p.setPose(Pose.STANDING);
        // The Foxy test makes the player invulnerable; this turns that off again.
        p.getAbilities().invulnerable = false;
        p.setYRot(yRot);
        p.setXRot(xRot);
        // One tick lets the world process the discards and resets before the next test begins.
        TestWorld.tick(1);
    }

    @Test
    void anAssembledEndoPlacesAnEndoFacingThePlayerWithTheItemsFlagAndColour() {
        BlockPos pos = TestWorld.freshSpot();
        // On the DOWN face the stack is refused; placeEndo uses the UP face.
        assertEquals(InteractionResult.FAIL, TestWorld.useOn(spawner(true, 14), pos.below(), Direction.DOWN));
        Endo01 endo = placeEndo(pos, true, 14);
        assertTrue(endo.isPossessed());
        // The colour byte 14 comes back as DyeColor.RED, the colour with that id.
        assertEquals(DyeColor.RED, endo.getDyeColor());
        assertEquals(-180.0F, endo.getSpawnRotation());
        assertEquals(-180.0F, endo.getYRot());
        assertEquals(pos, endo.getSpawnPosition());
        assertTrue(TestWorld.hand().isEmpty());
        // With an endo already standing at pos, another placement on the same block returns FAIL.
        assertEquals(InteractionResult.FAIL, TestWorld.useOn(spawner(false, 0), pos.below(), Direction.UP));
    }

    @Test
    void partsOnTheAssemblyStandBecomeAnAssembledEndoWithAScrewdriver() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.useOn(FFPBlocks.ASSEMBLY_STAND.get(), pos.below());
        // The stand fills two blocks, pos and pos.above(), and its part flags are read from the
        // upper block, as the LEGS check shows.
        assertTrue(TestWorld.level().getBlockState(pos.above()).is(FFPBlocks.ASSEMBLY_STAND.get()));
        TestWorld.useOn(FFPItems.ENDO_01_HEAD.get(), pos);
        assertFalse(TestWorld.level().getBlockState(pos).getValue(AssemblyStandBlock.HEAD));
        for (ItemLike part : new ItemLike[] {FFPItems.ENDO_01_TORSO.get(), FFPItems.ENDO_01_HEAD.get(), FFPItems.ENDO_01_ARMS.get()})
            TestWorld.useOn(part, pos.above());
        // Torso, head and arms are on but no legs, so the screwdriver does nothing yet.
        assertEquals(InteractionResult.PASS, TestWorld.useOn(FFPItems.SCREWDRIVER.get(), pos));
        TestWorld.useOn(FFPItems.ENDO_01_LEGS.get(), pos);
        assertTrue(TestWorld.level().getBlockState(pos.above()).getValue(AssemblyStandBlock.LEGS));
        // Emptying the inventory first means has and rubies see only what the assembly gives.
        TestWorld.player().getInventory().clearContent();
        TestWorld.useOn(FFPItems.SCREWDRIVER.get(), pos);
        assertTrue(has(FFPItems.ASSEMBLED_ENDO_01.get()));
        assertEquals(50, rubies()); // the_joy_of_creation's reward function
        assertFalse(TestWorld.level().getBlockState(pos).getValue(AssemblyStandBlock.TORSO));
    }

    @Test
    void aScrewdriverOnTheChestOpensTheConfigScreenWhoseSwitchNeedsACpu() {
        Endo01 endo = placeEndo(TestWorld.freshSpot(), false, 0);
        ServerPlayer p = TestWorld.player();
        // interact's x and y give the hit point on the endo; y 1.3 is the height these tests use
        // for the chest.
        assertTrue(interact(endo, FFPItems.SCREWDRIVER.get(), 0, 1.3).consumesAction());
        // Two ticks give the server's open-screen message time to reach the client.
        TestWorld.tick(2);
        EndoConfigScreen screen = assertInstanceOf(EndoConfigScreen.class, Minecraft.getInstance().screen);
        assertEquals(endo.getId(), screen.endoSkeleton.getId());
        assertEquals(p.containerMenu.containerId, screen.getMenu().containerId);
        press(screen, screen.activeButton);
        TestWorld.tick(2);
        // Without a CPU the active switch leaves the endo off.
        assertFalse(endo.isActivated());

        p.getInventory().setItem(0, new ItemStack(FFPItems.CLASSIC_CPU.get()));
        // The tick copies the new item to the client's menu before it is clicked.
        TestWorld.tick(1);
        Minecraft mc = Minecraft.getInstance();
        // The test relies on menu slot 28 showing the player's slot 0; picking it up and clicking
        // menu slot 0 moves the CPU into the endo's first slot.
        mc.gameMode.handleInventoryMouseClick(screen.getMenu().containerId, 28, 0, ClickType.PICKUP, mc.player);
        mc.gameMode.handleInventoryMouseClick(screen.getMenu().containerId, 0, 0, ClickType.PICKUP, mc.player);
        TestWorld.tick(2);
        assertTrue(endo.getInventory().getItem(0).is(FFPItems.CLASSIC_CPU.get()));
        press(screen, screen.activeButton);
        press(screen, screen.typeButton);
        TestWorld.tick(2);
        assertTrue(endo.isActivated());
        assertEquals(100, rubies()); // its_showtime's reward function
        assertEquals(1, endo.getAnimatronicType());
        assertEquals("1", screen.typeButton.getMessage().getString());
        // A shift-click on a part stack in the player's slots moves it only towards the CPU slot.
        p.getInventory().setItem(9, new ItemStack(Items.BREAD, 5));
        TestWorld.tick(1);
        mc.gameMode.handleInventoryMouseClick(screen.getMenu().containerId, 1, 0, ClickType.QUICK_MOVE, mc.player);
        TestWorld.tick(1);
        // Still 5 bread in the player's items afterwards, so the quick move took none of it out of
        // the inventory.
        assertEquals(5, p.getInventory().items.stream().filter(s -> s.is(Items.BREAD)).mapToInt(ItemStack::getCount).sum());
        // Closing the menu keeps it from staying open into the next test.
        p.closeContainer();
    }

    @Test
    void suitPiecesDressAnEndoShearsAndHandsTakeThemBackIronRepairsIt() {
        Endo01 endo = placeEndo(TestWorld.freshSpot(), false, 0);
        ServerPlayer p = TestWorld.player();
        // A hit at y 2.0 reaches the head and one at 0.5 the feet, and each piece goes to the
        // matching slot.
        interact(endo, FFPItems.FREDDY_SUIT_HEAD.get(), 0, 2.0);
        interact(endo, FFPItems.FREDDY_SUIT_FEET.get(), 0, 0.5);
        assertTrue(endo.getItemBySlot(EquipmentSlot.HEAD).is(FFPItems.FREDDY_SUIT_HEAD.get()));
        assertTrue(endo.getItemBySlot(EquipmentSlot.FEET).is(FFPItems.FREDDY_SUIT_FEET.get()));
        assertTrue(TestWorld.hand().isEmpty());
        // Cleared so that has finds only the piece the shears give back.
        p.getInventory().clearContent();
        interact(endo, Items.SHEARS, 0, 2.0);
        assertTrue(endo.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
        assertTrue(has(FFPItems.FREDDY_SUIT_HEAD.get()));

        // x 0.3 at chest height aims at the hand: an apple is handed over, and an empty hand at
        // the same point takes it back.
        interact(endo, Items.APPLE, 0.3, 1.3);
        assertTrue(endo.getMainHandItem().is(Items.APPLE));
        interact(endo, Items.AIR, 0.3, 1.3);
        assertTrue(TestWorld.hand().is(Items.APPLE));
        assertTrue(endo.getMainHandItem().isEmpty());

        endo.setHealth(20);
        // An ingot heals 8 (20 to 28) and a block then takes 28 to 35; a nugget is not accepted
        // and gives PASS.
        interact(endo, Items.IRON_INGOT, 0, 1.3);
        assertEquals(28, endo.getHealth());
        interact(endo, Items.IRON_BLOCK, 0, 1.3);
        assertEquals(35, endo.getHealth());
        assertEquals(InteractionResult.PASS, interact(endo, Items.IRON_NUGGET, 0, 1.3));

        endo.setEyeDecor(Endo01.EndoEyeDecor.REDSTONE);
        // The screwdriver at head height removes the eye decor and drops its redstone beside the
        // endo.
        interact(endo, FFPItems.SCREWDRIVER.get(), 0, 2.0);
        assertEquals(Endo01.EndoEyeDecor.NONE, endo.getEyeDecor());
        assertFalse(items(endo, Items.REDSTONE).isEmpty());
    }

    @Test
    void sneakingDyesDecoratesPosesAndAFazWrenchDisassemblesKeepingFlagAndColour() {
        Endo01 endo = placeEndo(TestWorld.freshSpot(), true, 0);
        ServerPlayer p = TestWorld.player();
        // Both the shift flag and the crouching pose are set for the sneaking interactions.
        p.setShiftKeyDown(true);
        p.setPose(Pose.CROUCHING);
        interact(endo, Items.RED_DYE, 0, 1.3);
        assertEquals(DyeColor.RED, endo.getDyeColor());
        interact(endo, Items.REDSTONE, 0, 1.3);
        assertEquals(Endo01.EndoEyeDecor.REDSTONE, endo.getEyeDecor());
        // An empty hand steps the pose each time, in this order, and after four steps it is back
        // to NORMAL.
        for (Endo01.EndoPose pose : new Endo01.EndoPose[] {Endo01.EndoPose.SITTING, Endo01.EndoPose.WAVING, Endo01.EndoPose.SLOUCHED, Endo01.EndoPose.NORMAL}) {
            interact(endo, Items.AIR, 0, 1.3);
            assertEquals(pose, endo.getCurrentPose());
        }
        // A CPU and a suit head are put on so the wrench's drops can be checked.
        endo.getInventory().setItem(0, new ItemStack(FFPItems.CLASSIC_CPU.get()));
        endo.setItemSlot(EquipmentSlot.HEAD, new ItemStack(FFPItems.FREDDY_SUIT_HEAD.get()));
        interact(endo, FFPItems.FAZ_WRENCH.get(), 0, 1.3);
        assertTrue(endo.isRemoved());
        // The dropped stack carries the same ENDO_SPAWNER data that spawner builds: possessed and
        // RED's id as a byte.
        EndoSpawnerComponents packed = items(endo, FFPItems.ASSEMBLED_ENDO_01.get()).getFirst().getItem().get(FFPDataComponents.ENDO_SPAWNER);
        assertEquals(new EndoSpawnerComponents(true, (byte) DyeColor.RED.getId()), packed);
        assertEquals(1, items(endo, FFPItems.CLASSIC_CPU.get()).size());
        assertEquals(1, items(endo, FFPItems.FREDDY_SUIT_HEAD.get()).size());
    }

    @Test
    void byDayAPossessedEndoWalksHomeAndTakesItsSpawnRotation() {
        BlockPos pos = TestWorld.freshSpot();
        Endo01 endo = placeEndo(pos, true, 0);
        // Moved 3 blocks on x and 2 on z from home and body turned to 90, so both walking back and
        // turning are checked.
        endo.setPos(pos.getX() + 3.5, pos.getY(), pos.getZ() + 2.5);
        endo.yBodyRot = 90;
        TestWorld.tick(100);
        assertEquals(pos, endo.blockPosition());
        assertEquals(endo.getSpawnRotation(), endo.yBodyRot);
        assertTrue(endo.reachedHome);
    }

    @Test
    void atNightAPossessedEndoHuntsASurvivalPlayerButNotOneCrawlingUnderAClothTable() {
        BlockPos pos = TestWorld.freshSpot();
        ServerPlayer p = TestWorld.player();
        // The table stands two blocks south of pos, and the crawling player is put inside it.
        TestWorld.place(pos.offset(0, 0, 2), FFPDecorBlocks.WHITE_CLOTH_TABLE.get());
        p.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 2.5);
        p.setForcedPose(Pose.SWIMMING);
        // The endo starts 3 blocks north of pos, 5.5 blocks from the player.
        Endo01 endo = placeEndo(pos.offset(0, 0, -3), true, 0);
        TestWorld.level().setDayTime(NIGHT);
        TestWorld.tick(60);
        // Sixty night ticks with the player crawling under the table give the endo no target.
        assertNull(endo.getTarget());

        p.setForcedPose(null);
        // tickUntil stops after 3000 ticks at most, so the asserts below are what fail if the endo
        // never arrives.
        tickUntil(() -> endo.distanceTo(p) < 2 && p.getHealth() < p.getMaxHealth());
        assertSame(p, endo.getTarget());
        assertTrue(endo.distanceTo(p) < 2);
        assertTrue(p.getHealth() < p.getMaxHealth());
        // The hunt's movement speed must be 0.325 to within 1e-9.
        assertEquals(0.325, endo.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
    }

    @Test
    void atNightChicaSeeksACakeAndFoxySprintsAtThePlayerForAWhileEachTime() {
        BlockPos pos = TestWorld.freshSpot();
        ServerPlayer p = TestWorld.player();
        TestWorld.place(pos.offset(3, 0, 3), Blocks.CAKE);
        Endo01 chica = placeEndo(pos.offset(-3, 0, 2), true, 0);
        chica.setAnimatronicType(3);
        // The player is moved 60 blocks off, leaving the cake as the only thing the check measures
        // Chica against.
        p.setPos(pos.getX() + 60, pos.getY(), pos.getZ());
        TestWorld.level().setDayTime(NIGHT);
        // The point checked is the bottom centre of the block above the cake; Chica must come
        // within 1.5 blocks of it.
        Vec3 cake = Vec3.atBottomCenterOf(pos.offset(3, 1, 3));
        tickUntil(() -> chica.position().distanceTo(cake) < 1.5);
        assertTrue(chica.position().distanceTo(cake) < 1.5);

        p.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 20.5);
        // Invulnerable, so Foxy's attacks cannot kill the player over two rounds.
        p.getAbilities().invulnerable = true;
        Endo01 foxy = placeEndo(pos, true, 0);
        foxy.setAnimatronicType(4);
        // Two rounds check that the sprint starts again each time foxy state 4 is set.
        for (int round = 0; round < 2; round++) {
            foxy.setFoxyState(4);
            TestWorld.tick(40);
            assertSame(p, foxy.getTarget());
            // The player stands 20 blocks south, so z more than 5 past pos shows Foxy has run
            // towards them.
            assertTrue(foxy.isAggressive() && foxy.getZ() > pos.getZ() + 5);
            tickUntil(() -> foxy.getFoxyState() == 0);
            TestWorld.tick(2);
            // Two ticks after the state drops back to 0, Foxy is on his home block again.
            assertEquals(pos, foxy.blockPosition());
        }
    }

    @Test
    void theJumpscareFreezesAWeakPlayerAndForcesACursedFreddySuitOn() {
        BlockPos pos = TestWorld.freshSpot();
        ServerPlayer p = TestWorld.player();
        Endo01 endo = placeEndo(pos, true, 0);
        TestWorld.level().setDayTime(NIGHT);
        // Health 14 is the weak player of this test's name.
        p.setHealth(14);
        tickUntil(() -> endo.jumpscaring);
        // The first piece goes on within 50 goal ticks (100 game ticks) and then hurts the player.
        for (int i = 0; i < 110 && p.getItemBySlot(EquipmentSlot.FEET).isEmpty(); i++) TestWorld.tick(1);
        assertTrue(endo.jumpscaring);
        ItemStack feet = p.getItemBySlot(EquipmentSlot.FEET);
        assertTrue(feet.is(FFPItems.FREDDY_SUIT_FEET.get()));
        // The forced piece carries exactly two enchantments: the binding and vanishing curses.
        assertEquals(java.util.Set.of(Enchantments.BINDING_CURSE.location(), Enchantments.VANISHING_CURSE.location()), feet.getEnchantments().levels().keySet());
        Vec3 at = p.position();
        p.setPos(at.add(3, 0, 0));
        TestWorld.tick(1);
        // Moved 3 blocks and ticked once, the player is back at the same spot, so the freeze holds
        // them in place.
        assertEquals(at, p.position());
    }

    @Test
    void aDancingEndoHeatsItsCpuUntilItBurnsOutWhileAnIdleCpuCools() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos.offset(2, 0, 0), FFPBlocks.SHOWTAPE_TERMINAL.get());
        ((ShowtapeTerminalBlockEntity) TestWorld.level().getBlockEntity(pos.offset(2, 0, 0))).isActive = true;
        Endo01 endo = placeEndo(pos, false, 0);
        // A CPU at heat 114 is near enough to burning out that 200 dancing ticks finish it.
        endo.getInventory().setItem(0, cpu(114));
        endo.setActivated(true);
        endo.setShowtapePlayerPos(pos.offset(2, 0, 0));
        TestWorld.tick(2);
        assertTrue(endo.isDancing());
        TestWorld.tick(200);
        assertTrue(endo.getInventory().getItem(0).is(FFPItems.BURNT_CPU.get()));
        assertFalse(endo.isActivated());
        // Burning out the CPU also switches the endo off and leaves it at 30 health.
        assertEquals(30, endo.getHealth());

        Endo01 idle = placeEndo(pos.offset(-2, 0, 0), false, 0);
        idle.getInventory().setItem(0, cpu(114));
        TestWorld.player().getInventory().setItem(5, cpu(114));
        // Each cools on its holder's every 60th tick: any 60 ticks hold exactly one, whatever the player's tick count.
        TestWorld.tick(60);
        // One cooling step each takes 114 to 113.
        assertEquals(113, idle.getInventory().getItem(0).get(FFPDataComponents.CPU_OVERHEAT).overheat());
        assertEquals(113, TestWorld.player().getInventory().getItem(5).get(FFPDataComponents.CPU_OVERHEAT).overheat());
    }

    @Test
    void anEndoLinkedWhereAnotherBlockEntityStandsDoesNotDance() {
        BlockPos pos = TestWorld.freshSpot();
        Endo01 endo = placeEndo(pos, false, 0);
        // The endo is linked and set dancing before the cutting board is placed at the linked
        // spot.
        endo.setShowtapePlayerPos(pos.offset(2, 0, 0));
        endo.getInventory().setItem(0, cpu(0));
        endo.setActivated(true);
        endo.setDancing(true);
        TestWorld.place(pos.offset(2, 0, 0), FFPBlocks.CUTTING_BOARD.get());
        TestWorld.tick(2);
        // A block entity other than a showtape terminal at the linked spot stops the dancing
        // within two ticks.
        assertFalse(endo.isDancing());
    }

    @Test
    void waterHurtsAnEndoEveryTenTicksAndAVillagersDeathPossessesTheNearestOne() {
        BlockPos pos = TestWorld.freshSpot();
        Endo01 endo = placeEndo(pos, false, 0);
        TestWorld.place(pos, Blocks.WATER);
        // Water hurts on every tick, but the game's damage cooldown lets one hit in each 10 ticks.
        TestWorld.tick(10);
        // After ten ticks one hit has landed; the eleventh lets the second one in, 2.5 lower.
        assertEquals(32.5, endo.getHealth());
        TestWorld.tick(1);
        assertEquals(30, endo.getHealth());
        // Removing the water stops further damage before the villager part.
        TestWorld.place(pos, Blocks.AIR);

        ServerLevel level = TestWorld.level();
        var villager = EntityType.VILLAGER.create(level);
        villager.setPos(pos.getX() + 4, pos.getY(), pos.getZ());
        level.addFreshEntity(villager);
        // The villager, 4 blocks from the unpossessed endo, dies from 100 generic damage.
        villager.hurt(villager.damageSources().generic(), 100);
        assertTrue(endo.isPossessed());
        // The asserts run with no tick after the death, so possession and possessTick 20 are set
        // as the villager dies.
        assertEquals(20, endo.possessTick);
    }

    /**
     * Builds an assembled-endo stack; the colour is cast to a byte, which holds every dye id from
     * 0 to 15.
     */
    private static ItemStack spawner(boolean possessed, int color) {
        ItemStack stack = new ItemStack(FFPItems.ASSEMBLED_ENDO_01.get());
        stack.set(FFPDataComponents.ENDO_SPAWNER, new EndoSpawnerComponents(possessed, (byte) color));
        return stack;
    }

    /**
     * Ticks one at a time until done is true or 3000 ticks have passed; it returns quietly either
     * way and the caller asserts.
     */
    private static void tickUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) TestWorld.tick(1);
    }

    /**
     * A classic CPU whose overheat starts at heat.
     */
    private static ItemStack cpu(int heat) {
        ItemStack cpu = new ItemStack(FFPItems.CLASSIC_CPU.get());
        cpu.set(FFPDataComponents.CPU_OVERHEAT, new CPUOverheatComponent(heat));
        return cpu;
    }

    /**
     * Uses the stack on the UP face of the block below pos and returns the first endo in pos's
     * one-block box; getFirst throws if nothing was placed.
     */
    private static Endo01 placeEndo(BlockPos pos, boolean possessed, int color) {
        TestWorld.useOn(spawner(possessed, color), pos.below(), Direction.UP);
        return TestWorld.level().getEntitiesOfClass(Endo01.class, new AABB(pos), e -> true).getFirst();
    }

    /**
     * Replaces whatever the player holds with a fresh stack of item (Items.AIR gives an empty
     * hand) and interacts at hit point (x, y, 0) on the endo.
     */
    private static InteractionResult interact(Endo01 endo, ItemLike item, double x, double y) {
        ServerPlayer p = TestWorld.player();
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        return p.interactOn(endo, InteractionHand.MAIN_HAND, new Vec3(x, y, 0));
    }

    /**
     * Sums rubies over the main inventory list only, not armour or offhand.
     */
    private static int rubies() {
        return TestWorld.player().getInventory().items.stream().filter(s -> s.is(FFPItems.RUBY.get())).mapToInt(ItemStack::getCount).sum();
    }

    private static boolean has(ItemLike item) {
        return TestWorld.player().getInventory().items.stream().anyMatch(s -> s.is(item.asItem()));
    }

    /**
     * Item entities of that kind within 2 blocks of the endo's box; the box is still usable after
     * the endo is removed.
     */
    private static java.util.List<ItemEntity> items(Endo01 endo, ItemLike item) {
        return TestWorld.level().getEntitiesOfClass(ItemEntity.class, endo.getBoundingBox().inflate(2), e -> e.getItem().is(item.asItem()));
    }

    /**
     * Left-clicks one pixel inside the widget's top-left corner and fails the test if the screen
     * does not handle the click.
     */
    private static void press(EndoConfigScreen screen, AbstractWidget widget) {
        assertTrue(screen.mouseClicked(widget.getX() + 1, widget.getY() + 1, 0));
    }
}
