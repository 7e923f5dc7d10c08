// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.feature.scheme;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.refractionapi.refraction.helper.clazz.RModRegistrar;
import net.refractionapi.refraction.networking.Packet;

public class ScreenScheme<T extends ServerScheme> {
    private static final Map<String, ScreenScheme<?>> BY_NAME = new HashMap<>();
    private static Map<Class<?>, Class<?>> screens;
    final String name;
    private final Class<T> serverClass;
    private final Function<ServerPlayer, T> creator;
    private final BiConsumer<T, CompoundTag> serializer;
    private final Function<CompoundTag, Object[]> deserializer;

    private ScreenScheme(String name, Builder<T> b) {
        this.name = name;
        this.serverClass = b.serverClass;
        this.creator = b.creator;
        this.serializer = b.serializer;
        this.deserializer = b.deserializer;
        BY_NAME.put(name, this);
    }

    public static Builder<ServerScheme> builder() {
        return new Builder<>();
    }

    public T open(ServerPlayer player) {
        return creator.apply(player);
    }

    @SuppressWarnings("unchecked")
    CompoundTag serialize(ServerScheme scheme) {
        CompoundTag tag = new CompoundTag();
        serializer.accept((T) scheme, tag);
        return tag;
    }

    private void openScreen(CompoundTag tag) {
        Object[] args = deserializer.apply(tag);
        if (screens == null) {
            screens = new HashMap<>();
            for (Class<?> c : RModRegistrar.scan(RegisterScreen.class)) screens.put(c.getAnnotation(RegisterScreen.class).value(), c);
        }
        Class<?> screen = screens.get(serverClass);
        if (screen == null) throw new IllegalStateException("No @RegisterScreen for " + serverClass);
        for (Constructor<?> ctor : screen.getConstructors()) {
            if (ctor.getParameterCount() != args.length) continue;
            try {
                Minecraft.getInstance().setScreen((Screen) ctor.newInstance(args));
                return;
            } catch (IllegalArgumentException wrongTypes) {
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException(screen + " has no constructor for the scheme data");
    }

    public record ScreenMessage(CompoundTag tag) {
    }

    public static class Builder<T extends ServerScheme> {
        private Class<T> serverClass;
        private Function<ServerPlayer, T> creator;
        private BiConsumer<T, CompoundTag> serializer = (s, tag) -> {};
        private Function<CompoundTag, Object[]> deserializer = tag -> new Object[0];

        public <S extends ServerScheme> Builder<S> serverScreenCreator(Class<S> serverClass, Function<ServerPlayer, S> creator) {
            Builder<S> b = new Builder<>();
            b.serverClass = serverClass;
            b.creator = creator;
            return b;
        }

        public Builder<T> nbtSerializer(BiConsumer<T, CompoundTag> serializer) {
            this.serializer = serializer;
            return this;
        }

        public Builder<T> nbtDeserializer(Function<CompoundTag, Object[]> deserializer) {
            this.deserializer = deserializer;
            return this;
        }

        public ScreenScheme<T> build(String name) {
            return new ScreenScheme<>(name, this);
        }
    }

    // kind 0 opens the scheme's screen on the client, 1 carries a message, 2 closes the screen.
    public static class SchemePacket extends Packet {
        private final int kind;
        private final String scheme;
        private final CompoundTag tag;

        SchemePacket(int kind, String scheme, CompoundTag tag) {
            this.kind = kind;
            this.scheme = scheme;
            this.tag = tag;
        }

        public SchemePacket(FriendlyByteBuf buf) {
            this(buf.readVarInt(), buf.readUtf(), buf.readNbt());
        }

        @Override
        public void write(FriendlyByteBuf buf) {
            buf.writeVarInt(kind);
            buf.writeUtf(scheme);
            buf.writeNbt(tag);
        }

        @Override
        public void handle(Player player, Consumer<Runnable> work) {
            work.accept(() -> {
                if (player instanceof ServerPlayer serverPlayer) {
                    ServerScheme open = ServerScheme.OPEN.get(serverPlayer.getUUID());
                    if (open != null && open.stillValid()) open.handleMessage(new ScreenMessage(tag));
                } else if (kind == 0) {
                    BY_NAME.get(scheme).openScreen(tag);
                } else if (Minecraft.getInstance().screen instanceof RScreen screen) {
                    if (kind == 1) screen.handle(new ScreenMessage(tag));
                    else Minecraft.getInstance().setScreen(null);
                }
            });
        }
    }
}
