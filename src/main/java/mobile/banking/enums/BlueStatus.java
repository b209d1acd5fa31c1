/*
 * Holds the single BLUE status, passing code 10 and the blue color state to StatusCode.
 */
package mobile.banking.enums;

public final class BlueStatus extends StatusCode {

    public static final BlueStatus BLUE = new BlueStatus(10, ColorState.BlueState);

    public BlueStatus(int code, ColorState state) {
        super(code, state);
    }

}
