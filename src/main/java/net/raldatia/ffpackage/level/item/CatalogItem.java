/*
 * Opens the PURCHASE menu scheme for the player when the item is used. The instanceof check means
 * only the server side opens anything.
 */
package net.raldatia.ffpackage.level.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.raldatia.ffpackage.registries.FFPMenuTypes;

public class CatalogItem extends Item {

	public CatalogItem(Properties pProperties) {
		super(pProperties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
		// The server opens the purchase scheme, which sends the catalog to the client's screen.
		if (pPlayer instanceof ServerPlayer serverPlayer)
			FFPMenuTypes.PURCHASE.open(serverPlayer);
		// The client gets SUCCESS and the server gets CONSUME. The catalog stack is never used up.
		return InteractionResultHolder.sidedSuccess(pPlayer.getItemInHand(pUsedHand), pLevel.isClientSide);
	}
}
