/*
 * Supplies NAVE_BLUE, a status with code 0 in the nave blue color state.
 */
package mobile.banking.enums;

public final class NaveBlueStatus extends StatusCode {
    public static final NaveBlueStatus NAVE_BLUE = new NaveBlueStatus(0, ColorState.NaveBlueState);

    public NaveBlueStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
