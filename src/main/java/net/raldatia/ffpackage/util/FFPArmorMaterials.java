/*
 * Registers one armor material per suit into the built-in armor material registry while the static
 * fields initialize, so registration happens when the class is first loaded. Each field builds a
 * per-slot protection map with Util.make and passes it to register. Every field also passes
 * enchantability 0, toughness 1.0, knockback resistance 0.1 and a supplier for its repair item.
 * register derives the rest from the name: the registry key, a single texture layer and the equip
 * sound.
 */
package net.raldatia.ffpackage.util;

import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.raldatia.ffpackage.FFPackage;

public class FFPArmorMaterials {

	// Classic Skins

	public static final Holder<ArmorMaterial> CLASSIC_FREDDY_SUIT = register("classic_freddy_suit", Util.make(new EnumMap(ArmorItem.Type.class), attribute -> {
		attribute.put(ArmorItem.Type.BOOTS, 7);
		attribute.put(ArmorItem.Type.LEGGINGS, 9);
		attribute.put(ArmorItem.Type.CHESTPLATE, 11);
		attribute.put(ArmorItem.Type.HELMET, 10);
		attribute.put(ArmorItem.Type.BODY, 15);
	}), 0, 1.0F, 0.1F, () -> Items.BROWN_WOOL);

	public static final Holder<ArmorMaterial> CLASSIC_BONNIE_SUIT = register("classic_bonnie_suit", Util.make(new EnumMap(ArmorItem.Type.class), attribute -> {
		attribute.put(ArmorItem.Type.BOOTS, 7);
		attribute.put(ArmorItem.Type.LEGGINGS, 9);
		attribute.put(ArmorItem.Type.CHESTPLATE, 11);
		attribute.put(ArmorItem.Type.HELMET, 10);
		attribute.put(ArmorItem.Type.BODY, 15);
	}), 0, 1.0F, 0.1F, () -> Items.BLUE_WOOL);

	public static final Holder<ArmorMaterial> CLASSIC_CHICA_SUIT = register("classic_chica_suit", Util.make(new EnumMap(ArmorItem.Type.class), attribute -> {
		attribute.put(ArmorItem.Type.BOOTS, 7);
		// Leggings protection is 11 here instead of 9. The Chica feet and both Foxy materials use
		// this same map.
		attribute.put(ArmorItem.Type.LEGGINGS, 11);
		attribute.put(ArmorItem.Type.CHESTPLATE, 11);
		attribute.put(ArmorItem.Type.HELMET, 10);
		attribute.put(ArmorItem.Type.BODY, 15);
	}), 0, 1.0F, 0.1F, () -> Items.YELLOW_WOOL);

	public static final Holder<ArmorMaterial> CLASSIC_CHICA_FEET = register("classic_chica_feet", Util.make(new EnumMap(ArmorItem.Type.class), attribute -> {
		attribute.put(ArmorItem.Type.BOOTS, 7);
		attribute.put(ArmorItem.Type.LEGGINGS, 11);
		attribute.put(ArmorItem.Type.CHESTPLATE, 11);
		attribute.put(ArmorItem.Type.HELMET, 10);
		attribute.put(ArmorItem.Type.BODY, 15);
	}), 0, 1.0F, 0.1F, () -> Items.ORANGE_WOOL);

	public static final Holder<ArmorMaterial> CLASSIC_FOXY_SUIT = register("classic_foxy_suit", Util.make(new EnumMap(ArmorItem.Type.class), attribute -> {
		attribute.put(ArmorItem.Type.BOOTS, 7);
		attribute.put(ArmorItem.Type.LEGGINGS, 11);
		attribute.put(ArmorItem.Type.CHESTPLATE, 11);
		attribute.put(ArmorItem.Type.HELMET, 10);
		attribute.put(ArmorItem.Type.BODY, 15);
	}), 0, 1.0F, 0.1F, () -> Items.RED_WOOL);

	public static final Holder<ArmorMaterial> CLASSIC_FOXY_PANTS = register("classic_foxy_pants", Util.make(new EnumMap(ArmorItem.Type.class), attribute -> {
		attribute.put(ArmorItem.Type.BOOTS, 7);
		attribute.put(ArmorItem.Type.LEGGINGS, 11);
		attribute.put(ArmorItem.Type.CHESTPLATE, 11);
		attribute.put(ArmorItem.Type.HELMET, 10);
		attribute.put(ArmorItem.Type.BODY, 15);
	}), 0, 1.0F, 0.1F, () -> Items.BROWN_WOOL);

