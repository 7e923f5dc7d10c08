/*
 * Block entity for the cardboard cutout block. It stores no data of its own, and its tick does
 * nothing.
 */
package net.raldatia.ffpackage.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

public class CardboardCutoutBlockEntity extends BaseEntityBlock {
    public CardboardCutoutBlockEntity(BlockPos pos, BlockState blockState) {
        super(FFPBlockEntities.CARDBOARD_CUTOUT.get(), pos, blockState);
    }

    @Override
    public void tick() {
    }
}
