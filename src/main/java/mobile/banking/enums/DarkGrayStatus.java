/*
 * Holds DARK_GRAY, passing code 3 and the dark gray color state to StatusCode.
 */
package mobile.banking.enums;

public final class DarkGrayStatus extends StatusCode {

    public static final DarkGrayStatus DARK_GRAY = new DarkGrayStatus(3, ColorState.DarkGrayState);

    public DarkGrayStatus(int code, ColorState state) {
        super(code, state);
    }
}
