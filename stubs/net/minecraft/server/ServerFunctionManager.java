// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimplePreparableReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// The data packs' functions, data/<namespace>/function/<path>.mcfunction, run as a player. Of the game's
// commands only `give @s <item> [<count>]` is known here; a function with any other line fails to load.
public class ServerFunctionManager extends SimplePreparableReloadListener<Map<ResourceLocation, List<Consumer<ServerPlayer>>>> {
    private Map<ResourceLocation, List<Consumer<ServerPlayer>>> functions = Map.of();

    @Override
    protected Map<ResourceLocation, List<Consumer<ServerPlayer>>> prepare(ResourceManager manager, ProfilerFiller profiler) {
        Map<ResourceLocation, List<Consumer<ServerPlayer>>> out = new HashMap<>();
        manager.listResources("function", id -> id.getPath().endsWith(".mcfunction")).forEach((file, resource) -> {
            List<Consumer<ServerPlayer>> commands = new ArrayList<>();
            try (BufferedReader reader = resource.openAsReader()) {
                for (String line : reader.lines().map(String::trim).toList())
                    if (!line.isEmpty() && !line.startsWith("#")) commands.add(parse(line));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            out.put(ResourceLocation.fromNamespaceAndPath(file.getNamespace(), file.getPath().substring(9, file.getPath().length() - 11)), commands);
        });
        return out;
    }

    @Override
    protected void apply(Map<ResourceLocation, List<Consumer<ServerPlayer>>> prepared, ResourceManager manager, ProfilerFiller profiler) { functions = prepared; }

    /**
     * An unknown id runs nothing here, while the game's execute takes a parsed function and a
     * command source instead of an id and a player.
     */
    public void execute(ResourceLocation function, ServerPlayer player) { functions.getOrDefault(function, List.of()).forEach(c -> c.accept(player)); }

    private static Consumer<ServerPlayer> parse(String line) {
        String[] words = line.split(" +");
        if (words.length < 3 || words.length > 4 || !words[0].equals("give") || !words[1].equals("@s"))
            throw new IllegalArgumentException("Unknown or unsupported command: " + line);
        Item item = BuiltInRegistries.ITEM.getHolder(ResourceLocation.parse(words[2])).map(Holder::value)
                .orElseThrow(() -> new IllegalArgumentException("Unknown item '" + words[2] + "'"));
        // There is no range check here, while the game's give refuses a count below 1 or above 100
        // full stacks.
        int count = words.length == 4 ? Integer.parseInt(words[3]) : 1;
        // The count is given in full stacks and one part stack; what the inventory cannot take drops at the player's feet.
        return player -> {
            for (int left = count; left > 0; ) {
                ItemStack stack = new ItemStack(item, Math.min(left, item.getDefaultMaxStackSize()));
                left -= stack.getCount();
                player.getInventory().add(stack);
                // Dropped stacks keep the normal pickup delay here, while the game's give clears
                // it.
                if (!stack.isEmpty()) player.drop(stack, false);
            }
        };
    }
}
