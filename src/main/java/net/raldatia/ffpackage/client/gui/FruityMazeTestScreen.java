/*
 * Runs a maze test screen in which held movement keys either scroll the maze sprite or move the
 * player car within the view, 3 pixels per tick. Key handlers only set and clear the four
 * direction flags, and containerTick turns them into offset changes. render converts the offsets
 * into the collision rectangles, draws the maze, player and enemy clipped to a window, then fills
 * both rectangles unclipped. containerTick removes the enemy by testing rectangles from the
 * previous render.
 */
package net.raldatia.ffpackage.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.inventory.MidnightMotoristMenu;

import org.joml.Vector2f;

public class FruityMazeTestScreen extends AbstractContainerScreen<MidnightMotoristMenu> {
    public static final ResourceLocation BACKGROUND = FFPackage.resource("textures/gui/midnight_motorist_menu.png");
    public static final ResourceLocation PLAYER = FFPackage.resource("midnight_motor/pink_car");
    public static final ResourceLocation MAZE = FFPackage.resource("fruity_maze/maze");

    /**
     * How far the maze's top-left corner sits left of and above the screen centre. Vertical
     * scrolling is clamped to about 116..296 and horizontal scrolling to about 79..175.
     */
    public Vector2f worldOffset = new Vector2f(142, 161);
    /**
     * Player displacement from its resting spot, used only once the world has hit a scroll limit.
     */
    public Vector2f playerOffset = new Vector2f(0, 0);

    Rectangle playerCol = new Rectangle();
    Rectangle enemyCol = new Rectangle();

    public boolean downKey = false;
    public boolean upKey = false;
    public boolean leftKey = false;
    public boolean rightKey = false;

    final int carWidth = 7;
    final int carHeight = 5;

