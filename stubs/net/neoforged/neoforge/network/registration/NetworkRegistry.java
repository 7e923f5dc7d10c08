// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

// Host side of the loopback network: payload handlers by id and one inbox per side.
public final class NetworkRegistry {
    record Entry<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    }

    private record Context(Player player) implements IPayloadContext {
        @Override
        public CompletableFuture<Void> enqueueWork(Runnable task) {
            task.run();
            return CompletableFuture.completedFuture(null);
        }
    }

    static final Map<ResourceLocation, Entry<?>> TO_SERVER = new HashMap<>(), TO_CLIENT = new HashMap<>();
    public static final Queue<Runnable> SERVER_INBOX = new ConcurrentLinkedQueue<>(), CLIENT_INBOX = new ConcurrentLinkedQueue<>();
    public static ServerPlayer clientPlayer;

    static {
        NeoForge.EVENT_BUS.addListener(ServerTickEvent.Pre.class, e -> drain(SERVER_INBOX));
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Pre.class, e -> drain(CLIENT_INBOX));
    }

    public static void sendToServer(CustomPacketPayload payload) {
        ServerPlayer sender = clientPlayer;
        send(TO_SERVER, SERVER_INBOX, payload, Minecraft.getInstance().level.registryAccess(), () -> sender);
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        // A player other than clientPlayer gets nothing: the payload is encoded and decoded, then
        // dropped, where NeoForge sends it over that player's connection.
        send(TO_CLIENT, player == clientPlayer ? CLIENT_INBOX : null, payload, player.level().registryAccess(), () -> Minecraft.getInstance().player);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void send(Map<ResourceLocation, Entry<?>> entries, Queue<Runnable> inbox, CustomPacketPayload payload, RegistryAccess access, Supplier<Player> receiver) {
        Entry<T> entry = (Entry<T>) entries.get(payload.type().id());
        if (entry == null) throw new IllegalStateException("No handler registered for payload " + payload.type().id());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), access);
        entry.codec().encode(buf, (T) payload);
        T copy = entry.codec().decode(buf);
        if (inbox != null) inbox.add(() -> entry.handler().handle(copy, new Context(receiver.get())));
    }

    public static void drain(Queue<Runnable> inbox) {
        for (Runnable r; (r = inbox.poll()) != null; ) r.run();
    }
}
