/*
 * Switches the sending player on the server between a forced swimming pose, used as a crawl, and
 * normal standing.
 */
package net.raldatia.ffpackage.networking.C2S;

import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

public class SetCrawlingPacket extends Packet {

    private final boolean inCrawlingState;

    public SetCrawlingPacket(boolean crawling) {
        this.inCrawlingState = crawling;
    }
    public SetCrawlingPacket(FriendlyByteBuf friendlyByteBuf) {
        inCrawlingState = friendlyByteBuf.readBoolean();
    }
    public void write(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeBoolean(inCrawlingState);
    }

    @Override
    public void handle(@Nullable Player player, Consumer<Runnable> runnable) {
        runnable.accept(() -> {
            if(player == null) return;
            if(inCrawlingState) {
                // The forced pose keeps the game's per-tick pose update from switching the player
                // back, and setPose applies it at once rather than waiting for that update.
                player.setForcedPose(Pose.SWIMMING);
                player.setPose(Pose.SWIMMING);
            }
            else {
                // Clearing the forced pose hands control back to the normal pose update, and
                // STANDING is set now so the player does not stay prone until then.
                player.setForcedPose(null);
                player.setPose(Pose.STANDING);
            }
        });
    }

}
