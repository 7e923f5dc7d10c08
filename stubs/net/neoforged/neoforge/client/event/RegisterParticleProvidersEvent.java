// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
    public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();
    public static final Map<ParticleType<?>, SpriteSet> SPRITE_SETS = new HashMap<>();

    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        // The sprite set gets one sprite named after the particle type's key, at once, whereas
        // NeoForge fills it from the particle's definition file when resources load.
        SpriteSet sprites = new ParticleEngine.MutableSpriteSet(List.of(new TextureAtlasSprite(TextureAtlas.LOCATION_PARTICLES, BuiltInRegistries.PARTICLE_TYPE.getKey(type))));
        SPRITE_SETS.put(type, sprites);
        PROVIDERS.put(type, registration.create(sprites));
    }
}
