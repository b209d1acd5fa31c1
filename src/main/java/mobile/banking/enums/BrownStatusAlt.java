/*
 * Holds BROWN_ALT, which uses the same brown color state as BrownStatus but code 9.
 */
package mobile.banking.enums;

public final class BrownStatusAlt extends StatusCode {

    public static final BrownStatusAlt BROWN_ALT = new BrownStatusAlt(9, ColorState.BrownState);

    public BrownStatusAlt(int code, ColorState state) {
        super(code, state);
    }
}
