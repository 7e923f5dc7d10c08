/*
 * Builds a custom title screen with the menu buttons in a column near the left edge and an
 * animated background drawn behind them. init places the widgets and sets up a Realms
 * notifications screen, which tick then drives. renderBackground advances a set of public frame
 * counters once per call and chooses animation states at random. baseBackground then layers the
 * sprites those counters select. Because the counters move per rendered frame, the animation speed
 * follows the frame rate.
 */
package net.raldatia.ffpackage.client.gui.main_menu;

import com.mojang.authlib.minecraft.BanDetails;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.realmsclient.gui.screens.RealmsNotificationsScreen;

import java.net.URI;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CommonButtons;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.components.SplashRenderer;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.CreditsAndAttributionScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.multiplayer.SafetyScreen;
import net.minecraft.client.gui.screens.options.AccessibilityOptionsScreen;
import net.minecraft.client.gui.screens.options.LanguageSelectScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.registries.FFPSounds;
import net.neoforged.neoforge.client.gui.widget.ModsButton;

public class FFPTitleScreenLeft extends Screen {
    private static final ResourceLocation SCROLLING_LINE = FFPackage.resource("blips/scrolling_line");
    private static final Component COPYRIGHT_TEXT = Component.translatable("title.credits");
    private final LogoRenderer logoRenderer;
    private SplashRenderer splash;
    private RealmsNotificationsScreen realmsNotificationsScreen;

    private final int BUTTON_OFFSET = width / 2 - 100;
    private final int BUTTON_OFFSET_LEFT = width / 25;
    private final int LOGO_OFFSET_LEFT = (width / 25) + 260;
    private final int LOGO_OFFSET = width;

    //scrolling line y position
    public int lineScroll = 0;

    /**
     * Index into STATIC_OVERLAY; it steps once per frame and wraps back to 0 after the last entry.
     */
    public int staticFrame = 0;

    /**
     * Index into BLIPS; 0 is the resting frame and 1 to 7 are picked at random.
     */
    public int blipFrame = 0;

    /**
     * Index into FREDDY_BACKGROUND; 0 is the resting pose, and 1 or 2 is set briefly at random.
     */
    public int fredPose = 0;

    /**
     * Frames since the last pose change and since the last blip reset, used to time how long each
     * one stays visible.
     */
    public int poseTick = 0;
    public int blipTick = 0;

    public static final ResourceLocation[] BLIPS = {FFPackage.resource("blips/blip_0"),
            FFPackage.resource("blips/blip_1"), FFPackage.resource("blips/blip_2"),
            FFPackage.resource("blips/blip_3"), FFPackage.resource("blips/blip_4"),
            FFPackage.resource("blips/blip_5"), FFPackage.resource("blips/blip_6"),
            FFPackage.resource("blips/blip_7"), FFPackage.resource("blips/blip_8")};

    public static final ResourceLocation[] FREDDY_BACKGROUND = {FFPackage.resource("main_menu/freddy_background_1"),
            FFPackage.resource("main_menu/freddy_background_2"), FFPackage.resource("main_menu/freddy_background_3"),
            FFPackage.resource("main_menu/freddy_background_4")};

    public static final ResourceLocation[] STATIC_OVERLAY = {FFPackage.resource("static/static_0"),
            FFPackage.resource("static/static_1"), FFPackage.resource("static/static_2"),
            FFPackage.resource("static/static_3"), FFPackage.resource("static/static_4"),
            FFPackage.resource("static/static_5"), FFPackage.resource("static/static_6")};

    public FFPTitleScreenLeft() {
        super(Component.translatable("narrator.screen.title"));
        this.logoRenderer = new LogoRenderer(false);
    }

    /**
     * Reports whether init has created the notifications screen, so tick does not forward to a
     * null screen.
     */
    private boolean realmsNotificationsEnabled() {
        return this.realmsNotificationsScreen != null;
    }

    @Override
    public void tick() {
        if (this.realmsNotificationsEnabled()) {
            this.realmsNotificationsScreen.tick();
        }
    }

