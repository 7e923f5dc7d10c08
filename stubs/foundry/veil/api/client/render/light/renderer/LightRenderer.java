// Stand-in for Veil, which is not served here: only what ffpackage calls.
package foundry.veil.api.client.render.light.renderer;

import foundry.veil.api.client.render.light.data.LightData;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub only keeps handles in a list and draws nothing, unlike Veil, which renders the lights.
 */
public class LightRenderer {
    private final List<LightRenderHandle<?>> lights = new ArrayList<>();

    public <T extends LightData> LightRenderHandle<T> addLight(T data) {
        LightRenderHandle<T> handle = new LightRenderHandle<>(this, data);
        lights.add(handle);
        return handle;
    }

    public void removeLight(LightRenderHandle<?> handle) {
        lights.remove(handle);
    }

    public List<LightRenderHandle<?>> getLights() {
        return lights;
    }
}
