/*
 * Block entity for the stained redstone lamp that stores, when it is built, the diffuse colour of
 * its block's dye colour. Its tick and setRemoved add nothing beyond the parent.
 */
package net.raldatia.ffpackage.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.level.block.StainedRedstoneLampBlock;
import net.raldatia.ffpackage.registries.FFPBlockEntityRegistry;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

public class StainedLampBlockEntity extends BaseEntityBlock {
    public final int colorId;

    public StainedLampBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(FFPBlockEntityRegistry.STAINED_REDSTONE_LAMP.get(), pPos, pBlockState);
        // The cast requires the state's block to be a StainedRedstoneLampBlock; with any other
        // block, construction throws a ClassCastException.
        this.colorId = ((StainedRedstoneLampBlock) pBlockState.getBlock()).dyeColor.getTextureDiffuseColor();
    }

    @Override
    public void setRemoved() {
        super.setRemoved();
    }

    @Override
    public void tick() {
    }
}
