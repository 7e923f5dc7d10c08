/*
 * Pizza block variant that changes only the slices it yields; every other behaviour comes from
 * PizzaBlock.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.raldatia.ffpackage.registries.FFPItems;

public class BlackOlivePizzaBlock extends PizzaBlock {

    public BlackOlivePizzaBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public ItemStack getPizzaSliceItem() {
        // Builds a fresh stack on each call, holding two of the DRIED_KELP_PIZZA_SLICE item.
        return new ItemStack(FFPItems.DRIED_KELP_PIZZA_SLICE.asItem(), 2);
    }
}
