/*
 * Abstract oil fluid type; concrete subclasses supply all of FlowingFluid's flow behaviour.
 */
package net.raldatia.ffpackage.level.fluid;

import net.minecraft.world.level.material.FlowingFluid;

public abstract class OilFluid extends FlowingFluid {

}
