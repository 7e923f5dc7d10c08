/*
 * Draws the showtape player's container screen and adds one button that, when the block entity's
 * current showtape slot holds a ShowtapeItem, calls triggerEvent(1, 0) on the block entity taken
 * from the menu. ShowtapePlayerBlockEntity answers that id and type pair by playing its song. Each
 * frame first writes out the linked entity UUIDs as text, then draws the standard container layers
 * and finally the tooltip.
 */
package net.raldatia.ffpackage.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.gui.components.PlayTapeButton;
import net.raldatia.ffpackage.level.block.entity.ShowtapePlayerBlockEntity;
import net.raldatia.ffpackage.level.inventory.ShowtapePlayerMenu;
import net.raldatia.ffpackage.level.item.ShowtapeItem;

public class ShowtapePlayerScreen extends AbstractContainerScreen<ShowtapePlayerMenu> {
    public static final ResourceLocation SHOWTAPE_BACKGROUND = FFPackage.resource(
            "textures/gui/showtape_player_menu.png");

    public final ShowtapePlayerBlockEntity blockEntity;

    private float xMouse;
    private float yMouse;

    public ShowtapePlayerScreen(ShowtapePlayerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.blockEntity = pMenu.blockEntity;
    }

    @Override
    protected void init() {
        super.init();

        // The button's position is offset from the screen centre, 33 to the right and 32 up, so it
        // follows the window when it is resized.
        this.addRenderableWidget(new PlayTapeButton(this.width / 2 + 33, this.height / 2 - 32,
                true, button -> {
            final ItemStack itemStack = this.blockEntity.itemHandler.getStackInSlot(this.blockEntity.currentShowtapeSlot);

            final Item item = itemStack.getItem();

            // Only the type check matters here: an empty slot holds air, which fails it, so
            // nothing is triggered.
            if (item instanceof ShowtapeItem showtapeItem) {
                // Id 1 with type 0 is the only pair the block entity's triggerEvent turns into a
                // sound.
                blockEntity.triggerEvent(1, 0);
            }
        }));
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        xMouse = (float) mouseX;
        yMouse = (float) mouseY;
        // Each UUID is drawn in white at the fixed point 50, 500, and this happens before
        // super.render, so the container layers are painted afterwards.
        menu.blockEntity.linkedEntities.forEach(uuid ->
                guiGraphics.drawString(this.font, Component.literal(uuid.toString()), 50, 500,
                        FastColor.ARGB32.color(255, 255, 255)));
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        // The tooltip is drawn last so that it sits above the slots and widgets.
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;

        renderTransparentBackground(guiGraphics);
        // Blits a 176 by 176 area from the texture origin at a fixed top of 72 and centres it
        // horizontally; for example, a width of 400 gives (400 - 175) / 2 = 112.
        guiGraphics.blit(SHOWTAPE_BACKGROUND, (this.width - 175) / 2, 72, 0, 0, 176, 176);
    }
}
