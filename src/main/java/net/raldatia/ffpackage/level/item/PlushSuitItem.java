/*
 * Armor piece for an animatronic suit with durability 100. A server player wearing this item takes
 * small repeated damage unless the piece is a helmet. Anvil material repair and right-click
 * equipping are turned off. The rendered texture moves to damaged and then withered variants as
 * wear builds up.
 */
package net.raldatia.ffpackage.level.item;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.raldatia.ffpackage.registries.FFPDamageTypes;
import net.raldatia.ffpackage.util.AnimatronicSuit;
import net.refractionapi.refraction.helper.misc.RefractionMisc;

import org.jetbrains.annotations.Nullable;

public class PlushSuitItem extends ArmorItem {

	/**
	 * Supplies the suit whose textures are chosen in getArmorTexture.
	 */
	public Supplier<AnimatronicSuit> animatronicSuit;

	public PlushSuitItem(Supplier<AnimatronicSuit> pAnimatronicSuit, Holder<ArmorMaterial> pMaterial, Type pType, Properties pProperties) {
		super(pMaterial, pType, pProperties.durability(100));
		this.animatronicSuit = pAnimatronicSuit;
	}

	@Override
	public void inventoryTick(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
		super.inventoryTick(pStack, pLevel, pEntity, pSlotId, pIsSelected);

		// The check looks at worn slots, not at pSlotId. While a copy is worn, every ticked stack
		// of this non-helmet item applies the 0.3 damage.
		if (pEntity instanceof ServerPlayer player && checkSlots(player) && !this.type.equals(Type.HELMET)) {
			player.hurt(RefractionMisc.damageSource(FFPDamageTypes.STUFFED_IN_SUIT, player.level()), 0.3F);
		}
	}

	/**
	 * Lists the items matched by the material's repair ingredient.
	 */
	public ItemStack[] getRepairMaterials() {
		return this.getMaterial().value().repairIngredient().get().getItems();
	}

	@Override
	public boolean isValidRepairItem(ItemStack pToRepair, ItemStack repair) {
		// Returning false stops repair with material items.
		return false;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pHand) {
		// Right-click always fails, so the piece can't be equipped by using it from the hand.
		return InteractionResultHolder.fail(pPlayer.getItemInHand(pHand));
	}

	/**
	 * The match is by item, not by stack, so any copy of this exact item in the feet, legs, chest
	 * or head slot counts.
	 */
	public boolean checkSlots(Player player) {
		return (player.getItemBySlot(EquipmentSlot.FEET).is(this) || player.getItemBySlot(EquipmentSlot.LEGS).is(this) ||
			player.getItemBySlot(EquipmentSlot.CHEST).is(this) || player.getItemBySlot(EquipmentSlot.HEAD).is(this));
	}

	@Override
	public @Nullable ResourceLocation getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, ArmorMaterial.Layer layer, boolean innerModel) {
		// With durability 100, damage 0 to 49 uses the normal texture, 50 to 69 the damaged one
		// and 70 or more the withered one. For example, 55 gives the damaged texture.
		if (stack.getDamageValue() >= 70)
			return animatronicSuit.get().getWitheredTexture();
		else if (stack.getDamageValue() >= 50)
			return animatronicSuit.get().getDamagedTexture();
		return animatronicSuit.get().getSuitTexture();
	}
}
