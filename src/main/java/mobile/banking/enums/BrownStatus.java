/*
 * Holds the BROWN status, passing code 5 and the brown color state to StatusCode.
 */
package mobile.banking.enums;

public final class BrownStatus extends StatusCode {

    public static final BrownStatus BROWN = new BrownStatus(5, ColorState.BrownState);

    public BrownStatus(int code, ColorState state) {
        super(code, state);
    }
}
