// Stand-in for Veil, which is not served here: only what ffpackage calls.
package foundry.veil.api.client.render.light.data;

import org.joml.Vector3f;

public abstract class LightData {
    protected final Vector3f color = new Vector3f(1);

    public Vector3f getColor() {
        return color;
    }

    public LightData setColor(int rgb) {
        color.set((rgb >> 16 & 0xFF) / 255F, (rgb >> 8 & 0xFF) / 255F, (rgb & 0xFF) / 255F);
        return this;
    }

    public LightData setBrightness(float brightness) {
        return this;
    }
}
