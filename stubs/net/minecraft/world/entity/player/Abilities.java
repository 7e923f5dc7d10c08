// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean invulnerable, instabuild;
    public boolean mayBuild = true;
}
