// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.events;

import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

public final class RefractionEvents {
    public static final RefractionEvent<ServerStarted> SERVER_STARTED = new RefractionEventCaller<>(ServerStarted.class, ls -> server -> {
        for (ServerStarted l : ls) l.onServerStarted(server);
    });

    static {
        NeoForge.EVENT_BUS.addListener(ServerStartedEvent.class, e -> SERVER_STARTED.invoker().onServerStarted(e.getServer()));
    }

    @FunctionalInterface
    public interface ServerStarted {
        void onServerStarted(MinecraftServer server);
    }
}
