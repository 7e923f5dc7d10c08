// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.network.codec;

import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.function.IntFunction;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.VarInt;
import org.joml.Vector3f;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    StreamCodec<ByteBuf, Byte> BYTE = StreamCodec.of((b, v) -> b.writeByte(v), ByteBuf::readByte);
    StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
    StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of(VarInt::write, VarInt::read);
    StreamCodec<ByteBuf, Long> LONG = StreamCodec.of(ByteBuf::writeLong, ByteBuf::readLong);
    StreamCodec<ByteBuf, Float> FLOAT = StreamCodec.of(ByteBuf::writeFloat, ByteBuf::readFloat);
    /**
     * This reads NBT with no size quota, while Minecraft's TAG caps it with an NbtAccounter.
     */
    StreamCodec<ByteBuf, Tag> TAG = StreamCodec.of((b, t) -> {
        try { NbtIo.writeAnyTag(t, new ByteBufOutputStream(b)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }, b -> {
        try { return NbtIo.readAnyTag(new ByteBufInputStream(b)); } catch (IOException e) { throw new UncheckedIOException(e); }
    });
    StreamCodec<ByteBuf, Vector3f> VECTOR3F = StreamCodec.of((b, v) -> b.writeFloat(v.x).writeFloat(v.y).writeFloat(v.z), b -> new Vector3f(b.readFloat(), b.readFloat(), b.readFloat()));

    static <T> StreamCodec<RegistryFriendlyByteBuf, T> fromCodecWithRegistries(Codec<T> codec) {
        return StreamCodec.of((b, v) -> TAG.encode(b, codec.encodeStart(b.registryAccess().createSerializationContext(NbtOps.INSTANCE), v).getOrThrow()),
                b -> codec.parse(b.registryAccess().createSerializationContext(NbtOps.INSTANCE), TAG.decode(b)).getOrThrow());
    }

    static <B extends ByteBuf, V, C extends Collection<V>> StreamCodec<B, C> collection(IntFunction<C> factory, StreamCodec<? super B, V> codec) {
        return StreamCodec.of((b, c) -> {
            VarInt.write(b, c.size());
            for (V v : c) codec.encode(b, v);
        }, b -> {
            int n = VarInt.read(b);
            C c = factory.apply(n);
            for (int i = 0; i < n; i++) c.add(codec.decode(b));
            return c;
        });
    }

    static <B extends ByteBuf, V, C extends Collection<V>> StreamCodec.CodecOperation<B, V, C> collection(IntFunction<C> factory) {
        return codec -> collection(factory, codec);
    }
}
