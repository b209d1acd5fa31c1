/*
 * Supplies the black-colored status without a numeric code, as the shared BLACK_UNCODED instance.
 */
package mobile.banking.enums;

public final class BlackUncodedStatus extends UncodedStatus {
    public static final BlackUncodedStatus BLACK_UNCODED = new BlackUncodedStatus(ColorState.BlackState);

    public BlackUncodedStatus(ColorState colorState) {
        super(colorState);
    }
}
