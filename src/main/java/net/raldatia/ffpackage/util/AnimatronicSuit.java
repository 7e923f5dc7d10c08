/*
 * Holds three texture locations for one animatronic suit (normal, damaged and withered), set once
 * in the constructor and read through getters. The fields are public, so callers can also reassign
 * them directly.
 */
package net.raldatia.ffpackage.util;

import net.minecraft.resources.ResourceLocation;

public class AnimatronicSuit {
	public ResourceLocation suitTexture;
	public ResourceLocation damagedTexture;
	public ResourceLocation witheredTexture;

	public AnimatronicSuit(ResourceLocation suitTexture, ResourceLocation damagedTexture, ResourceLocation witheredTexture) {
		this.suitTexture = suitTexture;
		this.damagedTexture = damagedTexture;
		this.witheredTexture = witheredTexture;
	}

	public ResourceLocation getSuitTexture() {
		return this.suitTexture;
	}
	public ResourceLocation getDamagedTexture() {
		return this.damagedTexture;
	}
	public ResourceLocation getWitheredTexture() {
		return this.witheredTexture;
	}
}
