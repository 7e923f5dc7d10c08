/*
 * Runs a side-scrolling car-dodging minigame on the client, inside a container screen whose slot 0
 * must hold a FAZ_TOKEN before Play is enabled. Pressing Play starts a 100-tick countdown. After
 * that, containerTick advances all game state once per tick, reading the key flags that keyPressed
 * sets and keyReleased clears, while render only draws that state. Enemy cars, finish lines and
 * the player share one playfield coordinate space, which render maps onto the screen by adding
 * (width / 2 - 322) to x and (height / 2 - 164) to y. Reaching lap 4 ends the race, reports the
 * crash and spawn counts to the server and schedules gameReset, which onClose also calls.
 */
package net.raldatia.ffpackage.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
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
import net.raldatia.ffpackage.level.block.entity.MidnightMotorMachineBlockEntity;
import net.raldatia.ffpackage.level.inventory.MidnightMotoristMachineMenu;
import net.raldatia.ffpackage.networking.C2S.MMBooleanSetPacket;
import net.raldatia.ffpackage.networking.C2S.MMCarsHitPacket;
import net.raldatia.ffpackage.networking.FFPMessages;
import net.raldatia.ffpackage.registries.FFPItemRegistry;
import net.raldatia.ffpackage.registries.FFPSoundRegistry;
import net.refractionapi.refraction.helper.runnable.Runnabler;

import org.joml.Vector2f;

public class MidnightMotoristScreen extends AbstractContainerScreen<MidnightMotoristMachineMenu> {
    public static final ResourceLocation BACKGROUND = FFPackage.resource("textures/gui/midnight_motorist_menu.png");
    public static final ResourceLocation ROAD = FFPackage.resource("textures/gui/sprites/midnight_motor/road.png");
    public static final ResourceLocation BLACK_LINE = FFPackage.resource("midnight_motor/black_line");
    public static final ResourceLocation FINISH_LINE = FFPackage.resource("textures/gui/sprites/midnight_motor/finish_line.png");
    public static final ResourceLocation COUNT_DOWN_TEXT = FFPackage.resource("textures/gui/sprites/midnight_motor/count_down.png");
    public static final ResourceLocation PURPLE_CAR_TOP = FFPackage.resource("midnight_motor/purple_car_top");
    public static final ResourceLocation PURPLE_CAR_BOTTOM = FFPackage.resource("midnight_motor/purple_car_bottom");
    public static final ResourceLocation PLAYER_CAR = FFPackage.resource("midnight_motor/pink_car");

    public final MidnightMotorMachineBlockEntity blockEntity;
    /**
     * Looping music (repeat flag true, volume 0.7) with no distance attenuation; it starts when
     * the countdown ends and stops on a win or on close. The other three sounds do not loop.
     */
    public final SimpleSoundInstance p240bitsPerMile = new SimpleSoundInstance(FFPSoundRegistry.BITS_PER_MILE.getId(), SoundSource.MASTER, 0.7f, 1, SoundInstance.createUnseededRandom(), true, 0, SoundInstance.Attenuation.NONE, 0, 0, 0, true);
    public final SimpleSoundInstance start_count = new SimpleSoundInstance(FFPSoundRegistry.START_COUNT.getId(), SoundSource.MASTER, 1, 1, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0, 0, 0, true);
    public final SimpleSoundInstance lapComplete = new SimpleSoundInstance(FFPSoundRegistry.LAP_COMPLETE.getId(), SoundSource.MASTER, 1, 1, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0, 0, 0, true);
    public final SimpleSoundInstance carCrash = new SimpleSoundInstance(FFPSoundRegistry.CAR_CRASH.getId(), SoundSource.MASTER, 1, 1, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.NONE, 0, 0, 0, true);

    /**
     * Playfield objects that containerTick updates and render draws; enemy cars are removed when
     * they leave the road, hit the player or a lap completes.
     */
    public final List<EnemyCar> enemyCars = new ArrayList<>();
    /**
     * Holds at most one car, added on the first tick when the list is empty; render draws it at
     * playerPos rather than at its own position.
     */
    public final List<PlayerCar> playerCars = new ArrayList<>();
    public final List<LapGoal> lapFinishLines = new ArrayList<>();

