/*
 * Runs a small arcade minigame inside a container screen: a title screen, a main menu, a pizza
 * designer, and a pizzeria stage where the player picks pizzas up from tables and throws them at
 * children across four rounds. The play button needs a FAZ_TOKEN in the menu's first slot and
 * sends a token packet to the server. containerTick advances all game logic once per client tick,
 * render draws whichever sub-screen currentScreen selects, and keyPressed and keyReleased turn
 * keys into movement flags, throws, pausing and screen changes. The two halves share state through
 * public fields: render writes every collision rectangle in screen pixels, and the next tick reads
 * them. Finishing the last round sends a reward packet and closes the screen, and onClose resets
 * state through resetGame.
 */
package net.raldatia.ffpackage.client.gui.minigames;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.gui.components.SoundButton;
import net.raldatia.ffpackage.level.inventory.PizzeraSimulatorMenu;
import net.raldatia.ffpackage.networking.C2S.MinigameRewardPacket;
import net.raldatia.ffpackage.networking.C2S.MinigameTokenPacket;
import net.raldatia.ffpackage.networking.FFPMessages;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.refractionapi.refraction.helper.runnable.Runnabler;

import org.joml.Vector2f;
import org.lwjgl.glfw.GLFW;

public class PizzeriaSimulatorScreen extends AbstractContainerScreen<PizzeraSimulatorMenu> {
    public static final ResourceLocation BACKGROUND = FFPackage.resource("textures/gui/pizzeria_simulator_menu.png");
    /**
     * This field is static and not final, because containerTick swaps it and PLAYER_LEFT between
     * the standing and walking sprites. The swap is therefore shared by every instance of this
     * screen and persists after a screen closes.
     */
    public static ResourceLocation PLAYER_RIGHT = FFPackage.resource("pizzeria_sim/pizza_sim_freddy_right");
    public static ResourceLocation PLAYER_LEFT = FFPackage.resource("pizzeria_sim/pizza_sim_freddy_left");
    /**
     * Holds two animation frames indexed by Child.walkFrame, which containerTick flips between 0
     * and 1 while a child is active.
     */
    public static final ResourceLocation[] CHILD =
            new ResourceLocation[]{FFPackage.resource("pizzeria_sim/child_1"), FFPackage.resource("pizzeria_sim/child_2")};
    /**
     * Indexed by ShadowFreddy.walkFrame: frame 1 uses the walk sprite and frame 0 the plain one.
     */
    public static final ResourceLocation[] SHADOW_FREDDY =
            new ResourceLocation[]{FFPackage.resource("pizzeria_sim/shadow_freddy"), FFPackage.resource("pizzeria_sim/shadow_freddy_walk")};
    public static final ResourceLocation TITLE_SCREEN = FFPackage.resource("pizzeria_sim/title_screen_background");
    public static final ResourceLocation MAIN_MENU_SCREEN = FFPackage.resource("pizzeria_sim/main_menu_background");
    public static final ResourceLocation PIZZA_DESIGNER_SCREEN = FFPackage.resource("pizzeria_sim/pizza_designer_background");
    public static final ResourceLocation PIZZERIA = FFPackage.resource("pizzeria_sim/pizzeria");

