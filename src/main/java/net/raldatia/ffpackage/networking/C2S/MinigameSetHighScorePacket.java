/*
 * Answers a client's request for one minigame's stored score: the server reads the value that
 * MinigameScorePacket saved and returns it in a SyncHighScorePacket to the requesting player only.
 */
package net.raldatia.ffpackage.networking.C2S;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.networking.FFPMessages;
import net.raldatia.ffpackage.networking.S2C.SyncHighScorePacket;
import net.raldatia.ffpackage.util.FFPMinigame;
import net.refractionapi.refraction.helper.misc.TagIO;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

public class MinigameSetHighScorePacket extends Packet {

    private final int minigameId;
    public MinigameSetHighScorePacket(int minigameId) {
        this.minigameId = minigameId;
    }

    public MinigameSetHighScorePacket(FriendlyByteBuf friendlyByteBuf) {
        this.minigameId = friendlyByteBuf.readInt();
    }

    public void write(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeInt(minigameId);
    }

    @Override
    public void handle(@Nullable Player player, Consumer<Runnable> runnable) {
        runnable.accept(() -> {
            if(player == null) return;

            TagIO tag = new TagIO(player.level().getServer().getWorldPath(FFPackage.FFP_DATA).toFile().toString());
            // Reads the same minigame_highscores tag that MinigameScorePacket writes.
            CompoundTag highScores = tag.load("minigame_highscores");

            // CompoundTag.getInt yields 0 for a minigame with no entry yet; the cast holds because
            // FFPMessages registers this packet as server-bound, where the context player is a
            // ServerPlayer.
            FFPMessages.sendToPlayer(new SyncHighScorePacket(highScores.getInt(FFPMinigame.fromId(minigameId).getSerializedName())), (ServerPlayer) player);
        });
    }
}
