/*
 * Places curtain blocks like any block item, except that clicking an existing curtain moves the
 * whole click one block down before the normal placement runs. The rebuilt context keeps the
 * level, player, hand and stack.
 */
package net.raldatia.ffpackage.level.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.raldatia.ffpackage.level.block.CurtainBlock;

import org.jetbrains.annotations.NotNull;

public class CurtainBlockItem extends BlockItem {

	/**
	 * Holds the same block that is passed to the superclass.
	 */
	public Block block;

	public CurtainBlockItem(Block pBlock, Properties pProperties) {
		super(pBlock, pProperties);
		this.block = pBlock;
	}

	@Override
	public @NotNull InteractionResult place(BlockPlaceContext pContext) {
		int yClickedOffset = 0;
		// Clicking an existing curtain places the new one below it
		if (pContext.getLevel().getBlockState(new BlockPos(pContext.getClickedPos())).getBlock() instanceof CurtainBlock)
			yClickedOffset = -1;

		// The hit result is rebuilt with the shifted click point and position, and the player's
		// horizontal facing as the face. With offset 0 only that face changes from the original
		// click.
		return super.place(new BlockPlaceContext(pContext.getLevel(), pContext.getPlayer(), pContext
				.getHand(), pContext.getItemInHand(), new BlockHitResult(pContext
				.getClickLocation().add(0.0, yClickedOffset, 0.0), pContext.getHorizontalDirection(), pContext.getClickedPos()
				.offset(0, yClickedOffset, 0), false)));
	}
}