    /**
     * This is the background music and the only instance created with looping on, at 0.65 volume.
     * Attenuation.NONE with relative placement keeps its volume independent of where the listener
     * stands. It is started through musicPending rather than played directly.
     */
    public final SimpleSoundInstance aSliceAndAScoop = new SimpleSoundInstance(FFPSounds.A_SLICE_AND_A_SCOOP.getId(), SoundSource.MASTER, 0.65f, 1.0f, SoundInstance.createUnseededRandom(), true, 0, SoundInstance.Attenuation.NONE, 0.0f, 0.0f, 0.0f, true);
    /**
     * One-shot effects like this are not looping, and the same instance object is replayed each
     * time. resetGame and onClose stop seven of the nine instances by reference.
     */
    public final SimpleSoundInstance scorePoints = new SimpleSoundInstance(FFPSounds.SCORE.getId(), SoundSource.MASTER, 1.0f, 1.0f, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0.0f, 0.0f, 0.0f, true);
    public final SimpleSoundInstance childEat = new SimpleSoundInstance(FFPSounds.EAT.getId(), SoundSource.MASTER, 1.0f, 1.0f, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0.0f, 0.0f, 0.0f, true);
    public final SimpleSoundInstance pickupPizza = new SimpleSoundInstance(FFPSounds.PICKUP.getId(), SoundSource.MASTER, 1.0f, 1.0f, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0.0f, 0.0f, 0.0f, true);
    public final SimpleSoundInstance throwPizza = new SimpleSoundInstance(FFPSounds.THROW.getId(), SoundSource.MASTER, 1.0f, 1.0f, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0.0f, 0.0f, 0.0f, true);
    public final SimpleSoundInstance roundStart = new SimpleSoundInstance(FFPSounds.ROUND.getId(), SoundSource.MASTER, 1.0f, 1.0f, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0.0f, 0.0f, 0.0f, true);
    public final SimpleSoundInstance startGame = new SimpleSoundInstance(FFPSounds.START.getId(), SoundSource.MASTER, 1.0f, 1.0f, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0.0f, 0.0f, 0.0f, true);
    public final SimpleSoundInstance finish_game = new SimpleSoundInstance(FFPSounds.LAP_COMPLETE.getId(), SoundSource.MASTER, 1.0f, 1.0f, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0.0f, 0.0f, 0.0f, true);
    /**
     * Played when ShadowFreddy blocks a thrown pizza, at volume 2.0, which is twice that of the
     * other effects.
     */
    public final SimpleSoundInstance block = new SimpleSoundInstance(FFPSounds.BLOCK.getId(), SoundSource.MASTER, 2.0f, 1.0f, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0.0f, 0.0f, 0.0f, true);
    /**
     * Holds pizzas in flight. keyPressed adds one per throw, and one is removed when it hits a
     * child or ShadowFreddy or passes playfield x 370.
     */
    public final List<ThrownPizza> thrownPizzas = new ArrayList<>();
    /**
     * Holds six pickup spots, filled once in the constructor. Each is collected when the player's
     * collision box overlaps it and returns 60 ticks of its own counter later.
     */
    public final List<TablePizza> tablePizzas = new ArrayList<>();
    /**
     * Holds seven children, filled once in the constructor. The round state machine activates them
     * by index, so the order of the constructor's adds decides which child appears in which round.
     */
    public final List<Child> children = new ArrayList<>();
    /**
     * This is the player hitbox in screen pixels. render recomputes it from playerPos every frame
     * and containerTick reads it for table pickups, so pickups use the position from the last
     * frame drawn.
     */
    public Rectangle playerCollision = new Rectangle();
    /**
     * Starts at playfield x 334, which render maps to width/2 + 12. Only y changes after that,
     * when it trails the player from round three on.
     */
    public ShadowFreddy shadowFreddy = new ShadowFreddy(334, 92);
    public Button playButton;
    public Button ejectButton;
    public Button pizzeriaButton;
    public Button pizzaDesignButton;
    public Button pepperoniButton;
    public Button sausageButton;
    public Button onionsButton;
    public Button mushroomsButton;
    public Button olivesButton;
    public Button peppersButton;
    public boolean pepperoni = false;
    public boolean sausage = false;
    public boolean onions = false;
    public boolean mushrooms = false;
    public boolean olives = false;
    public boolean peppers = false;
    /**
     * Holds the player position in playfield units, not pixels. render draws the sprite at
     * (width/2 - 322 + x, height/2 - 164 + y), so the start (282, 92) lands at (width/2 - 40,
     * height/2 - 72).
     */
    public Vector2f playerPos = new Vector2f(282, 92);
    public boolean isFacingLeft = false;
    /**
     * Toggled with the P key during play. While true, render fills each hitbox with a translucent
     * colour.
     */
    public boolean debugMode = false;
    /**
     * Counts the pizzas carried. Table pickups stop at 11, and each throw takes one.
     */
    public int heldPizzas = 0;
    public int score = 0;
    public int round = 0;
    /**
     * Selects the sub-screen: 1 is the title, 2 the main menu, 3 the pizza designer and 4 the
     * pizzeria. It also decides which widgets containerTick shows and which keys keyPressed
     * handles.
     */
    public int currentScreen = 1;
    /**
     * Sent with the reward packet at the end of the game. Round five raises it to 200 when onions,
     * mushrooms, olives and peppers are on and sausage and pepperoni are off; otherwise it stays
     * 100.
     */
    public int rewardAmount = 100;
    public boolean gameActive = false;
    public boolean isPaused = false;
    public boolean isRoundSetup = false;
    public boolean musicPending = false;
    public Component startText = Component.translatable("ffpackage.text.press_space");
    /**
     * round is 0 when this initialiser runs, so the clamp yields round 1. The same clamp later
     * keeps the displayed round within 1..4.
     */
    public Component roundText = Component.translatable("ffpackage.text.round", Math.clamp(this.round, 1, 4));
    /**
     * Counts ticks on the pizzeria screen and is reset to 0 each time a child is finished. Round
     * changes therefore wait for a multiple of 60 ticks after the last finish.
     */
    public int roundTick = 0;
    public int tickCount = 0;
    /**
     * Reset to 0 at each round setup and incremented before it is tested, so the round caption
     * shows for ticks 1 through 20 and is then replaced by an empty component.
     */
    public int roundTextTick = 0;
    /**
     * These are held-key flags. keyPressed sets them, and keyReleased or pausing clears them.
     * containerTick applies them as 2 units of movement per tick.
     */
    public boolean downKey = false;
    public boolean upKey = false;
    public boolean leftKey = false;
    public boolean rightKey = false;
    /**
     * Each bound is tested before a 2-unit step, so the player can end one step past it. Starting
     * from x 282, the last right step goes from 296 to 298 and the last left step from 240 to 238.
     * Starting from y 92, y ranges from 68 to 112.
     */
    public final int boundMaxX = 296;
    public final int boundMinX = 240;
    public final int boundMaxY = 111;
    public final int boundMinY = 69;

    /**
     * Builds the fixed layout: table pizzas in two columns of three, and seven children at offsets
     * that render subtracts from the screen centre, so a negative x such as -37 places a child at
     * width/2 + 37. Round one uses child indices 0 to 2, and later rounds use indices 1, 3, 4, 5
     * and 6, so index 1 appears in every round.
     */
    public PizzeriaSimulatorScreen(PizzeraSimulatorMenu abstractContainerMenu, Inventory inventory, Component component) {
        super(abstractContainerMenu, inventory, component);
        this.tablePizzas.add(new TablePizza(77, 92));
        this.tablePizzas.add(new TablePizza(63, 92));
        this.tablePizzas.add(new TablePizza(77, 79));
        this.tablePizzas.add(new TablePizza(63, 79));
        this.tablePizzas.add(new TablePizza(77, 66));
        this.tablePizzas.add(new TablePizza(63, 66));
        this.children.add(new Child(-37, 92));
        this.children.add(new Child(-54, 68));
        this.children.add(new Child(-37, 43));
        this.children.add(new Child(-54, 92));
        this.children.add(new Child(-54, 43));
        this.children.add(new Child(-37, 79));
        this.children.add(new Child(-37, 53));
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Darkens the world behind the screen, then draws the background texture and the joystick
        // sprite. The game viewport itself is drawn later, in render.
        this.renderTransparentBackground(graphics);
        graphics.blit(BACKGROUND, this.width / 2 - 111, this.height / 2 - 136, 0, 0, 222, 256);
        graphics.blitSprite(FFPackage.resource("arcade_machine/joystick"), this.width / 2 - 76, this.height / 2 - 27, 11, 17, 28);

    }

