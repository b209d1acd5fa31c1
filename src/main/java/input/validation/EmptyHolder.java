/*
 * Declares a final class with no fields or methods.
 */
package input.validation;

public final class EmptyHolder {
}
