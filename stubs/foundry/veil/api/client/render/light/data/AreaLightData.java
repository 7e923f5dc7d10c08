// Stand-in for Veil, which is not served here: only what ffpackage calls.
package foundry.veil.api.client.render.light.data;

import org.joml.Quaternionf;
import org.joml.Vector2d;
import org.joml.Vector3d;

public class AreaLightData extends LightData {
    private final Vector3d position = new Vector3d();
    private final Quaternionf orientation = new Quaternionf();
    private final Vector2d size = new Vector2d(1);
    private float angle, distance;

    public Vector3d getPosition() {
        return position;
    }

    public Quaternionf getOrientation() {
        return orientation;
    }

    public Vector2d getSize() {
        return size;
    }

    public AreaLightData setSize(double x, double y) {
        size.set(x, y);
        return this;
    }

    public float getAngle() {
        return angle;
    }

    public AreaLightData setAngle(float angle) {
        this.angle = angle;
        return this;
    }

    public float getDistance() {
        return distance;
    }

    public AreaLightData setDistance(float distance) {
        this.distance = distance;
        return this;
    }
}
