/*
 * Carries one int from server to client. The buffer constructor must read exactly what write
 * writes, a single int, in the same order.
 */
package net.raldatia.ffpackage.networking.S2C;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.client.gui.minigames.FazbearOnTheRunScreen;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

/**
 * The server's answer to MinigameSetHighScorePacket: the stored high score, shown by the open
 * Fazbear On The Run screen.
 */
public class SyncHighScorePacket extends Packet {
	private final int highScore;

	public SyncHighScorePacket(int highScore) {
		this.highScore = highScore;
	}

	public SyncHighScorePacket(FriendlyByteBuf friendlyByteBuf) {
		this.highScore = friendlyByteBuf.readInt();
	}

	public void write(FriendlyByteBuf friendlyByteBuf) {
		friendlyByteBuf.writeInt(this.highScore);
	}

	@Override
	public void handle(@Nullable Player player, Consumer<Runnable> consumer) {
		// The update is passed to the consumer rather than run inline; the player argument is
		// ignored, since the target is the client's current screen.
		consumer.accept(() -> PacketClientProxy.syncHighScore(this));
	}

	public static class PacketClientProxy {
		public static void syncHighScore(SyncHighScorePacket packet) {
			// If another screen, or no screen, is open, the score is dropped.
			if (Minecraft.getInstance().screen instanceof FazbearOnTheRunScreen fazbearOnTheRunScreen) {
				fazbearOnTheRunScreen.highScore = packet.highScore;
			}
		}
	}
}
