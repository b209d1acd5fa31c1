/*
 * Supplies LIGHT_BLUE, a status with code 1 in the light blue color state.
 */
package mobile.banking.enums;

public final class LightBlueStatus extends StatusCode {
    public static final LightBlueStatus LIGHT_BLUE = new LightBlueStatus(1, ColorState.LightBlueState);

    public LightBlueStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
