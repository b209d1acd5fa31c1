/*
 * Supplies DARK_YELLOW, a status with code 6 in the dark yellow color state.
 */
package mobile.banking.enums;

public final class DarkYellowStatus extends StatusCode {
    public static final DarkYellowStatus DARK_YELLOW = new DarkYellowStatus(6, ColorState.DarkYellowState);

    public DarkYellowStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
