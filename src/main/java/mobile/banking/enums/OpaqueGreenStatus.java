/*
 * Supplies OPAQUE_GREEN, a status with code 3 in the opaque green color state.
 */
package mobile.banking.enums;

public final class OpaqueGreenStatus extends StatusCode {
    public static final OpaqueGreenStatus OPAQUE_GREEN = new OpaqueGreenStatus(3, ColorState.OpaqueGreenState);

    public OpaqueGreenStatus(int i, ColorState colorState) {
        super(i, colorState);
    }
}
