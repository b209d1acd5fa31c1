/*
 * Holds RED_ALT, built with the same code 4 and red state as RedStatus.RED.
 */
package mobile.banking.enums;

public final class RedStatusAlt extends StatusCode {

    public static final RedStatusAlt RED_ALT = new RedStatusAlt(4, ColorState.RedState);

    public RedStatusAlt(int code, ColorState state) {
        super(code, state);
    }
}
