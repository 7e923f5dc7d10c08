// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.networking;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.refractionapi.refraction.feature.atda.Atda;
import net.refractionapi.refraction.feature.scheme.ScreenScheme;

public final class RefractionMessages {
    public enum RNetworkDirection {
        PLAY_TO_SERVER, PLAY_TO_CLIENT
    }

    static {
        register(ScreenScheme.SchemePacket.class, true);
        register(Atda.SyncPacket.class, false);
    }

    private static <P extends Packet> void register(Class<P> packet, boolean bothWays) {
        PayloadRegistrar registrar = new PayloadRegistrar("1");
        IPayloadHandler<P> handler = (p, context) -> p.handle(context.player(), context::enqueueWork);
        registrar.playToClient(Packet.getPacketType(packet), Packet.getCodec(packet), handler);
        if (bothWays) registrar.playToServer(Packet.getPacketType(packet), Packet.getCodec(packet), handler);
    }

    public static void sendToServer(Packet packet) {
        PacketDistributor.sendToServer(packet);
    }

    public static void sendToPlayer(Packet packet, ServerPlayer player) {
        PacketDistributor.sendToPlayer(player, packet);
    }
}