    public int timer = 0;
    public Button playButton;

    public boolean gameActive = false;
    public boolean isPaused = false;

    public int roadScroll = 0;
    public int lapLineScroll = 0;
    /**
     * Pixels the road advances per tick; it starts at 1, rises by one every 47 ticks up to 7 and
     * drops to 2 on a crash. Player steps use it capped at 4, and enemies move by scrollSpeed - 1.
     */
    public int scrollSpeed = 1;
    public int countDownOffset = 0;
    /**
     * Height passed to the player sprite blit; a value of 0 hides the car, which makes it blink
     * after a crash.
     */
    public int playerHeight = 13;
    /**
     * Player position in playfield coordinates; x 241 maps to the road area's left edge and y 48
     * to its top edge.
     */
    public Vector2f playerPos = new Vector2f(242, 71);

    public boolean completedLap = false;
    public boolean isCounting = false;
    public boolean gameWon = false;
    public boolean playerHit = false;

    public boolean downKey = false;
    public boolean upKey = false;
    public boolean leftKey = false;
    public boolean rightKey = false;

    /**
     * Enemies spawned and crashes into them this race; both are sent in MMCarsHitPacket at the
     * finish.
     */
    public int carCounter = 0;
    public int carsHit = 0;
    public int currentLap = 1;

    public int score = 0;
    public int highScore = 0;

    final int carWidth = 7;
    final int carHeight = 5;

    /**
     * Counters that advance only while a race runs unpaused: gameTick paces speed-ups, playerTick
     * the crash grace period and blinking, carTick enemy spawns, lapTick finish-line spawns.
     */
    public int gameTick = 0;
    public int countdownTick = 0;
    public int playerTick = 0;
    public int carTick = 0;
    public int lapTick = 0;

    /**
     * Zeroed when Play is pressed, so the countdown ends exactly when this reaches 100.
     */
    public int containerTick = 0;

    /**
     * lapTick values at which a finish line appears; three completed lines take the race from lap
     * 1 to lap 4, which ends it.
     */
    public final int goalSpawn1 = 600;
    public final int goalSpawn2 = 1200;
    public final int goalSpawn3 = 1800;

    /**
     * Playfield limits used for despawning enemies and placing finish lines; the movement code in
     * containerTick and keyPressed uses the same numbers as literals.
     */
    public final int boundMaxX = 386;
    public final int boundMinX = 241;
    public final int boundMaxY = 111;
    public final int boundMinY = 50;

    public MidnightMotoristScreen(MidnightMotoristMachineMenu machineMenu, Inventory inventory, Component title) {
        super(machineMenu, inventory, title);
        this.blockEntity = machineMenu.blockEntity;
    }

    @Override
    protected void renderBg(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        renderTransparentBackground(pGuiGraphics);
        pGuiGraphics.blit(BACKGROUND, ((width / 2) - 112), ((height / 2) - 122), 0, 0, 224, 221);
    }

    @Override
    protected void init() {
        // A press after a win resets everything first. It then zeroes containerTick so the
        // countdown runs its full 100 ticks, sends a flag packet for the machine's block position
        // and plays the countdown sound.
        playButton = addRenderableWidget(Button.builder(Component.literal("Play"), onPress -> {
            if (gameWon) {
                gameReset();
            }
            isCounting = true;
            containerTick = 0;
            FFPMessages.sendToServer(new MMBooleanSetPacket(blockEntity.getBlockPos(), true, false));
            Minecraft.getInstance().getSoundManager().play(start_count);
        }).bounds((width / 2) - 23, (height / 2) - 26, 22, 20).build());
        super.init();
    }