    @Override
    protected void init() {
        // A click sends a token packet flagged false and starts the game. Resetting tickCount
        // makes the modulo-based animation counters restart from zero. containerTick keeps this
        // button enabled only while a FAZ_TOKEN is in slot 0 and no game is running.
        this.playButton = this.addRenderableWidget(new ImageButton(this.width / 2 + 6, this.height / 2 - 2, 12, 14, new WidgetSprites(FFPackage.resource("arcade_machine/play_button_unselected"), FFPackage.resource("arcade_machine/play_button_disabled"), FFPackage.resource("arcade_machine/play_button_selected")),
                onPress -> {
                    FFPMessages.sendToServer(new MinigameTokenPacket(menu.containerId, false));
                    this.gameActive = true;
                    this.tickCount = 0;
                }));
        this.ejectButton = this.addRenderableWidget(new ImageButton(this.width / 2 + 26, this.height / 2 - 2, 12, 14, new WidgetSprites(FFPackage.resource("arcade_machine/eject_button_unselected"), FFPackage.resource("arcade_machine/eject_button_disabled"), FFPackage.resource("arcade_machine/eject_button_selected")),
                onPress -> {
                    // Sends the token packet flagged true and then closes, and onClose resets all
                    // game state. containerTick enables this button only while slot 0 is empty and
                    // a game is running.
                    FFPMessages.sendToServer(new MinigameTokenPacket(menu.containerId, true));
                    this.gameActive = false;
                    this.onClose();
                }));
        // The x position subtracts half the label's text width, not half the 100-pixel button
        // width. A click opens the pizza designer, screen 3.
        this.pizzaDesignButton = this.addRenderableWidget(new SoundButton(this.width / 2 - this.font.width(Component.translatable("ffpackage.text.design_pizza")) / 2, this.height / 2 - 51, 100, 12, FFPSounds.OPTION.get(), FFPSounds.SELECT_PIZZA.get(), Component.translatable("ffpackage.text.design_pizza"), onPress -> this.currentScreen = 3, this.font));
        // Opens the pizzeria stage, screen 4, where containerTick starts counting toward round
        // one.
        this.pizzeriaButton = this.addRenderableWidget(new SoundButton(this.width / 2 - this.font.width(Component.translatable("ffpackage.text.go_to_pizzeria")) / 2, this.height / 2 - 35, 100, 12, FFPSounds.OPTION.get(), FFPSounds.START.get(), Component.translatable("ffpackage.text.go_to_pizzeria"), onPress -> this.currentScreen = 4, this.font));
        // Each topping button flips one flag. render layers the matching sprite onto the pizza,
        // and round five reads the flags to set the reward.
        this.pepperoniButton = this.addRenderableWidget(new SoundButton(this.width / 2 - 20, this.height / 2 - 65, 50, 12, FFPSounds.PUT.get(), Component.translatable("ffpackage.text.pepperoni"), onPress -> this.pepperoni = !this.pepperoni, this.font));
        this.sausageButton = this.addRenderableWidget(new SoundButton(this.width / 2 + 35, this.height / 2 - 65, 50, 12, FFPSounds.PUT.get(), Component.translatable("ffpackage.text.sausage"), onPress -> this.sausage = !this.sausage, this.font));
        this.onionsButton = this.addRenderableWidget(new SoundButton(this.width / 2 - 20, this.height / 2 - 51, 50, 12, FFPSounds.PUT.get(), Component.translatable("ffpackage.text.onions"), onPress -> this.onions = !this.onions, this.font));
        this.mushroomsButton = this.addRenderableWidget(new SoundButton(this.width / 2 + 22, this.height / 2 - 51, 50, 12, FFPSounds.PUT.get(), Component.translatable("ffpackage.text.mushrooms"), onPress -> this.mushrooms = !this.mushrooms, this.font));
        this.olivesButton = this.addRenderableWidget(new SoundButton(this.width / 2 - 20, this.height / 2 - 38, 50, 12, FFPSounds.PUT.get(), Component.translatable("ffpackage.text.olives"), onPress -> this.olives = !this.olives, this.font));
        this.peppersButton = this.addRenderableWidget(new SoundButton(this.width / 2 + 35, this.height / 2 - 38, 50, 12, FFPSounds.PUT.get(), Component.translatable("ffpackage.text.peppers"), onPress -> this.peppers = !this.peppers, this.font));
        // The menu and topping buttons start hidden. containerTick shows the menu buttons only on
        // screen 2 and the topping buttons only on screen 3.
        this.pizzaDesignButton.visible = false;
        this.pizzeriaButton.visible = false;
        this.pepperoniButton.visible = false;
        this.sausageButton.visible = false;
        this.olivesButton.visible = false;
        this.mushroomsButton.visible = false;
        this.onionsButton.visible = false;
        this.peppersButton.visible = false;
        // The widgets are positioned from width and height directly, so adding them before
        // super.init() does not depend on the leftPos and topPos it computes.
        super.init();
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        // tickCount advances on every tick, even before play and while paused; the play button
        // resets it to 0.
        this.tickCount++;
        // Play needs a FAZ_TOKEN in slot 0 and no running game, while eject needs an empty slot
        // and a running game. The two buttons can therefore never be enabled at the same time.
        this.playButton.active = this.menu.getSlot(0).getItem().is(FFPItems.FAZ_TOKEN) && !this.gameActive;
        this.ejectButton.active = !this.menu.getSlot(0).hasItem() && this.gameActive;
        // Visibility is recomputed every tick from currentScreen, so a screen change made by a
        // button or key handler shows up on the next tick.
        this.pizzaDesignButton.visible = this.currentScreen == 2;
        this.pizzeriaButton.visible = this.currentScreen == 2;
        this.pepperoniButton.visible = this.currentScreen == 3;
        this.sausageButton.visible = this.currentScreen == 3;
        this.olivesButton.visible = this.currentScreen == 3;
        this.mushroomsButton.visible = this.currentScreen == 3;
        this.onionsButton.visible = this.currentScreen == 3;
        this.peppersButton.visible = this.currentScreen == 3;

        // Everything inside this block stops while paused, so rounds, animation, pickups, throws
        // in flight and movement all freeze.
        if (this.gameActive && !this.isPaused) {
            // The delayed title-screen transition sets this flag. The music starts on the first
            // unpaused tick after that, and clearing the flag keeps it from restarting every tick.
            if (this.musicPending) {
                Minecraft.getInstance().getSoundManager().play(this.aSliceAndAScoop);
                this.musicPending = false;
            }
            if (this.currentScreen == 4) {
                this.roundTextTick++;
                if (this.roundTextTick <= 20) {
                    this.roundText = Component.translatable("ffpackage.text.round", Math.clamp(this.round, 1, 4));
                } else {
                    this.roundText = Component.empty();
                }
                // Every multiple of 20 is also a multiple of 10, so at tick 20 both branches run
                // and the standing sprite wins. The walk sprite shows for ticks 10 to 19, 30 to 39
                // and so on, alternating every 10 ticks.
                if (this.tickCount % 10 == 0) {
                    PLAYER_LEFT = FFPackage.resource("pizzeria_sim/pizza_sim_freddy_left_walk");
                    PLAYER_RIGHT = FFPackage.resource("pizzeria_sim/pizza_sim_freddy_right_walk");
                }
                if (this.tickCount % 20 == 0) {
                    PLAYER_LEFT = FFPackage.resource("pizzeria_sim/pizza_sim_freddy_left");
                    PLAYER_RIGHT = FFPackage.resource("pizzeria_sim/pizza_sim_freddy_right");
                }
                // ShadowFreddy's own counter runs only while it is active. A block resets the
                // counter to 0 in the collision loop below, so the stun clears when the counter
                // next reaches 50, which is 50 active ticks later.
                if (this.shadowFreddy.isActive) {
                    this.shadowFreddy.tickCount++;
                    // Uses the same 10/20 pattern as the player sprite: frame 0 is set on
                    // multiples of 10 and overwritten by frame 1 on multiples of 20.
                    if (this.tickCount % 10 == 0) {
                        this.shadowFreddy.walkFrame = 0;
                    }
                    if (this.tickCount % 20 == 0) {
                        this.shadowFreddy.walkFrame = 1;
                    }
                    if (this.shadowFreddy.tickCount % 50 == 0 && this.shadowFreddy.isStunned) {
                        this.shadowFreddy.isStunned = false;
                    }
                }
                // Incremented before the state machine runs, so the first pizzeria tick tests the
                // value 1 and round one begins when it reaches 80.
                this.roundTick++;

                // Round state machine; runs at most once per tick while any children exist
                for (Iterator<Child> it = this.children.iterator(); it.hasNext(); ) {
                    Child child = it.next();
                    // Round 0 is a lead-in: 80 ticks after the pizzeria opens, round 1 begins with
                    // isRoundSetup cleared so its setup branch runs next tick.
                    if (this.round == 0) {
                        if (this.roundTick % 80 == 0) {
                            this.round = 1;
                            this.isRoundSetup = false;
                        }
                    } else if (this.round == 1) {
                        // Each round has two phases. While isRoundSetup is false, the setup branch
                        // plays the round sound, restarts the caption and activates that round's
                        // children. After that it waits until all of those children are inactive
                        // and roundTick hits a multiple of 60.
                        if (!this.isRoundSetup) {
                            Minecraft.getInstance().getSoundManager().play(this.roundStart);
                            this.isRoundSetup = true;
                            this.roundTextTick = 0;
                            this.children.getFirst().isActive = true;
                            this.children.get(1).isActive = true;
                            this.children.get(2).isActive = true;
                        } else if (!this.children.getFirst().isActive && !this.children.get(1).isActive && !this.children.get(2).isActive) {
                            // Finishing a child zeroes roundTick later in the same tick, and the
                            // next tick makes it 1. The next round therefore starts exactly 60
                            // ticks after the last child of this round is finished.
                            if (this.roundTick % 60 == 0) {
                                this.round = 2;
                                this.isRoundSetup = false;
                            }
                        }
                    } else if (this.round == 2) {
                        // Rounds two to four activate the same five children and differ only in
                        // the round number. ShadowFreddy joins from round three through the check
                        // after this loop.
                        if (!this.isRoundSetup) {
                            Minecraft.getInstance().getSoundManager().play(this.roundStart);
                            this.isRoundSetup = true;
                            this.roundTextTick = 0;
                            this.children.get(1).isActive = true;
                            this.children.get(3).isActive = true;
                            this.children.get(4).isActive = true;
                            this.children.get(5).isActive = true;
                            this.children.get(6).isActive = true;
                        } else if (!this.children.get(1).isActive && !this.children.get(3).isActive && !this.children.get(4).isActive && !this.children.get(5).isActive && !this.children.get(6).isActive) {
                            if (this.roundTick % 60 == 0) {
                                this.round = 3;
                                this.isRoundSetup = false;
                            }
                        }
                    } else if (this.round == 3) {
                        if (!this.isRoundSetup) {
                            Minecraft.getInstance().getSoundManager().play(this.roundStart);
                            this.isRoundSetup = true;
                            this.roundTextTick = 0;
                            this.children.get(1).isActive = true;
                            this.children.get(3).isActive = true;
                            this.children.get(4).isActive = true;
                            this.children.get(5).isActive = true;
                            this.children.get(6).isActive = true;
                        } else if (!this.children.get(1).isActive && !this.children.get(3).isActive && !this.children.get(4).isActive && !this.children.get(5).isActive && !this.children.get(6).isActive) {
                            if (this.roundTick % 60 == 0) {
                                this.round = 4;
                                this.isRoundSetup = false;
                            }
                        }
                    } else if (this.round == 4) {
                        if (!this.isRoundSetup) {
                            Minecraft.getInstance().getSoundManager().play(this.roundStart);
                            this.isRoundSetup = true;
                            this.roundTextTick = 0;
                            this.children.get(1).isActive = true;
                            this.children.get(3).isActive = true;
                            this.children.get(4).isActive = true;
                            this.children.get(5).isActive = true;
                            this.children.get(6).isActive = true;
                        } else if (!this.children.get(1).isActive && !this.children.get(3).isActive && !this.children.get(4).isActive && !this.children.get(5).isActive && !this.children.get(6).isActive) {
                            if (this.roundTick % 60 == 0) {
                                this.round = 5;
                                this.isRoundSetup = false;
                            }
                        }
                    } else if (this.round == 5) {
                        // Round five ends the game: the finish sound plays, the reward is decided
                        // from the designer's toppings and sent, and onClose resets and closes the
                        // screen. onClose clears children while this iterator is still open, and
                        // the break right after ensures the iterator is never advanced again.
                        Minecraft.getInstance().getSoundManager().play(this.finish_game);
                        if (this.onions && this.mushrooms && this.olives && this.peppers) {
                            if (!this.sausage && !this.pepperoni) {
                                this.rewardAmount = 200;
                            }
                        }
                        FFPMessages.sendToServer(new MinigameRewardPacket(this.rewardAmount));
                        this.onClose();
                    }
                    break;
                }
                // From round three on, ShadowFreddy is active each tick. Each tick captures the
                // player's current y and schedules a task 12 ticks later that moves ShadowFreddy
                // to that captured y, so it follows the player vertically with a 12-tick lag. The
                // task's test checks that ShadowFreddy is not stunned and the game is not paused.
                // Mth.lerp with a delta of 1 returns the end value, so the move is a jump, not a
                // glide.
                if (this.round >= 3) {
                    this.shadowFreddy.isActive = true;
                    var yPos = (int) this.playerPos.y;
                    Runnabler.createClient().test(() -> !this.shadowFreddy.isStunned && !this.isPaused).delayRun(12, (runnabler) -> this.shadowFreddy.y = (int) Mth.lerp(1f, this.shadowFreddy.y, yPos));
                } else {
                    this.shadowFreddy.isActive = false;
                }

                // Only active children take part in collisions. A thrown pizza that overlaps
                // nothing stays in the list for the movement pass below.
                for (Child child : this.children) {
                    if (child.isActive) {
                        if (this.tickCount % 15 == 0) {
                            child.walkFrame = 0;
                        }
                        if (this.tickCount % 30 == 0) {
                            child.walkFrame = 1;
                        }

                        for (Iterator<ThrownPizza> it = this.thrownPizzas.iterator(); it.hasNext(); ) {
                            ThrownPizza thrownPizza = it.next();
                            // Each child takes three hits. The first two raise pizzasEaten to 1
                            // and then 2. The third resets it, deactivates the child, adds 100 to
                            // score and zeroes roundTick for the round timer.
                            if (child.rectangle.intersects(thrownPizza.rectangle)) {
                                if (child.pizzasEaten < 2) {
                                    child.pizzasEaten++;
                                    Minecraft.getInstance().getSoundManager().play(this.childEat);
                                } else {
                                    child.pizzasEaten = 0;
                                    child.isActive = false;
                                    this.roundTick = 0;
                                    this.score += 100;
                                    Minecraft.getInstance().getSoundManager().play(this.scorePoints);
                                }
                                it.remove();
                            } else if (this.shadowFreddy.rectangle.intersects(thrownPizza.rectangle) && this.shadowFreddy.isActive) {
                                this.shadowFreddy.isStunned = true;
                                this.shadowFreddy.tickCount = 0;
                                it.remove();
                                Minecraft.getInstance().getSoundManager().play(this.block);
                            }
                        }
                    }
                }

                for (Iterator<ThrownPizza> it = this.thrownPizzas.iterator(); it.hasNext(); ) {
                    ThrownPizza thrownPizza = it.next();
                    // Pizzas move 5 units right per tick and are dropped at x 370, so one thrown
                    // from x 282 lasts 18 ticks (282 + 5 × 18 = 372). Its 14-wide rectangle at
                    // width/2 - 298 + x reaches the nearer child column at width/2 + 37 once x
                    // exceeds 321. Collisions use the rectangle from the last rendered frame.
                    thrownPizza.x += 5;
                    if (thrownPizza.x >= 370) {
                        it.remove();
                    }
                }

                for (TablePizza tablePizza : this.tablePizzas) {
                    // A pickup needs an overlap with the rectangle render last set, an active
                    // pizza, and fewer than 11 held. The counter is zeroed on pickup and
                    // incremented right after, so the pizza returns when the counter reaches 60,
                    // 59 ticks after the pickup tick. With the player at x 238, the player box
                    // spans width/2 - 79 to - 57 and reaches both table columns.
                    if (tablePizza.rectangle.intersects(playerCollision) && tablePizza.isActive && this.heldPizzas < 11) {
                        this.heldPizzas++;
                        Minecraft.getInstance().getSoundManager().play(this.pickupPizza);
                        tablePizza.isActive = false;
                        tablePizza.tickCount = 0;
                    }
                    tablePizza.tickCount++;
                    if (tablePizza.tickCount % 60 == 0 && !tablePizza.isActive) {
                        tablePizza.isActive = true;
                    }
                }

                // Down is checked before up and right before left, so holding both keys of a pair
                // moves only down or right. Each axis moves 2 units per tick. Vector2f.add and sub
                // change the vector in place and return it.
                if (this.downKey && this.playerPos.y <= boundMaxY) {
                    this.playerPos = this.playerPos.add(0, 2);
                } else if (this.upKey && this.playerPos.y >= boundMinY) {
                    this.playerPos = this.playerPos.sub(0, 2);
                }

                if (this.rightKey && this.playerPos.x <= boundMaxX) {
                    this.playerPos = this.playerPos.add(2, 0);
                } else if (this.leftKey && this.playerPos.x >= boundMinX) {
                    this.playerPos = this.playerPos.sub(2, 0);
                }
            }
        }
    }

