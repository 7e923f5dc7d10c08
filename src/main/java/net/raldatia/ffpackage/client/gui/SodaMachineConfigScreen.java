/*
 * Client screen for a soda stand block entity's configuration menu. It draws the menu background
 * and, above the three columns, each sign texture chosen by the block entity. When the screen
 * closes it plays a smithing table sound. It adds no buttons or tick logic, so slots and tooltips
 * come from the container screen.
 */
package net.raldatia.ffpackage.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.block.entity.SodaStandBlockEntity;
import net.raldatia.ffpackage.level.inventory.SodaMachineConfigMenu;

public class SodaMachineConfigScreen extends AbstractContainerScreen<SodaMachineConfigMenu> {

    public final static ResourceLocation SODA_BACKGROUND = FFPackage.resource("textures/gui/soda_machine_config_menu.png");

    public final SodaStandBlockEntity blockEntity;

    public SodaMachineConfigScreen(SodaMachineConfigMenu menu, Inventory inventory, Component title) {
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
        // x and y centre the default image size; the 176 by 181 background is then drawn 15 pixels
        // above y.
        int x = (this.width - imageWidth) / 2;
        int y = (this.height - imageHeight) / 2;
        guiGraphics.blit(SODA_BACKGROUND, x, y - 15, 0, 0, 176, 181);

        // Signs 0 to 2 sit 54 pixels apart, and each is a whole 50 by 30 texture drawn at its own
        // size. getSignTexture returns a path that FFPackage.resource turns into a location.
        guiGraphics.blit(FFPackage.resource(blockEntity.getSignTexture(0)), x + 9, y - 9, 0, 0, 50, 30, 50, 30);
        guiGraphics.blit(FFPackage.resource(blockEntity.getSignTexture(1)), x + 63, y - 9, 0, 0, 50, 30, 50, 30);
        guiGraphics.blit(FFPackage.resource(blockEntity.getSignTexture(2)), x + 117, y - 9, 0, 0, 50, 30, 50, 30);
    }

    @Override
    public void onClose() {
        // Plays the sound at the block's position in the block entity's level, with the client
        // player as its source, before the screen closes.
        blockEntity.getLevel().playSound(this.minecraft.player, blockEntity.getBlockPos(), SoundEvents.SMITHING_TABLE_USE, SoundSource.BLOCKS);
        super.onClose();
    }
}
