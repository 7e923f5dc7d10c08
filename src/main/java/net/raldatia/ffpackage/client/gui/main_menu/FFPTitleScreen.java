/*
 * Replaces the vanilla title screen. init lays out the usual buttons in a column, each opening one
 * of the mod's re-skinned screens. renderBackground advances a set of counters once per rendered
 * frame, then draws the layered background, the logo and the splash text. The sprite arrays come
 * from FFPTitleScreenLeft, so both title layouts share their frames. The static
 * renderMenuBackground is a lighter background reused by the sub-screens.
 */
package net.raldatia.ffpackage.client.gui.main_menu;

import java.net.URI;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CommonButtons;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.components.SplashRenderer;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.CreditsAndAttributionScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.multiplayer.SafetyScreen;
import net.minecraft.client.gui.screens.options.AccessibilityOptionsScreen;
import net.minecraft.client.gui.screens.options.LanguageSelectScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.neoforged.neoforge.client.gui.widget.ModsButton;

import static net.raldatia.ffpackage.client.gui.main_menu.FFPTitleScreenLeft.BLIPS;
import static net.raldatia.ffpackage.client.gui.main_menu.FFPTitleScreenLeft.FREDDY_BACKGROUND;
import static net.raldatia.ffpackage.client.gui.main_menu.FFPTitleScreenLeft.STATIC_OVERLAY;

/**
 * Title screen with the buttons in a centred column, over the same animated background as
 * FFPTitleScreenLeft.
 */
public class FFPTitleScreen extends Screen {
    private static final ResourceLocation SCROLLING_LINE = FFPackage.resource("blips/scrolling_line");
    private static final Component COPYRIGHT_TEXT = Component.translatable("title.credits");
    private static final Component MOD_NAME = Component.translatable("ffpackage.title.mod_name");
    private final LogoRenderer logoRenderer = new LogoRenderer(false);
    private SplashRenderer splash;
    /**
     * These counters advance in renderBackground, once per frame, so the animation speed follows
     * the frame rate, not game ticks.
     */
    private int lineScroll, staticFrame, blipFrame, fredPose, poseTick, blipTick;

    public FFPTitleScreen() {
        super(Component.translatable("narrator.screen.title"));
    }

