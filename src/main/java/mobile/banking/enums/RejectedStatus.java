/*
 * Holds the Rejected status, which has no numeric code and uses the dark red color state.
 */
package mobile.banking.enums;

public final class RejectedStatus extends UncodedStatus {
    public static final RejectedStatus REJECTED = new RejectedStatus(ColorState.DarkRedState);

    /**
     * Any RejectedStatus equals any other regardless of color, in line with the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RejectedStatus;
    }

    public final int hashCode() {
        return 1476552058;
    }

    public final String toString() {
        return "Rejected";
    }

    public RejectedStatus(ColorState colorState) {
        super(colorState);
    }
}
