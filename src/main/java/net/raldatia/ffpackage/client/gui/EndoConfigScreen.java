/*
 * Client screen for configuring one Endo01 entity. It shows the entity's worn-item damage, its
 * health and a powered light, along with a switch that toggles activation and a button that cycles
 * the animatronic type from none through 4. Button presses never change the entity directly: they
 * send SetEndoActivePacket or SetEndoTypePacket to the server. containerTick rebuilds the switch
 * sprites and the next-type label from the entity on every tick, so the screen follows whatever
 * state the entity reports.
 */
package net.raldatia.ffpackage.client.gui;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.gui.components.PlainTextButton;
import net.raldatia.ffpackage.client.gui.components.SwappableImageButton;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.level.inventory.EndoConfigMenu;
import net.raldatia.ffpackage.level.item.CPUItem;
import net.raldatia.ffpackage.networking.C2S.SetEndoActivePacket;
import net.raldatia.ffpackage.networking.C2S.SetEndoTypePacket;
import net.raldatia.ffpackage.networking.FFPMessages;
import net.raldatia.ffpackage.registries.FFPSounds;

import org.apache.commons.lang3.text.WordUtils;

public class EndoConfigScreen extends AbstractContainerScreen<EndoConfigMenu> {

    public final static ResourceLocation ENDO_BACKGROUND = FFPackage.resource("textures/gui/endo_configuration_menu.png");

    /**
     * Text that the type button shows after a press. containerTick keeps it set to the type the
     * next press will choose, while the constructor starts it at the current type.
     */
    public Component typeMessage;
    public WidgetSprites activeSprites;

    public Endo01 endoSkeleton;

    public SwappableImageButton activeButton;
    public Button typeButton;

    public EndoConfigScreen(EndoConfigMenu menu, Inventory inventory, Endo01 endo) {
        super(menu, inventory, Component.empty());
        endoSkeleton = endo;
        // Picks the up or down switch sprite pair from the activation state at opening, so the
        // first frame matches before containerTick refreshes it.
        activeSprites = new WidgetSprites(endoSkeleton.isActivated() ? FFPackage.resource("endo_config/endo_switch_up") : FFPackage.resource("endo_config/endo_switch_down"), endoSkeleton.isActivated() ? FFPackage.resource("endo_config/endo_switch_up_highlight") : FFPackage.resource("endo_config/endo_switch_down_highlight"));
        // Type 0 reads as the translated none text; any other value is shown as a number clamped
        // to 0..4.
        typeMessage = endoSkeleton.getAnimatronicType() == 0 ? Component.translatable("ffpackage.text.none").withColor(new Color(188, 245, 165).getRGB()) : Component.literal(String.valueOf(Math.clamp(endoSkeleton.getAnimatronicType(), 0 , 4))).withColor(new Color(188, 245, 165).getRGB());
    }

    @Override
    protected void init() {
        super.init();

        // The switch asks the server to flip activation only when slot 0 of the entity's own
        // inventory holds a CPUItem; otherwise it plays the FAILED sound and sends nothing.
        activeButton = this.addRenderableWidget(new SwappableImageButton(this.width / 2 - 32, this.height / 2 - 62, 27, 44, activeSprites, button -> {
            if (endoSkeleton.inventory.getItem(0).getItem() instanceof CPUItem)
                FFPMessages.sendToServer(new SetEndoActivePacket(endoSkeleton.getId(), !endoSkeleton.isActivated()));
            else
                Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(FFPSounds.FAILED, 1f));
        }));

