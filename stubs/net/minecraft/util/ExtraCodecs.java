// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.List;
import org.joml.Vector3f;

public class ExtraCodecs {
    public static final Codec<Vector3f> VECTOR3F = Codec.FLOAT.listOf().comapFlatMap(
            l -> l.size() == 3 ? DataResult.success(new Vector3f(l.get(0), l.get(1), l.get(2))) : DataResult.error(() -> "Vector3f needs 3 floats: " + l),
            v -> List.of(v.x(), v.y(), v.z()));
}
