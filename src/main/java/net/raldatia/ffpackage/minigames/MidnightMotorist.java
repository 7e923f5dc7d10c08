/*
 * Runs a small top-down driving minigame whose whole state lives in static fields, so every caller
 * shares one game. Only gameTick advances the counters. spawnCars, enemyCarTick, finishLineTick
 * and scrollSpeedTick read those counters to add traffic, detect crashes, move finish lines and
 * speed up the road. playerMovement changes playerPos from key presses, and gameReset returns
 * every field to its starting value. Positions are screen pixels checked against the bound
 * constants.
 */
package net.raldatia.ffpackage.minigames;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec2;
import net.raldatia.ffpackage.client.gui.components.MidnightMotorCar;
import net.refractionapi.refraction.helper.runnable.Runnabler;

public class MidnightMotorist {

    public static int timer = 0;

    public static final List<EnemyCar> enemyCars = new ArrayList<>();
    public static final List<PlayerCar> playerCars = new ArrayList<>();
    public static final List<LapGoal> lapFinishLines = new ArrayList<>();

    public static int roadScroll = 0;
    public static int lapLineScroll = 0;
    public static int scrollSpeed = 1;
    public static int countDownOffset = 0;

    /**
     * Drawn height of the player car; a crash sets it to 0 and enemyCarTick restores 13 once
     * playerTick reaches 8.
     */
    public static int playerHeight = 13;
    public static boolean completedLap = false;

    public static boolean isCounting = false;

    public static boolean gameWon = false;

    public static int currentLap = 1;

    public static int score = 0;
    public static int highScore = 0;

    /**
     * Half extents used by hitCar, so each car's hit box spans 15 by 11 pixels around its
     * position, edges included.
     */
    final static int carWidth = 7;
    final static int carHeight = 5;

    public static int gameTick = 0;
    public static int countdownTick = 0;
    /**
     * Ticks since the last crash; enemyCarTick ignores hits until this reaches 60.
     */
    public static int playerTick = 0;
    /**
     * Must equal exactly 40 for a spawn, after which spawnCars sets it to a random 2 to 29, so the
     * next spawn comes 11 to 38 ticks later.
     */
    public static int carTick = 0;
    public static int lapTick = 0;

    /**
     * Values of lapTick at which a finish line appears; passing all three takes currentLap from 1
     * to 4, which ends the game.
     */
    public static final int goalSpawn1 = 600;
    public static final int goalSpawn2 = 1200;
    public static final int goalSpawn3 = 1800;

    /**
     * Inclusive limits for playerPos, tested before each step rather than after.
     */
    public static final int boundMaxX = 386;
    public static final int boundMinX = 241;
    public static final int boundMaxY = 111;
    public static final int boundMinY = 50;

    public static boolean gameActive = false;
    public static boolean isPaused = false;

    /**
     * Starts one pixel right of boundMinX.
     */
    public static Vec2 playerPos = new Vec2(242, 71);

    public static class EnemyCar extends MidnightMotorCar {

        public int x;
        public int y;
        public boolean spawnAtTop;

        public EnemyCar(int x, int y, boolean spawnAtTop) {
            super(x, y, spawnAtTop);
            this.x = x;
            this.y = y;
            this.spawnAtTop = spawnAtTop;
        }
    }

    public static class PlayerCar extends MidnightMotorCar {

        public PlayerCar(int x, int y) {
            super(x, y, false);
        }
    }

    public static class LapGoal {

        public int x;

        public LapGoal(int x) {
            this.x = x;
        }
    }

    /**
     * The loop returns on its first element, so a car is added only while playerCars is empty.
     */
    public static void addPlayerCar() {
        for (PlayerCar cars : playerCars) {
            return;
        }
        playerCars.add(new PlayerCar((int) playerPos.x, (int) playerPos.y));
    }