    /**
     * Builds a random candidate on every call but keeps it only once carTick has reached 40;
     * carTick is then set to a random start so the gap to the next car shrinks in later laps. Lap
     * 1: clamp(12, 5, 24) = 12, so carTick becomes 12..24 and the next car comes 16 to 28 ticks
     * later. Lap 3: 16..24, so 16 to 24 ticks.
     */
    public void spawnCars() {
        RandomSource source = RandomSource.create();
        boolean spawnAtTop = source.nextBoolean();
        int carY;
        int carX;

        // Top-lane cars start at x 220, left of the road, and drive right; bottom-lane cars start
        // at x 403, the road's right edge, and drive left.
        if (spawnAtTop) {
            carY = 52;
            carX = 220;
        } else {
            carY = 91;
            carX = 403;
        }

        // One time in three the car moves 18 pixels down into the lane's second row, e.g. top 52
        // becomes 70 and bottom 91 becomes 109.
        if (source.nextInt(3) == 0) {
            carY += 18;
        }

        EnemyCar newCar = new EnemyCar(carX, carY, spawnAtTop);

        if (carTick >= 40 && gameActive && !isPaused) {
            enemyCars.add(newCar);
            carCounter++;
            carTick = source.nextInt(Math.clamp((5 + currentLap) * 2L, 5, 24), 25);
        }

    }

    /**
     * Axis-aligned overlap test of two boxes reaching 7 pixels either side in x and 5 in y, so a
     * hit needs the positions within 14 in x and 10 in y. Example: player (242, 71) and enemy
     * (250, 70) differ by 8 and 1, a hit; an enemy at (257, 70) differs by 15 in x and misses.
     */
    public boolean hitCar(EnemyCar car, int enemyX, int enemyY) {
        int enemyMinX = enemyX - carWidth;
        int enemyMinY = enemyY - carHeight;
        int enemyMaxX = enemyX + carWidth;
        int enemyMaxY = enemyY + carHeight;

        int minX = (int) playerPos.x - carWidth;
        int minY = (int) playerPos.y - carHeight;
        int maxX = (int) playerPos.x + carWidth;
        int maxY = (int) playerPos.y + carHeight;

        return enemyMaxX >= minX &&
                enemyMinX <= maxX &&
                enemyMaxY >= minY &&
                enemyMinY <= maxY;
    }

    /**
     * Returns every field to its start value, including score and highScore, and sends two flag
     * packets. The Play button stays disabled until the next tick re-checks slot 0.
     */
    public void gameReset() {
        this.timer = 0;
        this.gameActive = false;
        FFPMessages.sendToServer(new MMBooleanSetPacket(blockEntity.getBlockPos(), false, false));
        this.playerHit = false;
        this.isPaused = false;
        this.roadScroll = 0;
        this.lapLineScroll = 0;
        this.scrollSpeed = 1;
        this.countDownOffset = 0;
        this.playerHeight = 13;
        this.playerPos = new Vector2f(242, 71);
        this.completedLap = false;
        this.isCounting = false;
        this.gameWon = false;
        FFPMessages.sendToServer(new MMBooleanSetPacket(blockEntity.getBlockPos(), false, true));
        this.currentLap = 1;
        this.carsHit = 0;
        this.carCounter = 0;
        this.score = 0;
        this.highScore = 0;
        this.gameTick = 0;
        this.countdownTick = 0;
        this.playerTick = 0;
        this.carTick = 0;
        this.lapTick = 0;
        this.containerTick = 0;
        this.playButton.active = false;
    }

