/*
 * Lists authentication outcomes, each carrying the int returned by getValue: 0, 1 and 2, with
 * UNKNOWN at 9.
 */
package mobile.banking.enums;

public enum AuthenticationResult {
    NOT_AUTHENTICATED(0),
    HAS_ALREADY_AUTHENTICATED(1),
    NOW_AUTHENTICATED(2),
    UNKNOWN(9);

    int value;

    AuthenticationResult(int value) {
        this.value = value;
    }


    public final int getValue() {
        return value;
    }
}
