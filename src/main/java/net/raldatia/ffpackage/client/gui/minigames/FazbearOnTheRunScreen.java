/*
 * Runs a side-scrolling runner minigame inside an arcade-machine container screen. containerTick
 * advances the simulation once per client tick: score, scroll speed, animation frames, hazard
 * spawning, movement and collision, and Freddy's vertical physics. render redraws everything
 * clipped to a 162 by 78 viewport and refreshes every collision rectangle, so hits tested in a
 * tick use the positions from the last frame drawn. The state moves from gameActive (play button
 * pressed) to gameStarted (jump key), with isPaused and playerDied on top; a death schedules
 * resetGame, which reports the score and restores the defaults.
 */
package net.raldatia.ffpackage.client.gui.minigames;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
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
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.inventory.FazbearOnTheRunMenu;
import net.raldatia.ffpackage.networking.C2S.MinigameScorePacket;
import net.raldatia.ffpackage.networking.C2S.MinigameSetHighScorePacket;
import net.raldatia.ffpackage.networking.C2S.MinigameTokenPacket;
import net.raldatia.ffpackage.networking.FFPMessages;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.raldatia.ffpackage.util.FFPMinigame;
import net.refractionapi.refraction.helper.runnable.Runnabler;

import org.joml.Vector2f;
import org.lwjgl.glfw.GLFW;

public class FazbearOnTheRunScreen extends AbstractContainerScreen<FazbearOnTheRunMenu> {

    public static final ResourceLocation BACKGROUND = FFPackage.resource("textures/gui/pizzeria_simulator_menu.png");
    /**
     * Not final because CHICA, PLAYER_WALK and PLAYER_CROUCH are swapped between frame 1 and frame
     * 2 during ticks to animate. Being static, the current frame is shared by every instance of
     * this screen.
     */
    public static ResourceLocation CHICA = FFPackage.resource("fazbear_on_the_run/fotr_chica_1");
    public static ResourceLocation PLAYER_WALK = FFPackage.resource("fazbear_on_the_run/fotr_freddy_1");
    public static ResourceLocation PLAYER_CROUCH = FFPackage.resource("fazbear_on_the_run/fotr_freddy_crouch_1");
    public static ResourceLocation PLAYER_JUMP = FFPackage.resource("fazbear_on_the_run/fotr_freddy_jump");
    public static ResourceLocation PLAYER_DEAD = FFPackage.resource("fazbear_on_the_run/fotr_freddy_dead");
    public static final ResourceLocation BACKGROUND_PIECE = FFPackage.resource("fazbear_on_the_run/fotr_streamers");
    public static final ResourceLocation PIZZERIA = FFPackage.resource("textures/gui/sprites/fazbear_on_the_run/fotr_pizzeria.png");

    /**
     * The music is built with looping on and the two effects with looping off. All three are kept
     * as fields so that playerDied and resetGame can stop these exact instances.
     */
    public final SimpleSoundInstance p240bitsPerMile = new SimpleSoundInstance(FFPSounds.BITS_PER_MILE.getId(), SoundSource.MASTER, 0.7f, 1.0f, SoundInstance.createUnseededRandom(), true, 0, SoundInstance.Attenuation.NONE, 0.0D, 0.0D, 0.0D, true);
    public final SimpleSoundInstance carCrash = new SimpleSoundInstance(FFPSounds.CAR_CRASH.getId(), SoundSource.MASTER, 1.0f, 1.0f, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0.0D, 0.0D, 0.0D, true);
    public final SimpleSoundInstance startGame = new SimpleSoundInstance(FFPSounds.START.getId(), SoundSource.MASTER, 1.0f, 1.0f, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0.0D, 0.0D, 0.0D, true);

    public final List<BackgroundDecor> backgroundDecorations = new ArrayList<>();
    public final List<GroundHazard> hazards = new ArrayList<>();
    /**
     * x 256 and y 113 are game coordinates; y grows downward and 113 is the ground, since y is
     * clamped to at most 113 and jumping needs y == 113.
     */
    public Freddy freddy = new Freddy(256, 113);
    public Player player;
    public Button playButton;
    public Button ejectButton;
    public boolean debugMode = false;
    public int score = 0;
    public int highScore = 0;
    public int backgroundScroll = 0;
    public int scrollSpeed = 6;
    public float partialTick = 0f;
    public boolean gameStarted = false;
    public boolean gameActive = false;
    public boolean isPaused = false;
    public boolean playerDied = false;
    /**
     * tickCount counts every container tick, gameTick counts only running ticks while alive, and
     * scrollTick advances on every second gameTick to pace speed-ups.
     */
    public int tickCount = 0;
    public int gameTick = 0;
    public int scrollTick = 0;
    public boolean jumpKey = false;
    public boolean crouchKey = false;

