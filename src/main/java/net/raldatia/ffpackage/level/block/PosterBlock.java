/*
 * Wall poster block whose item tooltip shows two lines. The shapes go to DirectionalBlock
 * unchanged, and the three fields are kept for other code to read.
 */
package net.raldatia.ffpackage.level.block;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Wall poster. Its item tooltip shows the poster's title and size; id names the poster.
 */
public class PosterBlock extends DirectionalBlock {
    public final Component size;
    public final Component title;
    /**
     * This field is read only outside the class; this class itself never uses it.
     */
    public final String id;

    public PosterBlock(VoxelShape[] voxelShape, Component size, Component title, String id, Properties properties) {
        super(voxelShape, properties);

        this.size = size;
        this.title = title;
        this.id = id;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // copy() is styled rather than the field itself, so the shared components never pick up
        // these colours. super is not called, so the tooltip holds just the title line and then
        // the size line.
        tooltip.add(title.copy().withStyle(ChatFormatting.GRAY));
        tooltip.add(size.copy().withStyle(ChatFormatting.DARK_GRAY));
    }
}
