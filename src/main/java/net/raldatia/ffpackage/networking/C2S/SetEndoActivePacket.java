/*
 * Turns an Endo01 entity on or off on the server at a client's request and grants ITS_SHOWTIME
 * when it ends up activated.
 */
package net.raldatia.ffpackage.networking.C2S;

import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.registries.FFPAdvancements;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

public class SetEndoActivePacket extends Packet {
    private final boolean active;
    private final int endo01Id;
    /**
     * The constructor takes the id first, but the wire carries active first and the id second, and
     * read and write must keep that order.
     */
    public SetEndoActivePacket(int endo01Id, boolean active) {
        this.active = active;
        this.endo01Id = endo01Id;
    }

    public SetEndoActivePacket(FriendlyByteBuf friendlyByteBuf) {
        this.active = friendlyByteBuf.readBoolean();
        this.endo01Id = friendlyByteBuf.readInt();
    }



    public void write(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeBoolean(active);
        friendlyByteBuf.writeInt(endo01Id);
    }

    @Override
    public void handle(@Nullable Player player, Consumer<Runnable> runnable) {
        runnable.accept(() -> {
            if(player == null) return;
            // An id with no entity, or with an entity of another type, is skipped silently.
            if(player.level().getEntity(endo01Id) instanceof Endo01 endo01) {
                endo01.setActivated(active);
                // Checks the entity's state after the set, so the grant follows what setActivated
                // left rather than the requested value.
                if(endo01.isActivated()) {
                    FFPAdvancements.grant(player, FFPAdvancements.ITS_SHOWTIME);
                }
            }
        });
    }
}