    /**
     * Returns the squared difference of two coordinates; for example, pos 5 and target 2 give 9.
     * Squaring keeps the result non-negative without Math.abs. A difference beyond 46340 overflows
     * int.
     */
    public int distanceTo(int pos, int target) {
        int i = pos - target;
        return i * i;
    }

    @Override
    public boolean keyReleased(int key, int scanCode, int modifiers) {
        var options = Minecraft.getInstance().options;
        // Flags are only cleared while the pizzeria runs unpaused. A release during pause needs no
        // handling here, because pausing has already cleared all four flags.
        if (this.gameActive && !this.isPaused && this.currentScreen == 4) {
            if (key == options.keyDown.getKey().getValue()) {
                this.downKey = false;
            } else if (key == options.keyUp.getKey().getValue()) {
                this.upKey = false;
            }
            if (key == options.keyRight.getKey().getValue()) {
                this.rightKey = false;
            } else if (key == options.keyLeft.getKey().getValue()) {
                this.leftKey = false;
            }
        }
        return super.keyReleased(key, scanCode, modifiers);
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        // Key codes are compared with the current movement, sneak and jump bindings, so remapped
        // controls apply here.
        var options = Minecraft.getInstance().options;
        if (this.gameActive && !this.isPaused) {
            // P toggles the debug hitbox overlays. It is checked on every sub-screen while the
            // game runs, not only in the pizzeria.
            if (key == GLFW.GLFW_KEY_P) {
                this.debugMode = !this.debugMode;
            }
            if (this.currentScreen == 4) {
                // The sneak binding throws. One held pizza becomes a ThrownPizza at the player's
                // position, which render draws 24 pixels to the right of the player sprite's left
                // edge.
                if (key == options.keyShift.getKey().getValue() && this.heldPizzas > 0) {
                    this.heldPizzas--;
                    Minecraft.getInstance().getSoundManager().play(this.throwPizza);
                    this.thrownPizzas.add(new ThrownPizza((int) this.playerPos.x, (int) this.playerPos.y));
                }

                // A movement flag is only set if the player is within that bound right now.
                // isFacingLeft changes only when a horizontal press passes its bound check.
                if (key == options.keyDown.getKey().getValue() && this.playerPos.y <= boundMaxY) {
                    this.downKey = true;
                } else if (key == options.keyUp.getKey().getValue() && this.playerPos.y >= boundMinY) {
                    this.upKey = true;
                }

                if (key == options.keyRight.getKey().getValue() && this.playerPos.x <= boundMaxX) {
                    this.rightKey = true;
                    this.isFacingLeft = false;
                } else if (key == options.keyLeft.getKey().getValue() && this.playerPos.x >= boundMinX) {
                    this.leftKey = true;
                    this.isFacingLeft = true;
                }
            }
        }

        // Jump is handled outside the paused check above, so it can also unpause. In the pizzeria
        // it toggles pause and clears the held keys so movement does not resume on its own. It
        // also pauses or resumes every sound in the sound manager, not only this game's sounds.
        if (key == options.keyJump.getKey().getValue() && this.gameActive) {
            if (this.currentScreen == 4) {
                this.isPaused = !this.isPaused;
                this.downKey = false;
                this.upKey = false;
                this.leftKey = false;
                this.rightKey = false;
                if (this.isPaused) {
                    Minecraft.getInstance().getSoundManager().pause();
                } else {
                    Minecraft.getInstance().getSoundManager().resume();
                }
            }
            // On the title screen, the start prompt clears at once and the menu appears 20 ticks
            // later. The delayed task rechecks currentScreen, so extra presses inside that window
            // schedule more tasks, but only the first changes the screen and sets musicPending.
            if (this.currentScreen == 1) {
                this.startText = Component.empty();
                Minecraft.getInstance().getSoundManager().play(this.startGame);
                Runnabler.createClient().delayRun(20, (runnabler) -> {
                    if (this.currentScreen == 1) {
                        this.currentScreen = 2;
                        this.musicPending = true;
                    }
                });
            }
            // Leaving the designer returns to the main menu. The title branch above cannot have
            // reached screen 3 in the same press, because its screen change is delayed.
            if (this.currentScreen == 3) {
                Minecraft.getInstance().getSoundManager().play(this.startGame);
                this.currentScreen = 2;
            }
        }
        // The super call still runs for every key, so standard keys such as Escape reach onClose
        // and reset the game.
        return super.keyPressed(key, scanCode, modifiers);
    }

