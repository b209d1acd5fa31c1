/*
 * Checks once, when the class loads, whether the runtime has java.lang.ClassValue, and records the
 * answer in classValueAvailable.
 */
package app.serialization.internal;

public abstract class ClassValueSupport {
    public static final boolean classValueAvailable;

    static {
        boolean available = false;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable th) {
            // ClassValue is not present on this runtime
        }
        // Any Throwable from the lookup leaves the flag false.
        classValueAvailable = available;
    }
}
