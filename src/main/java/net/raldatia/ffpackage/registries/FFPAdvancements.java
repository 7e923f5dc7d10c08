/*
 * Holds the ids of the mod's advancements and a helper that awards one of them to a player. grant
 * acts only on the logical server: it looks up the advancement by id and awards a single criterion
 * to a ServerPlayer. A missing server or an unknown id makes it return without doing anything.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.FFPackage;

public class FFPAdvancements {
	// Fazbear Package
	public static final ResourceLocation FFPACKAGE = get("fazbear_franchise_package");
	public static final ResourceLocation THE_JOY_OF_CREATION = get("the_joy_of_creation");
	public static final ResourceLocation ITS_SHOWTIME = get("its_showtime");
	public static final ResourceLocation HONK = get("honk");
	public static final ResourceLocation COMPLETELY_SOBER = get("completely_sober");
	public static final ResourceLocation HOW_IS_THIS_POSSIBLE = get("how_is_this_possible");
	public static final ResourceLocation LOVE_WINS = get("love_wins");

	public static void grant(Player player, ResourceLocation res) {
		if (!player.level().isClientSide) {
			if (player.getServer() == null) return;
			AdvancementHolder resAdv = player.getServer().getAdvancements().get(res);
			if (resAdv == null) return;

			if (player instanceof ServerPlayer serverPlayer) {
				// Only the first key of the criteria key set is awarded, so with several criteria,
				// which one is picked depends on that set's iteration order.
				serverPlayer.getAdvancements().award(resAdv,
						(String) (resAdv.value().criteria().keySet().toArray())[0]);
			}
		}
	}

	/**
	 * Every id goes through FFPackage.resource, so all of them share whatever namespace that
	 * method applies.
	 */
	private static ResourceLocation get(String name) {
		return FFPackage.resource(name);
	}
}
