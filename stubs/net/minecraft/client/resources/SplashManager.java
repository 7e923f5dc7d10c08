// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.client.gui.components.SplashRenderer;

public class SplashManager {
    public final List<String> splashes = new ArrayList<>();
    private final Random random = new Random();

    public SplashRenderer getSplash() {
        return splashes.isEmpty() ? null : new SplashRenderer(splashes.get(random.nextInt(splashes.size())));
    }
}