	public static final Holder<ArmorMaterial> CLASSIC_BUB_SUIT = register("classic_bub_suit", Util.make(new EnumMap(ArmorItem.Type.class), attribute -> {
		attribute.put(ArmorItem.Type.BOOTS, 7);
		attribute.put(ArmorItem.Type.LEGGINGS, 9);
		attribute.put(ArmorItem.Type.CHESTPLATE, 11);
		attribute.put(ArmorItem.Type.HELMET, 10);
		attribute.put(ArmorItem.Type.BODY, 15);
	}), 0, 1.0F, 0.1F, () -> Items.BROWN_WOOL);

	public static final Holder<ArmorMaterial> CLASSIC_MONTY_SUIT = register("classic_monty_suit", Util.make(new EnumMap(ArmorItem.Type.class), attribute -> {
		attribute.put(ArmorItem.Type.BOOTS, 7);
		attribute.put(ArmorItem.Type.LEGGINGS, 9);
		attribute.put(ArmorItem.Type.CHESTPLATE, 11);
		attribute.put(ArmorItem.Type.HELMET, 10);
		attribute.put(ArmorItem.Type.BODY, 15);
	}), 0, 1.0F, 0.1F, () -> Items.GREEN_WOOL);

	public static final Holder<ArmorMaterial> CLASSIC_SHADOW_BEAR_SUIT = register("classic_shadow_bear_suit", Util.make(new EnumMap(ArmorItem.Type.class), attribute -> {
		attribute.put(ArmorItem.Type.BOOTS, 7);
		attribute.put(ArmorItem.Type.LEGGINGS, 9);
		attribute.put(ArmorItem.Type.CHESTPLATE, 11);
		attribute.put(ArmorItem.Type.HELMET, 10);
		attribute.put(ArmorItem.Type.BODY, 15);
	}), 0, 1.0F, 0.1F, () -> Items.PURPLE_WOOL);

	public static final Holder<ArmorMaterial> CLASSIC_YELLOW_SUIT = register("classic_yellow_suit", Util.make(new EnumMap(ArmorItem.Type.class), attribute -> {
		attribute.put(ArmorItem.Type.BOOTS, 7);
		attribute.put(ArmorItem.Type.LEGGINGS, 9);
		attribute.put(ArmorItem.Type.CHESTPLATE, 11);
		attribute.put(ArmorItem.Type.HELMET, 10);
		attribute.put(ArmorItem.Type.BODY, 15);
	}), 0, 1.0F, 0.1F, () -> Items.YELLOW_WOOL);

	// Custom Modded Animatronics

	public static final Holder<ArmorMaterial> FREDDY_FROSTBEAR_SUIT = register("freddy_frostbear_suit", Util.make(new EnumMap(ArmorItem.Type.class), attribute -> {
		attribute.put(ArmorItem.Type.BOOTS, 7);
		attribute.put(ArmorItem.Type.LEGGINGS, 9);
		attribute.put(ArmorItem.Type.CHESTPLATE, 11);
		attribute.put(ArmorItem.Type.HELMET, 10);
		attribute.put(ArmorItem.Type.BODY, 15);
	}), 0, 1.0F, 0.1F, () -> Items.BLUE_ICE);

	/**
	 * Registers an armor material.
	 */
	private static Holder<ArmorMaterial> register(
			String name,
			EnumMap<ArmorItem.Type, Integer> typeProtection,
			int enchantability,
			float toughness,
			float knockbackResistance,
			Supplier<Item> ingredientItem
	) {
		// This one location is both the registry key and the id of the only texture layer, so the
		// name given to register sets both.
		ResourceLocation location = FFPackage.resource(name);
		// Every material gets the netherite equip sound.
		Holder<SoundEvent> equipSound = SoundEvents.ARMOR_EQUIP_NETHERITE;
		// Each get calls the item supplier and builds a new Ingredient, so the item is looked up
		// when the repair ingredient is requested, not at registration.
		Supplier<Ingredient> ingredient = () -> Ingredient.of(ingredientItem.get());
		List<ArmorMaterial.Layer> layers = List.of(new ArmorMaterial.Layer(location));

		EnumMap<ArmorItem.Type, Integer> typeMap = new EnumMap<>(ArmorItem.Type.class);
		for (ArmorItem.Type type : ArmorItem.Type.values()) {
			typeMap.put(type, typeProtection.get(type));
		}

		// Registers the material built from typeProtection under location and returns its holder
		// for the static field.
		return Registry.registerForHolder(BuiltInRegistries.ARMOR_MATERIAL, location, new ArmorMaterial(typeProtection, enchantability, equipSound, ingredient, layers, toughness, knockbackResistance));
	}
}
