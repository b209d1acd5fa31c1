/*
 * Final class with no fields or methods beyond a public no-argument constructor.
 */
package app.util;

public final class Sentinel {
    public Sentinel() {
    }
}
