// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common.extensions;

import java.util.OptionalInt;
import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public interface IPlayerExtension {
    // The position is the menu's extra data for the client; the server side opens the menu alone.
    default OptionalInt openMenu(MenuProvider provider, BlockPos pos) { return ((Player) this).openMenu(provider); }
}
