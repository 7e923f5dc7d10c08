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

/**
 * Counterpart of BonniePlushieBlock: placing the Freddy plushie facing a Bonnie plushie that faces
 * it grants the same advancement.
 */
public class FreddyPlushieBlock extends DirectionalBlock {
    public FreddyPlushieBlock(VoxelShape[] voxelShape, Properties properties) {
        super(voxelShape, properties);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        // Only the Freddy plushie itself counts, as in BonniePlushieBlock (not the Fredbear copy).
        BlockState bs = level.getBlockState(pos.relative(state.getValue(FACING)));
        if (state.is(FFPDecorBlocks.FREDDY_PLUSHIE) && bs.is(FFPDecorBlocks.BONNIE_PLUSHIE) && bs.getValue(FACING) == state.getValue(FACING).getOpposite() && placer instanceof Player player)
            FFPAdvancements.grant(player, FFPAdvancements.LOVE_WINS);
    }
}
