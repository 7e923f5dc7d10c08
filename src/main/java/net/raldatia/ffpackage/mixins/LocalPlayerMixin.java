/*
 * Opens the animatronic handbook screen on the client when the player opens the GUI of the Fazbear
 * animatronic handbook item.
 */
package net.raldatia.ffpackage.mixins;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.client.gui.AnimatronicHandbookScreen;
import net.raldatia.ffpackage.registries.FFPItems;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public class LocalPlayerMixin {
    @Inject(
            method = "openItemGui",
            at = @At("HEAD")
    )
    public void openItemGui(ItemStack pStack, InteractionHand pHand, CallbackInfo ci) {
        // Injected at HEAD without cancelling, so vanilla openItemGui still runs afterwards; other
        // items are left untouched.
        if (pStack.is(FFPItems.FAZBEAR_ANIMATRONIC_HANDBOOK))
            Minecraft.getInstance().setScreen(new AnimatronicHandbookScreen());
    }
}
