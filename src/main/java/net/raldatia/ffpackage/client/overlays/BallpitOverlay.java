/*
 * Each GUI pass, finds the block at the camera's position and, if it is colored balls with a layer
 * above 3, stretches the ball pit texture across the whole scaled screen. The camera position is
 * used rather than the player's, so the check follows the view in every camera mode.
 */
package net.raldatia.ffpackage.client.overlays;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.registries.FFPBlockstateProperties;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;

/**
 * Covers the screen while the camera is inside colored balls deeper than layer 3, the same depth
 * at which CameraMixin switches to the ball pit fog.
 */
public class BallpitOverlay {
    private static final ResourceLocation BALLPIT = FFPackage.resource("textures/misc/ballpit_overlay.png");

    public static void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        Minecraft minecraft = Minecraft.getInstance();
        // Both are null while no world is loaded, and getBlockState needs the level.
        if (minecraft.level == null || minecraft.player == null) return;
        // containing floors each coordinate; for example, a camera at y 64.7 reads the block at y
        // 64.
        BlockState blockState = minecraft.level.getBlockState(BlockPos.containing(minecraft.gameRenderer.getMainCamera().getPosition()));
        // && skips getValue for other blocks, which lack BALLPIT_LAYER; layer 4 draws the overlay
        // and layer 3 does not.
        if (blockState.is(FFPBlocks.COLORED_BALLS) && blockState.getValue(FFPBlockstateProperties.BALLPIT_LAYER) > 3) {
            int width = minecraft.getWindow().getGuiScaledWidth();
            int height = minecraft.getWindow().getGuiScaledHeight();
            // The drawn size and the texture size passed in are the same, so the whole image maps
            // onto the whole screen.
            guiGraphics.blit(BALLPIT, 0, 0, 0.0F, 0.0F, width, height, width, height);
        }
    }
}
