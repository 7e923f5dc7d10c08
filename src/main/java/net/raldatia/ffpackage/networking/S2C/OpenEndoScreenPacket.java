/*
 * Server-to-client packet that tells the client to open the configuration screen for an Endo01
 * entity, carrying a container id and an entity id. The buffer constructor must read the fields in
 * the same order and widths that write emits them. handle passes a Runnable to the consumer, and
 * that Runnable calls the nested proxy. The proxy resolves the entity in the player's level,
 * builds a menu over the local inventory and the entity's inventory, installs it as the active
 * container menu and then shows the screen.
 */
package net.raldatia.ffpackage.networking.S2C;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.client.gui.EndoConfigScreen;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.level.inventory.EndoConfigMenu;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

public class OpenEndoScreenPacket extends Packet {
	private final int containerId;
	private final int entityId;

	public OpenEndoScreenPacket(int containerId, int entityId) {
		this.containerId = containerId;
		this.entityId = entityId;
	}

	public OpenEndoScreenPacket(FriendlyByteBuf friendlyByteBuf) {
		// The id travels as one byte and is read back unsigned, so only 0 to 255 round-trip; for
		// example, 300 would arrive as 44.
		this.containerId = friendlyByteBuf.readUnsignedByte();
		this.entityId = friendlyByteBuf.readInt();
	}

	public void write(FriendlyByteBuf friendlyByteBuf) {
		friendlyByteBuf.writeByte(this.containerId);
		friendlyByteBuf.writeInt(this.entityId);
	}

	@Override
	public void handle(@Nullable Player player, Consumer<Runnable> consumer) {
		// Nothing opens during handle itself; the screen work runs only when the consumer runs the
		// Runnable.
		consumer.accept(() -> PacketClientProxy.openEndoScreen(player, this));
	}

	public static class PacketClientProxy {
		public static void openEndoScreen(Player player, OpenEndoScreenPacket packet) {
			LocalPlayer localPlayer = Minecraft.getInstance().player;
			if (player == null || localPlayer == null) return;

			// If the id resolves to no entity, or to one that is not an Endo01, the packet has no
			// effect.
			if (player.level().getEntity(packet.entityId) instanceof Endo01 endo01) {
				EndoConfigMenu endoConfigMenu = new EndoConfigMenu(packet.containerId, localPlayer.getInventory(),
						endo01.getInventory(), endo01);
				// The menu becomes the active container before the screen is shown, so the screen
				// and the player share one menu that holds the server-supplied containerId.
				localPlayer.containerMenu = endoConfigMenu;
				Minecraft.getInstance().setScreen(new EndoConfigScreen(endoConfigMenu, localPlayer.getInventory(), endo01));
			}
		}
	}
}
