/*
 * Records a minigame score on the server in a world-folder NBT store shared with
 * MinigameSetHighScorePacket, keyed by the minigame's serialized name.
 */
package net.raldatia.ffpackage.networking.C2S;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.util.FFPMinigame;
import net.refractionapi.refraction.helper.misc.TagIO;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

public class MinigameScorePacket extends Packet {

    private final int score;
    private final int minigameId;

    /**
     * The constructor takes minigameId first, but the wire order is score then minigameId, and the
     * buffer constructor and write must keep that same order.
     */
    public MinigameScorePacket(int minigameId, int score) {
        this.score = score;
        this.minigameId = minigameId;
    }

    public MinigameScorePacket(FriendlyByteBuf friendlyByteBuf) {
        this.score = friendlyByteBuf.readInt();
        this.minigameId = friendlyByteBuf.readInt();

    }

    public void write(FriendlyByteBuf friendlyByteBuf) {
        friendlyByteBuf.writeInt(score);
        friendlyByteBuf.writeInt(minigameId);
    }

    @Override
    public void handle(@Nullable Player player, Consumer<Runnable> runnable) {
        runnable.accept(() -> {
            if(player == null) return;

            // TagIO is rooted in the world's FFP_DATA folder, so stored scores belong to that
            // world.
            TagIO tag = new TagIO(player.level().getServer().getWorldPath(FFPackage.FFP_DATA).toFile().toString());
            CompoundTag highScores = tag.load("minigame_highscores");
            // The entry is replaced by this score whatever it held before; entries for other
            // minigames in the loaded tag are saved back unchanged.
            highScores.putInt(FFPMinigame.fromId(minigameId).getSerializedName(), score);
            tag.save("minigame_highscores", highScores);
        });
    }
}
