// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class SimpleBlockFeature extends Feature<SimpleBlockConfiguration> {
    public SimpleBlockFeature() { super(SimpleBlockConfiguration.CODEC); }

    public boolean place(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        return context.level().setBlock(context.origin(), context.config().toPlace().getState(context.random(), context.origin()), 2);
    }
}
