// Stand-in for Veil, which is not served here: only what ffpackage calls.
package foundry.veil.api.client.render.light.data;

import org.joml.Quaternionf;
import org.joml.Vector2d;
import org.joml.Vector3d;

public class AreaLightData extends LightData {
    private final Vector3d position = new Vector3d();
    private final Quaternionf orientation = new Quaternionf();
    private final Vector2d size = new Vector2d(1);

    public Vector3d getPosition() {
        return position;
    }

    public Quaternionf getOrientation() {
        return orientation;
    }

    public AreaLightData setSize(double x, double y) {
        size.set(x, y);
        return this;
    }

    /**
     * setAngle and setDistance ignore their argument in this stub, while Veil stores both.
     */
    public AreaLightData setAngle(float angle) {
        return this;
    }

    public AreaLightData setDistance(float distance) {
        return this;
    }
}
