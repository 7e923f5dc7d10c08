/*
 * ServerPlayerMixin implements this on ServerPlayer to open the Endo01 config menu.
 */
package net.raldatia.ffpackage.mixininterfaces;

import net.minecraft.world.Container;
import net.raldatia.ffpackage.level.entity.Endo01;

public interface IServerPlayer {
    void ffpackage_1_21_1$openEndoConfigScreen(Endo01 endo01, Container inventory);
}