        typeButton = this.addRenderableWidget(new PlainTextButton(this.width / 2 + 62, this.height / 2 - 40, 64, 16, endoSkeleton.getAnimatronicType() == 0 ? Component.translatable("ffpackage.text.none").withColor(new Color(188, 245, 165).getRGB()) : Component.literal(String.valueOf(Math.clamp(endoSkeleton.getAnimatronicType(), 0 , 4))).withColor(new Color(188, 245, 165).getRGB()), button -> {
            // Types cycle 0, 1, 2, 3, 4 and back to 0. From 4 the next value is 0; otherwise it is
            // the current value plus one, clamped to 0..4, so type 2 sends 3.
            int type = endoSkeleton.getAnimatronicType() == 4 ? 0 : Math.clamp(endoSkeleton.getAnimatronicType() + 1, 0, 4);
            FFPMessages.sendToServer(new SetEndoTypePacket(endoSkeleton.getId(), type));
            // Shows the predicted label at once instead of waiting for the server: with type 2 the
            // last tick set typeMessage to 3, which matches the value just sent.
            typeButton.setMessage(typeMessage);

        }, font));
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        if (this.menu.getSlot(0).getItem().isEmpty()) {
            activeSprites = new WidgetSprites(FFPackage.resource("endo_config/endo_switch_down"), FFPackage.resource("endo_config/endo_switch_down_highlight"));
            activeButton.setSprites(activeSprites);
        }
        // Mirrors the cycle in the type button. Type 4 gives none, since the next press wraps to
        // 0, and any other type gives the number one higher, so type 1 gives 2.
        typeMessage = endoSkeleton.getAnimatronicType() == 4 ? Component.translatable("ffpackage.text.none").withColor(new Color(188, 245, 165).getRGB()) : Component.literal(String.valueOf(Math.clamp(endoSkeleton.getAnimatronicType() + 1, 0 , 4))).withColor(new Color(188, 245, 165).getRGB());
        // The switch is drawn up only while the entity is activated and the menu's slot 0 is not
        // empty; this assignment replaces any sprites set just above.
        boolean switchUp = endoSkeleton.isActivated() && !this.menu.getSlot(0).getItem().isEmpty();
        activeSprites = new WidgetSprites(switchUp ? FFPackage.resource("endo_config/endo_switch_up") : FFPackage.resource("endo_config/endo_switch_down"), switchUp ? FFPackage.resource("endo_config/endo_switch_up_highlight") : FFPackage.resource("endo_config/endo_switch_down_highlight"));
        activeButton.setSprites(activeSprites);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        guiGraphics.drawString(font, Component.translatable("ffpackage.text.endo_statistics"), this.width / 2 + 14, this.height / 2 - 126, new Color(92, 161, 64).getRGB());
        guiGraphics.drawString(font, Component.translatable("ffpackage.text.endo_set_type"), this.width / 2 + 14, this.height / 2 - 40, new Color(92, 161, 64).getRGB());

        // Lists damage for each non-empty equipment slot except the two hands. Each slot's line
        // sits 10 pixels higher per slot index, starting just above the health line at height/2 -
        // 76.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (!endoSkeleton.getItemBySlot(slot).isEmpty() && slot != EquipmentSlot.MAINHAND && slot != EquipmentSlot.OFFHAND) {
                ItemStack stack = endoSkeleton.getItemBySlot(slot);
                guiGraphics.drawString(font, Component.translatable("ffpackage.text.endo_suit_damage", WordUtils.capitalize(slot.getName()), stack.getDamageValue()), this.width / 2 + 14, this.height / 2 - 86 - (slot.getIndex() * 10), new Color(92, 161, 64).getRGB());
            }
        }

        // Health is shown as a whole percent of max health, truncated toward zero, so 15 of 20
        // gives 75.
        guiGraphics.drawString(font, Component.translatable("ffpackage.text.endo_health", ((int)((endoSkeleton.getHealth() / endoSkeleton.getMaxHealth()) * 100f))), this.width / 2 + 14, this.height / 2 - 76, new Color(92, 161, 64).getRGB());

        ResourceLocation lightLocation;

        // The light follows the entity's activation flag alone, unlike the switch, which also
        // needs an item in slot 0.
        if (endoSkeleton.isActivated())
            lightLocation = FFPackage.resource("endo_config/endo_light_on");
        else
            lightLocation = FFPackage.resource("endo_config/endo_light_off");

        guiGraphics.blitSprite(lightLocation, this.width / 2 - 43, this.height / 2 - 91, 8, 8);

        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Draws the 192 by 221 background with its top-left corner 95 pixels left of and 138 above
        // the screen centre, without using leftPos or topPos.
        guiGraphics.blit(ENDO_BACKGROUND, this.width / 2 - 95, this.height / 2 - 138, 0, 0, 192, 221);
    }
}
