// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void disableDepthTest() {}
}