    @Override
    protected void containerTick() {
        super.containerTick();

        if (score > highScore)
            highScore = score;

        // Re-checked every tick, so removing the token disables Play; the gameActive branch below
        // forces it to false during a race.
        playButton.active = menu.getSlot(0).getItem().is(FFPItemRegistry.FAZ_TOKEN);

        // it is never advanced, so its hasNext stays true whenever playerCars holds the car,
        // including right after this add; the enemy loop condition depends on that.
        var it = playerCars.iterator();
        if (!it.hasNext()) {
            playerCars.add(new PlayerCar((int) playerPos.x, (int) playerPos.y));
        }

        containerTick++;

        // countDownOffset grows by 30 every 30 countdown ticks, moving the count_down texture to
        // its next 30-pixel-tall frame. From a fresh reset, offsets 0, 30, 60 and 90 are shown
        // before the race starts at containerTick 100.
        if (isCounting) {
            countdownTick++;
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
            if (!isPaused) {
                timer++;
                carTick++;
                gameTick++;
                playerTick++;
                lapTick++;

                // Step size is scrollSpeed capped at 4. Each axis moves one way per tick, with
                // down taking precedence over up and right over left when both are held.
                if (downKey && playerPos.y <= 111) {
                    playerPos = playerPos.add(0, Math.min(scrollSpeed, 4));
                } else if (upKey && playerPos.y >= 50) {
                    playerPos = playerPos.sub(0, Math.min(scrollSpeed, 4));
                }

                if (rightKey && playerPos.x <= 386) {
                    playerPos = playerPos.add(Math.min(scrollSpeed, 4), 0);
                } else if (leftKey && playerPos.x >= 241) {
                    playerPos = playerPos.sub(Math.min(scrollSpeed, 4), 0);
                }

                // Every 47 ticks speed rises by one, because Mth.lerpInt(delta, 1, 2) is 1 +
                // floor(delta): 1 becomes 2, and so on up to 7, reached after six steps (282
                // ticks).
                if (gameTick == 47) {
                    if (scrollSpeed < 7) {
                        scrollSpeed = Mth.lerpInt(scrollSpeed, 1, 2);
                    }
                    gameTick = 0;
                }

                roadScroll += scrollSpeed;


                // Score accrues only from speed 5, i.e. after the fourth speed-up (188 ticks), and
                // again after a crash once speed climbs back to 5.
                if (scrollSpeed >= 5)
                    score++;

                spawnCars();

                var enemyIt = enemyCars.iterator();

                // Moves each enemy by scrollSpeed - 1, so at speed 1 enemies stand still. Top cars
                // are dropped from x 406 and bottom cars from x 217, 20 and 24 pixels outside the
                // bounds.
                while (enemyIt.hasNext() && it.hasNext()) {
                    EnemyCar enemyCar = enemyIt.next();
                    if (enemyCar.spawnAtTop) {
                        enemyCar.x = enemyCar.x + (scrollSpeed - 1);
                        if (enemyCar.x >= boundMaxX + 20)
                            enemyIt.remove();
                    } else {
                        enemyCar.x = enemyCar.x - (scrollSpeed - 1);
                        if (enemyCar.x <= boundMinX - 24)
                            enemyIt.remove();
                    }
                    // A crash counts only when playerTick is at least 12, giving 12 ticks of grace
                    // after the previous one. It slows the road to 2, counts the hit and removes
                    // the enemy.
                    if (hitCar(enemyCar, enemyCar.x, enemyCar.y) && playerTick >= 12) {
                        scrollSpeed = 2;
                        playerTick = 0;
                        playerHit = true;
                        carsHit++;
                        Minecraft.getInstance().getSoundManager().play(carCrash);
                        enemyIt.remove();
                    }
                    // While playerHit holds, the height is 13 on even and 0 on odd playerTick
                    // values, so the car blinks until tick 10 clears the flag. This runs inside
                    // the enemy loop, so it only updates while at least one enemy exists.
                    if (playerHit) {
                        FFPackage.LOGGER.info("player hit");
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

                // New lines appear at x 481, 240 pixels right of boundMinX and beyond the road's
                // right edge at 403.
                if (lapTick == goalSpawn1 || lapTick == goalSpawn2 || lapTick == goalSpawn3) {
                    lapFinishLines.add(new LapGoal(boundMinX + (30 * 8)));
                }

                // Only the first line in the list moves and is tested each tick. It completes at
                // the left bound or once it reaches the player's x; completion removes the line
                // and clears all enemies, but only while currentLap is below 4.
                var goalIt = lapFinishLines.iterator();
                if (goalIt.hasNext()) {
                    LapGoal lapGoal = goalIt.next();
                    lapGoal.x -= scrollSpeed;
                    lapLineScroll = lapGoal.x;

                    if (lapGoal.x <= boundMinX || lapGoal.x <= playerPos.x) {
                        Minecraft.getInstance().getSoundManager().play(lapComplete);
                        if (currentLap < 4) {
                            currentLap += 1;
                            completedLap = true;
                            goalIt.remove();
                            if (!enemyCars.isEmpty()) {
                                enemyCars.clear();
                            }
                        }
                    }
                }

                // Lap 4 ends the race. gameActive turns false here, so this block runs once; the
                // scheduled task resets the game after a delay of 290 unless gameWon was already
                // cleared, e.g. by onClose calling gameReset.
                if (currentLap >= 4) {
                    if (!enemyCars.isEmpty()) {
                        enemyCars.clear();
                    }
                    Minecraft.getInstance().getSoundManager().stop(p240bitsPerMile);
                    Minecraft.getInstance().getSoundManager().play(lapComplete);
                    gameActive = false;
                    FFPMessages.sendToServer(new MMBooleanSetPacket(blockEntity.getBlockPos(), false, false));
                    gameWon = true;
                    FFPMessages.sendToServer(new MMBooleanSetPacket(blockEntity.getBlockPos(), true, true));
                    FFPMessages.sendToServer(new MMCarsHitPacket(carsHit, carCounter));
                    Runnabler.create().delayRun(290, r -> {
                        if (gameWon) {
                            gameWon = false;
                            FFPMessages.sendToServer(new MMBooleanSetPacket(blockEntity.getBlockPos(), false, true));
                            gameReset();
                        }
                    });
                }

                // Schedules a clear 30 later on every tick that completedLap is set, so the LAP
                // banner stays until the first of these fires.
                if (completedLap) {
                    Runnabler.create().delayRun(30, r -> {
                        completedLap = false;
                    });
                }

            }

        } else {
            // Outside a race no enemies remain, and the score shown is the best since the last
            // reset.
            enemyCars.clear();
            score = highScore;
        }
    }

    @Override
    public boolean keyReleased(int keyCode, int scanCode, int modifiers) {
        Options key = Minecraft.getInstance().options;

        if (keyCode == key.keyDown.getKey().getValue()) {
            downKey = false;
        } else if (keyCode == key.keyUp.getKey().getValue()) {
            upKey = false;
        }

        if (keyCode == key.keyRight.getKey().getValue()) {
            rightKey = false;
        } else if (keyCode == key.keyLeft.getKey().getValue()) {
            leftKey = false;
        }

        return super.keyReleased(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        Options key = Minecraft.getInstance().options;
        if (gameActive && !isPaused) {

            if (keyCode == key.keyDown.getKey().getValue() && playerPos.y <= 111) {
                downKey = true;
            } else if (keyCode == key.keyUp.getKey().getValue() && playerPos.y >= 50) {
                upKey = true;
            }

            if (keyCode == key.keyRight.getKey().getValue() && playerPos.x <= 386) {
                rightKey = true;
            } else if (keyCode == key.keyLeft.getKey().getValue() && playerPos.x >= 241) {
                leftKey = true;
            }

        }

        if (keyCode == key.keyDrop.getKey().getValue()) {
            FFPackage.LOGGER.info("Counting Number = {} X = {}, Y = {}, Scroll speed = {}, Lap Goal X = {}", countDownOffset, playerPos.x, playerPos.y, roadScroll, lapLineScroll);
        }

        if (keyCode == key.keyJump.getKey().getValue() && gameActive) {
            isPaused = !isPaused;
            if (isPaused) {
                Minecraft.getInstance().getSoundManager().pause();
            } else {
                Minecraft.getInstance().getSoundManager().resume();
            }
        }

        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public void afterKeyboardAction() {
        super.afterKeyboardAction();
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        renderTooltip(pGuiGraphics, pMouseX, pMouseY);
        // Takes effect from the next frame, since super.render has already drawn the labels above.
        this.inventoryLabelY = this.imageHeight - 77;

        var enemyIt = enemyCars.iterator();
        var it = playerCars.iterator();
        var goalIt = lapFinishLines.iterator();


        pGuiGraphics.drawString(Minecraft.getInstance().font, Component.literal(isPaused ? "GAME PAUSED" : "").withStyle(ChatFormatting.BOLD).withStyle(ChatFormatting.RED), ((width / 2) - 35), ((height / 2) - 91), 16777215);
        pGuiGraphics.drawString(Minecraft.getInstance().font, Component.literal("" + score), ((width / 2) + 56), ((height / 2) - 114), 16777215);
        pGuiGraphics.drawString(Minecraft.getInstance().font, Component.literal(gameWon ? "GOAL" : "").withStyle(ChatFormatting.BOLD), ((width / 2) - 14), ((height / 2) - 71), 16777215);

        if (gameActive) {
            pGuiGraphics.drawString(Minecraft.getInstance().font, Component.literal("LAP " + currentLap), ((width / 2) - 79), ((height / 2) - 114), 16777215);
            // Speed shown as scrollSpeed * 29 - 3: 26 at speed 1, 200 at speed 7.
            pGuiGraphics.drawString(Minecraft.getInstance().font, Component.literal("MPH " + ((scrollSpeed * 29) - 3)), ((width / 2) - 79), ((height / 2) - 105), 16777215);
            pGuiGraphics.drawString(Minecraft.getInstance().font, Component.literal(completedLap ? "LAP" : "").withStyle(ChatFormatting.BOLD), ((width / 2) - 14), ((height / 2) - 71), 16777215);
        } else {
            pGuiGraphics.drawString(Minecraft.getInstance().font, Component.literal("WASD"), ((width / 2) - 80), ((height / 2) - 46), 16777215);
        }

        // The u offset of roadScroll shifts which part of the road texture is sampled, producing
        // the scroll.
        pGuiGraphics.blit(ROAD, ((width / 2) - 81), height / 2 - 116, roadScroll, 0, 162, 78);

        if (isCounting) {
            pGuiGraphics.blit(COUNT_DOWN_TEXT, ((width / 2) - 23), ((height / 2) - 92), 0, countDownOffset, 45, 30);
        }

        RenderSystem.enableBlend();

        // The scissor matches the 162x78 road rectangle, so cars and lines outside it, such as
        // top-lane spawns at x 220 or new finish lines at x 481, are not drawn.
        pGuiGraphics.enableScissor((width / 2) - 81, (height / 2) - 116, ((width / 2) - 81 + 162), ((height / 2) - 116 + 78));
        while (goalIt.hasNext()) {
            LapGoal lapGoal = goalIt.next();
            pGuiGraphics.blit(FINISH_LINE, ((width / 2) - 322 + lapGoal.x), height / 2 - 116, 0, 0, 12, 78);
        }

        while (enemyIt.hasNext()) {
            EnemyCar car = enemyIt.next();
            pGuiGraphics.blitSprite(car.spawnAtTop ? PURPLE_CAR_TOP : PURPLE_CAR_BOTTOM, ((width / 2) - 322 + car.x), height / 2 - 164 + car.y, 0, 17, 13);
        }

        while (it.hasNext()) {
            PlayerCar playerCar = it.next();
            // Drawn at playerPos, not at the PlayerCar's own position; a playerHeight of 0 draws
            // nothing.
            pGuiGraphics.blitSprite(PLAYER_CAR, (int) ((width / 2.0f) - 322 + playerPos.x), (int) ((height / 2.0f) - 164 + playerPos.y), 0, 17, playerHeight);
        }

        pGuiGraphics.disableScissor();
        pGuiGraphics.blitSprite(BLACK_LINE, ((width / 2) - 81), height / 2 - 116, 162, 78);

    }


    @Override
    public void onClose() {
        super.onClose();
        if (isPaused) {
            Minecraft.getInstance().getSoundManager().resume();
        }
        gameReset();
        Minecraft.getInstance().getSoundManager().stop(p240bitsPerMile);
        Minecraft.getInstance().getSoundManager().stop(carCrash);
        Minecraft.getInstance().getSoundManager().stop(start_count);
        Minecraft.getInstance().getSoundManager().stop(lapComplete);

    }

    /**
     * Keeps its own mutable x, y and lane flag, which containerTick moves and tests and render
     * reads; spawnAtTop also chooses the sprite.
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
     * Finish line position in playfield x; render draws it 12 pixels wide across the road's full
     * height.
     */
    private static class LapGoal {
        int x;

        public LapGoal(int x) {
            this.x = x;
        }
    }

}
