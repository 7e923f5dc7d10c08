/*
 * A drink item that takes a sound and uses the drinking animation and sound. use starts the use
 * timer without any hunger check. When the use finishes, the base finishUsingItem eats the stack
 * if it has food properties. After that, this item fires the consume-item advancement trigger for
 * server players and hands back a glass bottle.
 */
package net.raldatia.ffpackage.level.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class DrinkableBottleItem extends Item {
	/**
	 * The sound given at construction, returned by getDrinkingSound while the item is being drunk.
	 */
	private final SoundEvent drinkSound;

	public DrinkableBottleItem(SoundEvent pDrinkSound, Properties pProperties) {
		super(pProperties);
		this.drinkSound = pDrinkSound;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
		// Drinks can be had whatever the hunger level.
		pPlayer.startUsingItem(pUsedHand);
		return InteractionResultHolder.consume(pPlayer.getItemInHand(pUsedHand));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack pStack) {
		return UseAnim.DRINK;
	}

	@Override
	public SoundEvent getDrinkingSound() {
		return drinkSound;
	}

	@Override
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
		super.finishUsingItem(stack, level, livingEntity);
		// Advancement criteria exist only for server players, so clients and non-player drinkers
		// skip this.
		if (livingEntity instanceof ServerPlayer serverPlayer)
			CriteriaTriggers.CONSUME_ITEM.trigger(serverPlayer, stack);

		// The last bottle turns into the empty bottle in hand; otherwise the bottle goes to the
		// inventory, or drops when it is full.
		if (stack.isEmpty())
			return new ItemStack(Items.GLASS_BOTTLE);
		// This covers a stack that still has bottles left. Players with infinite materials get no
		// extra bottle. If inventory.add finds no room it returns false, and the bottle is dropped
		// at the player instead.
		if (livingEntity instanceof Player player && !player.hasInfiniteMaterials() && !player.getInventory().add(new ItemStack(Items.GLASS_BOTTLE)))
			player.drop(new ItemStack(Items.GLASS_BOTTLE), false);
		return stack;
	}
}
