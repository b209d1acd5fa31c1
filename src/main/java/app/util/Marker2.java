/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package app.util;

public final class Marker2 {
    public Marker2() {
    }
}
