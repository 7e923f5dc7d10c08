/*
 * Round-trips one EndoSpawnerComponents value through its JSON codec and its network stream codec,
 * pinning the saved key names and their order and the two-byte wire layout: the possessed flag (1
 * for true), then the eye colour.
 */
package net.raldatia.ffpackage.level.item.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.junit.jupiter.api.Test;

class ComponentCodecsTest {
    @Test
    void endoSpawnerComponentsKeepTheirSavedKeysAndWireOrder() {
        EndoSpawnerComponents endo = new EndoSpawnerComponents(true, (byte) 14);
        JsonElement json = ComponentCodecs.ENDO_SPAWNER_CODEC.encodeStart(JsonOps.INSTANCE, endo).getOrThrow();
        assertEquals("{\"isPossessed\":true,\"eyeColor\":14}", json.toString());
        assertEquals(endo, ComponentCodecs.ENDO_SPAWNER_CODEC.parse(JsonOps.INSTANCE, json).getOrThrow());

        ByteBuf buf = Unpooled.buffer();
        ComponentCodecs.ENDO_SPAWNER_STREAM_CODEC.encode(buf, endo);
        // getByte reads at an absolute index without moving the reader index, so the decode below
        // still starts from byte 0.
        assertEquals(1, buf.getByte(0));
        assertEquals(14, buf.getByte(1));
        assertEquals(endo, ComponentCodecs.ENDO_SPAWNER_STREAM_CODEC.decode(buf));
    }
}