    @Override
    public void afterKeyboardAction() {
        super.afterKeyboardAction();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        // super.render draws the background, widgets, slots and labels first, and the game
        // viewport then draws over them.
        super.render(graphics, mouseX, mouseY, delta);
        // This is set after super.render has drawn the labels, so each frame's labels use the
        // value set on the previous frame.
        this.inventoryLabelY = this.imageHeight - 56;
        RenderSystem.enableBlend();
        // Clips all game drawing to the 162 by 78 viewport whose top-left is (width/2 - 81,
        // height/2 - 95). Sprites that move past it, such as a pizza at x 370 whose right edge
        // reaches width/2 + 86, are cut off at the edge.
        graphics.enableScissor(this.width / 2 - 81, this.height / 2 - 95, this.width / 2 - 81 + 162, this.height / 2 - 95 + 78);

        if (this.currentScreen == 1) {
            graphics.blitSprite(TITLE_SCREEN, this.width / 2 - 81, this.height / 2 - 95, 162, 78);
            graphics.drawCenteredString(this.font, Component.translatable("ffpackage.text.pizzeria_simulator").withStyle(ChatFormatting.BOLD), this.width / 2, this.height / 2 - 85, Color.WHITE.getRGB());
            graphics.drawCenteredString(this.font, Component.translatable("ffpackage.text.freddy_fazbears"), this.width / 2, this.height / 2 - 94, Color.WHITE.getRGB());
            // The start prompt only shows once a token has started the game, and the jump key
            // replaces it with an empty component.
            if (this.gameActive) {
                graphics.drawCenteredString(this.font, this.startText, this.width / 2, this.height / 2 - 26, Color.WHITE.getRGB());
            }
        }

        if (this.currentScreen == 2) {
            graphics.blitSprite(MAIN_MENU_SCREEN, this.width / 2 - 81, this.height / 2 - 95, 162, 78);
            graphics.drawCenteredString(this.font, Component.translatable("ffpackage.text.main_menu"), this.width / 2, this.height / 2 - 89, Color.WHITE.getRGB());
        }

        if (this.currentScreen == 3) {
            graphics.blitSprite(PIZZA_DESIGNER_SCREEN, this.width / 2 - 81, this.height / 2 - 95, 162, 78);
            graphics.drawCenteredString(this.font, Component.translatable("ffpackage.text.design_your_pizza").withStyle(ChatFormatting.BOLD), this.width / 2, this.height / 2 - 89, Color.WHITE.getRGB());
            graphics.drawCenteredString(this.font, Component.translatable("ffpackage.text.press_space_when_finished"), this.width / 2, this.height / 2 - 26, Color.WHITE.getRGB());
            // The base and all toppings share one 39 by 37 box at (width/2 - 70, height/2 - 67).
            // Draw order decides stacking, so sausage lands on top and olives sit lowest.
            var xOffset = 70;
            var yOffset = 67;
            graphics.blitSprite(FFPackage.resource("pizzeria_sim/pizza_sim_pizza"), this.width / 2 - xOffset, this.height / 2 - yOffset, 39, 37);
            if (this.olives) {
                graphics.blitSprite(FFPackage.resource("pizzeria_sim/olives"), this.width / 2 - xOffset, this.height / 2 - yOffset, 39, 37);
            }
            if (this.mushrooms) {
                graphics.blitSprite(FFPackage.resource("pizzeria_sim/mushroom"), this.width / 2 - xOffset, this.height / 2 - yOffset, 39, 37);
            }
            if (this.onions) {
                graphics.blitSprite(FFPackage.resource("pizzeria_sim/onions"), this.width / 2 - xOffset, this.height / 2 - yOffset, 39, 37);
            }
            if (this.peppers) {
                graphics.blitSprite(FFPackage.resource("pizzeria_sim/peppers"), this.width / 2 - xOffset, this.height / 2 - yOffset, 39, 37);
            }
            if (this.pepperoni) {
                graphics.blitSprite(FFPackage.resource("pizzeria_sim/pepperoni"), this.width / 2 - xOffset, this.height / 2 - yOffset, 39, 37);
            }
            if (this.sausage) {
                graphics.blitSprite(FFPackage.resource("pizzeria_sim/sausage"), this.width / 2 - xOffset, this.height / 2 - yOffset, 39, 37);
            }
        }

        if (this.currentScreen == 4) {
            graphics.blitSprite(PIZZERIA, this.width / 2 - 81, this.height / 2 - 95, 162, 78);
            for (Child child : this.children) {
                // Collision rectangles are rebuilt here for every child, active or not, so the
                // tick logic sees positions for the current screen size. Inactive children are
                // simply not drawn.
                child.rectangle.setRect((int) (this.width / 2F - child.x), (int) (this.height / 2F - child.y), 23, 23);
                if (child.isActive) {
                    graphics.blitSprite(CHILD[child.walkFrame], (int) (this.width / 2F - child.x), (int) (this.height / 2F - child.y), 23, 23);
                    if (this.debugMode) {
                        graphics.fill(child.rectangle.x, child.rectangle.y, child.rectangle.x + child.rectangle.width, child.rectangle.y + child.rectangle.height, new Color(0, 60, 255, 124).getRGB());
                    }
                }
            }

            for (TablePizza tablePizza : this.tablePizzas) {
                Rectangle rectangle = tablePizza.rectangle;
                // Like the children, x and y are subtracted from the centre; for example, x 77
                // puts this pizza at width/2 - 77. The hitbox is 14 by 13, while the sprite is 14
                // by 14.
                rectangle.setRect(this.width / 2D - tablePizza.x, this.height / 2D - tablePizza.y, 14, 13);
                if (tablePizza.isActive) {
                    graphics.blitSprite(FFPackage.resource("pizzeria_sim/pizza"), this.width / 2 - tablePizza.x, this.height / 2 - tablePizza.y, 14, 14);
                    if (this.debugMode) {
                        graphics.fill(rectangle.x, rectangle.y, rectangle.x + rectangle.width, rectangle.y + rectangle.height, new Color(47, 255, 0, 129).getRGB());
                    }
                }
            }
            // The hitbox is 22 by 28 and inset 5 pixels right and 2 down from the 32 by 32 sprite.
            // The sprite is drawn at offsets -322 and -164 from the centre, plus playerPos.
            this.playerCollision.setRect((int) (this.width / 2F - 317 + this.playerPos.x), (int) (this.height / 2F - 162 + this.playerPos.y), 22, 28);
            graphics.blitSprite(this.isFacingLeft ? PLAYER_LEFT : PLAYER_RIGHT, (int) (this.width / 2F - 322 + this.playerPos.x), (int) (this.height / 2F - 164 + this.playerPos.y), 32, 32);

            if (this.debugMode) {
                graphics.fill(this.playerCollision.x, this.playerCollision.y, this.playerCollision.x + this.playerCollision.width, this.playerCollision.y + this.playerCollision.height, new Color(255, 0, 0, 124).getRGB());
            }

            if (this.shadowFreddy.isActive) {
                // ShadowFreddy's hitbox is 15 by 20, inset 9 right and 7 down from its 32 by 32
                // sprite. It is only refreshed while active, so otherwise it keeps its last active
                // position.
                this.shadowFreddy.rectangle.setRect((int) (this.width / 2F - 313 + this.shadowFreddy.x), (int) (this.height / 2F - 157 + this.shadowFreddy.y), 15, 20);
                graphics.blitSprite(SHADOW_FREDDY[this.shadowFreddy.walkFrame], (int) (this.width / 2F - 322 + this.shadowFreddy.x), (int) (this.height / 2F - 164 + this.shadowFreddy.y), 32, 32);
                if (this.debugMode) {
                    graphics.fill(this.shadowFreddy.rectangle.x, this.shadowFreddy.rectangle.y, this.shadowFreddy.rectangle.x + this.shadowFreddy.rectangle.width, this.shadowFreddy.rectangle.y + this.shadowFreddy.rectangle.height, new Color(255, 0, 0, 124).getRGB());
                }
            }

            // Held pizzas stack upward, 4 pixels apart, above the player; three held ones sit at y
            // offsets 0, -4 and -8. Facing left puts the stack 12 pixels left of the sprite's left
            // edge, and facing right puts it 24 pixels right of that edge.
            for (int pizzas = 0; pizzas < this.heldPizzas; pizzas++) {
                var xOffset = this.isFacingLeft ? 334 : 298;
                graphics.blitSprite(FFPackage.resource("pizzeria_sim/pizza_held"), (int) (this.width / 2F - xOffset + this.playerPos.x), (int) (this.height / 2F - 153 + this.playerPos.y - pizzas * 4), 20, 6);
            }

            for (ThrownPizza thrownPizza : this.thrownPizzas) {
                // Uses the same x mapping as the right-facing held stack, so a pizza appears there
                // whichever way the player faces. It sits 6 pixels higher than the bottom of the
                // stack.
                thrownPizza.rectangle.setRect(this.width / 2D - 298 + thrownPizza.x, this.height / 2D - 159 + thrownPizza.y, 14, 13);
                graphics.blitSprite(FFPackage.resource("pizzeria_sim/pizza"), this.width / 2 - 298 + thrownPizza.x, this.height / 2 - 159 + thrownPizza.y, 14, 14);
                if (this.debugMode) {
                    graphics.fill(thrownPizza.rectangle.x, thrownPizza.rectangle.y, thrownPizza.rectangle.x + thrownPizza.rectangle.width, thrownPizza.rectangle.y + thrownPizza.rectangle.height, new Color(255, 0, 0, 137).getRGB());
                }
            }

            // The score is right-aligned, so its last digit ends at width/2 + 77 whatever its
            // length.
            var scoreText = Component.literal("%s".formatted(this.score));
            graphics.drawString(this.font, scoreText, this.width / 2 + 77 - this.font.width(scoreText.getString()), this.height / 2 - 113, new Color(255, 255, 255).getRGB());
            // The round caption is centred on width/2 - 23. Outside its 20-tick window it is an
            // empty component and draws nothing.
            graphics.drawString(this.font, this.roundText, this.width / 2 - 23 - this.font.width(this.roundText) / 2, this.height / 2 - 108, new Color(255, 255, 255).getRGB());
        }

        graphics.disableScissor();

        // Drawn after the scissor is disabled, the dim layer covers exactly the viewport
        // rectangle, and the paused label sits on top of it.
        if (this.isPaused) {
            graphics.fill(this.width / 2 - 81, this.height / 2 - 95, this.width / 2 - 81 + 162, this.height / 2 - 95 + 78, new Color(0, 0, 0, 140).getRGB());
            graphics.drawString(Minecraft.getInstance().font, Component.translatable("ffpackage.text.game_paused")
                    .withStyle(ChatFormatting.BOLD)
                    .withStyle(ChatFormatting.RED), this.width / 2 - 35, this.height / 2 - 60, 0xffffff);
        }

        // The line sprite covers the same 162 by 78 viewport and is drawn after the game and the
        // pause layer.
        graphics.blitSprite(FFPackage.resource("arcade_machine/black_line"), this.width / 2 - 81, this.height / 2 - 95, 10, 162, 78);

        this.renderTooltip(graphics, mouseX, mouseY);
    }

