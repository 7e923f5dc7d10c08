/*
 * Plays the arcade machines' screens through clicks, key presses and ticks, and checks token
 * handling, rubies, scores and advancements on the server side. open places a machine, empties the
 * inventory and right-clicks the machine's north face; with a token, it then moves the token from
 * menu slot 28 into slot 0. Screen ticks advance the game itself, while TestWorld.tick lets the
 * server act on what the screen sent, so checks of the inventory or files follow a world tick.
 * Screen fields are read and set directly to steer or shorten a game.
 */
package net.raldatia.ffpackage.client.gui.minigames;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.registries.FFPAdvancements;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ArcadeMinigamesTest {
    @Test
    void eachMachineOpensTheScreenOfItsMenu() {
        // Two machines share each screen class here: MM and FM, and PS and TC.
        assertInstanceOf(MidnightMotoristScreen.class, open(FFPDecorBlocks.MM_MACHINE, false));
        assertInstanceOf(MidnightMotoristScreen.class, open(FFPDecorBlocks.FM_MACHINE, false));
        assertInstanceOf(PizzeriaSimulatorScreen.class, open(FFPDecorBlocks.PS_MACHINE, false));
        assertInstanceOf(PizzeriaSimulatorScreen.class, open(FFPDecorBlocks.TC_MACHINE, false));
        assertInstanceOf(FazbearOnTheRunScreen.class, open(FFPDecorBlocks.FOTR_MACHINE, false));
    }

    @Test
    void withoutATokenPlayStartsNothing() {
        MidnightMotoristScreen s = (MidnightMotoristScreen) open(FFPDecorBlocks.MM_MACHINE, false);
        // Slot 0 holds no token, so play must start neither the countdown nor the game.
        press(s, s.playButton);
        s.tick();
        assertFalse(s.isCounting || s.gameActive);
    }

    @Test
    void playTakesTheTokenAndEjectGivesItBack() {
        PizzeriaSimulatorScreen s = (PizzeriaSimulatorScreen) open(FFPDecorBlocks.PS_MACHINE, true);
        ServerPlayer p = TestWorld.player();
        press(s, s.playButton);
        TestWorld.tick(1);
        // Once play is pressed, the token is gone from slot 0 and the player has none either.
        assertTrue(p.containerMenu.getSlot(0).getItem().isEmpty());
        assertEquals(0, count(FFPItems.FAZ_TOKEN.get()));
        press(s, s.ejectButton);
        TestWorld.tick(2);
        // Two ticks after eject, the machine's screen is closed and the token is back with the
        // player.
        assertNotSame(s, Minecraft.getInstance().screen);
        assertEquals(1, count(FFPItems.FAZ_TOKEN.get()));
    }

    @Test
    void fourLapsGiveOneHundredRubiesAndTheCarsHitGrantTheirAdvancementWithItsReward() {
        // This race forces carsHit to 0 on every tick.
        race(false);
        assertEquals(200, count(FFPItems.RUBY.get())); // and completely_sober's reward function gives 100
        assertTrue(done(FFPAdvancements.COMPLETELY_SOBER));
        // HOW_IS_THIS_POSSIBLE is only granted after the second race, which forces every car hit.
        assertFalse(done(FFPAdvancements.HOW_IS_THIS_POSSIBLE));
        race(true);
        assertTrue(done(FFPAdvancements.HOW_IS_THIS_POSSIBLE));
    }

    @Test
    void arrowKeysSteerTheCarWithinTheRoadAndSpacePauses() {
        MidnightMotoristScreen s = (MidnightMotoristScreen) open(FFPDecorBlocks.MM_MACHINE, true);
        press(s, s.playButton);
        // The game is running after these 100 ticks.
        tick(s, 100);
        assertTrue(s.gameActive);
        s.keyPressed(options().keyDown.getKey().getValue(), 0, 0);
        tick(s, 60);
        s.keyReleased(options().keyDown.getKey().getValue(), 0, 0);
        float y = s.playerPos.y;
        // After 60 ticks of holding down, the car sits just past boundMaxY, at most 4 beyond it.
        assertTrue(y > s.boundMaxY && y <= s.boundMaxY + 4);
        // Jump pauses the game: over five ticks neither the timer nor the car moves.
        s.keyPressed(options().keyJump.getKey().getValue(), 0, 0);
        int timer = s.timer;
        tick(s, 5);
        assertEquals(timer, s.timer);
        assertEquals(y, s.playerPos.y);
    }

    @Test
    void anAllVegetablePizzaDesignedWithTheButtonsEarnsTwoHundredRubiesAfterTheFifthRound() {
        PizzeriaSimulatorScreen s = toMainMenu();
        press(s, s.pizzaDesignButton);
        s.tick();
        // Pepperoni is pressed twice, and the test expects the result to count as an all-vegetable
        // pizza.
        for (Button topping : new Button[] {s.onionsButton, s.mushroomsButton, s.olivesButton, s.peppersButton, s.pepperoniButton, s.pepperoniButton}) press(s, topping);
        s.keyPressed(options().keyJump.getKey().getValue(), 0, 0);
        s.tick();
        press(s, s.pizzeriaButton);
        // round is set to 5 directly to skip the rounds; the next screen tick ends the game, and
        // the world tick delivers the 200 rubies.
        s.round = 5;
        s.tick();
        TestWorld.tick(1);
        assertEquals(200, count(FFPItems.RUBY.get()));
    }

    @Test
    void freddyPicksUpTablePizzasAndAChildFedThreeLeavesForOneHundredPoints() {
        PizzeriaSimulatorScreen s = toMainMenu();
        press(s, s.pizzeriaButton);
        // 81 ticks of play bring the game to round 1.
        play(s, 81);
        assertEquals(1, s.round);
        s.keyPressed(options().keyLeft.getKey().getValue(), 0, 0);
        play(s, 25);
        // Moving left for 25 ticks leaves Freddy holding 4 pizzas.
        assertEquals(4, s.heldPizzas);
        // Three shift presses serve three pizzas, leaving one held and a score of 100.
        for (int i = 0; i < 3; i++) s.keyPressed(options().keyShift.getKey().getValue(), 0, 0);
        play(s, 30);
        assertEquals(1, s.heldPizzas);
        assertEquals(100, s.score);
    }

    @Test
    void aFotrRunStoresItsScoreAndTheNextOpeningShowsItAsHighScore() throws Exception {
        Path file = TestWorld.player().server.getWorldPath(FFPackage.FFP_DATA).resolve("minigame_highscores.dat");
        // The high-score file is removed first, so the value read below can only come from this
        // run.
        Files.deleteIfExists(file);
        FazbearOnTheRunScreen s = (FazbearOnTheRunScreen) open(FFPDecorBlocks.FOTR_MACHINE, true);
        press(s, s.playButton);
        s.keyPressed(options().keyJump.getKey().getValue(), 0, 0);
        // Renders and ticks each frame until the player dies, at most 2000 frames.
        for (int i = 0; i < 2000 && !s.playerDied; i++) {
            s.render(new GuiGraphics(), 0, 0, 0);
            s.tick();
        }
        int score = s.score;
        assertTrue(score > 0);
        TestWorld.tick(22);
        // After 22 world ticks the run's score is in the file under fazbear_on_the_run.
        assertEquals(score, NbtIo.readCompressed(file).getInt("fazbear_on_the_run"));
        FazbearOnTheRunScreen again = (FazbearOnTheRunScreen) open(FFPDecorBlocks.FOTR_MACHINE, false);
        TestWorld.tick(1);
        // A machine opened without a token still shows the stored high score after a tick.
        assertEquals(score, again.highScore);
    }

    @Test
    void spaceStartsTheRunThenPausesItAndEscapeCannotLeaveIt() {
        FazbearOnTheRunScreen s = (FazbearOnTheRunScreen) open(FFPDecorBlocks.FOTR_MACHINE, true);
        press(s, s.playButton);
        s.keyPressed(options().keyJump.getKey().getValue(), 0, 0);
        tick(s, 10);
        // Ten ticks after space add 5 to the score; a second space pauses the run, so ten more
        // ticks add nothing.
        assertEquals(5, s.score);
        s.keyPressed(options().keyJump.getKey().getValue(), 0, 0);
        tick(s, 10);
        assertEquals(5, s.score);
        s.keyPressed(GLFW.GLFW_KEY_ESCAPE, 0, 0);
        // Escape leaves the screen in place during a run.
        assertSame(s, Minecraft.getInstance().screen);
    }

    private static void race(boolean hitEveryCar) {
        MidnightMotoristScreen s = (MidnightMotoristScreen) open(FFPDecorBlocks.MM_MACHINE, true);
        press(s, s.playButton);
        // Loops until the game closes its own screen, at most 3000 ticks.
        for (int i = 0; i < 3000 && Minecraft.getInstance().screen == s; i++) {
            // Before each tick, carsHit is forced to carCounter + 1 when every car should count as
            // hit, or to 0 otherwise.
            s.carsHit = hitEveryCar ? s.carCounter + 1 : 0;
            s.tick();
        }
        TestWorld.tick(1);
    }

    private static PizzeriaSimulatorScreen toMainMenu() {
        PizzeriaSimulatorScreen s = (PizzeriaSimulatorScreen) open(FFPDecorBlocks.PS_MACHINE, true);
        press(s, s.playButton);
        s.keyPressed(options().keyJump.getKey().getValue(), 0, 0);
        // 21 world ticks after play and space reach currentScreen 2, the state the pizzeria tests
        // start from.
        TestWorld.tick(21);
        assertEquals(2, s.currentScreen);
        return s;
    }

    private static void play(PizzeriaSimulatorScreen s, int ticks) {
        for (int i = 0; i < ticks; i++) {
            s.render(new GuiGraphics(), 0, 0, 0);
            s.tick();
        }
    }

    private static void tick(AbstractContainerScreen<?> s, int ticks) {
        for (int i = 0; i < ticks; i++) s.tick();
    }

    private static Options options() {
        return Minecraft.getInstance().options;
    }

    /**
     * The machine arrives as a Supplier, so the registered block is only resolved inside this
     * call.
     */
    private static AbstractContainerScreen<?> open(Supplier<? extends Block> machine, boolean token) {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos, machine.get());
        TestWorld.tick(1);
        // Any open container is closed and the inventory emptied before the right click, so the
        // only token is the one used on the machine.
        TestWorld.player().closeContainer();
        TestWorld.player().getInventory().clearContent();
        TestWorld.useOn(token ? new ItemStack(FFPItems.FAZ_TOKEN.get()) : ItemStack.EMPTY, pos, Direction.NORTH);
        TestWorld.tick(1);
        AbstractContainerScreen<?> s = (AbstractContainerScreen<?>) Minecraft.getInstance().screen;
        if (token) {
            // Picks the token up from menu slot 28 and puts it into slot 0.
            click(s, s.getMenu().getSlot(28));
            click(s, s.getMenu().getSlot(0));
            TestWorld.tick(1);
        }
        s.tick();
        return s;
    }

    private static void click(AbstractContainerScreen<?> s, Slot slot) {
        // Slot positions are relative to a 176 × 166 panel centred on the screen, and the +8 aims
        // inside the slot.
        s.mouseClicked((s.width - 176) / 2 + slot.x + 8, (s.height - 166) / 2 + slot.y + 8, 0);
    }

    private static void press(AbstractContainerScreen<?> s, Button b) {
        // Clicks the centre of the button.
        s.mouseClicked(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight() / 2, 0);
    }

    private static int count(Item item) {
        return TestWorld.player().getInventory().items.stream().filter(i -> i.is(item)).mapToInt(ItemStack::getCount).sum();
    }

    private static boolean done(ResourceLocation id) {
        ServerPlayer p = TestWorld.player();
        // Looks the advancement up on the server by id, then asks whether the player's progress
        // has completed it.
        return p.getAdvancements().isDone(p.server.getAdvancements().get(id));
    }
}
