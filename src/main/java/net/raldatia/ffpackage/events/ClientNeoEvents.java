/*
 * Game-bus client handlers. A key press toggles crawling on both client and server. A tick handler
 * keeps the flashlight light in step with the held item and picks the title screen from the client
 * config. The warning flag persists across ticks, so the warning shows once while it stays
 * cleared, and the handler returns right after showing it so no menu swap runs in that tick.
 */
package net.raldatia.ffpackage.events;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.raldatia.ffpackage.client.gui.WarningScreen;
import net.raldatia.ffpackage.client.gui.main_menu.FFPTitleScreen;
import net.raldatia.ffpackage.client.gui.main_menu.FFPTitleScreenLeft;
import net.raldatia.ffpackage.config.FFPClientConfig;
import net.raldatia.ffpackage.networking.C2S.SetCrawlingPacket;
import net.raldatia.ffpackage.networking.FFPMessages;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.raldatia.ffpackage.util.FFPKeyBinds;
import net.raldatia.ffpackage.util.PlayerFlashlights;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "ffpackage", bus = EventBusSubscriber.Bus.GAME)
public class ClientNeoEvents {
    /**
     * Public and mutable; it is cleared after the warning is shown, so later visits to the title
     * screen skip the warning.
     */
    public static boolean warningScreen = true;
    /**
     * A single PlayerFlashlights instance keeps the light state from one tick to the next.
     */
    private static final PlayerFlashlights FLASHLIGHT = new PlayerFlashlights();

    @SubscribeEvent
    public static void keyInput(InputEvent.Key event) {
        Player player = Minecraft.getInstance().player;
        // consumeClick is evaluated first, so a pending press is used up even when there is no
        // player.
        if (FFPKeyBinds.CRAWL_KEY.consumeClick() && player != null) {
            // The packet sends the new state, true when the player is standing and so starts
            // crawling; the pose then changes locally without waiting for the server.
            FFPMessages.sendToServer(new SetCrawlingPacket(player.getPose() == Pose.STANDING));
            if (player.getPose() == Pose.STANDING) {
                // Forcing SWIMMING keeps the game's own pose update from putting the player back
                // to standing while crawling.
                Minecraft.getInstance().player.setForcedPose(Pose.SWIMMING);
                Minecraft.getInstance().player.setPose(Pose.SWIMMING);
            } else {
                // Any pose other than STANDING, crouching included, ends crawling here; clearing
                // the forced pose hands pose control back to the game.
                Minecraft.getInstance().player.setForcedPose(null);
                Minecraft.getInstance().player.setPose(Pose.STANDING);
            }
        }
    }

    @SubscribeEvent
    public static void clientTickEvent(ClientTickEvent.Pre event) {
        // Removal also runs when there is no player, and DeltaTracker.ONE passes a fixed partial
        // tick because this runs once per tick, not once per frame.
        Minecraft minecraft = Minecraft.getInstance();
        // The light follows the player while a flashlight in hand is on.
        if (minecraft.player != null && minecraft.player.isHolding(stack -> stack.has(FFPDataComponents.FLASHLIGHT.value()) && stack.get(FFPDataComponents.FLASHLIGHT).isOn()))
            FLASHLIGHT.updateFlashlights(minecraft.player, DeltaTracker.ONE);
        else FLASHLIGHT.removeFlashlights();

        // Config values are read only after the client config has loaded; until then no screen is
        // ever swapped.
        if (FFPClientConfig.SPEC.isLoaded()) {
            if (minecraft.screen instanceof TitleScreen) {
                // The warning takes priority and replaces the first vanilla title screen seen
                // while it is enabled.
                if (FFPClientConfig.WARNING_SCREEN.get() && warningScreen) {
                    minecraft.setScreen(new WarningScreen());
                    warningScreen = false;
                    return;
                }
            }

            // Each check reads minecraft.screen afresh, so a screen set by one check is seen by
            // the next; with MAIN_MENU on and MAIN_MENU_LEFT off, TitleScreen becomes
            // FFPTitleScreen, and the two later checks leave it alone.
            if (minecraft.screen instanceof TitleScreen || minecraft.screen instanceof FFPTitleScreenLeft) {
                if (FFPClientConfig.MAIN_MENU.get() && !FFPClientConfig.MAIN_MENU_LEFT.get()) {
                    minecraft.setScreen(new FFPTitleScreen());
                }
            }

            if (minecraft.screen instanceof TitleScreen || minecraft.screen instanceof FFPTitleScreen) {
                if (FFPClientConfig.MAIN_MENU.get() && FFPClientConfig.MAIN_MENU_LEFT.get()) {
                    minecraft.setScreen(new FFPTitleScreenLeft());
                }
            }

            // With the custom menu switched off, either custom title screen is replaced by the
            // vanilla one.
            if (minecraft.screen instanceof FFPTitleScreenLeft || minecraft.screen instanceof FFPTitleScreen) {
                if (!FFPClientConfig.MAIN_MENU.get()) {
                    minecraft.setScreen(new TitleScreen());
                }
            }
        }
    }
}
