/*
 * Singleton whose only behaviour is reporting "HideState" from toString.
 */
package app.deposit.transfer3;

public final class HideStateMarker {

    public static final HideStateMarker INSTANCE = new HideStateMarker();

    @Override
    public final String toString() {
        return "HideState";
    }
}
