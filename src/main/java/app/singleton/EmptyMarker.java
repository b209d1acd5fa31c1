/*
 * Has no fields; the shared INSTANCE is created once, when the class is initialised.
 */
package app.singleton;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
