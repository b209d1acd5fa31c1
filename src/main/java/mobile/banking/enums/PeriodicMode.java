/*
 * Defines two modes, DEFAULT and PERIODIC, with no codes or fields.
 */
package mobile.banking.enums;

public enum PeriodicMode {
    DEFAULT,
    PERIODIC;
}
