// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class HoneycombItem extends Item {
    // NeoForge's waxables data map: the waxed block of each block that honeycomb waxes.
    public static final Map<Block, Block> WAXABLES = new HashMap<>();

    public HoneycombItem(Properties properties) { super(properties); }

    // Waxes the block into its waxed block with the same properties, using up one honeycomb.
    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);
        Block waxed = WAXABLES.get(state.getBlock());
        if (waxed == null) return InteractionResult.PASS;
        if (!level.isClientSide) {
            context.getItemInHand().shrink(1);
            level.setBlock(pos, waxed.withPropertiesOf(state), Block.UPDATE_ALL);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
