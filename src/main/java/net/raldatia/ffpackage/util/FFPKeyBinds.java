/*
 * Declares the crawl key mapping, default key Z, active only in game, with translation keys for
 * its name and its controls category.
 */
package net.raldatia.ffpackage.util;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

import org.lwjgl.glfw.GLFW;

public class FFPKeyBinds {
	public static final String KEY_CATEGORY = "key.category.ffpackage";
	public static final String CRAWL = "key.ffpackage.crawl";

	public static final KeyMapping CRAWL_KEY = new KeyMapping(CRAWL, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM,
			GLFW.GLFW_KEY_Z, KEY_CATEGORY);
}
