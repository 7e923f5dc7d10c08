/*
 * Client screen for a showtape terminal block. A play/stop button toggles playback of the tape in
 * menu slot 0, and text lines show the tape's song name and whether it is playing. The screen
 * reads and writes the isActive flag of the block entity shared through the menu, and every change
 * is also sent to the server as a ShowtapeTerminalPacket. containerTick keeps the button in line
 * with that flag and asks the server to stop once the tape slot empties during playback.
 */
package net.raldatia.ffpackage.client.gui;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.gui.components.PlayTapeButton;
import net.raldatia.ffpackage.level.block.entity.ShowtapeTerminalBlockEntity;
import net.raldatia.ffpackage.level.inventory.ShowtapeTerminalMenu;
import net.raldatia.ffpackage.level.item.ShowtapeItem;
import net.raldatia.ffpackage.networking.C2S.ShowtapeTerminalPacket;
import net.raldatia.ffpackage.networking.FFPMessages;
import net.raldatia.ffpackage.registries.FFPSounds;

public class ShowtapeTerminalScreen extends AbstractContainerScreen<ShowtapeTerminalMenu> {

    public final static ResourceLocation SHOWTAPE_BACKGROUND = FFPackage.resource("textures/gui/showtape_terminal_menu.png");

    public final ShowtapeTerminalBlockEntity blockEntity;

    public PlayTapeButton activeButton;

    public ShowtapeTerminalScreen(ShowtapeTerminalMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        blockEntity = menu.blockEntity;
    }

    @Override
    protected void init() {
        super.init();

        // Flips isActive locally first so the icon changes at once, then sends the new value;
        // without a tape it only plays the FAILED sound.
        activeButton = this.addRenderableWidget(new PlayTapeButton(this.width / 2 - 59, this.height / 2 - 37, button -> {
            if (menu.getSlot(0).hasItem()) {
                blockEntity.isActive = !blockEntity.isActive;
                FFPMessages.sendToServer(new ShowtapeTerminalPacket(blockEntity.getBlockPos(), blockEntity.isActive));
                // setPlay receives true while the tape is stopped and false while it plays.
                activeButton.setPlay(!blockEntity.isActive);
            }
            else
                Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(FFPSounds.FAILED, 1f));
        }));
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        // A tape removed during playback disables the button and sends a stop request. isActive is
        // not changed here, so this branch runs again on every tick while the flag stays true.
        if (!menu.getSlot(0).hasItem() && blockEntity.isActive) {
            activeButton.setPlay(true);
            activeButton.active = false;
            FFPMessages.sendToServer(new ShowtapeTerminalPacket(blockEntity.getBlockPos(), false));
        }
        else {
            // In every other case the button is re-enabled and its icon follows isActive.
            activeButton.active = true;
            activeButton.setPlay(!blockEntity.isActive);
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        guiGraphics.drawString(font, Component.translatable("ffpackage.text.showtape_order"), this.width / 2 - 32, this.height / 2 - 96, new Color(33, 139, 51).getRGB(), false);

        guiGraphics.drawString(font, Component.translatable("ffpackage.text.showtapes"), this.width / 2 + 2, this.height / 2 - 95, new Color(33, 139, 51).getRGB(), false);

        guiGraphics.drawString(font, Component.translatable("ffpackage.text.showtape_active"), this.width / 2 + 2, this.height / 2 - 82, new Color(33, 139, 51).getRGB(), false);

        if (this.menu.getSlot(0).hasItem()) {
            // The cast has no check, so slot 0 must hold only ShowtapeItem stacks; songName is a
            // translation key resolved here to plain text.
            String showtapeName = Component.translatable(((ShowtapeItem) this.menu.getSlot(0).getItem().getItem()).songName).getString();
            // Names longer than 11 characters are cut to their first 11 and given three dots, so a
            // 14-character name shows 11 characters plus the dots.
            if (showtapeName.length() > 11)
                showtapeName = "%s".formatted(showtapeName.substring(0, 11) + "...");
            guiGraphics.drawString(font, Component.translatable(showtapeName), this.width / 2 + 2, this.height / 2 - 72, new Color(33, 139, 51).getRGB(), false);
            guiGraphics.drawString(font, Component.translatable("ffpackage.text.showtape_state"), this.width / 2 + 2, this.height / 2 - 62, new Color(33, 139, 51).getRGB(), false);
            guiGraphics.drawString(font, Component.translatable(blockEntity.isActive ? "ffpackage.text.showtape_playing" : "ffpackage.text.showtape_stopped"), this.width / 2 + 2, this.height / 2 - 52, new Color(33, 139, 51).getRGB(), false);
        }
        else {
            guiGraphics.drawString(font, Component.translatable("ffpackage.text.none"), this.width / 2 + 2, this.height / 2 - 72, new Color(33, 139, 51).getRGB(), false);
        }
        // Set after super.render has drawn the labels, so the value takes effect from the next
        // frame; it is recomputed every frame from the current height.
        inventoryLabelY = this.height / 2 - 69;

        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        this.renderTransparentBackground(guiGraphics);
        // Draws the 180 by 218 texture with its top-left corner 90 pixels left of and 112 above
        // the screen centre.
        guiGraphics.blit(SHOWTAPE_BACKGROUND, this.width / 2 - 90, this.height / 2 - 112, 0, 0, 180, 218);
    }
}
