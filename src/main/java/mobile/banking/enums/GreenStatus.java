/*
 * Holds GREEN, passing code 2 and the green color state to StatusCode.
 */
package mobile.banking.enums;

public final class GreenStatus extends StatusCode {
    public static final GreenStatus GREEN = new GreenStatus(2, ColorState.GreenState);

    public GreenStatus(int code, ColorState state) {
        super(code, state);
    }
}
