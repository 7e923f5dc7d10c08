package net.raldatia.ffpackage.level.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;

/**
 * Menu of the tall arcade cabinets: the small cabinets' token slot and rules, with every slot 21
 * pixels lower to fit the taller screen.
 */
public abstract class TallArcadeMachineMenu extends SmallArcadeMachineMenu {
    protected TallArcadeMachineMenu(MenuType<?> pMenuType, int pContainerId, Inventory inv, ContainerLevelAccess pAccess) {
        super(pMenuType, pContainerId, inv, pAccess, 21);
    }
}
