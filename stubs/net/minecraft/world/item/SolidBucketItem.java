// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.Block;

public class SolidBucketItem extends BlockItem {
    private final SoundEvent placeSound;

    public SolidBucketItem(Block block, SoundEvent placeSound, Properties properties) {
        super(block, properties);
        this.placeSound = placeSound;
    }

    public SoundEvent getPlaceSound() { return placeSound; }
    @Override public String getDescriptionId() { return getOrCreateDescriptionId(); }
}
