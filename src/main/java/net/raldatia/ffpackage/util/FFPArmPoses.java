/*
 * Looks up the CUPCAKE arm pose by name at class load; valueOf throws IllegalArgumentException if
 * that constant does not exist then.
 */
package net.raldatia.ffpackage.util;

import net.minecraft.client.model.HumanoidModel;

public class FFPArmPoses {
	public static HumanoidModel.ArmPose CUPCAKE = HumanoidModel.ArmPose.valueOf("CUPCAKE");
}
