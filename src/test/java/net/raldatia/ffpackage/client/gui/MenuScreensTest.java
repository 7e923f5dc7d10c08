/*
 * Tests the mod's title, warning, handbook and menu screens in the running client. inGame runs
 * before and after each test to close any screen and switch the three client config settings back
 * on, so every test starts and ends with them on. Screen swaps are observed after TestWorld.tick,
 * where the title screen is replaced according to those settings and
 * ClientNeoEvents.warningScreen. press opens a screen, finds a widget by its exact message text,
 * clicks it and returns whatever screen is shown next.
 */
package net.raldatia.ffpackage.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.CreditsAndAttributionScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.SafetyScreen;
import net.minecraft.client.gui.screens.options.AccessibilityOptionsScreen;
import net.minecraft.client.gui.screens.options.LanguageSelectScreen;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.client.gui.main_menu.*;
import net.raldatia.ffpackage.config.FFPClientConfig;
import net.raldatia.ffpackage.events.ClientNeoEvents;
import net.raldatia.ffpackage.registries.FFPItems;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class MenuScreensTest {
    /**
     * Shared by every render call in this class.
     */
    private static final GuiGraphics G = new GuiGraphics();

    private static Minecraft mc() {
        TestWorld.level();
        return Minecraft.getInstance();
    }

    @BeforeEach
    @AfterEach
    void inGame() {
        mc().setScreen(null);
        FFPClientConfig.WARNING_SCREEN.set(true);
        FFPClientConfig.MAIN_MENU.set(true);
        FFPClientConfig.MAIN_MENU_LEFT.set(true);
    }

    @Test
    void theWarningShowsOnceIgnoringEscThenTheLeftTitleScreenReplacesTheVanillaOne() {
        // Arms the one-time warning before the vanilla title screen appears.
        ClientNeoEvents.warningScreen = true;
        mc().setScreen(new TitleScreen());
        TestWorld.tick(1);
        WarningScreen warning = assertInstanceOf(WarningScreen.class, mc().screen);
        // Escape does not close the warning.
        warning.keyPressed(GLFW.GLFW_KEY_ESCAPE, 0, 0);
        // The warning stays through 189 renders and gives way on the 190th to the vanilla title
        // screen, which the next tick replaces with the left-aligned one because MAIN_MENU_LEFT is
        // on.
        for (int frame = 1; frame < 190; frame++) warning.render(G, 0, 0, 0);
        assertSame(warning, mc().screen);
        warning.render(G, 0, 0, 0);
        assertEquals(TitleScreen.class, mc().screen.getClass());
        TestWorld.tick(1);
        assertInstanceOf(FFPTitleScreenLeft.class, mc().screen);
    }

    @Test
    void withTheWarningOffTheConfigSwitchesBetweenTheCentredLeftAndVanillaTitleScreens() {
        ClientNeoEvents.warningScreen = true;
        FFPClientConfig.WARNING_SCREEN.set(false);
        mc().setScreen(new TitleScreen());
        // LinkedHashMap keeps insertion order, so the steps run in sequence; each key is a
        // separate lambda, so the two identical settings are not merged.
        Map<Runnable, Class<?>> steps = new java.util.LinkedHashMap<>();
        steps.put(() -> FFPClientConfig.MAIN_MENU_LEFT.set(false), FFPTitleScreen.class);
        steps.put(() -> FFPClientConfig.MAIN_MENU_LEFT.set(true), FFPTitleScreenLeft.class);
        steps.put(() -> FFPClientConfig.MAIN_MENU_LEFT.set(false), FFPTitleScreen.class);
        steps.put(() -> FFPClientConfig.MAIN_MENU.set(false), TitleScreen.class);
        steps.forEach((setting, shown) -> {
            setting.run();
            TestWorld.tick(1);
            assertEquals(shown, mc().screen.getClass());
        });
        Screen vanilla = mc().screen;
        TestWorld.tick(1);
        // With MAIN_MENU off, the vanilla screen stays and a further tick does not replace it.
        assertSame(vanilla, mc().screen);
    }

    @Test
    void theTitleScreensButtonsOpenWhatTheyName() {
        Map<String, Class<?>> opens = Map.of("menu.singleplayer", FFPSelectWorldScreen.class, "menu.multiplayer", SafetyScreen.class,
                "menu.online", FFPRealmsScreen.class, "fml.menu.mods", FFPModListScreen.class, "menu.options", FFPOptionsScreen.class,
                "options.language", LanguageSelectScreen.class, "options.accessibility", AccessibilityOptionsScreen.class,
                "title.credits", CreditsAndAttributionScreen.class, "ffpackage.title.mod_name", ConfirmLinkScreen.class);
        // Both title layouts must wire the same buttons, and title.get() builds a fresh screen for
        // each press.
        for (Supplier<Screen> title : List.<Supplier<Screen>>of(FFPTitleScreenLeft::new, FFPTitleScreen::new)) {
            opens.forEach((button, screen) -> assertInstanceOf(screen, press(title.get(), button), button));
            // With the multiplayer warning skipped, the button leads straight to the mod's
            // multiplayer screen; the option is reset so the map's SafetyScreen expectation holds
            // for the next layout.
            mc().options.skipMultiplayerWarning = true;
            assertInstanceOf(FFPMultiplayerScreen.class, press(title.get(), "menu.multiplayer"));
            mc().options.skipMultiplayerWarning = false;
        }
        // Quit stops the client, so it is pressed after every other check.
        press(new FFPTitleScreen(), "menu.quit");
        assertFalse(mc().isRunning());
    }

    @Test
    void usingTheHandbookOpensItsScreenWhosePageButtonsStayWithinTheBook() {
        // A plain emerald opens no screen, so the handbook screen below comes from the item.
        use(Items.EMERALD);
        assertNull(mc().screen);
        use(FFPItems.FAZBEAR_ANIMATRONIC_HANDBOOK.get());
        AnimatronicHandbookScreen book = assertInstanceOf(AnimatronicHandbookScreen.class, mc().screen);
        for (int i = 0; i < 8; i++) click(book, book.pageForward);
        // The test expects page 13 after eight forward clicks and page 1 after eight back clicks.
        assertEquals(13, book.currentPage);
        for (int i = 0; i < 8; i++) click(book, book.pageBack);
        assertEquals(1, book.currentPage);
    }

    // The player holds the item and right-clicks: LocalPlayer.openItemGui, where LocalPlayerMixin applies.
    private static void use(net.minecraft.world.item.Item item) {
        TestWorld.player().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        TestWorld.tick(1);
        mc().gameMode.useItem(mc().player, InteractionHand.MAIN_HAND);
    }

    private static void click(Screen screen, AbstractWidget button) {
        // Rendering first lays out the widgets so the button's position is current.
        screen.render(G, 0, 0, 0);
        screen.mouseClicked(button.getX() + 1, button.getY() + 1, 0);
    }

    private static Screen press(Screen title, String button) {
        mc().setScreen(title);
        // Every child is cast to AbstractWidget, so a child of another kind fails here, and
        // orElseThrow fails the test when no widget has that text.
        click(title, title.children().stream().map(AbstractWidget.class::cast).filter(w -> w.getMessage().getString().equals(button)).findFirst().orElseThrow());
        return mc().screen;
    }
}