    /**
     * Returns the game to its title state. It empties the child, table and thrown lists, stops
     * seven sound instances, and resets position, counters, flags and the screen index. The child
     * and table lists are filled only by the constructor. Toppings, rewardAmount and shadowFreddy
     * keep their current values.
     */
    public void resetGame() {
        this.children.clear();
        this.tablePizzas.clear();
        this.thrownPizzas.clear();

        Minecraft.getInstance().getSoundManager().stop(this.aSliceAndAScoop);
        Minecraft.getInstance().getSoundManager().stop(this.scorePoints);
        Minecraft.getInstance().getSoundManager().stop(this.childEat);
        Minecraft.getInstance().getSoundManager().stop(this.throwPizza);
        Minecraft.getInstance().getSoundManager().stop(this.pickupPizza);
        Minecraft.getInstance().getSoundManager().stop(this.roundStart);
        Minecraft.getInstance().getSoundManager().stop(this.startGame);

        // Puts the player back at (282, 71), which differs from the field's initial (282, 92).
        this.playerPos = new Vector2f(282, 71);
        this.isFacingLeft = false;
        this.debugMode = false;
        this.heldPizzas = 0;
        this.score = 0;
        this.round = 0;
        this.gameActive = false;
        // Resume must happen before isPaused is cleared. Otherwise a game closed while paused
        // would leave the sound manager, and with it every client sound, paused.
        if (this.isPaused) {
            Minecraft.getInstance().getSoundManager().resume();
        }
        this.isPaused = false;
        this.isRoundSetup = false;
        this.roundTextTick = 0;
        this.roundTick = 0;
        this.tickCount = 0;
        this.currentScreen = 1;
        this.musicPending = false;
    }

