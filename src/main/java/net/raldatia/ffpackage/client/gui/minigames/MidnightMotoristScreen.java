/*
 * Runs a two-lane arcade racing minigame inside a container screen and advances it once per
 * container tick. The play button spends the token in slot 0 through a server packet and starts a
 * 100-tick countdown, after which containerTick moves the road, player, enemy cars and finish
 * lines. Key handlers only set direction flags, and containerTick turns them into movement. render
 * reads the same shared fields to draw the frame. After the third finish line is crossed, the
 * screen sends a reward packet and a cars-hit packet and closes, and onClose stops every sound and
 * resets the state.
 */
package net.raldatia.ffpackage.client.gui.minigames;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Inventory;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.gui.components.MidnightMotorCar;
import net.raldatia.ffpackage.level.inventory.SmallArcadeMachineMenu;
import net.raldatia.ffpackage.networking.C2S.MMCarsHitPacket;
import net.raldatia.ffpackage.networking.C2S.MinigameRewardPacket;
import net.raldatia.ffpackage.networking.C2S.MinigameTokenPacket;
import net.raldatia.ffpackage.networking.FFPMessages;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.refractionapi.refraction.helper.runnable.Runnabler;

import org.joml.Vector2f;

public class MidnightMotoristScreen extends AbstractContainerScreen<SmallArcadeMachineMenu> {
    public static final ResourceLocation BACKGROUND = FFPackage.resource("textures/gui/midnight_motorist_menu.png");
    public static final ResourceLocation ROAD = FFPackage.resource("textures/gui/sprites/midnight_motor/road.png");
    public static final ResourceLocation BLACK_LINE = FFPackage.resource("arcade_machine/black_line");
    public static final ResourceLocation FINISH_LINE = FFPackage.resource("textures/gui/sprites/midnight_motor/finish_line.png");
    public static final ResourceLocation COUNT_DOWN_TEXT = FFPackage.resource("textures/gui/sprites/midnight_motor/count_down.png");
    public static final ResourceLocation PURPLE_CAR_TOP = FFPackage.resource("midnight_motor/purple_car_top");
    public static final ResourceLocation PURPLE_CAR_BOTTOM = FFPackage.resource("midnight_motor/purple_car_bottom");
    public static final ResourceLocation PLAYER_CAR = FFPackage.resource("midnight_motor/pink_car");
    /**
     * Background music: it loops at volume 0.7 and is relative with no attenuation, so it plays at
     * the listener rather than at a world position. The three one-shot cues below use the same
     * settings but do not loop.
     */
    public final SimpleSoundInstance p240bitsPerMile = new SimpleSoundInstance(FFPSounds.BITS_PER_MILE.getId(), SoundSource.MASTER, 0.7F, 1.0F, SoundInstance.createUnseededRandom(), true, 0, SoundInstance.Attenuation.NONE, 0, 0, 0, true);
    public final SimpleSoundInstance start_count = new SimpleSoundInstance(FFPSounds.START_COUNT.getId(), SoundSource.MASTER, 1.0F, 1.0F, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0, 0, 0, true);
    public final SimpleSoundInstance lapComplete = new SimpleSoundInstance(FFPSounds.LAP_COMPLETE.getId(), SoundSource.MASTER, 1.0F, 1.0F, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0, 0, 0, true);
    public final SimpleSoundInstance carCrash = new SimpleSoundInstance(FFPSounds.CAR_CRASH.getId(), SoundSource.MASTER, 1.0F, 1.0F, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0, 0, 0, true);
    /**
     * Centre of the player's car in game space, the same space used by the bounds and enemy
     * positions. render adds (width/2 - 322, height/2 - 164), so game x 241 lands on the road's
     * left edge.
     */
    public Vector2f playerPos = new Vector2f(242, 71);
    public final List<EnemyCar> enemyCars = new ArrayList<>();
    public final List<LapGoal> lapFinishLines = new ArrayList<>();
    public final PlayerCar playerCar = new PlayerCar((int) playerPos.x, (int) playerPos.y);
    public Button playButton, ejectButton;
    public int timer = 0;
    public boolean gameActive = false;
    public boolean isPaused = false;
    public int roadScroll = 0;
    public int lapLineScroll = 0;
    /**
     * Ranges from 1 to 7. It moves the road, enemy cars and finish lines, and the player's step is
     * this value capped at 4.
     */
    public int scrollSpeed = 1;
    /**
     * V offset into the countdown texture. It grows by 30 per 30 countdown ticks, so each step
     * selects the next 30-pixel-high frame.
     */
    public int countDownOffset = 0;
    /**
     * Drawn height of the player sprite. Setting it to 0 hides the car, which makes it flicker
     * after a hit.
     */
    public int playerHeight = 13;
    public boolean completedLap = false;
    public boolean isCounting = false;
    public boolean gameWon = false;
    public boolean playerHit = false;
    public boolean downKey = false;
    public boolean upKey = false;
    public boolean leftKey = false;
    public boolean rightKey = false;
    /**
     * carCounter counts spawned cars and carsHit counts collisions. Both are sent to the server
     * when the race is won.
     */
    public int carCounter = 0;
    public int carsHit = 0;
    public int currentLap = 1;
    public int score = 0;
    public int highScore = 0;
    /**
     * Half-extents of the collision box in hitCar, used for both the enemy and the player car.
     */
    final int carWidth = 7;
    final int carHeight = 5;
    //Ticks
    public int gameTick = 0;
    /**
     * Counts up only while the countdown runs. Every multiple of 30 advances the countdown frame.
     */
    public int countdownTick = 0;
    /**
     * Ticks since the last hit. Values under 12 give immunity, and values under 10 keep the
     * flicker going.
     */
    public int playerTick = 0;
    public int carTick = 0;
    public int lapTick = 0;
    /**
     * Reset by the play button, so the countdown ends exactly 100 ticks after the press.
     */
    public int containerTick = 0;
    //Constants
    public final int goalSpawn1 = 600;
    public final int goalSpawn2 = 1200;
    public final int goalSpawn3 = 1800;
    /**
     * Movement limits: x from 241 to 386, y from 50 to 111. They are checked before stepping, so
     * the car can pass a limit by up to one step; at y 111 with step 4 it reaches 115.
     */
    public final int boundMaxX = 241 + 145;
    public final int boundMinX = 241;
    public final int boundMaxY = 50 + 61;
    public final int boundMinY = 50;

