/*
 * Defines an empty final class with no fields or methods.
 */
package app.holder2;

public final class EmptyMarker {
}
