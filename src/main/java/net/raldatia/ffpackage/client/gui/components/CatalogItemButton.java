package net.raldatia.ffpackage.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.raldatia.ffpackage.server.purchase.PurchaseSys;

/**
 * One row of a catalog shop list: the item's name as a text button, keeping the item it stands for.
 */
public class CatalogItemButton extends PlainTextButton {
    public final PurchaseSys.PurchasableItem item;

    public CatalogItemButton(int x, int y, int width, int height, Component message, OnPress onPress, Font font, PurchaseSys.PurchasableItem item) {
        super(x, y, width, height, message, onPress, font);
        this.item = item;
    }
}
