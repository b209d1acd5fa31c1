/*
 * Empty final class with no members or behaviour.
 */
package mapping;

public final class PlaceholderF {
}
