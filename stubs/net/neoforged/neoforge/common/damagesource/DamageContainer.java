// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common.damagesource;

import net.minecraft.world.damagesource.DamageSource;

public class DamageContainer {
    private final DamageSource source;

    public DamageContainer(DamageSource source, float damage) {
        this.source = source;
    }

    public DamageSource getSource() {
        return source;
    }
}
