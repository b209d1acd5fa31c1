/*
 * Empty final class with no fields or methods, used as the type of InstantValue.EMPTY_MARKER.
 */
package time.clock;

public final class EmptyTimeMarker {
}
