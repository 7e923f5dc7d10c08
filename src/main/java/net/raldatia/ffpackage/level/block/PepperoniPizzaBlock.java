/*
 * Pizza block that adds nothing of its own and inherits all PizzaBlock behaviour.
 */
package net.raldatia.ffpackage.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class PepperoniPizzaBlock extends PizzaBlock {

    public PepperoniPizzaBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

}
