/*
 * Item that reads a stored position back out of its wrench component as a block position.
 */
package net.raldatia.ffpackage.level.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.level.item.components.FazWrenchComponent;
import net.raldatia.ffpackage.registries.FFPDataComponents;

public class FazWrenchItem extends Item {

	public FazWrenchItem(Properties pProperties) {
		super(pProperties);
	}

	/**
	 * Returns BlockPos.ZERO when the stack has no component. Each coordinate is cast to int, which
	 * truncates toward zero, so -1.5 gives -1.
	 */
	public BlockPos getSelectedPlayer(ItemStack pStack) {
		FazWrenchComponent fazWrenchComponent = pStack.get(FFPDataComponents.FAZ_WRENCH.value());
		if (fazWrenchComponent == null)
			return BlockPos.ZERO;

		return new BlockPos((int) fazWrenchComponent.blockPos().x, (int) fazWrenchComponent.blockPos().y,
			(int) fazWrenchComponent.blockPos().z);
	}
}
