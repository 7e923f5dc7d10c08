/*
 * Pizza block variant whose only change is the slice item it hands out, two cheese slices per
 * call.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.raldatia.ffpackage.registries.FFPItems;

public class CheesePizzaBlock extends PizzaBlock {

    public CheesePizzaBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public ItemStack getPizzaSliceItem() {
        // A new stack is built on each call, so callers may change or consume it freely.
        return new ItemStack(FFPItems.CHEESE_PIZZA_SLICE.asItem(), 2);
    }

}
