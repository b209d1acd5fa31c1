/*
 * Holds DARK_RED, passing code 5 and the dark red color state to StatusCode.
 */
package mobile.banking.enums;

public final class DarkRedStatus2 extends StatusCode {

    public static final DarkRedStatus2 DARK_RED = new DarkRedStatus2(5, ColorState.DarkRedState);

    public DarkRedStatus2(int code, ColorState state) {
        super(code, state);
    }
}
