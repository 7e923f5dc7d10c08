// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.feature.atda;

import net.minecraft.world.entity.Entity;

public abstract class AtdaProvider<E extends Entity, D extends AtdaData<D>> {
    public abstract D build();
}
