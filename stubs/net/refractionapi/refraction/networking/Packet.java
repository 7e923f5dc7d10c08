// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.networking;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class Packet implements CustomPacketPayload {
    private static final Map<Class<?>, Type<?>> TYPES = new HashMap<>();

    public abstract void write(FriendlyByteBuf buf);

    public abstract void handle(Player player, Consumer<Runnable> work);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return getPacketType(getClass());
    }

    @SuppressWarnings("unchecked")
    public static <P extends Packet> Type<P> getPacketType(Class<P> packetClass) {
        return (Type<P>) TYPES.computeIfAbsent(packetClass, c -> new Type<P>(ResourceLocation.fromNamespaceAndPath("refraction", c.getName().toLowerCase().replace('$', '/'))));
    }

    public static <P extends Packet> StreamCodec<FriendlyByteBuf, P> getCodec(Class<P> packetClass) {
        Constructor<P> ctor;
        try {
            ctor = packetClass.getConstructor(FriendlyByteBuf.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(packetClass + " has no (FriendlyByteBuf) constructor", e);
        }
        return new StreamCodec<>() {
            @Override
            public P decode(FriendlyByteBuf buf) {
                try {
                    return ctor.newInstance(buf);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void encode(FriendlyByteBuf buf, P packet) {
                packet.write(buf);
            }
        };
    }
}
