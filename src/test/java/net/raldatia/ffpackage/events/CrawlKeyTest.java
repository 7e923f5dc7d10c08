/*
 * Presses Z through the client keyboard handler and checks that the client pose changes at once,
 * then that the server player follows after one tick, both into crawling and back out.
 */
package net.raldatia.ffpackage.events;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Pose;
import net.raldatia.ffpackage.TestWorld;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class CrawlKeyTest {
    @Test
    void theCrawlKeyTogglesCrawlingOnTheClientAndTheServer() {
        TestWorld.freshSpot();
        // Any open container and screen are closed so the key press reaches the game rather than a
        // screen.
        Minecraft.getInstance().player.closeContainer();
        Minecraft.getInstance().setScreen(null);
        pressZ();
        assertEquals(Pose.SWIMMING, Minecraft.getInstance().player.getPose());
        TestWorld.tick(1);
        assertEquals(Pose.SWIMMING, TestWorld.player().getPose());
        pressZ();
        assertEquals(Pose.STANDING, Minecraft.getInstance().player.getPose());
        TestWorld.tick(1);
        // The server must drop the forced pose, not just report standing.
        assertNull(TestWorld.player().getForcedPose());
        assertEquals(Pose.STANDING, TestWorld.player().getPose());
    }

    private static void pressZ() {
        // A press followed by a release, so each call is one full keystroke.
        Minecraft.getInstance().keyboardHandler.keyPress(0, GLFW.GLFW_KEY_Z, 0, GLFW.GLFW_PRESS, 0);
        Minecraft.getInstance().keyboardHandler.keyPress(0, GLFW.GLFW_KEY_Z, 0, GLFW.GLFW_RELEASE, 0);
    }
}