    /**
     * Sends a MinigameSetHighScorePacket carrying only this minigame's id to the server as soon as
     * the screen is built.
     */
    public FazbearOnTheRunScreen(FazbearOnTheRunMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        player = menu.player;
        FFPMessages.sendToServer(new MinigameSetHighScorePacket(FFPMinigame.FAZBEAR_ON_THE_RUN.getId()));
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        this.renderTransparentBackground(guiGraphics);
        // Centres the 222-wide machine image horizontally, with its top 136 pixels above the
        // screen centre.
        guiGraphics.blit(BACKGROUND, width / 2 - 222 / 2, height / 2 - 136, 0, 0, 222, 256);
        guiGraphics.blitSprite(FFPackage.resource("arcade_machine/joystick"), (width / 2) - 76, (height / 2) - 27, 11, 17, 28);
    }

    @Override
    protected void init() {
        // Enabled only while slot 0 holds a FAZ_TOKEN and no game is active (recomputed in
        // containerTick). Pressing it sets gameActive, which lets the jump key start the run.
        this.playButton = addRenderableWidget(new ImageButton(width / 2 + 6, height / 2 - 2, 12, 14,
                new WidgetSprites(FFPackage.resource("arcade_machine/play_button_unselected"),
                        FFPackage.resource("arcade_machine/play_button_disabled"),
                        FFPackage.resource("arcade_machine/play_button_selected")),
                onPress -> {
                    FFPMessages.sendToServer(new MinigameTokenPacket(this.menu.containerId, false));
                    gameActive = true;
                    tickCount = 0;
                }));
        // Clears gameActive before onClose, and onClose also runs resetGame.
        this.ejectButton = addRenderableWidget(new ImageButton(width / 2 + 26, height / 2 - 2, 12, 14,
                new WidgetSprites(FFPackage.resource("arcade_machine/eject_button_unselected"),
                        FFPackage.resource("arcade_machine/eject_button_disabled"),
                        FFPackage.resource("arcade_machine/eject_button_selected")),
                onPress -> {
                    FFPMessages.sendToServer(new MinigameTokenPacket(this.menu.containerId, true));
                    gameActive = false;
                    onClose();
                }));
        super.init();
    }

