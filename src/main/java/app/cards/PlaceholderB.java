/*
 * Declares an empty final class with no members or behavior.
 */
package app.cards;

public final class PlaceholderB {
}
