/*
 * Four source constants without codes, the last being Other.
 */
package mobile.banking.enums;

public enum Source {
    Source1,
    Source2,
    Source3,
    Other,
}
