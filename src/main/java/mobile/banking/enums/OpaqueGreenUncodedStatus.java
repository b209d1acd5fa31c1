/*
 * Supplies the opaque green status without a numeric code, as the shared OPAQUE_GREEN_UNCODED
 * instance.
 */
package mobile.banking.enums;

public final class OpaqueGreenUncodedStatus extends UncodedStatus {
    public static final OpaqueGreenUncodedStatus OPAQUE_GREEN_UNCODED = new OpaqueGreenUncodedStatus(ColorState.OpaqueGreenState);

    public OpaqueGreenUncodedStatus(ColorState colorState) {
        super(colorState);
    }
}