    @Override
    protected void containerTick() {
        tickCount++;
        // Button states are recomputed every tick. Eject is usable only with an empty slot, an
        // active game and a living player.
        this.playButton.active = this.menu.getSlot(0).getItem().is(FFPItems.FAZ_TOKEN) && !gameActive;
        this.ejectButton.active = (!this.menu.getSlot(0).hasItem() && gameActive) && !playerDied;
        // After a death, score, scrolling and hazards freeze, but the physics below keep running
        // so Freddy's death hop plays out.
        if (gameStarted && !isPaused) {
            if (!playerDied) {
                gameTick++;
                // Score and scrollTick rise on every second running tick, so at 20 ticks per
                // second the score climbs by 10 a second.
                if (gameTick % 2 == 0) {
                    score++;
                    scrollTick++;
                }
                if (scrollTick >= 250) {
                    if (scrollSpeed < 10) {
                        // Mth.lerpInt(delta, 1, 2) is 1 + floor(delta * 1), so this adds one: 6
                        // becomes 7 after 500 running ticks, then 8, 9 and 10. Once the speed is
                        // 10 the check stops further rises.
                        scrollSpeed = Mth.lerpInt(scrollSpeed, 1, 2);
                    }
                    scrollTick = 0;
                }
                backgroundScroll += scrollSpeed;
                // Both checks pass at multiples of 10 and the second runs last. Frame 2 shows from
                // ticks 5 to 9 and frame 1 from 10 to 14, so each frame lasts 5 ticks.
                if (gameTick % 5 == 0) {
                    PLAYER_WALK = FFPackage.resource("fazbear_on_the_run/fotr_freddy_2");
                    PLAYER_CROUCH = FFPackage.resource("fazbear_on_the_run/fotr_freddy_crouch_2");
                }
                if (gameTick % 10 == 0) {
                    PLAYER_WALK = FFPackage.resource("fazbear_on_the_run/fotr_freddy_1");
                    PLAYER_CROUCH = FFPackage.resource("fazbear_on_the_run/fotr_freddy_crouch_1");
                }
                handleHazards();
                handleBackgroundDecor();
            }
            if (!playerDied) {
                // While alive, the clamp keeps y between 1 and 113. The velocity keeps growing
                // negative on the ground, but the clamp pins y and a jump overwrites it. After
                // death there is no clamp, so Freddy falls out of the scissored viewport.
                freddy.y = Math.clamp(freddy.y - (int) freddy.velocity.y, 1, 113);
            } else {
                freddy.y -= (int) freddy.velocity.y;
            }
            // Velocity is in pixels per tick and is truncated toward zero when applied. A jump at
            // 22.5 loses 4 per tick while rising, so y goes 113, 91, 73, 59, 49, 43, 41. It then
            // loses 4.5 per tick falling: 42, 48, 58, 73, 92, and lands clamped at 113.
            freddy.velocity.y -= (getPlayerGravity() * 2f);
            // Holding the up key relaunches Freddy on the first tick he is back at ground level.
            if (jumpKey && freddy.y == 113 && !playerDied) {
                freddy.velocity.y = freddy.jumpSpeed;
                Minecraft.getInstance().getSoundManager().play(new SimpleSoundInstance(FFPSounds.PUT.getId(), SoundSource.MASTER, 1.0f, 1.0f, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0.0D, 0.0D, 0.0D, true));
            }
        }
        // Kept in step with the score every tick, so a run that sets a new best ends with score
        // equal to highScore.
        if (score > highScore) highScore = score;
        if (score >= 1987) throw new IllegalArgumentException("###-IT'S ME");
    }

    /**
     * Every 20 running ticks there is a 1 in 15 chance of a streamer at x 453, which is drawn at
     * centre +131, just past the viewport's right edge for its 50-pixel width. At x 170 it sits at
     * centre −152, fully left of the viewport, and is removed.
     */
    public void handleBackgroundDecor() {
        Random random = new Random();
        BackgroundDecor newPiece = new BackgroundDecor(453, 69);
        if (gameTick % 20 == 0 && random.nextInt(0, 15) == 0) backgroundDecorations.add(newPiece);
        Iterator<BackgroundDecor> backgroundPieceIterator = backgroundDecorations.iterator();
        while (backgroundPieceIterator.hasNext()) {
            BackgroundDecor nextPiece = backgroundPieceIterator.next();
            nextPiece.x -= scrollSpeed;
            if (nextPiece.x <= 170) backgroundPieceIterator.remove();
        }
    }

    public void handleHazards() {
        Random random = new Random();
        // Called every tick before the iterator exists, because getHazard may itself add a Chica
        // to the list. The returned hazard is only kept on every 40th running tick, when
        // nextInt(0, 2) returns 1, a 1 in 2 chance.
        GroundHazard newHazard = getHazard();
        if (gameTick % 40 == 0 && random.nextInt(0,2) > 0) hazards.add(newHazard);
        Iterator<GroundHazard> hazardIterator = hazards.iterator();
        while (hazardIterator.hasNext()) {
            GroundHazard nextHazard = hazardIterator.next();
            if (nextHazard.hazardType == HazardType.CHICA) {
                // Chica moves one pixel per tick slower than the streamers and other hazards one
                // pixel faster. At speed 6 that is 5 and 7 pixels per tick.
                nextHazard.x = nextHazard.x - scrollSpeed + 1;
                if (gameTick % 20 == 0) CHICA = FFPackage.resource("fazbear_on_the_run/fotr_chica_2");
                if (gameTick % 40 == 0) CHICA = FFPackage.resource("fazbear_on_the_run/fotr_chica_1");
            } else {
                nextHazard.x = nextHazard.x - scrollSpeed - 1;
            }
            if (nextHazard instanceof RainbowHazard rainbowHazard) {
                // Rainbows bounce on their own: they sit at y 114 and, on each 20th running tick
                // while grounded, launch at 2.3, losing 0.2 per tick.
                rainbowHazard.y = Math.clamp(rainbowHazard.y - (int) rainbowHazard.velocity.y, 1, 114);
                rainbowHazard.velocity.y -= rainbowHazard.gravity * 2f;
                if (gameTick % 20 == 0 && rainbowHazard.y >= 114) {
                    rainbowHazard.velocity.y = rainbowHazard.jumpSpeed;
                }
            }
            // Uses the rectangle set in the last render. A hazard added this tick still has an
            // empty java.awt.Rectangle, which never intersects anything.
            if (freddy.rectangle.intersects(nextHazard.rectangle)) {
                playerDied();
                Minecraft.getInstance().getSoundManager().play(carCrash);
            }
            // Spawned at x 403, which draws at centre +81, the viewport's right edge. At x 170
            // even the 71-wide table ends at centre −81, the left edge.
            if (nextHazard.x <= 170) hazardIterator.remove();
        }
    }

