// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client;

import com.mojang.authlib.minecraft.BanDetails;
import com.mojang.blaze3d.platform.Window;
import java.util.ArrayDeque;
import java.util.Queue;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.SplashManager;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.client.sounds.SoundManager;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    public final Options options = new Options();
    public final Font font = new Font();
    public final KeyboardHandler keyboardHandler = new KeyboardHandler();
    public MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
    // render parts are set by the launcher
    public GameRenderer gameRenderer;
    public ItemRenderer itemRenderer;
    public BlockEntityRenderDispatcher blockEntityRenderDispatcher;
    public EntityModelSet entityModels;
    public RenderBuffers renderBuffers;
    private final Window window = new Window(854, 480, 2);
    private final SoundManager soundManager = new SoundManager();
    private final SplashManager splashManager = new SplashManager();
    private final LanguageManager languageManager = new LanguageManager();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private volatile boolean running = true;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public void setScreen(Screen next) {
        if (screen != null) screen.removed();
        if (next == null && level == null) next = new TitleScreen();
        screen = next;
        if (next != null) next.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }

    public void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        for (Runnable r; (r = pollTask()) != null; ) r.run();
        if (screen != null) screen.tick();
        if (level != null) level.tick();
        soundManager.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    private Runnable pollTask() {
        synchronized (tasks) { return tasks.poll(); }
    }

    public Window getWindow() { return window; }
    public SoundManager getSoundManager() { return soundManager; }
    public SplashManager getSplashManager() { return splashManager; }
    public LanguageManager getLanguageManager() { return languageManager; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
    public EntityModelSet getEntityModels() { return entityModels; }
    public RenderBuffers renderBuffers() { return renderBuffers; }
    /**
     * These three answers are fixed here: multiplayer is always allowed, with no name ban and no
     * ban details. The game works them out from the signed-in account and its ban status.
     */
    public boolean allowsMultiplayer() { return true; }
    public boolean isNameBanned() { return false; }
    public BanDetails multiplayerBan() { return null; }
    public void stop() { running = false; }
    public boolean isRunning() { return running; }
}