    public MidnightMotoristScreen(SmallArcadeMachineMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        renderTransparentBackground(guiGraphics);
        // Draws the 224x221 machine frame, offset from the screen centre.
        guiGraphics.blit(BACKGROUND, width / 2 - 112, height / 2 - 122, 0, 0, 224, 221);
    }

    @Override
    protected void init() {
        // Sends the token packet with false, starts the countdown and plays the count cue. The
        // button is only enabled while slot 0 holds a token, as set in containerTick.
        this.playButton = this.addRenderableWidget(new ImageButton(width / 2 + 6, height / 2 - 23, 12, 14, new WidgetSprites(FFPackage.resource("arcade_machine/play_button_unselected"), FFPackage.resource("arcade_machine/play_button_disabled"), FFPackage.resource("arcade_machine/play_button_selected")), onPress -> {
            FFPMessages.sendToServer(new MinigameTokenPacket(this.menu.containerId, false));
            isCounting = true;
            containerTick = 0;
            Minecraft.getInstance().getSoundManager().play(start_count);
        }));
        this.ejectButton = this.addRenderableWidget(new ImageButton(width / 2 + 26, height / 2 - 23, 12, 14, new WidgetSprites(FFPackage.resource("arcade_machine/eject_button_unselected"), FFPackage.resource("arcade_machine/eject_button_disabled"), FFPackage.resource("arcade_machine/eject_button_selected")), onPress -> {
            // Sends the token packet with true and closes the screen. The button is only enabled
            // during a game with slot 0 empty.
            FFPMessages.sendToServer(new MinigameTokenPacket(this.menu.containerId, true));
            gameActive = false;
            this.onClose();
        }));

        super.init();
    }


