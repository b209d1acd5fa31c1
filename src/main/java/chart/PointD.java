/*
 * Mutable point with double coordinates and a readable toString.
 */
package chart;

public final class PointD {
    public double x;
    public double y;

    @Override
    public final String toString() {
        return "PointD, x: " + this.x + ", y: " + this.y;
    }
}
