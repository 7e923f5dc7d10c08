/*
 * Opens the handbook screen when the item is used, and only on the client side; the server does
 * nothing. sidedSuccess gives SUCCESS on the client and CONSUME on the server, and the stack
 * itself is left untouched.
 */
package net.raldatia.ffpackage.level.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AnimatronicHandbookItem extends Item {

	public AnimatronicHandbookItem(Properties pProperties) {
		super(pProperties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
		ItemStack stack = pPlayer.getItemInHand(pUsedHand);
		// The client player's openItemGui shows the handbook screen (LocalPlayerMixin).
		if (pLevel.isClientSide)
			pPlayer.openItemGui(stack, pUsedHand);
		return InteractionResultHolder.sidedSuccess(stack, pLevel.isClientSide);
	}
}
