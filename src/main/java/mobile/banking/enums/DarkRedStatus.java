/*
 * Supplies DARK_RED, a status with code 2 in the dark red color state.
 */
package mobile.banking.enums;

public final class DarkRedStatus extends StatusCode {
    public static final DarkRedStatus DARK_RED = new DarkRedStatus(2, ColorState.DarkRedState);

    public DarkRedStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
