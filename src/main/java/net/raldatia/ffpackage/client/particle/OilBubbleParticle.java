/*
 * Provider builds each bubble with the one shared sprite set. The constructor fixes a random life
 * and size, turns off physics and gravity, and picks the first sprite. Each tick the sprite is
 * then chosen again from age, so the frames advance evenly over however long that particle lives.
 */
package net.raldatia.ffpackage.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A bubble that swells on a cauldron's surface and pops: its four sprites play out over its life.
 */
public class OilBubbleParticle extends TextureSheetParticle {
    /**
     * Kept so that tick can choose a new frame as the particle ages.
     */
    private final SpriteSet sprites;

    protected OilBubbleParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, xd, yd, zd);
        this.sprites = sprites;
        this.hasPhysics = false;
        this.gravity = 0.0F;
        // Each tick the velocity passed in is multiplied by 0.9, so any drift dies away within the
        // short life.
        this.friction = 0.9F;
        // nextInt(6) gives 0 to 5, so a life runs from 8 to 13 ticks.
        this.lifetime = 8 + this.random.nextInt(6);
        // The size runs from 0.08 up to just under 0.14.
        this.quadSize = 0.08F + this.random.nextFloat() * 0.06F;
        // Sets a frame now, so the particle has a sprite before its first tick.
        this.setSpriteFromAge(sprites);
    }

    @Override
    public void tick() {
        super.tick();
        this.setSpriteFromAge(this.sprites);
    }

    @Override
    public ParticleRenderType getRenderType() {
        // Drawn from the opaque particle sheet, with no translucent blending.
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            return new OilBubbleParticle(level, x, y, z, xd, yd, zd, this.sprites);
        }
    }
}
