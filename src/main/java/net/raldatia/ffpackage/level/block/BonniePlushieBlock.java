/*
 * A plushie block that grants the player who places it the LOVE_WINS advancement when it is set
 * down directly facing a Freddy plushie.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.raldatia.ffpackage.registries.FFPAdvancements;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;

import org.jetbrains.annotations.Nullable;

public class BonniePlushieBlock extends DirectionalBlock {
    public BonniePlushieBlock(VoxelShape[] voxelShape, Properties properties) {
        super(voxelShape, properties);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        // Checks the cell this plushie faces; the grant needs a Freddy plushie there that faces
        // the opposite way, so the two face each other, and needs the placer to be a player.
        BlockState bs = level.getBlockState(pos.relative(state.getValue(FACING)));
        if(bs.is(FFPDecorBlocks.FREDDY_PLUSHIE) && bs.getValue(FACING) == state.getValue(FACING).getOpposite() && placer instanceof Player player)
            FFPAdvancements.grant(player, FFPAdvancements.LOVE_WINS);
    }
}
