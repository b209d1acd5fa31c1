/*
 * Holds one shared instance, created at class initialization, with no state of its own.
 */
package app.http2;

public final class Sentinel {

    public static final Sentinel Instance;

    static {
        Instance = new Sentinel();
    }
}