    @Override
    public void onClose() {
        // resetGame runs first, so sounds are stopped and a paused sound manager is resumed before
        // the screen closes. The stop calls after super.onClose repeat the ones resetGame already
        // made.
        this.resetGame();
        super.onClose();
        Minecraft.getInstance().getSoundManager().stop(this.aSliceAndAScoop);
        Minecraft.getInstance().getSoundManager().stop(this.scorePoints);
        Minecraft.getInstance().getSoundManager().stop(this.childEat);
        Minecraft.getInstance().getSoundManager().stop(this.throwPizza);
        Minecraft.getInstance().getSoundManager().stop(this.pickupPizza);
        Minecraft.getInstance().getSoundManager().stop(this.roundStart);
        Minecraft.getInstance().getSoundManager().stop(this.startGame);
    }

    /**
     * Represents one child target. x and y are subtracted from the screen centre, pizzasEaten
     * counts hits up to 2 before the third hit finishes the child, and render rewrites rectangle
     * every frame.
     */
    private static class Child {
        public int x;
        public int y;
        public int pizzasEaten;
        public int walkFrame;
        public Rectangle rectangle;
        public boolean isActive;

        public Child(int x, int y) {
            this.x = x;
            this.y = y;
            this.pizzasEaten = 0;
            this.walkFrame = 0;
            this.rectangle = new Rectangle();
            this.isActive = false;
        }
    }

