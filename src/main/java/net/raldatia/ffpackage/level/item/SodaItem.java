/*
 * Drinkable soda that uses fixed food properties and the drink animation, and leaves an empty cup
 * behind. When the last soda in the stack is finished, the returned cup replaces it. Otherwise the
 * cup goes into the player's inventory or is dropped if the inventory is full.
 */
package net.raldatia.ffpackage.level.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.raldatia.ffpackage.registries.FFPFoods;
import net.raldatia.ffpackage.registries.FFPItems;

import org.jetbrains.annotations.Nullable;

public class SodaItem extends Item {

	public SodaItem(Properties pProperties) {
		super(pProperties);
	}

	@Nullable
	@Override
	public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) {
		// Every stack gets the same food properties, whatever its components or the entity eating.
		return FFPFoods.SODA;
	}

	@Override
	public UseAnim getUseAnimation(ItemStack pStack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
		// The superclass handles eating and shrinks the stack, so the empty check below sees the
		// count after drinking.
		super.finishUsingItem(stack, level, livingEntity);

		if (livingEntity instanceof ServerPlayer serverplayer) {
			CriteriaTriggers.CONSUME_ITEM.trigger(serverplayer, stack);
		}

		if (stack.isEmpty()) {
			// The returned stack takes the place of the now-empty one in the hand.
			return new ItemStack(FFPItems.EMPTY_CUP.asItem());
		} else {
			if (livingEntity instanceof Player player) {
				// Players with infinite materials get no cup. Other players receive it in the
				// inventory, and if the add fails it is dropped.
				if (!player.hasInfiniteMaterials() &&
					!player.getInventory().add(new ItemStack(FFPItems.EMPTY_CUP.asItem())))
					player.drop(new ItemStack(FFPItems.EMPTY_CUP.asItem()), false);

			}
		}
		return stack;
	}

	/**
	 * A new map is built on every call.
	 */
	@Override
	public DataComponentMap components() {
		// Keeps the default component map and adds the glint override, so soda shows the
		// enchantment glint by default.
		return DataComponentMap.builder().addAll(super.components()).set(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true).build();
	}
}
