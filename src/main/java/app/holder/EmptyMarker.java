/*
 * Declares an empty final class with no fields or methods.
 */
package app.holder;

public final class EmptyMarker {}