    /**
     * Uses the same playfield units as playerPos. containerTick moves x, and render maps x and y
     * to pixels and refreshes rectangle.
     */
    private static class ThrownPizza {
        public int x;
        public int y;
        public Rectangle rectangle;

        public ThrownPizza(int x, int y) {
            this.x = x;
            this.y = y;
            this.rectangle = new Rectangle();
        }
    }

    /**
     * tickCount runs only while active and times the 50-tick stun, and walkFrame indexes
     * SHADOW_FREDDY. render sets rectangle, and the collision loop reads it.
     */
    private static class ShadowFreddy {
        public int x;
        public int y;
        public int walkFrame;
        public int tickCount;
        public Rectangle rectangle;
        public boolean isActive;
        public boolean isStunned;

        public ShadowFreddy(int x, int y) {
            this.x = x;
            this.y = y;
            this.walkFrame = 0;
            this.tickCount = 0;
            this.rectangle = new Rectangle();
            this.isActive = false;
            this.isStunned = false;
        }
    }

    /**
     * isActive starts true, so every table pizza is available at once. tickCount counts toward the
     * 60-tick respawn after a pickup.
     */
    private static class TablePizza {
        public int x;
        public int y;
        public Rectangle rectangle;
        public boolean isActive;
        public int tickCount;

        public TablePizza(int x, int y) {
            this.x = x;
            this.y = y;
            this.rectangle = new Rectangle();
            this.isActive = true;
            this.tickCount = 0;
        }
    }
}
