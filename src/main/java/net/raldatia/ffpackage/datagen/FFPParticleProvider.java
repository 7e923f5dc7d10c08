/*
 * Generates particle description files for two particle types, each linked to four numbered sprite
 * textures whose locations come from FFPackage.resource.
 */
package net.raldatia.ffpackage.datagen;

import net.minecraft.data.PackOutput;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.registries.FFPParticles;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.data.ParticleDescriptionProvider;

public class FFPParticleProvider extends ParticleDescriptionProvider {

    protected FFPParticleProvider(PackOutput output, ExistingFileHelper fileHelper) {
        super(output, fileHelper);
    }

    @Override
    protected void addDescriptions() {
        // Each call writes one description for a particle type, listing its sprites in the order
        // given here.
        spriteSet(FFPParticles.OIL_BUBBLE.get(), FFPackage.resource("oil_bubble_1"), FFPackage.resource("oil_bubble_2"), FFPackage.resource("oil_bubble_3"), FFPackage.resource("oil_bubble_4"));
        spriteSet(FFPParticles.BOIL_BUBBLE.get(), FFPackage.resource("boil_bubble_1"), FFPackage.resource("boil_bubble_2"), FFPackage.resource("boil_bubble_3"), FFPackage.resource("boil_bubble_4"));
    }
}
