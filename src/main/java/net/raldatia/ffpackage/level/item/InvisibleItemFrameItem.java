package net.raldatia.ffpackage.level.item;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.raldatia.ffpackage.level.entity.InvisibleItemFrame;

public class InvisibleItemFrameItem extends Item {

	/**
	 * The type is taken for the registry's sake; the frame's placing constructor names it itself.
	 */
	public InvisibleItemFrameItem(EntityType<InvisibleItemFrame> pType, Properties pProperties) {
		super(pProperties);
	}

	@Override
	public InteractionResult useOn(UseOnContext pContext) {
		Level level = pContext.getLevel();
		Direction face = pContext.getClickedFace();
		if (pContext.getPlayer() != null && !pContext.getPlayer().mayUseItemAt(pContext.getClickedPos().relative(face), face, pContext.getItemInHand()))
			return InteractionResult.FAIL;
		// The frame occupies the block in front of the clicked face and hangs on it, as the game's
		// frame item places one: only where it survives there.
		InvisibleItemFrame frame = new InvisibleItemFrame(level, pContext.getClickedPos().relative(face), face);
		if (!frame.survives())
			return InteractionResult.CONSUME;
		if (!level.isClientSide) {
			level.addFreshEntity(frame);
			Player player = pContext.getPlayer();
			if (player == null || !player.hasInfiniteMaterials())
				pContext.getItemInHand().shrink(1);
		}
		return InteractionResult.sidedSuccess(level.isClientSide);
	}
}
