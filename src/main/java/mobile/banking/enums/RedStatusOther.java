/*
 * Holds RED_OTHER, passing code 3 and the red color state to StatusCode.
 */
package mobile.banking.enums;

public final class RedStatusOther extends StatusCode {

    public static final RedStatusOther RED_OTHER = new RedStatusOther(3, ColorState.RedState);

    public RedStatusOther(int code, ColorState state) {
        super(code, state);
    }
}