    /**
     * Picks a random lane and builds a car each call, but adds it only once carTick reaches 40 and
     * the game is running and unpaused. Top-lane cars start at x 220 and drive right; bottom-lane
     * cars start at x 403 and drive left.
     */
    public void spawnCars() {
        RandomSource randomSource = RandomSource.create();
        int x;
        int y;
        boolean spawnAtTop = randomSource.nextBoolean();
        if (spawnAtTop) {
            y = 52; // Top lane offset
            x = 220; // Top lane offset
        } else {
            y = 52 + 39; // Bottom lane offset
            x = 220 + 183; // Bottom lane offset
        }
        // One time in three, the car is moved 18 down into the middle lane.
        if (randomSource.nextInt(3) == 0) {
            y += 18; // Add offset for middle lane
        }
        EnemyCar newCar = new EnemyCar(x, y, spawnAtTop);
        if (carTick >= 40 && gameActive && !isPaused) {
            enemyCars.add(newCar);
            carCounter++;
            // Resets carTick to a random value from max((5 + lap) * 2, 5) capped at 24, up to 24.
            // The next spawn comes 40 minus that value ticks later. On lap 1 the origin is 12,
            // giving gaps of 16 to 28 ticks; on lap 3 it is 16, giving 16 to 24.
            carTick = randomSource.nextInt(Math.clamp((5 + currentLap) * 2L, 5, 24), 25);
        }
    }

    /**
     * Treats both cars as boxes 14 wide and 10 high around their centres, so they touch when the
     * centres are at most 14 apart in x and 10 in y. For example, player (242,71) and car (250,75)
     * give dx 8 and dy 4, which is a hit.
     */
    public boolean hitCar(EnemyCar car, int carX, int carY) {
        int carLeft = carX - carWidth;
        int carRight = carX + carWidth;
        int carTop = carY - carHeight;
        int carBottom = carY + carHeight;

        int playerLeft = (int) playerPos.x - carWidth;
        int playerRight = (int) playerPos.x + carWidth;
        int playerTop = (int) playerPos.y - carHeight;
        int playerBottom = (int) playerPos.y + carHeight;

        // Check if player overlaps with the car
        return carRight >= playerLeft &&
                carLeft <= playerRight &&
                carBottom >= playerTop &&
                carTop <= playerBottom;
    }


