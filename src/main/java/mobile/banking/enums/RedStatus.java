/*
 * Holds RED, passing code 4 and the red color state to StatusCode.
 */
package mobile.banking.enums;

public final class RedStatus extends StatusCode {

    public static final RedStatus RED = new RedStatus(4, ColorState.RedState);

    public RedStatus(int code, ColorState state) {
        super(code, state);
    }
}
