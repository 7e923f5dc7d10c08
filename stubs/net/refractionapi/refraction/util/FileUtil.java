// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.util;

import net.minecraft.world.level.storage.LevelResource;

public final class FileUtil {
    public static LevelResource createResource(String id) {
        return new LevelResource(id);
    }
}
