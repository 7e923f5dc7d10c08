/*
 * Stores a CPU overheat level on each stack as a data component, lowers it over time and shows it
 * as a coloured tooltip. The constructor gives new stacks a level of 0. While the stack sits in an
 * inventory, the tick lowers the level by one every 60 ticks of the holder. The tooltip reads the
 * same component to pick its colour.
 */
package net.raldatia.ffpackage.level.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.raldatia.ffpackage.level.item.components.CPUOverheatComponent;
import net.raldatia.ffpackage.registries.FFPDataComponents;

public class CPUItem extends Item {

	public CPUItem(Item.Properties pProperties) {
		// Stacks made from this item start at overheat 0 unless the component is later removed or
		// replaced.
		super(pProperties.component(FFPDataComponents.CPU_OVERHEAT.value(), new CPUOverheatComponent(0)));
	}

	@Override
	public void inventoryTick(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
		super.inventoryTick(pStack, pLevel, pEntity, pSlotId, pIsSelected);
		CPUOverheatComponent cpuOverheatComponent = pStack.get(FFPDataComponents.CPU_OVERHEAT.value());
		if (cpuOverheatComponent == null) {
			return;
		}
		// This uses the holding entity's tick counter, so cooling lands on multiples of 60 of that
		// entity's age. At 0 nothing changes, so the level stays at zero or above.
		if (pEntity.tickCount % 60 == 0 && cpuOverheatComponent.overheat() > 0) {
			int overheat = cpuOverheatComponent.overheat();
			overheat--;
			pStack.set(FFPDataComponents.CPU_OVERHEAT, new CPUOverheatComponent(overheat));
		}
	}

	@Override
	public void appendHoverText(ItemStack pStack, TooltipContext pTooltipContext, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {
		CPUOverheatComponent cpuOverheatComponent = pStack.get(FFPDataComponents.CPU_OVERHEAT.value());
		if (cpuOverheatComponent != null) {
			ChatFormatting componentColour = ChatFormatting.DARK_GREEN;
			// Branch order settles the shared edges: 60 shows yellow, 80 shows gold and only
			// values above 80 turn red. Anything below 40 stays dark green.
			if (cpuOverheatComponent.overheat() >= 40 && cpuOverheatComponent.overheat() <= 60) {
				componentColour = ChatFormatting.YELLOW;
			} else if (cpuOverheatComponent.overheat() >= 60 && cpuOverheatComponent.overheat() <= 80) {
				componentColour = ChatFormatting.GOLD;
			} else if (cpuOverheatComponent.overheat() >= 80) {
				componentColour = ChatFormatting.RED;
			}

			pTooltipComponents.add(Component.translatable("ffpackage.tooltip.cpu_overheat", cpuOverheatComponent.overheat())
				.withStyle(componentColour));

		}
	}
}