    public GroundHazard getHazard() {
        Random random = new Random();
        HazardType hazardType;
        // nextInt(0, 7) yields 0 to 6. Both 0 and 5 fall to the default, so cupcakes come up 2
        // times in 7 and each other type 1 in 7.
        switch (random.nextInt(0, 7)) {
            case 1 -> hazardType = HazardType.WET_FLOOR_SIGN;
            case 2 -> hazardType = HazardType.TABLE;
            case 3 -> hazardType = HazardType.GIFT;
            case 4 -> hazardType = HazardType.RAINBOW;
            case 6 -> hazardType = HazardType.CHILD;
            default -> hazardType = HazardType.CUPCAKE;
        }
        // Chica appears only once the score reaches 600, on a 40th running tick with a 1 in 35
        // roll. It is added straight to the list at one of three heights, not at
        // HazardType.CHICA.startY.
        if (score >= 600 && gameTick % 40 == 0 && random.nextInt(0,35) == 0) {
            int startY;
            switch (random.nextInt(0,3)) {
                case 1 -> startY = 106;
                case 2 -> startY = 122;
                default -> startY = 75;
            }
            hazards.add(new GroundHazard(403, startY, HazardType.CHICA));
        }
        if (hazardType == HazardType.RAINBOW) {
            return new RainbowHazard(403, HazardType.RAINBOW.startY, hazardType);
        }
        return new GroundHazard(403, hazardType.startY, hazardType);
    }

    /**
     * Rising uses gravity 2 and falling or resting uses 2.25, so descents are quicker than climbs.
     */
    public float getPlayerGravity() {
        if (freddy.velocity.y > 0)
            return freddy.gravity;
        else
            return freddy.fallGravity;
    }