    /**
     * Top cars start on the left at x 220 and bottom cars on the right at x 403, and a
     * one-in-three roll moves either down by 18. The car is built on every call but is kept only
     * when carTick is exactly 40, the game is running and unpaused, and it does not overlap the
     * player.
     */
    public static void spawnCars() {
        RandomSource randomSource = RandomSource.create();
        boolean spawnAtTop = randomSource.nextBoolean();
        int carY;
        int carX;
        if (spawnAtTop) {
            carY = 52;
            carX = 220;
        } else {
            carY = 91;
            carX = 403;
        }
        if (randomSource.nextInt(3) == 0) {
            carY = carY + 18;
        }
        EnemyCar newCar = new EnemyCar(carX, carY, spawnAtTop);
        if (carTick == 40 && gameActive && !isPaused) {
            if (!hitCar(newCar, carX, carY)) {
                enemyCars.add(newCar);
            }
            // The upper bound of nextInt is exclusive, so this yields 2 to 29.
            carTick = randomSource.nextInt(2, 30);
        }
    }

    /**
     * Treats each car as a box reaching carWidth and carHeight from its centre and reports any
     * overlap with the player's box, edges included. For example, a player at (242, 71) and an
     * enemy at (256, 71) both reach x 249 and count as a hit.
     */
    public static boolean hitCar(EnemyCar car, int x, int y) {
        int enemyMinX = x - carWidth;
        int enemyMinY = y - carHeight;
        int enemyMaxX = x + carWidth;
        int enemyMaxY = y + carHeight;

        int minX = (int) (playerPos.x - carWidth);
        int minY = (int) (playerPos.y - carHeight);
        int maxX = (int) (playerPos.x + carWidth);
        int maxY = (int) (playerPos.y + carHeight);

        return enemyMaxX >= minX && enemyMinX <= maxX &&
                enemyMaxY >= minY && enemyMinY <= maxY;
    }

    /**
     * At scrollSpeed 1 enemy cars stand still; at 7 top cars move 6 right and bottom cars 6 left
     * per call. Cars past x 406 or x 217 are dropped before the hit test.
     */
    public static void enemyCarTick(SimpleSoundInstance carCrashSound) {
        Iterator<EnemyCar> enemyCarIterator = enemyCars.iterator();
        while (enemyCarIterator.hasNext()) {
            EnemyCar car = enemyCarIterator.next();
            if (car.spawnAtTop) {
                car.x = car.x + scrollSpeed - 1;
                if (car.x >= 406) {
                    enemyCarIterator.remove();
                    continue;
                }
            } else {
                car.x = car.x - scrollSpeed + 1;
                if (car.x <= 217) {
                    enemyCarIterator.remove();
                    continue;
                }
            }
            // A hit within 60 ticks of the last crash is ignored and the car passes through;
            // otherwise the crash costs all built-up speed and removes that car.
            if (hitCar(car, car.x, car.y)) {
                if (playerTick >= 60) {
                    Minecraft.getInstance().getSoundManager().play(carCrashSound);
                    enemyCarIterator.remove();
                    scrollSpeed = 1;
                    playerHeight = 0;
                    playerTick = 0;
                }
            }
            // This sits inside the per-car loop, so the height comes back only on a call where
            // some car survives the off-screen check.
            if (playerTick >= 8) {
                playerHeight = 13;
            }
        }
    }

    /**
     * A line appears at x 391 on each spawn tick, but only the first line in the list moves each
     * call. It scrolls left by scrollSpeed, and lapLineScroll mirrors its position for drawing.
     */
    public static void finishLineTick(SimpleSoundInstance lapComplete, SimpleSoundInstance music) {
        Iterator<EnemyCar> enemyCarIterator = enemyCars.iterator();
        if (lapTick == goalSpawn1 || lapTick == goalSpawn2 || lapTick == goalSpawn3) {
            lapFinishLines.add(new LapGoal(391));
        }
        Iterator<LapGoal> lapGoalIterator = lapFinishLines.iterator();
        if (lapGoalIterator.hasNext()) {
            LapGoal goal = lapGoalIterator.next();
            goal.x = goal.x - scrollSpeed;
            lapLineScroll = goal.x;
            // The lap counts once the line reaches the road's left edge or the player's x. At
            // speed 7 a line from 391 reaches a player at x 242 after 22 calls.
            if (goal.x <= 241 || goal.x <= playerPos.x) {
                Minecraft.getInstance().getSoundManager().play(lapComplete);
                if (currentLap < 4) {
                    currentLap++;
                    completedLap = true;
                    lapGoalIterator.remove();
                    if (enemyCarIterator.hasNext()) {
                        enemyCars.clear();
                    }
                }
            }
        }
        // Reaching lap 4 ends the run: traffic is cleared, gameActive drops and gameWon rises, and
        // a task delayed by 290 resets the game and stops the music.
        if (currentLap >= 4) {
            if (enemyCarIterator.hasNext()) {
                enemyCars.clear();
            }
            Minecraft.getInstance().getSoundManager().play(lapComplete);
            gameActive = false;
            gameWon = true;
            Runnabler.create().delayRun(290, task -> {
                gameWon = false;
                gameReset();
                Minecraft.getInstance().getSoundManager().stop(music);
            });
        }
        // Clears completedLap after a delay of 30, so the flag is raised only briefly.
        if (completedLap) {
            Runnabler.create().delayRun(30, task -> {
                completedLap = false;
            });
        }
    }

