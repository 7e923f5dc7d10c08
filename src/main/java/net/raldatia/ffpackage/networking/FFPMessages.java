/*
 * Registers every packet of the mod with NeoForge and offers send helpers. init adds a listener
 * for RegisterPayloadHandlersEvent; when it fires, the listener stores a registrar for the mod's
 * namespace, register() adds nine server-bound and three client-bound packet classes through it,
 * and the field is reset. Each registered handler passes the context player and the context's
 * enqueueWork to the packet's handle, so each packet's work is queued for the main thread instead
 * of running on the network thread.
 */
package net.raldatia.ffpackage.networking;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.raldatia.ffpackage.networking.C2S.MMCarsHitPacket;
import net.raldatia.ffpackage.networking.C2S.MinigameRewardPacket;
import net.raldatia.ffpackage.networking.C2S.MinigameScorePacket;
import net.raldatia.ffpackage.networking.C2S.MinigameSetHighScorePacket;
import net.raldatia.ffpackage.networking.C2S.MinigameTokenPacket;
import net.raldatia.ffpackage.networking.C2S.SetCrawlingPacket;
import net.raldatia.ffpackage.networking.C2S.SetEndoActivePacket;
import net.raldatia.ffpackage.networking.C2S.SetEndoTypePacket;
import net.raldatia.ffpackage.networking.C2S.ShowtapeTerminalPacket;
import net.raldatia.ffpackage.networking.S2C.OpenEndoScreenPacket;
import net.raldatia.ffpackage.networking.S2C.SyncHighScorePacket;
import net.raldatia.ffpackage.networking.S2C.SyncLiquidCauldronPacket;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.refractionapi.refraction.networking.Packet;
import net.refractionapi.refraction.networking.RefractionMessages;

public class FFPMessages {

    /**
     * Non-null only while the registration listener runs; register(Class, direction) reads it, so
     * calling that outside init's listener throws a NullPointerException.
     */
    private static PayloadRegistrar payloadRegistrar = null;

    /**
     * The direction given here decides which side decodes and handles each packet, so a packet
     * sent by the client must be PLAY_TO_SERVER.
     */
    public static void register() {
        register(SetCrawlingPacket.class, RefractionMessages.RNetworkDirection.PLAY_TO_SERVER);
        register(MinigameRewardPacket.class, RefractionMessages.RNetworkDirection.PLAY_TO_SERVER);
        register(MinigameTokenPacket.class, RefractionMessages.RNetworkDirection.PLAY_TO_SERVER);
        register(MinigameScorePacket.class, RefractionMessages.RNetworkDirection.PLAY_TO_SERVER);
        register(MMCarsHitPacket.class, RefractionMessages.RNetworkDirection.PLAY_TO_SERVER);
        register(SetEndoActivePacket.class, RefractionMessages.RNetworkDirection.PLAY_TO_SERVER);
        register(SetEndoTypePacket.class, RefractionMessages.RNetworkDirection.PLAY_TO_SERVER);
        register(ShowtapeTerminalPacket.class, RefractionMessages.RNetworkDirection.PLAY_TO_SERVER);
        register(MinigameSetHighScorePacket.class, RefractionMessages.RNetworkDirection.PLAY_TO_SERVER);
        register(OpenEndoScreenPacket.class, RefractionMessages.RNetworkDirection.PLAY_TO_CLIENT);
        register(SyncLiquidCauldronPacket.class, RefractionMessages.RNetworkDirection.PLAY_TO_CLIENT);
        register(SyncHighScorePacket.class, RefractionMessages.RNetworkDirection.PLAY_TO_CLIENT);
    }

    /**
     * Thin wrappers; sendToPlayer reorders its arguments to match PacketDistributor.sendToPlayer,
     * which takes the target first.
     */
    public static <Message extends Packet> void sendToServer(Message message) {
        PacketDistributor.sendToServer(message);
    }

    public static <Message extends Packet> void sendToPlayer(Message message, ServerPlayer target) {
        PacketDistributor.sendToPlayer(target, message);
    }

    public static <P extends Packet> void register(Class<P> message,
                                                   RefractionMessages.RNetworkDirection networkDirection) {
        // The payload type and the stream codec are both derived from the packet class by the
        // refraction Packet helpers.
        CustomPacketPayload.Type<P> packetType = Packet.getPacketType(message);
        StreamCodec<FriendlyByteBuf, P> streamCodec = Packet.getCodec(message);

        // Any direction other than PLAY_TO_CLIENT is registered as server-bound.
        if(networkDirection.equals(RefractionMessages.RNetworkDirection.PLAY_TO_CLIENT)) {
            payloadRegistrar.playToClient(packetType, streamCodec, (data, context) -> {
                // Both branches hand the packet the same two things, the context player and
                // enqueueWork, which the packets' handle methods use to run their bodies as queued
                // work.
                data.handle(context.player(), context::enqueueWork);
            });
        } else {
            payloadRegistrar.playToServer(packetType, streamCodec, (data, context) -> {
                data.handle(context.player(), context::enqueueWork);
            });
        }
    }

    public static void init(IEventBus eventBus) {
        eventBus.addListener((RegisterPayloadHandlersEvent event) -> {
            // The registrar is only valid during this event, so it is set here and cleared right
            // after register() returns.
            payloadRegistrar = event.registrar("ffpackage");
            register();
            payloadRegistrar = null;
        });
    }
}
