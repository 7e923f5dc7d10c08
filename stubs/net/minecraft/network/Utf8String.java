// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class Utf8String {
    public static String read(ByteBuf buf, int maxLength) {
        int n = VarInt.read(buf);
        // Length errors throw IllegalStateException, where Minecraft throws DecoderException, and
        // this stub skips its check that n bytes are still readable.
        if (n > maxLength * 3 || n < 0) throw new IllegalStateException("String too long: " + n + " bytes, max " + maxLength);
        String s = buf.toString(buf.readerIndex(), n, StandardCharsets.UTF_8);
        buf.skipBytes(n);
        if (s.length() > maxLength) throw new IllegalStateException("String too long: " + s.length() + ", max " + maxLength);
        return s;
    }

    public static void write(ByteBuf buf, CharSequence s, int maxLength) {
        if (s.length() > maxLength) throw new IllegalStateException("String too long: " + s.length() + ", max " + maxLength);
        byte[] b = s.toString().getBytes(StandardCharsets.UTF_8);
        VarInt.write(buf, b.length);
        buf.writeBytes(b);
    }
}
