// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;
import java.util.Locale;

public enum AdvancementType {
    TASK, CHALLENGE, GOAL;

    public static final Codec<AdvancementType> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase(Locale.ROOT)), t -> t.name().toLowerCase(Locale.ROOT));
}
