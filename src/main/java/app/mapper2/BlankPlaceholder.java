/*
 * Declares an empty final class with no fields, methods or declared constructor.
 */
package app.mapper2;

public final class BlankPlaceholder {
}
