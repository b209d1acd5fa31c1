/*
 * Holds CYAN_BLUE, passing code 1 and the cyan blue color state to StatusCode.
 */
package mobile.banking.enums;

public final class CyanBlueStatus extends StatusCode {


    public static final CyanBlueStatus CYAN_BLUE = new CyanBlueStatus(1, ColorState.CyanBlueState);

    public CyanBlueStatus(int code, ColorState state) {
        super(code, state);
    }

}