    /**
     * This runs again whenever the screen is resized, and it rebuilds every widget from the
     * current width and height.
     */
    @Override
    protected void init() {
        if (this.minecraft != null) {
            // The splash is kept across re-inits, so resizing does not switch to a new one.
            if (this.splash == null) {
                this.splash = this.minecraft.getSplashManager().getSplash();
            }

            int copyrightWidth = this.font.width(COPYRIGHT_TEXT);
            int titleWidth = this.font.width(Component.translatable("ffpackage.title.mod_name"));
            int copyrightX = this.width - copyrightWidth;
            int titleX = this.width - titleWidth - 2;

            // With a height of 240, buttonY is 92, giving singleplayer at 92, multiplayer at 116,
            // online at 140 and mods at 164.
            int buttonY = this.height / 4 + 32;

            this.createNormalMenuOptions(buttonY, 24);
            this.addRenderableWidget(new ModsButton(Button.builder(Component.translatable("fml.menu.mods"), (onPress) -> {
                this.minecraft.setScreen(new FFPModListScreen(this));
            }).pos(this.width / 25, buttonY + 72).size(200, 20)));

            // The offset gives 92 + 22 + 84 = 198 for the options and quit row, which sits 14
            // pixels below the mods button.
            buttonY += 22;

            this.addRenderableWidget(CommonButtons.language(20,
                    (onPress) -> this.minecraft.setScreen(new LanguageSelectScreen(this,
                            this.minecraft.options, this.minecraft.getLanguageManager())), true)).setPosition(this.width - 43, this.height - 22);
            // The options and quit buttons are 98 wide with a 4 pixel gap between them, so
            // together they match the 200 pixel column.
            addRenderableWidget(Button.builder(Component.translatable("menu.options"), (onPress) -> {
                this.minecraft.setScreen(new FFPOptionsScreen(this, this.minecraft.options));
            }).bounds(this.width / 25, buttonY + 72 + 12, 98, 20).build());
            addRenderableWidget(Button.builder(Component.translatable("menu.quit"), (onPress) -> {
                this.minecraft.stop();
            }).bounds(this.width / 25 + 102, buttonY + 72 + 12, 98, 20).build());
            this.addRenderableWidget(CommonButtons.accessibility(20,
                    (onPress) -> this.minecraft.setScreen(new AccessibilityOptionsScreen(this,
                            this.minecraft.options)), true)).setPosition(this.width - 22, this.height - 22);
            // The x works out to 198 minus the text width, which right-aligns the credits link
            // with the button column's right edge.
            this.addRenderableWidget(new PlainTextButton(copyrightX - this.width + 200 - 2, this.height - 10, copyrightWidth, 10,
                    COPYRIGHT_TEXT, (onPress) -> {
                this.minecraft.setScreen(new CreditsAndAttributionScreen(this));
            }, this.font));
            // The mod name is right-aligned at the top, 2 pixels in from the edge. Pressing it
            // asks the player to confirm an external link and plays a sound.
            this.addRenderableWidget(new PlainTextButton(titleX, this.height / 100, titleWidth, 10,
                    Component.translatable("ffpackage.title.mod_name"), (button) -> {
                ConfirmLinkScreen.confirmLinkNow(this, URI.create("https://mod-page.example/project"));
                this.minecraft.getSoundManager().play(SimpleSoundInstance.forUI(FFPSounds.HONK, 1.0f));
            }, this.font));
            // The notifications screen is created only once, but it is re-inited on every init so
            // it picks up the new size.
            if (this.realmsNotificationsScreen == null) {
                this.realmsNotificationsScreen = new RealmsNotificationsScreen();
            }

            this.realmsNotificationsScreen.init(this.minecraft, this.width, this.height);
        }
    }

    /**
     * Adds the three main buttons, each spacingY apart, starting at y. Multiplayer and online
     * share one tooltip and one active flag, so both are off together whenever a disabled reason
     * exists.
     */
    private void createNormalMenuOptions(int y, int spacingY) {
        this.addRenderableWidget(Button.builder(Component.translatable("menu.singleplayer"), (onPress) -> {
                    this.minecraft.setScreen(new FFPSelectWorldScreen(this));
                })
                .bounds(this.width / 25, y, 200, 20)
                .build());
        Component disabledReason = this.getMultiplayerDisabledReason();
        boolean multiplayerAllowed = disabledReason == null;
        Tooltip tooltip = disabledReason != null ? Tooltip.create(disabledReason) : null;
        this.addRenderableWidget(Button.builder(Component.translatable("menu.multiplayer"), (onPress) -> {
                    this.minecraft.setScreen(this.minecraft.options.skipMultiplayerWarning ? new FFPMultiplayerScreen(this) : new SafetyScreen(this));
                })
                .bounds(this.width / 25, y + spacingY, 200, 20)
                .tooltip(tooltip)
                .build())
                .active = multiplayerAllowed;
        this.addRenderableWidget(Button.builder(Component.translatable("menu.online"), (onPress) -> {
                    this.minecraft.setScreen(new FFPRealmsScreen(this));
                })
                .bounds(this.width / 25, y + spacingY * 2, 200, 20)
                .tooltip(tooltip)
                .build())
                .active = multiplayerAllowed;
    }