    @Override
    protected void init() {
        // init runs again on every resize. The null check keeps the splash chosen the first time
        // instead of picking a new one.
        if (splash == null) {
            splash = minecraft.getSplashManager().getSplash();
        }
        // Centres a 200-wide column. On a 480 by 270 screen it starts at x = 140 and y = 270 / 4 +
        // 48 = 115.
        int x = width / 2 - 100;
        int y = height / 4 + 48;
        boolean multiplayer = minecraft.allowsMultiplayer();

        addRenderableWidget(Button.builder(Component.translatable("menu.singleplayer"), button -> minecraft.setScreen(new FFPSelectWorldScreen(this)))
                .bounds(x, y, 200, 20).build());
        // If the player has not skipped the multiplayer warning, SafetyScreen opens first instead
        // of the re-skinned server list.
        addRenderableWidget(Button.builder(Component.translatable("menu.multiplayer"), button -> minecraft.setScreen(
                minecraft.options.skipMultiplayerWarning ? new FFPMultiplayerScreen(this) : new SafetyScreen(this)))
                .bounds(x, y + 24, 200, 20).build()).active = multiplayer;
        // Setting active to the allowsMultiplayer result greys out both Multiplayer and Realms
        // when the client does not allow multiplayer.
        addRenderableWidget(Button.builder(Component.translatable("menu.online"), button -> minecraft.setScreen(new FFPRealmsScreen(this)))
                .bounds(x, y + 48, 200, 20).build()).active = multiplayer;
        // ModsButton takes a builder, not a built Button, so its place is set with pos and size
        // rather than bounds.
        addRenderableWidget(new ModsButton(Button.builder(Component.translatable("fml.menu.mods"), button -> minecraft.setScreen(new FFPModListScreen(this)))
                .pos(x, y + 72).size(200, 20)));
        // Options and Quit share one row, 34 px below the Mods button. Each is 98 wide with a 4 px
        // gap, filling the 200 px column.
        addRenderableWidget(Button.builder(Component.translatable("menu.options"), button -> minecraft.setScreen(new FFPOptionsScreen(this, minecraft.options)))
                .bounds(x, y + 106, 98, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("menu.quit"), button -> minecraft.stop())
                .bounds(x + 102, y + 106, 98, 20).build());
        // The two 20 px icon buttons sit 4 px outside the column: the language button at x - 24
        // and the accessibility button at x + 204.
        addRenderableWidget(CommonButtons.language(20, button -> minecraft.setScreen(
                new LanguageSelectScreen(this, minecraft.options, minecraft.getLanguageManager())), true)).setPosition(x - 24, y + 106);
        addRenderableWidget(CommonButtons.accessibility(20, button -> minecraft.setScreen(
                new AccessibilityOptionsScreen(this, minecraft.options)), true)).setPosition(x + 204, y + 106);

        int copyrightWidth = font.width(COPYRIGHT_TEXT);
        // The text's right edge sits 2 px from the screen's right edge, on the bottom 10 px row.
        addRenderableWidget(new PlainTextButton(width - copyrightWidth - 2, height - 10, copyrightWidth, 10, COPYRIGHT_TEXT,
                button -> minecraft.setScreen(new CreditsAndAttributionScreen(this)), font));
        int nameWidth = font.width(MOD_NAME);
        // The mod name mirrors the credits link at the top-right corner. Pressing it asks for
        // confirmation before opening the mod page, and plays the HONK sound straight away.
        addRenderableWidget(new PlainTextButton(width - nameWidth - 2, 2, nameWidth, 10, MOD_NAME, button -> {
            ConfirmLinkScreen.confirmLinkNow(this, URI.create("https://mod-page.example/project"));
            minecraft.getSoundManager().play(SimpleSoundInstance.forUI(FFPSounds.HONK, 1.0F));
        }, font));
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Same per-frame animation as FFPTitleScreenLeft: a pose shows for 6 frames, a blip for up
        // to 20, the static cycles and the line scrolls down and restarts above the top.
        RandomSource random = RandomSource.create();
        // Modulo wraps the static frame, so with n frames it cycles 0 to n-1, one frame per
        // render.
        staticFrame = (staticFrame + 1) % STATIC_OVERLAY.length;
        // The line is drawn at half of lineScroll, so passing 2 × height moves it one screen
        // height. Resetting to -55 restarts it at -55 / 2 = -27, just above the top.
        if (++lineScroll > height * 2) {
            lineScroll = -55;
        }
        // This reset runs before the random roll, so a pose picked this frame still shows; it
        // clears once poseTick reaches 6 again.
        if (++poseTick >= 6) {
            fredPose = 0;
        }
        // About once in 290 frames, pose 1 or 2 is chosen (nextInt(1, 3) excludes 3), and poseTick
        // restarts the count.
        if (random.nextInt(290) == 0) {
            fredPose = random.nextInt(1, 3);
            poseTick = 0;
        }
        // About once in 50 frames a blip from 1 to 7 is chosen. blipTick runs its own 20-frame
        // cycle and a new blip does not reset it, so every blip clears at the next multiple of 20
        // frames.
        if (random.nextInt(50) == 0) {
            blipFrame = random.nextInt(1, 8);
        }
        if (++blipTick >= 20) {
            blipFrame = 0;
            blipTick = 0;
        }

        // The draw order sets the layering: background, scrolling line, blips, static, then the
        // logo and splash on top.
        guiGraphics.blitSprite(FREDDY_BACKGROUND[fredPose], 0, 0, width, height);
        guiGraphics.blitSprite(SCROLLING_LINE, 0, lineScroll / 2, width, 20);
        guiGraphics.blitSprite(BLIPS[blipFrame], 0, 0, width, height);
        guiGraphics.blitSprite(STATIC_OVERLAY[staticFrame], 0, 0, width, height);
        logoRenderer.renderLogo(guiGraphics, width, 1.0F);
        // The splash is skipped when it is null or when the player hides splash texts in the
        // options.
        if (splash != null && !minecraft.options.hideSplashTexts().get()) {
            splash.render(guiGraphics, width, font, 0xFF000000);
        }
    }

    /**
     * Background of the mod's menu screens opened from the title screens: Freddy's resting pose
     * under the static.
     */
    public static void renderMenuBackground(GuiGraphics guiGraphics, int width, int height) {
        // Pose 0 is Freddy's resting frame; these screens have no pose or blip counters.
        guiGraphics.blitSprite(FREDDY_BACKGROUND[0], 0, 0, width, height);
        // The static frame comes from wall-clock time, one frame per 50 ms, so it keeps the same
        // pace at any frame rate. With 8 frames, for example, the cycle repeats every 400 ms.
        guiGraphics.blitSprite(STATIC_OVERLAY[(int) (System.currentTimeMillis() / 50 % STATIC_OVERLAY.length)], 0, 0, width, height);
    }

    @Override
    public boolean shouldCloseOnEsc() {
        // Escape is ignored, so the title screen cannot be closed to leave no screen at all.
        return false;
    }

    @Override
    public boolean isPauseScreen() {
        // It is not a pause screen, so the screen does not request a game pause.
        return false;
    }
}