    /**
     * countDownOffset grows by 30 on every 30th counted tick, so after 90 ticks it is 90.
     */
    public static void countDown() {
        if (isCounting) {
            countdownTick++;
            if (countdownTick % 30 == 0) {
                countDownOffset = countDownOffset + 30;
            }
        }
    }

    public static void gameTick() {
        timer++;
        carTick++;
        gameTick++;
        playerTick++;
        lapTick++;
    }

    /**
     * Mth.lerpInt(delta, start, end) returns start + floor(delta * (end - start)), which here is 1
     * + scrollSpeed. Speed therefore rises by one every 47 game ticks and stops at 7, taking 282
     * ticks from 1. Score grows only at speed 5 or more.
     */
    public static void scrollSpeedTick() {
        if (gameTick == 47) {
            if (scrollSpeed < 7) {
               scrollSpeed = Mth.lerpInt(scrollSpeed, 1, 2);
            }
            gameTick = 0;
        }
        roadScroll = roadScroll + scrollSpeed;
        if (scrollSpeed >= 5) {
            score++;
        }
    }

    /**
     * Shows the high score in place of the running score while no game runs.
     */
    public static void gameNotActive() {
        enemyCars.clear();
        score = highScore;
    }

    public static void setHighScore() {
        if (score > highScore) {
            highScore = score;
        }
    }

    /**
     * Also zeroes highScore, so a reset clears the best score as well.
     */
    public static void gameReset() {
        timer = 0;
        gameActive = false;
        isPaused = false;
        roadScroll = 0;
        lapLineScroll = 0;
        scrollSpeed = 1;
        countDownOffset = 0;
        playerHeight = 13;
        playerPos = new Vec2(242, 71);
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
    }

    /**
     * keyCode is compared with the player's own move bindings, and each press moves by scrollSpeed
     * pixels. Because the bound is tested before the step, a car at y 110 at speed 7 ends at 117.
     * Jump toggles pause only while a game is active.
     */
    public static void playerMovement(int keyCode) {
        Options key = Minecraft.getInstance().options;
        if (gameActive && !isPaused) {
            if (keyCode == key.keyDown.getKey().getValue() && playerPos.y <= boundMaxY) {
                playerPos = new Vec2(playerPos.x, playerPos.y + scrollSpeed);
            } else if (keyCode == key.keyUp.getKey().getValue() && playerPos.y >= boundMinY){
                playerPos = new Vec2(playerPos.x, playerPos.y - scrollSpeed);
            }

            if (keyCode == key.keyRight.getKey().getValue() && playerPos.x <= boundMaxX) {
                playerPos = new Vec2(playerPos.x + scrollSpeed, playerPos.y);
            } else if (keyCode == key.keyLeft.getKey().getValue() && playerPos.x >= boundMinX){
                playerPos = new Vec2(playerPos.x - scrollSpeed, playerPos.y);
            }
        }
        if (keyCode == key.keyDrop.getKey().getValue()) {
        }
        if (keyCode == key.keyJump.getKey().getValue() && gameActive) {
            isPaused = !isPaused;
        }
    }
}
