// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.core;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class UUIDUtil {
    public static byte[] uuidToByteArray(UUID id) {
        return ByteBuffer.allocate(16).putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()).array();
    }
}
