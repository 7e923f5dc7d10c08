// Stand-in for Veil, which is not served here: only what ffpackage calls.
package foundry.veil.api.client.render.light.renderer;

import foundry.veil.api.client.render.light.data.LightData;

public class LightRenderHandle<T extends LightData> {
    private final LightRenderer renderer;
    private final T data;

    LightRenderHandle(LightRenderer renderer, T data) {
        this.renderer = renderer;
        this.data = data;
    }

    public T getLightData() {
        return data;
    }

    public void free() {
        renderer.removeLight(this);
    }
}