    /**
     * Returns the round state to the values it starts with, including highScore, so the best score
     * is not kept across closes.
     */
    public void gameReset() {
        timer = 0;
        gameActive = false;
        playerHit = false;
        isPaused = false;
        roadScroll = 0;
        lapLineScroll = 0;
        scrollSpeed = 1;
        countDownOffset = 0;
        playerHeight = 13;
        completedLap = false;
        isCounting = false;
        gameWon = false;
        currentLap = 1;
        score = 0;
        highScore = 0;
        gameTick = 0;
        countdownTick = 0;
        playerTick = 0;
        carTick = 0;
        lapTick = 0;
        containerTick = 0;
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        // Keeps the best score seen. When no game is active, score is set back to it every tick.
        if (score > highScore) {
            highScore = score;
        }
        // Play needs a token in slot 0 and no countdown or game in progress.
        playButton.active = this.menu.getSlot(0).getItem().is(FFPItems.FAZ_TOKEN) && !isCounting && !gameActive;
        ejectButton.active = !this.menu.getSlot(0).hasItem() && gameActive;

        containerTick++;
        if (isCounting) {
            countdownTick++;
            // Ends the countdown 100 ticks after the play button reset containerTick, then starts
            // the game and the looping music.
            if (containerTick == 100) {
                gameActive = true;
                isCounting = false;
                Minecraft.getInstance().getSoundManager().play(p240bitsPerMile);
            }

            if (countdownTick % 30 == 0) {
                countDownOffset += 30;
            }
        }

        if (gameActive) {
            playButton.active = false;
            // While paused, no counter advances and nothing moves, so the game freezes in place.
            if (!isPaused) {
                timer++;
                carTick++;
                gameTick++;
                playerTick++;
                lapTick++;

                // Vertical and horizontal movement each allow one direction per tick. Down wins
                // over up, and right wins over left.
                if (downKey && playerPos.y <= boundMaxY) {
                    playerPos = playerPos.add(0,  Math.min(scrollSpeed, 4));
                } else if (upKey && playerPos.y >= boundMinY) {
                    playerPos = playerPos.sub(0, Math.min(scrollSpeed, 4));
                }

                if (rightKey && playerPos.x <= boundMaxX) {
                    playerPos = playerPos.add(Math.min(scrollSpeed, 4), 0);
                } else if (leftKey && playerPos.x >= boundMinX) {
                    playerPos = playerPos.sub(Math.min(scrollSpeed, 4), 0);
                }

                // Every 47 ticks the speed rises by one: lerpInt(s, 1, 2) gives 1 + s. It stops at
                // 7, so full speed is reached after 6 steps, or 282 ticks.
                if (gameTick == 47) {
                    if (scrollSpeed < 7) {
                        scrollSpeed = Mth.lerpInt(scrollSpeed, 1, 2);
                    }
                    gameTick = 0;
                }
                roadScroll += scrollSpeed;

                // Points are earned only at speeds of 5 or more, one per tick.
                if (scrollSpeed >= 5) {
                    score++;
                }

                spawnCars();
                Iterator<EnemyCar> enemyCarIterator = enemyCars.iterator();
                while (enemyCarIterator.hasNext()) {
                    EnemyCar car = enemyCarIterator.next();
                    // Cars move by scrollSpeed - 1 relative to the screen. At speed 1 they stand
                    // still, and faster speeds move them across. A car leaves the list once it
                    // passes x 406 or x 217.
                    if (car.spawnAtTop) {
                        car.x = car.x + scrollSpeed - 1;
                        if (car.x >= 403 + 3) {
                            enemyCarIterator.remove();
                        }
                    } else {
                        car.x = car.x - scrollSpeed + 1;
                        if (car.x <= 220 - 3) {
                            enemyCarIterator.remove();
                        }
                    }

                    // A hit only counts once 12 ticks have passed since the last one. It drops the
                    // speed to 2, restarts playerTick and removes the car.
                    if (hitCar(car, car.x, car.y) && playerTick >= 12) {
                        scrollSpeed = 2;
                        playerTick = 0;
                        playerHit = true;
                        carsHit++;
                        Minecraft.getInstance().getSoundManager().play(carCrash);
                        enemyCarIterator.remove();
                    }

                    // While hit, the sprite is hidden on odd playerTick values and shown on even
                    // ones, until playerTick reaches 10. This runs inside the car loop, so it only
                    // updates while cars exist.
                    if (playerHit) {
                        playerHeight = 0;
                        if (playerTick % 2 == 0) {
                            playerHeight = 13;
                        }
                        if (playerTick >= 10) {
                            playerHit = false;
                        }
                    } else {
                        playerHeight = 13;
                    }
                }

                // Each new line starts at game x 481, right of the road's right edge at 403. It
                // therefore slides in from off-screen.
                if (lapTick == goalSpawn1 || lapTick == goalSpawn2 || lapTick == goalSpawn3) {
                    lapFinishLines.add(new LapGoal(481));
                }
                Iterator<LapGoal> lapGoalIterator = lapFinishLines.iterator();
                // Only the first queued line is moved and checked, so lines are handled in order.
                if (lapGoalIterator.hasNext()) {
                    LapGoal goal = lapGoalIterator.next();
                    goal.x -= scrollSpeed;
                    lapLineScroll = goal.x;

                    // Check if the car crosses the finish line
                    if (goal.x <= boundMinX || goal.x <= playerPos.x) {
                        Minecraft.getInstance().getSoundManager().play(lapComplete);
                        if (currentLap < 4) {
                            currentLap++;
                            completedLap = true;
                            lapGoalIterator.remove();
                            enemyCars.clear();
                        }
                    }
                }
                // currentLap reaches 4 after the third line is crossed. That ends the race, stops
                // the music, sends a fixed reward of 100 and the hit statistics, then closes.
                if (currentLap >= 4) {
                    enemyCars.clear();
                    Minecraft.getInstance().getSoundManager().stop(p240bitsPerMile);
                    Minecraft.getInstance().getSoundManager().play(lapComplete);
                    gameActive = false;
                    gameWon = true;
                    FFPMessages.sendToServer(new MinigameRewardPacket(100));
                    FFPMessages.sendToServer(new MMCarsHitPacket(carsHit, carCounter));
                    this.onClose();
                }
                if (completedLap) {
                    // Asks Runnabler to clear completedLap after a delay of 30, which hides the
                    // lap-complete text again.
                    Runnabler.createClient().delayRun(30, runnabler -> completedLap = false);
                }
            }
        } else {
            // With no game running, no cars are kept, and the score shown stays at the best score.
            enemyCars.clear();
            score = highScore;
        }
    }

