// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.feature.atda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.refractionapi.refraction.networking.Packet;

// Data attached to entities of one class: created by the provider on login, kept per entity object.
public class Atda<E extends Entity, D extends AtdaData<D>> {
    private static final Map<ResourceLocation, Atda<?, ?>> ALL = new HashMap<>();
    final ResourceLocation id;
    private final Class<E> type;
    private final Map<E, D> data = new WeakHashMap<>();
    private final List<AttachHook<E, D>> hooks = new ArrayList<>();
    private AtdaProvider<E, D> provider;
    private boolean cloning;

    static {
        NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent.class, e -> ALL.values().forEach(a -> a.attach(e.getEntity())));
        NeoForge.EVENT_BUS.addListener(PlayerEvent.Clone.class, e -> ALL.values().forEach(a -> a.copy(e.getOriginal(), e.getEntity())));
    }

    private Atda(Class<E> type, ResourceLocation id) {
        this.type = type;
        this.id = id;
    }

    public static <E extends Entity, D extends AtdaData<D>> Atda<E, D> register(Class<E> type, String modId, String name) {
        Atda<E, D> atda = new Atda<>(type, ResourceLocation.fromNamespaceAndPath(modId, name));
        ALL.put(atda.id, atda);
        return atda;
    }

    public static <E extends Entity, D extends AtdaData<D>> void register(Class<E> type, Atda<E, D> atda, AtdaProvider<E, D> provider) {
        atda.provider = provider;
    }

    public static <E extends Entity, D extends AtdaData<D>> void attachHook(Atda<E, D> atda, AttachHook<E, D> hook) {
        atda.hooks.add(hook);
    }

    public static void registerCloning(Atda<?, ?> atda) {
        atda.cloning = true;
    }

    public D get(E entity) {
        return data.computeIfAbsent(entity, e -> {
            D d = provider.build();
            d.atda = this;
            d.owner = e;
            return d;
        });
    }

    private void attach(Entity entity) {
        if (!type.isInstance(entity) || provider == null) return;
        E e = type.cast(entity);
        D d = get(e);
        for (AttachHook<E, D> hook : hooks) hook.onAttach(e.level().getServer(), e, d);
    }

    private void copy(Entity from, Entity to) {
        if (!cloning || !type.isInstance(from) || !type.isInstance(to) || provider == null) return;
        get(type.cast(to)).copyFrom(get(type.cast(from)));
        attach(to);
    }

    @FunctionalInterface
    public interface AttachHook<E extends Entity, D extends AtdaData<D>> {
        void onAttach(MinecraftServer server, E entity, D data);
    }

    public static class SyncPacket extends Packet {
        private final ResourceLocation atda;
        private final int entityId;
        private final CompoundTag tag;

        SyncPacket(ResourceLocation atda, int entityId, CompoundTag tag) {
            this.atda = atda;
            this.entityId = entityId;
            this.tag = tag;
        }

        public SyncPacket(FriendlyByteBuf buf) {
            this(buf.readResourceLocation(), buf.readVarInt(), buf.readNbt());
        }

        @Override
        public void write(FriendlyByteBuf buf) {
            buf.writeResourceLocation(atda);
            buf.writeVarInt(entityId);
            buf.writeNbt(tag);
        }

        @Override
        public void handle(Player player, Consumer<Runnable> work) {
            work.accept(() -> {
                Entity entity = Minecraft.getInstance().level.getEntity(entityId);
                if (entity != null) ALL.get(atda).load(entity, tag);
            });
        }
    }

    private void load(Entity entity, CompoundTag tag) {
        if (type.isInstance(entity) && provider != null) get(type.cast(entity)).load(tag);
    }
}
