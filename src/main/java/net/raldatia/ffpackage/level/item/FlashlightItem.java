/*
 * Flashlight that toggles an on or off flag stored on the held stack and plays a click sound each
 * time.
 */
package net.raldatia.ffpackage.level.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.raldatia.ffpackage.level.item.components.FlashlightStateComponents;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.raldatia.ffpackage.registries.FFPSounds;

public class FlashlightItem extends Item {

	public FlashlightItem(Properties pProperties) {
		super(pProperties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
		// The check uses the item's default components rather than the stack's, so toggling works
		// only for items registered with a default flashlight component.
		FlashlightStateComponents flashlightStateComponents = this.components().get(FFPDataComponents.FLASHLIGHT.value());
		ItemStack stack = pPlayer.getItemInHand(pUsedHand);
		if (flashlightStateComponents != null) {
			pPlayer.playSound(FFPSounds.FLASHLIGHT_CLICK.get());
			// The new state is the opposite of the stack's current flag, so each use flips it.
			stack.set(FFPDataComponents.FLASHLIGHT, new FlashlightStateComponents(
				!stack.get(FFPDataComponents.FLASHLIGHT).isOn()));

			return InteractionResultHolder.success(stack);
		}
		// Items without the default component fall back to normal item use.
		return super.use(pLevel, pPlayer, pUsedHand);
	}
}