    @Override
    public boolean keyReleased(int pKeyCode, int pScanCode, int pModifiers) {
        Options options = Minecraft.getInstance().options;
        if (pKeyCode == options.keyDown.getKey().getValue()) {
            downKey = false;
        } else if (pKeyCode == options.keyUp.getKey().getValue()) {
            upKey = false;
        }

        if (pKeyCode == options.keyRight.getKey().getValue()) {
            rightKey = false;
        } else if (pKeyCode == options.keyLeft.getKey().getValue()) {
            leftKey = false;
        }
        return super.keyReleased(pKeyCode, pScanCode, pModifiers);
    }

    @Override
    public boolean keyPressed(int pKeyCode, int pScanCode, int pModifiers) {
        Options options = Minecraft.getInstance().options;
        // Direction flags are only set during an unpaused game and only while the car is inside
        // the bound for that direction.
        if (gameActive && !isPaused) {
            if (pKeyCode == options.keyDown.getKey().getValue() && playerPos.y <= boundMaxY) {
                downKey = true;
            } else if (pKeyCode == options.keyUp.getKey().getValue() && playerPos.y >= boundMinY) {
                upKey = true;
            }

            if (pKeyCode == options.keyRight.getKey().getValue() && playerPos.x <= boundMaxX) {
                rightKey = true;
            } else if (pKeyCode == options.keyLeft.getKey().getValue() && playerPos.x >= boundMinX) {
                leftKey = true;
            }
        }

        // The drop key logs the countdown frame, position, road scroll and finish-line x to help
        // with debugging.
        if (pKeyCode == options.keyDrop.getKey().getValue()) {
            FFPackage.LOGGER.info("Counting Number = {} X = {}, Y = {}, Scroll speed = {}, Lap Goal X = {}", countDownOffset, playerPos.x, playerPos.y, roadScroll, lapLineScroll);
        }

        // Jump toggles pause, and pauses or resumes the whole sound manager with it.
        if (pKeyCode == options.keyJump.getKey().getValue() && gameActive) {
            isPaused = !isPaused;
            if (isPaused) {
                Minecraft.getInstance().getSoundManager().pause();
            } else {
                Minecraft.getInstance().getSoundManager().resume();
            }
        }

        return super.keyPressed(pKeyCode, pScanCode, pModifiers);
    }

