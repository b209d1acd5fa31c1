/*
 * Holds the Expired status, which has no numeric code and shows the dark gray color state.
 */
package mobile.banking.enums;

public final class ExpiredStatus extends UncodedStatus {
    public static final ExpiredStatus EXPIRED = new ExpiredStatus(ColorState.DarkGrayState);

    /**
     * Any ExpiredStatus equals any other, which is consistent with the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ExpiredStatus;
    }

    public final int hashCode() {
        return -549239127;
    }

    public final String toString() {
        return "Expired";
    }

    public ExpiredStatus(ColorState colorState) {
        super(colorState);
    }
}
