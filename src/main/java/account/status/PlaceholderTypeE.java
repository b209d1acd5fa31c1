/*
 * Empty final class with no fields or methods, carrying no state.
 */
package account.status;

public final class PlaceholderTypeE {
}
