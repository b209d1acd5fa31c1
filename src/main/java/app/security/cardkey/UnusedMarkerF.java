/*
 * Declares an empty final class with no fields or methods.
 */
package app.security.cardkey;

public final class UnusedMarkerF {
}
