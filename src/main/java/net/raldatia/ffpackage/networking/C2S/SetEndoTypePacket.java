/*
 * Sets which animatronic type an Endo01 entity shows, on the server at a client's request, with
 * the entity found by its id.
 */
package net.raldatia.ffpackage.networking.C2S;

import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.registries.FFPAdvancements;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

public class SetEndoTypePacket extends Packet {

    private final int animatronicType;
    private final int endo01Id;
    /**
     * Both ints go on the wire in constructor order, id then type, and the buffer constructor
     * reads them back the same way.
     */
    public SetEndoTypePacket(int endo01Id, int animatronicType) {
        this.endo01Id = endo01Id;
        this.animatronicType = animatronicType;
    }

    public SetEndoTypePacket(FriendlyByteBuf friendlyByteBuf) {
        this.endo01Id = friendlyByteBuf.readInt();
        this.animatronicType = friendlyByteBuf.readInt();
    }



    public void write(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeInt(endo01Id);
        friendlyByteBuf.writeInt(animatronicType);
    }

    @Override
    public void handle(@Nullable Player player, Consumer<Runnable> runnable) {
        runnable.accept(() -> {
            if(player == null) return;
            // An id that resolves to nothing or to a non-Endo01 entity is ignored.
            if(player.level().getEntity(endo01Id) instanceof Endo01 endo01) {
                endo01.setAnimatronicType(animatronicType);
                // Unlike SetEndoActivePacket this does not change activation; it grants
                // ITS_SHOWTIME only when the entity was already active, so changing the type of an
                // inactive endo grants nothing.
                if(endo01.isActivated()) {
                    FFPAdvancements.grant(player, FFPAdvancements.ITS_SHOWTIME);
                }
            }
        });
    }
}