    public FruityMazeTestScreen(MidnightMotoristMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void renderBg(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        this.renderTransparentBackground(pGuiGraphics);
        // The 176-wide panel is centred horizontally (88 is half of 176). Vertically it is raised
        // above centre.
        pGuiGraphics.blit(BACKGROUND, this.width / 2 - 88, (this.height / 2) - 122, 0, 0, 176, 221);
    }

    @Override
    protected void containerTick() {
        super.containerTick();

        // Both rectangles were set by the last render. Before any render they are empty and do not
        // intersect. Nulling enemyCol stops it being positioned, drawn or tested again.
        if (enemyCol != null && playerCol.intersects(enemyCol))
            enemyCol = null;

        // Down takes priority over up, and right over left. The world scrolls only while the
        // player is at its rest offset; otherwise the player moves instead. From y=161, the world
        // scrolls 161, 164 … 293, 296 and stops. The player then goes 3 … 30. Pressing up walks
        // the player back to 0 before the world scrolls again.
        if (downKey) {
            if (worldOffset.y < 295 && playerOffset.y == 0) worldOffset = worldOffset.add(0, 3);
            else if (playerOffset.y < 30) playerOffset = playerOffset.add(0, 3);
        }
        else if (upKey) {
            if (worldOffset.y > 116 && playerOffset.y == 0) worldOffset = worldOffset.sub(0, 3);
            else if (playerOffset.y > -33) playerOffset = playerOffset.sub(0, 3);
        }

        if (rightKey) {
            if (worldOffset.x < 175 && playerOffset.x == 0) worldOffset = worldOffset.add(3, 0);
            else if (playerOffset.x < 72) playerOffset = playerOffset.add(3, 0);

        }
        else if (leftKey) {
            if (worldOffset.x > 81 && playerOffset.x == 0) worldOffset = worldOffset.sub(3, 0);
            else if (playerOffset.x > -69) playerOffset = playerOffset.sub(3, 0);
        }
    }


    @Override
    public boolean keyReleased(int pKeyCode, int pScanCode, int pModifiers) {
        Options options = Minecraft.getInstance().options;

        // The else-if sets only the down flag when down and up share a key.
        if (pKeyCode == options.keyDown.getKey().getValue()) {
            downKey = false;
        }
        else if (pKeyCode == options.keyUp.getKey().getValue()) {
            upKey = false;
        }

        if (pKeyCode == options.keyRight.getKey().getValue()) {
            rightKey = false;
        }
        else if (pKeyCode == options.keyLeft.getKey().getValue()) {
            leftKey = false;
        }

        return super.keyReleased(pKeyCode, pScanCode, pModifiers);
    }

    @Override
    public boolean keyPressed(int pKeyCode, int pScanCode, int pModifiers) {
        Options options = Minecraft.getInstance().options;

        // The jump key only logs both offsets.
        if (pKeyCode == options.keyJump.getKey().getValue()) {
            FFPackage.LOGGER.info("X: {}, Y: {}", worldOffset.x, worldOffset.y);
            FFPackage.LOGGER.info("Player X: {}, Player Y: {}", playerOffset.x, playerOffset.y);
        }

        if (pKeyCode == options.keyDown.getKey().getValue()) {
            downKey = true;
        }
        else if (pKeyCode == options.keyUp.getKey().getValue()) {
            upKey = true;
        }

        if (pKeyCode == options.keyRight.getKey().getValue()) {
            rightKey = true;
        }
        else if (pKeyCode == options.keyLeft.getKey().getValue()) {
            leftKey = true;
        }

        return super.keyPressed(pKeyCode, pScanCode, pModifiers);
    }



    @Override
    public void afterKeyboardAction() {
        super.afterKeyboardAction();

    }



    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {

        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);




        this.renderTooltip(pGuiGraphics, pMouseX, pMouseY);
        // Reset on every frame, placing the inventory label 77 pixels above the bottom of the
        // image.
        this.inventoryLabelY = this.imageHeight - 94 + 17;


        RenderSystem.enableBlend();


        // The enemy is anchored to the maze origin, so it scrolls with worldOffset. The player is
        // anchored to the screen centre plus playerOffset. Both boxes are 17 by 13, which is the
        // car size plus padding.
        if (enemyCol != null)
            enemyCol.setRect((int) (this.width / 2f + 40 - worldOffset.x), (int) (this.height / 2f + 40 - worldOffset.y), carWidth + 10, carHeight + 8);
        playerCol.setRect((int) (this.width / 2f - carWidth - 1 + playerOffset.x), (int) (this.height / 2f - 82 + playerOffset.y), carWidth + 10, carHeight + 8);


        BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        // Scissor area of the maze view, in GUI coordinates, at any GUI scale
        pGuiGraphics.enableScissor(this.width / 2 - 81, this.height / 2 - 117, this.width / 2 + 81, this.height / 2 - 39);

        // Drawing at centre minus worldOffset puts maze pixel (142,161) at the screen centre at
        // the start.
        pGuiGraphics.blitSprite(MAZE, (int) (this.width / 2f - worldOffset.x), (int) (this.height / 2f - worldOffset.y), 0, 256, 256);
        pGuiGraphics.blitSprite(PLAYER, playerCol.x, playerCol.y, playerCol.width, playerCol.height);
        if (enemyCol != null)
            pGuiGraphics.blitSprite(PLAYER, enemyCol.x, enemyCol.y, enemyCol.width, enemyCol.height);

        // The fills come after the scissor is disabled, so the collision boxes are drawn over the
        // sprites without clipping.
        pGuiGraphics.disableScissor();
        pGuiGraphics.fill(playerCol.x, playerCol.y, playerCol.x + playerCol.width,
                playerCol.y + playerCol.height, new Color(221, 255, 0).getRGB());

        if (enemyCol != null)
            pGuiGraphics.fill(enemyCol.x, enemyCol.y, enemyCol.x + enemyCol.width,
                    enemyCol.y + enemyCol.height, new Color(255, 0, 0).getRGB());
    }
}
