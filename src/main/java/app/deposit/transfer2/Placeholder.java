/*
 * Empty final class with no fields or methods, so nothing in it ever runs.
 */
package app.deposit.transfer2;

public final class Placeholder {
}
