/*
 * Shared block-state properties that the mod's blocks use as static constants, so every block
 * refers to the same property instance. Integer ranges include both bounds, so each property's
 * value count is max − min + 1. Each name string is the state key used in blockstate data.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.raldatia.ffpackage.util.DoorPart;

public class FFPBlockstateProperties {
	public static final EnumProperty<DoorPart> DOOR_PART = EnumProperty.create("door_part", DoorPart.class);
	/**
	 * A range of 0 to 2 gives three stages: 0, 1 and 2.
	 */
	public static final IntegerProperty SAPLING_STAGE = IntegerProperty.create("sapling_stage", 0, 2);
	public static final IntegerProperty VARIANT = IntegerProperty.create("variant", 0, 3);
	/**
	 * Layers start at 1, so this property has no zero-layer state; its six values run from 1 to 6.
	 */
	public static final IntegerProperty BALLPIT_LAYER = IntegerProperty.create("ballpit_layer", 1, 6);
	public static final BooleanProperty ITEM = BooleanProperty.create("item");
	public static final BooleanProperty BALLPIT = BooleanProperty.create("ballpit");
	public static final BooleanProperty BOILING = BooleanProperty.create("boiling");
	/**
	 * Four values, from 1 to 4; the minimum is 1, so no value here means zero slices.
	 */
	public static final IntegerProperty SLICES = IntegerProperty.create("slices", 1, 4);
	/**
	 * These four flags are independent, which gives 2^4 = 16 possible combinations on a block that
	 * uses all of them.
	 */
	public static final BooleanProperty STAND_ENDO_HEAD = BooleanProperty.create("stand_endo_head");
	public static final BooleanProperty STAND_ENDO_TORSO = BooleanProperty.create("stand_endo_torso");
	public static final BooleanProperty STAND_ENDO_ARMS = BooleanProperty.create("stand_endo_arms");
	public static final BooleanProperty STAND_ENDO_LEGS = BooleanProperty.create("stand_endo_legs");
}