    /**
     * Returns null when multiplayer is allowed. Otherwise the checks run in order: name ban first,
     * then an account ban with an expiry (temporary) or without one (permanent), and finally a
     * generic disabled message.
     */
    @Nullable
    private Component getMultiplayerDisabledReason() {
        if (this.minecraft.allowsMultiplayer()) {
            return null;
        } else if (this.minecraft.isNameBanned()) {
            return Component.translatable("title.multiplayer.disabled.banned.name");
        } else {
            BanDetails bandetails = this.minecraft.multiplayerBan();
            if (bandetails != null) {
                return bandetails.expires() != null ? Component.translatable("title.multiplayer.disabled.banned.temporary") : Component.translatable("title.multiplayer.disabled.banned.permanent");
            } else {
                return Component.translatable("title.multiplayer.disabled");
            }
        }
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        // A new generator is made on every call, so the random picks below do not depend on any
        // earlier frame.
        RandomSource random = RandomSource.create();

        this.logoRenderer.renderLogo(guiGraphics, this.width, 1.0F);
        // With 7 overlays, the index runs 0 to 6 and then returns to 0.
        staticFrame = (staticFrame + 1 == STATIC_OVERLAY.length) ? 0 : staticFrame + 1;
        poseTick++;
        lineScroll++;
        blipTick++;

        this.baseBackground(guiGraphics, this.width, this.height);

        // The line is drawn at half of lineScroll. With a height of 240, it resets after 481 to
        // -55, so it re-enters at y -27 and scrolls down to the bottom.
        if (lineScroll > this.height * 2) {
            lineScroll = -55;
        }

        // On about one frame in 290, pose 1 or 2 is chosen (the upper bound is exclusive) and
        // poseTick restarts. The check below then reverts it to 0 six frames later.
        if (random.nextInt(290) == 0) {
            fredPose = random.nextInt(1, 3);
            poseTick = 0;
        }

        // On about one frame in 50, blip 1 to 7 is shown. blipTick is not reset here, so the blip
        // lasts only until the next 20-frame boundary, which can be a single frame.
        if (random.nextInt(50) == 0) {
            blipFrame = random.nextInt(1, 8);
        }

        if (blipTick >= 20) {
            blipFrame = 0;
            blipTick = 0;
        }

        if (poseTick >= 6) {
            fredPose = 0;
        }

        this.logoRenderer.renderLogo(guiGraphics, this.width / 25 + 260, 1.0F);
        int splashColor = Mth.ceil(1.0F * 255.0F) << 24;
        if (this.minecraft != null && (splashColor & -67108864) != 0 && this.splash != null && !this.minecraft.options.hideSplashTexts().get()) {
            this.splash.render(guiGraphics, this.width / 25 + 260, this.font, splashColor);
        }
    }

    /**
     * The draw order sets the layering: pose background first, then the scrolling line, the blip,
     * and the static overlay on top. Blending is enabled only around the overlays.
     */
    public void baseBackground(GuiGraphics guiGraphics, int width, int height) {

        guiGraphics.blitSprite(FREDDY_BACKGROUND[fredPose], 0, 0, width, height);

        RenderSystem.enableBlend();
        guiGraphics.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        guiGraphics.blitSprite(SCROLLING_LINE, 0, lineScroll / 2, width, 20);
        guiGraphics.blitSprite(BLIPS[blipFrame], 0, 0, width, height);
        guiGraphics.blitSprite(STATIC_OVERLAY[staticFrame], 0, 0, width, height);
        guiGraphics.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();

        // Depth testing is left off after this call, for whatever renders next.
        RenderSystem.disableDepthTest();
    }

    /**
     * Returning false keeps Esc from closing the title screen.
     */
    public boolean shouldCloseOnEsc() {
        return false;
    }

    public boolean isPauseScreen() {
        return false;
    }
}
