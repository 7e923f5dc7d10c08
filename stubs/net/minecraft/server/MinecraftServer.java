// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.server.players.PlayerList;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer implements Executor {
    private final Path worldDir;
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();
    private final RecipeManager recipeManager = new RecipeManager();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final ServerFunctionManager functions = new ServerFunctionManager();
    private final ReloadableServerRegistries.Holder reloadableRegistries = new ReloadableServerRegistries.Holder();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
        overworld = new ServerLevel(this);
    }

    public ServerLevel overworld() { return overworld; }
    /**
     * Only the overworld is listed here, while the game's server also has the nether and the end.
     */
    public Iterable<ServerLevel> getAllLevels() { return List.of(overworld); }
    public PlayerList getPlayerList() { return playerList; }
    public RecipeManager getRecipeManager() { return recipeManager; }
    public ServerAdvancementManager getAdvancements() { return advancements; }
    public ServerFunctionManager getFunctions() { return functions; }
    public ReloadableServerRegistries.Holder reloadableRegistries() { return reloadableRegistries; }
    public Path getWorldPath(LevelResource resource) { return worldDir.resolve(resource.getId()).normalize(); }

    /**
     * This reloads at once from the given manager, while the game's reloadResources takes pack ids
     * and returns a future.
     */
    public void reloadResources(ResourceManager manager) {
        advancements.reload(manager);
        functions.reload(manager);
        reloadableRegistries.reload(manager);
        new SimpleJsonResourceReloadListener(new Gson(), "recipe") {
            @Override
            protected void apply(Map<ResourceLocation, JsonElement> jsons, ResourceManager m, ProfilerFiller p) {
                List<RecipeHolder<?>> recipes = new ArrayList<>();
                jsons.forEach((id, json) -> recipes.add(new RecipeHolder<>(id, Recipe.CODEC.parse(JsonOps.INSTANCE, json).getOrThrow())));
                recipeManager.replaceRecipes(recipes);
            }
        }.reload(manager);
        NeoForge.EVENT_BUS.post(new AddReloadListenerEvent()).getListeners().forEach(l -> l.reload(manager));
    }

    /**
     * Tasks wait for the next tickServer here, while the game's server runs one at once when
     * called on its own thread outside another task.
     */
    @Override
    public void execute(Runnable task) { tasks.add(task); }

    public void tickServer() {
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
        for (Runnable r; (r = tasks.poll()) != null; ) r.run();
        for (ServerLevel level : getAllLevels()) level.tick();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }
}
