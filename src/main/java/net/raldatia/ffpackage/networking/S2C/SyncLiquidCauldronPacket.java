/*
 * Server-to-client packet that carries a map from resource locations to liquid cauldron
 * definitions. write emits the entry count as a VarInt, then each key followed by its definition
 * encoded as JSON through the codec; the buffer constructor reads that same sequence back into a
 * new HashMap. On handling, the client proxy copies each definition into FFPackage.LIQUID keyed by
 * its bottle item, so the resource location keys go unused on the client.
 */
package net.raldatia.ffpackage.networking.S2C;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.data.LiquidCauldronDefinition;
import net.refractionapi.refraction.networking.Packet;

import org.jetbrains.annotations.Nullable;

public class SyncLiquidCauldronPacket extends Packet {
	/**
	 * The first constructor keeps the caller's map as given, so later changes to that map show up
	 * in what write sends.
	 */
	private final Map<ResourceLocation, LiquidCauldronDefinition> liquidCauldrons;

	public SyncLiquidCauldronPacket(Map<ResourceLocation, LiquidCauldronDefinition> liquidCauldrons) {
		this.liquidCauldrons = liquidCauldrons;
	}

	public SyncLiquidCauldronPacket(FriendlyByteBuf friendlyByteBuf) {
		// The count drives the loop; a count of zero yields an empty map, and the client handler
		// then adds nothing.
		int liquidCauldronSize = friendlyByteBuf.readVarInt();
		Map<ResourceLocation, LiquidCauldronDefinition> liquidCauldrons = new HashMap<>();
		for(int i = 0; i < liquidCauldronSize; i++) {
			// Java evaluates the arguments left to right, so the key is read before its
			// definition, matching the order that write uses.
			liquidCauldrons.put(
					friendlyByteBuf.readResourceLocation(),
					friendlyByteBuf.readJsonWithCodec(LiquidCauldronDefinition.CODEC)
			);
		}
		this.liquidCauldrons = liquidCauldrons;
	}

	public void write(FriendlyByteBuf friendlyByteBuf) {
		friendlyByteBuf.writeVarInt(this.liquidCauldrons.size());
		this.liquidCauldrons.forEach((resourceLocation, liquidDefinition) -> {
			friendlyByteBuf.writeResourceLocation(resourceLocation);
			friendlyByteBuf.writeJsonWithCodec(LiquidCauldronDefinition.CODEC, liquidDefinition);
		});
	}

	@Override
	public void handle(@Nullable Player player, Consumer<Runnable> consumer) {
		consumer.accept(() -> PacketClientProxy.syncLiquidCauldron(this));
	}

	public static class PacketClientProxy {
		public static void syncLiquidCauldron(SyncLiquidCauldronPacket packet) {
			packet.liquidCauldrons.forEach((resourceLocation, liquidDefinition) -> {
				// Entries are keyed by bottleItem rather than by resource location, and nothing
				// here clears LIQUID first. If two definitions share a bottle item, both go to the
				// same key, and which one is stored last depends on HashMap iteration order.
				FFPackage.LIQUID.put(liquidDefinition.bottleItem(), liquidDefinition);
			});
		}
	}
}
