/*
 * Keeps one Veil area light that follows a player's head as a flashlight. updateFlashlights
 * creates the light on its first call, then on later calls moves it and turns it smoothly toward
 * the view. removeFlashlights frees the light and clears the handle, so the next update creates a
 * fresh one.
 */
package net.raldatia.ffpackage.util;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.data.AreaLightData;
import foundry.veil.api.client.render.light.renderer.LightRenderHandle;

import net.minecraft.client.DeltaTracker;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public class PlayerFlashlights {
    public LightRenderHandle<AreaLightData> flashLight;

    public void removeFlashlights() {
        if (flashLight != null) {
            flashLight.free();
            flashLight = null;
        }
    }

    public void updateFlashlights(Player player, DeltaTracker deltaTracker) {

        float rotX = player.getViewXRot(deltaTracker.getGameTimeDeltaPartialTick(false));
        float rotY = player.getViewYRot(deltaTracker.getGameTimeDeltaPartialTick(false));

        // Builds the rotation from the negated pitch and the yaw, both converted to radians, with
        // no roll.
        Quaternionf playerViewRot = new Quaternionf().rotateXYZ((float)-Math.toRadians(rotX), (float)Math.toRadians(rotY), 0);
        // Height above the feet is 1.2 when crouching and not swimming, 0.45 when swimming, and
        // 1.65 otherwise, so a crouching swimmer gets 0.45.
        Vec3 pos = player.getPosition(deltaTracker.getGameTimeDeltaPartialTick(false)).add(0.0, player.isCrouching() && player.getPose()!= Pose.SWIMMING ? 1.2f : player.getPose() == Pose.SWIMMING ? 0.45f : 1.65f, 0.0);

        // Initial brightness 1.0, distance 45, angle 0.5 and a 0.1 by 0.1 size are set only here;
        // later updates change just position and orientation.
        if (flashLight == null) {
            flashLight = VeilRenderSystem.renderer().getLightRenderer().addLight(new AreaLightData());
            AreaLightData areaLightData = flashLight.getLightData();

            areaLightData.getPosition().set(pos.x, pos.y, pos.z);
            areaLightData.setBrightness(1.0f);
            areaLightData.getOrientation().set(playerViewRot);
            areaLightData.setDistance(45.f);
            areaLightData.setAngle(0.5f);
            areaLightData.setSize(0.1f, 0.1f);
        } else {
            AreaLightData areaLightData = flashLight.getLightData();

            areaLightData.getPosition().set(pos.x, pos.y, pos.z);
            // Turns only part of the way per frame. At a frame delta of 0.5 ticks the factor is
            // 0.035, so the beam trails behind quick head turns.
            areaLightData.getOrientation().slerp(playerViewRot, 0.07f * deltaTracker.getGameTimeDeltaTicks());
        }
    }
}