    @Override
    public boolean keyReleased(int keyCode, int scanCode, int modifiers) {
        Options options = Minecraft.getInstance().options;
        if (gameStarted && !isPaused) {
            // Letting go of up while still rising removes 7 from the velocity for a shorter hop.
            // Released at 18.5, Freddy carries on at 11.5.
            if (keyCode == options.keyUp.getKey().getValue()) {
                jumpKey = false;
                if (freddy.velocity.y > 0) {
                    freddy.velocity.y -= 7;
                }
            }
            if (keyCode == options.keyDown.getKey().getValue()) {
                crouchKey = false;
            }
        }
        return super.keyReleased(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        Options options = Minecraft.getInstance().options;
        if (gameStarted && !isPaused && !playerDied) {
            // P toggles the red hitbox overlays drawn in render.
            if (keyCode == GLFW.GLFW_KEY_P) {
                debugMode = !debugMode;
            }
            // Jumping is refused while crouched, and crouching is refused in the air.
            if (keyCode == options.keyUp.getKey().getValue() && !crouchKey) {
                jumpKey = true;
            }
            if (keyCode == options.keyDown.getKey().getValue() && freddy.y == 113) {
                crouchKey = true;
            }
        }
        // The jump binding starts the run on its first press, then toggles pause. Pause and resume
        // act on the whole sound manager, not just this game's sounds.
        if (keyCode == options.keyJump.getKey().getValue() && gameActive && !playerDied) {
            if (gameStarted) {
                isPaused = !isPaused;
                jumpKey = false;
                if (isPaused) {
                    Minecraft.getInstance().getSoundManager().pause();
                } else {
                    Minecraft.getInstance().getSoundManager().resume();
                }
            } else {
                Minecraft.getInstance().getSoundManager().play(startGame);
                Minecraft.getInstance().getSoundManager().play(p240bitsPerMile);
                gameStarted = true;
            }
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The screen base is drawn first, then the game on top, clipped to the viewport from
        // centre −81 to +81 across and −95 to −17 down.
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        this.partialTick = partialTick;
        this.inventoryLabelY = this.imageHeight - 56;
        RenderSystem.enableBlend();
        guiGraphics.enableScissor(width / 2 - 162 / 2, height / 2 - 95, width / 2 - 162 / 2 + 162, height / 2 - 95 + 78);
        guiGraphics.blit(PIZZERIA, width / 2 - 162 / 2, height / 2 - 95, backgroundScroll, 0, 162, 78);
        for (BackgroundDecor backgroundDecor : backgroundDecorations) {
            // Game x and y map to centre −322 + x and centre −164 + y. Relative to the viewport's
            // top-left corner that is x − 241 and y − 69, so Freddy at 256, 113 stands 15 pixels
            // in and 44 down.
            guiGraphics.blitSprite(BACKGROUND_PIECE, (int) (width / 2f - 322f) + backgroundDecor.x, (int) (height / 2f - 164f) + backgroundDecor.y, 50, 14);
        }
        for (GroundHazard hazard : hazards) {
            HazardType hazardType = hazard.hazardType;
            // setRect takes width and height, so boxWidth and boxHeight are the box's size, while
            // boxOffsetX and boxOffsetY are subtracted from the screen centre. For a CUPCAKE the box
            // sits at centre −320 + x, −151 + y and is 17 by 18.
            hazard.rectangle.setRect((width / 2d) - hazardType.boxOffsetX + hazard.x, (height / 2d) - hazardType.boxOffsetY + hazard.y, hazardType.boxWidth, hazardType.boxHeight);
            if (hazardType == HazardType.CHICA) {
                guiGraphics.blitSprite(CHICA, width / 2 - 322 + hazard.x, height / 2 - 164 + hazard.y, hazardType.width, hazardType.height);
            } else if (hazardType == HazardType.CHILD) {
                // Children face right once x has dropped to 266 or less, near Freddy's x of 256.
                guiGraphics.blitSprite(hazard.x <= 266 ? FFPackage.resource("fazbear_on_the_run/fotr_child_right") : FFPackage.resource("fazbear_on_the_run/fotr_child_left"), width / 2 - 322 + hazard.x, height / 2 - 164 + hazard.y, hazardType.width, hazardType.height);
            } else {
                guiGraphics.blitSprite(hazardType.getTexture(), width / 2 - 322 + hazard.x, height / 2 - 164 + hazard.y, hazardType.width, hazardType.height);
            }
            if (hazardType == HazardType.RAINBOW) {
                guiGraphics.blitSprite(FFPackage.resource("fazbear_on_the_run/fotr_bush"), width / 2 - 322 + hazard.x, height / 2 - 164 + 127, 43, 14);
            }
            if (debugMode) guiGraphics.fill(hazard.rectangle.x, hazard.rectangle.y, hazard.rectangle.x + hazard.rectangle.width, hazard.rectangle.y + hazard.rectangle.height, new Color(255, 0, 0, 137).getRGB());
        }
        // Standing, the hitbox is 15 by 20, starting 6 pixels right of and 6 pixels below the
        // sprite's top-left. Crouching makes it 15 tall with its top 12 pixels down, so low
        // hazards can pass over.
        int playerHeight = 20;
        int playerBoxY = 158;
        if (crouchKey) {
            playerHeight = 15;
            playerBoxY = 152;
        }
        freddy.rectangle.setRect((int) (width / 2f - 316f + freddy.x), (int) (height / 2f - playerBoxY + freddy.y), 15d, playerHeight);
        // Priority: airborne and alive shows the jump sprite, then dead, then crouching, then
        // walking.
        guiGraphics.blitSprite(freddy.y < 113 && !playerDied ? PLAYER_JUMP : playerDied ? PLAYER_DEAD : crouchKey ? PLAYER_CROUCH : PLAYER_WALK, (int) (width / 2f - 322f + freddy.x), (int) (height / 2f - 164f + freddy.y), 27, 28);
        if (debugMode) guiGraphics.fill(freddy.rectangle.x, freddy.rectangle.y, freddy.rectangle.x + freddy.rectangle.width, freddy.rectangle.y + freddy.rectangle.height, new Color(255, 0, 0, 124).getRGB());
        guiGraphics.disableScissor();
        // Scores are zero-padded to five digits (123 shows as 00123) and right-aligned to centre
        // −48. The SCORE label uses the same left edge.
        Component scoreText = Component.literal("%05d".formatted(score));
        guiGraphics.drawString(font, scoreText, width / 2 - 48 - font.width(scoreText.getString()), height / 2 - 83, new Color(255, 255, 255).getRGB());
        guiGraphics.drawString(font, Component.translatable("ffpackage.text.score"), width / 2 - 48 - font.width(scoreText.getString()), height / 2 - 92, new Color(255, 255, 255).getRGB());
        guiGraphics.drawString(font, Component.translatable("ffpackage.text.hi_score"), width / 2 + 34, height / 2 - 92, new Color(255, 255, 255).getRGB());
        Component hiScoreText = Component.literal("%05d".formatted(highScore));
        guiGraphics.drawString(font, hiScoreText, width / 2 + 79 - font.width(hiScoreText.getString()), height / 2 - 83, new Color(255, 255, 255).getRGB());
        guiGraphics.drawCenteredString(font, Component.translatable("ffpackage.text.fazbear"), width / 2, height / 2 - 92, new Color(225, 161, 16).getRGB());
        guiGraphics.drawCenteredString(font, Component.translatable("ffpackage.text.on_the_run"), width / 2, height / 2 - 83, new Color(225, 161, 16).getRGB());
        if (gameActive && !gameStarted) {
            guiGraphics.drawCenteredString(font, Component.translatable("ffpackage.text.press_space"), width / 2, height / 2 - 46, Color.WHITE.getRGB());
        }
        if (isPaused) {
            // Dims the viewport with translucent black while paused.
            guiGraphics.fill(width / 2 - 162 / 2, height / 2 - 95, width / 2 - 162 / 2 + 162, height / 2 - 95 + 78, new Color(0, 0, 0, 140).getRGB());
            guiGraphics.drawString(Minecraft.getInstance().font, Component.translatable("ffpackage.text.game_paused").withStyle(ChatFormatting.BOLD).withStyle(ChatFormatting.RED), width / 2 - 35, height / 2 - 60, 16777215);
        }
        // Drawn after the scissor is lifted, over the full viewport at blit offset 10.
        guiGraphics.blitSprite(FFPackage.resource("arcade_machine/black_line"), width / 2 - 162 / 2, height / 2 - 95, 10, 162, 78);
        renderTooltip(guiGraphics, mouseX, mouseY);
    }

    /**
     * Only a score at least equal to highScore is sent. highScore itself is never cleared here, so
     * it lasts for the life of the screen. Clearing gameActive means another token and play press
     * are needed for the next run.
     */
    public void resetGame() {
        if (score >= highScore) {
            FFPMessages.sendToServer(new MinigameScorePacket(FFPMinigame.FAZBEAR_ON_THE_RUN.getId(), score));
        }
        Minecraft.getInstance().getSoundManager().stop(startGame);
        Minecraft.getInstance().getSoundManager().stop(p240bitsPerMile);
        Minecraft.getInstance().getSoundManager().stop(carCrash);
        freddy = new Freddy(256, 113);
        debugMode = false;
        score = 0;
        backgroundScroll = 0;
        scrollSpeed = 6;
        gameStarted = false;
        gameActive = false;
        // Resumes the sound manager if the game ended paused, so sounds paused by this screen do
        // not stay paused.
        if (isPaused) {
            Minecraft.getInstance().getSoundManager().resume();
        }
        isPaused = false;
        tickCount = 0;
        gameTick = 0;
        scrollTick = 0;
        playerDied = false;
        hazards.clear();
        backgroundDecorations.clear();
    }

    /**
     * Stops the music and freezes the world via playerDied, then launches Freddy upward at
     * jumpSpeed for a death hop. resetGame is scheduled through Runnabler with a delay of 20.
     */
    public void playerDied() {
        Minecraft.getInstance().getSoundManager().stop(startGame);
        Minecraft.getInstance().getSoundManager().stop(p240bitsPerMile);
        playerDied = true;
        freddy.velocity.y = freddy.jumpSpeed;
        Runnabler.createClient().delayRun(20, runnabler1 -> resetGame());
    }

    @Override
    public void onClose() {
        resetGame();
        super.onClose();
    }

    @Override
    public boolean shouldCloseOnEsc() {
        // Escape closes the screen only when no game is active or running, so a player with a
        // token in must use eject.
        return !gameStarted && !gameActive;
    }

    /**
     * velocity.y is in pixels per tick and positive means upward, since containerTick subtracts it
     * from y. render fills rectangle each frame.
     */
    private static class Freddy {

        public float gravity = 2f;
        public float fallGravity = 2.25f;
        public float jumpSpeed = 22.5f;
        public int x;
        public int y;
        public Rectangle rectangle = new Rectangle();
        public Vector2f velocity = new Vector2f(0f, 0f);

        public Freddy(int x, int y) {
            this.x = x;
            this.y = y;
        }

    }

    /**
     * x and y use the same game coordinates as Freddy. rectangle stays empty until the first
     * render sizes it from hazardType.
     */
    private static class GroundHazard {

        public int x;
        public int y;
        public Rectangle rectangle;
        public HazardType hazardType;

        public GroundHazard(int x, int y, HazardType hazardType) {
            this.x = x;
            this.y = y;
            this.hazardType = hazardType;
            this.rectangle = new Rectangle();
        }

    }

    /**
     * Carries its own bounce physics; its gravity is doubled in handleHazards, giving 0.2 per
     * tick.
     */
    private static class RainbowHazard extends GroundHazard {

        public float gravity = 0.1f;
        public float jumpSpeed = 2.3f;
        public Vector2f velocity = new Vector2f(0f, 0f);

        public RainbowHazard(int x, int y, HazardType hazardType) {
            super(x, y, hazardType);
        }

    }

    /**
     * Holds only a position; every piece is drawn 50 by 14 with the streamer sprite.
     */
    private static class BackgroundDecor {

        public int x;
        public int y;

        public BackgroundDecor(int x, int y) {
            this.x = x;
            this.y = y;
        }

    }

    /**
     * width and height are the sprite size and startY the spawn height. The last four values place
     * and size the hitbox, which can differ from the sprite: a table draws 71 wide but collides
     * over 43. For CHILD and CHICA, render picks the sprite itself, so texture is drawn only for
     * the other types.
     */
    public enum HazardType {

        WET_FLOOR_SIGN(FFPackage.resource("fazbear_on_the_run/fotr_wet_floor_sign"), 25, 17, 124, 320, 163, 21, 15),
        CUPCAKE(FFPackage.resource("fazbear_on_the_run/fotr_cupcake"), 21, 32, 109, 320, 151, 17, 18),
        TABLE(FFPackage.resource("fazbear_on_the_run/fotr_table"), 71, 42, 99, 308, 136, 43, 13),
        GIFT(FFPackage.resource("fazbear_on_the_run/fotr_gift"), 28, 26, 115, 320, 159, 24, 20),
        RAINBOW(FFPackage.resource("fazbear_on_the_run/fotr_rainbow"), 43, 22, 114, 317, 161, 33, 17),
        CHILD(FFPackage.resource("fazbear_on_the_run/fotr_child_left"), 26, 29, 112, 319, 162, 20, 26),
        CHICA(FFPackage.resource("fazbear_on_the_run/fotr_chica_1"), 32, 19, 70, 320, 162, 28, 14);

        public final ResourceLocation texture;
        public final int width;
        public final int height;
        public final int startY;
        public final int boxOffsetX;
        public final int boxOffsetY;
        public final int boxWidth;
        public final int boxHeight;

        HazardType(ResourceLocation texture, int width, int height, int startY, int boxOffsetX, int boxOffsetY, int boxWidth, int boxHeight) {
            this.texture = texture;
            this.width = width;
            this.height = height;
            this.startY = startY;
            this.boxOffsetX = boxOffsetX;
            this.boxOffsetY = boxOffsetY;
            this.boxWidth = boxWidth;
            this.boxHeight = boxHeight;
        }

        public ResourceLocation getTexture() {
            return texture;
        }

    }

}
