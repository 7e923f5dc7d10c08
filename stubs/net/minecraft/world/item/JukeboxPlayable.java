// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// The jukebox_playable component: the key of the song a disc plays, resolved from the loaded data when used.
public record JukeboxPlayable(ResourceKey<JukeboxSong> song) {
    public static final Codec<JukeboxPlayable> CODEC = RecordCodecBuilder.create(i -> i.group(
            ResourceLocation.CODEC.xmap(id -> ResourceKey.create(Registries.JUKEBOX_SONG, id), ResourceKey::location).fieldOf("song").forGetter(JukeboxPlayable::song)).apply(i, JukeboxPlayable::new));
}
