package net.raldatia.ffpackage.client.gui.components;

/**
 * A car on the Midnight Motorist road, in game coordinates.
 */
public class MidnightMotorCar {
    public int x;
    public int y;
    public boolean spawnAtTop;

    public MidnightMotorCar(int x, int y, boolean spawnAtTop) {
        this.x = x;
        this.y = y;
        this.spawnAtTop = spawnAtTop;
    }
}