    @Override
    public void afterKeyboardAction() {
        super.afterKeyboardAction();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        // Moves the inventory label 77 pixels above the bottom of the image.
        this.inventoryLabelY = this.imageHeight - 77;
        Iterator<EnemyCar> enemyCarIterator = enemyCars.iterator();
        Iterator<LapGoal> lapGoalIterator = lapFinishLines.iterator();

        guiGraphics.drawString(Minecraft.getInstance().font, Component.literal("%s".formatted(score)), width / 2 + 56, height / 2 - 114, 0xFFFFFF);

        guiGraphics.drawString(Minecraft.getInstance().font, gameWon ? Component.translatable("ffpackage.text.goal").withStyle(ChatFormatting.BOLD) : Component.empty(), width / 2 - 14, height / 2 - 71, 0xFFFFFF);
        if (gameActive) {
            guiGraphics.drawString(Minecraft.getInstance().font, Component.translatable("ffpackage.text.lap", currentLap), width / 2 - 79, height / 2 - 114, 0xFFFFFF);
            // Shown speed is scrollSpeed * 29 - 3, so 26 at speed 1 and 200 at speed 7.
            guiGraphics.drawString(Minecraft.getInstance().font, Component.translatable("ffpackage.text.mph", scrollSpeed * 29 - 3), width / 2 - 79, height / 2 - 105, 0xFFFFFF);
            guiGraphics.drawString(Minecraft.getInstance().font, completedLap ? Component.translatable("ffpackage.text.lap_complete").withStyle(ChatFormatting.BOLD) : Component.empty(), width / 2 - 14, height / 2 - 71, 0xFFFFFF);
        } else {
            guiGraphics.drawString(Minecraft.getInstance().font, Component.translatable("ffpackage.text.wasd"), width / 2 - 80, height / 2 - 46, 0xFFFFFF);
        }
        // Uses roadScroll as the U offset into the road texture, which makes the road appear to
        // scroll.
        guiGraphics.blit(ROAD, width / 2 - 81, height / 2 - 116, roadScroll, 0, 162, 78);
        if (isCounting) {
            guiGraphics.blit(COUNT_DOWN_TEXT, width / 2 - 23, height / 2 - 92, 0, countDownOffset, 45, 30);
        }
        RenderSystem.enableBlend();
        // Clips the finish lines and cars to the 162x78 road area, so objects entering from x 481
        // or spawning at lane ends only appear inside it.
        guiGraphics.enableScissor(width / 2 - 81, height / 2 - 116, width / 2 - 81 + 162, height / 2 - 116 + 78);
        while (lapGoalIterator.hasNext()) {
            LapGoal lapGoal = lapGoalIterator.next();
            // Maps a line's game x to the screen with the same -322 shift used for the cars.
            guiGraphics.blit(FINISH_LINE, (width / 2 - 322) + lapGoal.x, height / 2 - 116, 0, 0, 12, 78);
        }

        while (enemyCarIterator.hasNext()) {
            EnemyCar car = enemyCarIterator.next();
            guiGraphics.blitSprite(car.spawnAtTop ? PURPLE_CAR_TOP : PURPLE_CAR_BOTTOM, ( width / 2 - 322) + car.x, (height / 2 - 164 ) + car.y, 0, 17, 13);
        }

        // Draws the player at height playerHeight, so a height of 0 leaves it invisible during the
        // flicker.
        guiGraphics.blitSprite(PLAYER_CAR, (int) ((width / 2F - 322F) + playerPos.x), (int) ((height / 2F - 164F) + playerPos.y), 0, 17, playerHeight);
        guiGraphics.disableScissor();

        if (isPaused) {
            guiGraphics.fill(width / 2 - 81, height / 2 - 116, width / 2 - 81 + 162, height / 2 - 116 + 78, new Color(0, 0, 0, 140).getRGB());
            guiGraphics.drawString(Minecraft.getInstance().font, Component.translatable("ffpackage.text.game_paused").withStyle(ChatFormatting.BOLD).withStyle(ChatFormatting.RED), width / 2 - 35, height / 2 - 81, 0xFFFFFF);
        }

        // Draws the frame overlay at z offset 10 over the road area, after the pause shade.
        guiGraphics.blitSprite(BLACK_LINE, width / 2 - 81, height / 2 - 116, 10, 162, 78);

        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }


    @Override
    public void onClose() {
        // The sound manager is resumed first if the game is paused. Otherwise it would stay paused
        // after the screen closes.
        if (isPaused) {
            Minecraft.getInstance().getSoundManager().resume();
        }
        super.onClose();
        // Resets the round after the container closes, then stops all four sounds so none keep
        // playing.
        gameReset();
        Minecraft.getInstance().getSoundManager().stop(p240bitsPerMile);
        Minecraft.getInstance().getSoundManager().stop(carCrash);
        Minecraft.getInstance().getSoundManager().stop(start_count);
        Minecraft.getInstance().getSoundManager().stop(lapComplete);
    }

    /**
     * Keeps its own x, y and lane fields, which the screen moves and reads. spawnAtTop also picks
     * the direction of travel and the sprite.
     */
    private static class EnemyCar extends MidnightMotorCar {
        int x;
        int y;
        boolean spawnAtTop;

        public EnemyCar(int x, int y, boolean spawnAtTop) {
            super(x, y, spawnAtTop);
            this.x = x;
            this.y = y;
            this.spawnAtTop = spawnAtTop;
        }
    }

    private static class PlayerCar extends MidnightMotorCar {
        public PlayerCar(int x, int y) {
            super(x, y, false);
        }
    }

    /**
     * Holds only the finish line's game-space x, which shrinks by scrollSpeed each tick.
     */
    private static class LapGoal {
        int x;

        public LapGoal(int x) {
            this.x = x;
        }
    }
}
