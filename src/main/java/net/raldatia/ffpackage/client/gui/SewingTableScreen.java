/*
 * Client screen for the sewing table menu. It draws the table texture and, on menu slot 0, a hint
 * icon that cycles through four suit-piece pictures. containerTick advances the cycle and renderBg
 * paints the icon after the background texture, so it appears on top; slots and tooltips come from
 * the container screen.
 */
package net.raldatia.ffpackage.client.gui;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CyclingSlotBackground;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.level.inventory.SewingTableMenu;

public class SewingTableScreen extends AbstractContainerScreen<SewingTableMenu> {

    public final static ResourceLocation TABLE_BACKGROUND = FFPackage.resource("textures/gui/sewing_table_menu.png");

    private static final ResourceLocation SUIT_HEAD = FFPackage.resource("item/suit_head");
    private static final ResourceLocation SUIT_TORSO = FFPackage.resource("item/suit_torso");
    private static final ResourceLocation SUIT_LEGS = FFPackage.resource("item/suit_legs");
    private static final ResourceLocation SUIT_FEET = FFPackage.resource("item/suit_feet");

    /**
     * Icons the hint rotates through, in this order: head, torso, legs, feet.
     */
    private static final List<ResourceLocation> EMPTY_SUIT_PIECES = List.of(SUIT_HEAD, SUIT_TORSO, SUIT_LEGS, SUIT_FEET);
    /**
     * Index 0 ties the hint to the menu's first slot.
     */
    private final CyclingSlotBackground suitPieceIcon = new CyclingSlotBackground(0);

    public SewingTableScreen(SewingTableMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        suitPieceIcon.tick(EMPTY_SUIT_PIECES);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        this.renderTransparentBackground(guiGraphics);

        // Centres the 178 by 198 texture using 177 and 231 as its size, so on a 427 by 240 screen
        // it starts at x 125, y 4.
        guiGraphics.blit(TABLE_BACKGROUND, (this.width - 177) / 2, (this.height - 231) / 2, 0, 0, 178, 198);
        // Uses leftPos and topPos, unlike the blit above, so the icon follows the slot positions.
        this.suitPieceIcon.render(this.menu, guiGraphics, partialTick, this.leftPos, this.topPos);
    }
}
