/*
 * Declares nothing of its own, so only the implicit default constructor exists.
 */
package mobile.banking.enums;

public final class UnusedHolderB {
}
