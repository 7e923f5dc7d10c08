/*
 * Client screen for filling a soda stand. Each frame it draws the filler background, a progress
 * arrow under each of the three sign columns, and the sign textures. It reads arrow heights from
 * the menu and sign textures from the block entity shared through it. All drawing happens in
 * renderBg, and the screen has no widgets.
 */
package net.raldatia.ffpackage.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.block.entity.SodaStandBlockEntity;
import net.raldatia.ffpackage.level.inventory.SodaMachineFillMenu;

public class SodaMachineFillScreen extends AbstractContainerScreen<SodaMachineFillMenu> {

    public final static ResourceLocation SODA_BACKGROUND = FFPackage.resource("textures/gui/soda_machine_filler_menu.png");

    public final static ResourceLocation ARROW_TEXTURE = FFPackage.resource("textures/gui/sprites/widget/soda_progress_arrow.png");

    public final SodaStandBlockEntity blockEntity;

    public SodaMachineFillScreen(SodaMachineFillMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        blockEntity = menu.blockEntity;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        this.renderTransparentBackground(guiGraphics);
        int x = (this.width - imageWidth) / 2;
        int y = (this.height - imageHeight) / 2;
        guiGraphics.blit(SODA_BACKGROUND, x, y - 15, 0, 0, 176, 181);

        // Each arrow is drawn 16 wide and getArrowProgress pixels tall from the top of a 16 by 24
        // texture, so a progress of 12 shows the upper half and 24 shows the whole arrow.
        guiGraphics.blit(ARROW_TEXTURE, x + 26, y + 22, 0, 0, 16, this.menu.getArrowProgress(0), 16, 24);
        guiGraphics.blit(ARROW_TEXTURE, x + 80, y + 22, 0, 0, 16, this.menu.getArrowProgress(1), 16, 24);
        // Arrows sit at x offsets 26, 80 and 134, each 17 pixels right of the sign above it at 9,
        // 63 and 117.
        guiGraphics.blit(ARROW_TEXTURE, x + 134, y + 22, 0, 0, 16, this.menu.getArrowProgress(2), 16, 24);

        // Signs are drawn after the arrows, at the same places and sizes as in the configuration
        // screen.
        guiGraphics.blit(FFPackage.resource(blockEntity.getSignTexture(0)), x + 9, y - 9, 0, 0, 50, 30, 50, 30);
        guiGraphics.blit(FFPackage.resource(blockEntity.getSignTexture(1)), x + 63, y - 9, 0, 0, 50, 30, 50, 30);
        guiGraphics.blit(FFPackage.resource(blockEntity.getSignTexture(2)), x + 117, y - 9, 0, 0, 50, 30, 50, 30);
    }
}
