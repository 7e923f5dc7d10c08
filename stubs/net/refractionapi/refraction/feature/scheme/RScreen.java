// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.feature.scheme;

import net.minecraft.nbt.CompoundTag;
import net.refractionapi.refraction.networking.RefractionMessages;

public interface RScreen {
    void handle(ScreenScheme.ScreenMessage message);

    default void sendNbt(CompoundTag tag) {
        RefractionMessages.sendToServer(new ScreenScheme.SchemePacket(1, "", tag));
    }
}
