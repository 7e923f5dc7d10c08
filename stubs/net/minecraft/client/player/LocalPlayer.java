// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(ClientLevel level, GameProfile profile) {
        super(level, profile);
    }

    /**
     * Does nothing; Minecraft opens the book-editing screen for a writable book.
     */
    public void openItemGui(ItemStack stack, InteractionHand hand) {}

    @Override
    public void closeContainer() {
        super.closeContainer();
        MultiPlayerGameMode.toServer(ServerPlayer::closeContainer);
    }
}
